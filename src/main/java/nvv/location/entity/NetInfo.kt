/*
 * Holds the app's remote configuration: the ad switch, ad platform, account and show intervals,
 * plus recommended apps, a notice and text banners. saveConfig stores the raw config string in
 * MMKV. If the app's ad provider exists but is not initialized, it then calls load. load reads the
 * string back, passes it with this object to c.parser.parse, and initializes the provider if it
 * still needs it. A stored string that makes this throw is deleted, so the next load does not
 * retry it.
 */
package nvv.location.entity

import com.tencent.mmkv.MMKV

import nvv.common.util.Logger
import nvv.location.MyApplication
import nvv.location.data.entity.Notice
import nvv.location.data.entity.RecommendApp
import nvv.location.data.entity.TextBanner
import nvv.location.g.c
import nvv.route.AdAccount
import nvv.route.AdProvider
import nvv.route.AdShowInterval

class NetInfo {

    companion object {
        private const val MMKV_KEY_APP_CONFIG = "app_config"
    }

    var canShowAd: Boolean = true

    /**
     * Chooses the branch in getDefaultAdAccount; only "bytedance" and "tencent" set ids, and any
     * other value leaves appid and posids unset.
     */
    var adPlatform = "bytedance"
    var adAccount: AdAccount? = null
    var adShowInterval: AdShowInterval? = null

    var available: Boolean = false

    var recommendApps: List<RecommendApp>? = null

    var notice: Notice? = null

    var textBanners: List<TextBanner>? = null

    fun load() {
        // When nothing is stored under the key, load does nothing.
        MMKV.defaultMMKV().decodeString(MMKV_KEY_APP_CONFIG)?.let {
            try {
                c.parser.parse(this, it)
                val instance = MyApplication.holder.getInstance()
                val adProvider = instance.adProvider
                // A null provider is skipped, and an initialized one is not initialized again.
                if (adProvider != null) {
                    if (!adProvider.isInitialized()) {
                        adProvider.initialize(instance, instance)
                    }
                }
            } catch (e: Exception) {
                Logger.d("AdDebug", "配置解析失败: " + e.message)
                MMKV.defaultMMKV().remove(MMKV_KEY_APP_CONFIG)
            }
        }
    }

    fun getDefaultAdAccount(): AdAccount {
        val account = AdAccount()
        val posIds = AdAccount.PosIds()
        account.setPosids(posIds)
        account.setAdPlatform(adPlatform)
        // Only the bytedance branch sets an app name; the posIds object is attached before being
        // filled, so the returned account carries these values.
        when (adPlatform) {
            "bytedance" -> {
                account.setAppid("YOUR_BYTEDANCE_APP_ID")
                account.setAppName("蓝牙调试宝_android")
                posIds.setSplash("YOUR_BYTEDANCE_SPLASH_POS_ID")
                posIds.setRewardVideo("YOUR_BYTEDANCE_REWARD_VIDEO_POS_ID")
                posIds.setNative("YOUR_BYTEDANCE_NATIVE_POS_ID")
                posIds.setInstl("YOUR_BYTEDANCE_INSTL_POS_ID")
                posIds.setBanner("YOUR_BYTEDANCE_BANNER_POS_ID")
            }
            "tencent" -> {
                account.setAppid("YOUR_TENCENT_APP_ID")
                posIds.setSplash("YOUR_TENCENT_SPLASH_POS_ID")
                posIds.setRewardVideo("YOUR_TENCENT_REWARD_VIDEO_POS_ID")
                posIds.setNative("YOUR_TENCENT_NATIVE_POS_ID")
                posIds.setInstl("YOUR_TENCENT_INSTL_POS_ID")
                posIds.setBanner("YOUR_TENCENT_BANNER_POS_ID")
            }
        }
        return account
    }

    fun getDefaultAdShowInterval(): AdShowInterval {
        val interval = AdShowInterval()
        // These match the fallbacks in the provider classes, such as 1_800_000 for reward video
        // and 120_000 for splash; native is 0.
        interval.setBanner(90_000)
        interval.setInstl(1_800_000)
        interval.setNative(0)
        interval.setRewardVideo(1_800_000)
        interval.setSplash(120_000)
        return interval
    }

    fun saveConfig(data: String) {
        // Written before load runs, so load reads this new string.
        MMKV.defaultMMKV().encode(MMKV_KEY_APP_CONFIG, data)
        val adProvider = MyApplication.holder.getInstance().adProvider
        if (adProvider != null) {
            // If the provider is already initialized, the string is only stored, and this object
            // keeps its old fields until a later load.
            if (!adProvider.isInitialized()) {
                load()
            }
        }
    }

}
