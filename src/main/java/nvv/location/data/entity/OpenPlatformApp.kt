package nvv.location.data.entity

/**
 * The app's key on an open platform; platform is "QQ", "WeiXin" or "DouYin".
 */
class OpenPlatformApp {
    var platform: String? = null
    var appKey: String? = null
}
