/*
 * Read by EasyAds.showFeed: the two flags relax canShow, loadOnly leaves show() to the caller, and
 * loadTimeoutMillis arms the load timeout.
 */
package org.nordaren.easyads.option;

import org.nordaren.easyads.AdListener;

/**
 * 信息流广告选项
 */
public class FeedAdOption {
    /**
     * 0 unless set, and passed unchanged to createNativeAd.
     */
    private int width;
    private boolean forceShow;
    private boolean ignoreLimit;
    private boolean loadOnly;
    /**
     * 5000 ms unless set; with no onLoad by then, the ad is destroyed and onLoadFail is reported.
     */
    private long loadTimeoutMillis = 5000;
    /**
     * May stay null, which skips every callback.
     */
    private AdListener listener;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * 不受广告开关限制
     */
    public boolean isForceShow() {
        return forceShow;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    /**
     * 不受展示间隔限制
     */
    public boolean isIgnoreLimit() {
        return ignoreLimit;
    }

    public void setIgnoreLimit(boolean ignoreLimit) {
        this.ignoreLimit = ignoreLimit;
    }

    /**
     * 只加载，由调用方在就绪后调用show()
     */
    public boolean isLoadOnly() {
        return loadOnly;
    }

    public void setLoadOnly(boolean loadOnly) {
        this.loadOnly = loadOnly;
    }

    public long getLoadTimeoutMillis() {
        return loadTimeoutMillis;
    }

    public void setLoadTimeoutMillis(long loadTimeoutMillis) {
        this.loadTimeoutMillis = loadTimeoutMillis;
    }

    public AdListener getListener() {
        return listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
