/*
 * EasyAds' own wrapper acts on show and destroy at most once each.
 */
package org.nordaren.easyads.base;

/**
 * 广告对象：加载后可展示，用完需销毁
 */
public interface IAd {
    /**
     * 展示已加载的广告
     */
    void show();

    /**
     * 广告是否已加载可展示
     */
    boolean isReady();

    void destroy();
}
