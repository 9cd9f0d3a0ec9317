package nvv.location.data.entity

/**
 * Ad switches: no splash ad before the first login; shake-to-open off for shakeShutDuration
 * minutes after the first run.
 */
class AdCtrl {
    var disableSplashFirstTime: Boolean? = null
    var shakeShutDuration: Int? = null
}
