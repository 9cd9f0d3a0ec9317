/*
 * Read by EasyAds.showReward, where a loadingMask is required; without one, the request ends at
 * once in onLoadFail(null).
 */
package org.nordaren.easyads.option;

import org.nordaren.easyads.RewardAdListener;

import cn.wandersnail.widget.dialog.BaseDialog;

/**
 * 激励广告选项
 */
public class RewardAdOption {
    /**
     * The timeout dismisses it, and the platform also receives it in createRewardVideoAd.
     */
    private BaseDialog<?> loadingMask;
    private boolean vertical;
    private boolean forceShow;
    private boolean ignoreLimit;
    /**
     * 5000 ms unless set; the timer starts at loadAd and does nothing once the video is shown.
     */
    private long loadTimeoutMillis = 5000;
    /**
     * A RewardAdListener, since reward outcomes have their own callbacks; null sends none.
     */
    private RewardAdListener listener;

    /**
     * 加载时显示的遮罩
     */
    public BaseDialog<?> getLoadingMask() {
        return loadingMask;
    }

    public void setLoadingMask(BaseDialog<?> loadingMask) {
        this.loadingMask = loadingMask;
    }

    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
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

    public long getLoadTimeoutMillis() {
        return loadTimeoutMillis;
    }

    public void setLoadTimeoutMillis(long loadTimeoutMillis) {
        this.loadTimeoutMillis = loadTimeoutMillis;
    }

    public RewardAdListener getListener() {
        return listener;
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }
}
