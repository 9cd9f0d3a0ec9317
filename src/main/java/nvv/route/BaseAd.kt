/*
 * Common lifecycle and show-gating contract; in every subclass a showInterval of 0 falls back to
 * defaultShowInterval.
 */
package nvv.route

abstract class BaseAd {
    var showInterval = 0L // 展示间隔
    abstract fun pause()
    abstract fun resume()
    abstract fun destroy()
    abstract fun canShow(): Boolean
    protected abstract fun defaultShowInterval(): Long
}
