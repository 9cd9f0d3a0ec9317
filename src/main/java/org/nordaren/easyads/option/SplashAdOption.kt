/*
 * Read by showSplash, which calls onFinish at most once per request, and with false when no splash
 * is created.
 */
package org.nordaren.easyads.option

import org.nordaren.easyads.AdListener

/**
 * 开屏广告选项
 */
class SplashAdOption {
    /**
     * 0 unless set, and passed to createSplashAd.
     */
    var height: Int = 0
    /**
     * 不受广告开关限制
     */
    var forceShow: Boolean = false
    /**
     * 不受展示间隔限制
     */
    var ignoreLimit: Boolean = false
    var loadTimeoutMillis: Long = 5000
    /**
     * 开屏结束时回调，参数为是否展示了广告
     */
    var onFinish: (Boolean) -> Unit = {}
    var listener: AdListener? = null
}
