/*
 * Asks the server for the market version of this build's channel. On success it stores the answer
 * in the given app info and saves that app info. Without force, an app info that already has
 * verOnMarket is left unchanged.
 */
package galbedex.lib.helper

import galbedex.lib.MKMP
import nvv.location.data.entity.AppInfo
import galbedex.lib.entity.AppVersion
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.utils.AppUtils

/**
 * 查询本渠道应用市场上的版本，存入应用信息的verOnMarket
 */
class MarketVersionChecker {
    /**
     * Volatile so that changes are seen across threads. While this flag is true, further calls to
     * check return at once.
     */
    @Volatile
    private var checking = false

    /**
     * @param force 应用信息中已有市场版本时也重新查询
     */
    fun check(appInfo: AppInfo, force: Boolean) {
        if (checking || (!force && appInfo.verOnMarket != null)) return
        checking = true
        MKMP.getInstance().api().getMarketVersion(AppUtils.channel, object : RespDataCallback<AppVersion> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: AppVersion?) {
                // The flag is cleared before success is tested, so a failed request still lets the
                // next check run.
                checking = false
                if (success && data != null) {
                    appInfo.verOnMarket = data
                    AppUtils.saveAppInfo(appInfo)
                }
            }
        })
    }
}
