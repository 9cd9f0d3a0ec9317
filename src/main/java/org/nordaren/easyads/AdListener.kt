package org.nordaren.easyads

import org.nordaren.easyads.base.IAd

/**
 * @comment 广告监听
 */
interface AdListener {
    fun onCreate(ad: IAd)
    fun onLoad(ad: IAd)
    /**
     * The ad may be null here. The render and dislike callbacks are optional no-ops.
     */
    fun onLoadFail(ad: IAd?)
    fun onRenderFail(ad: IAd) {}
    fun onRenderSuccess(ad: IAd) {}
    fun onShow(ad: IAd)
    fun onDislike(ad: IAd, reason: String?) {}
    fun onClicked(ad: IAd)
    fun onClose(ad: IAd)
}
