package nvv.location.wxapi

import com.github.authpay.BaseWXEntryActivity
import galbedex.lib.utils.AppUtils

class WXEntryActivity : BaseWXEntryActivity() {
    /**
     * App key of the first "WeiXin" entry. Null if the app info or that entry is missing.
     */
    override fun appId(): String? {
        return AppUtils.appInfo?.openPlatformApps?.firstOrNull {
            it.platform == "WeiXin"
        }?.appKey
    }
}
