/*
 * Extend this class and override only the callbacks needed; onLoadFail gets null when no ad could
 * be created.
 */
package org.nordaren.easyads

import org.nordaren.easyads.base.IAd

/**
 * 广告监听的空实现，按需覆写
 */
open class SimpleAdListener : AdListener {
    override fun onCreate(ad: IAd) {
    }

    override fun onLoad(ad: IAd) {
    }

    override fun onLoadFail(ad: IAd?) {
    }

    override fun onShow(ad: IAd) {
    }

    override fun onClicked(ad: IAd) {
    }

    override fun onClose(ad: IAd) {
    }
}
