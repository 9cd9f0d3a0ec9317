package nvv.location.data.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * The JSON key appId fills packageName through the fastjson annotation. force starts false but is
 * nullable, so readers must also handle null.
 */
class UpgradeInfo {

    /**
     * 最新版本号
     */
    var versionCode: Int? = null

    /**
     * 最新版本名称
     */
    var versionName: String? = null

    /**
     * 新版本特性
     */
    var newFeature: String? = null

    /**
     * 更新包下载地址
     */
    var apkUrl: String? = null

    /**
     * 应用发布日期
     */
    var publishTime: Long? = null

    /**
     * 更新包大小
     */
    var fileSize: Long? = null

    /**
     * 更新包MD5
     */
    var apkMd5: String? = null

    /**
     * 更新包ID
     */
    @JSONField(name = "appId")
    var packageName: String? = null

    /**
     * 强制更新标志
     */
    var force: Boolean? = false

    /**
     * 渠道
     */
    var channel: String? = null
}
