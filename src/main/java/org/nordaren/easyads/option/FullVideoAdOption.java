/*
 * Read by EasyAds.showFullVideo, and this option has no force, interval-skip or timeout setting.
 * The mask shows before show() and is dismissed when the ad's show runs.
 */
package org.nordaren.easyads.option;

import org.nordaren.easyads.AdListener;

import cn.wandersnail.widget.dialog.BaseDialog;

/**
 * 全屏视频广告选项
 */
public class FullVideoAdOption {
    private boolean vertical;
    /**
     * Optional, and null means no mask is shown or dismissed.
     */
    private BaseDialog<?> loadingMask;
    private boolean loadOnly;
    /**
     * Null sends no callbacks.
     */
    private AdListener listener;

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    /**
     * 加载时显示的遮罩
     */
    public BaseDialog<?> getLoadingMask() {
        return loadingMask;
    }

    public void setLoadingMask(BaseDialog<?> loadingMask) {
        this.loadingMask = loadingMask;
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

    public AdListener getListener() {
        return listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }
}
