package galbedex.lib.utils

import nvv.route.AdData
import org.nordaren.easyads.bean.EasyAdsData

object AdUtil {
    /**
     * 服务端广告数据转为EasyAds数据，账号按index排序，没有账号列表时用配置中的账号
     */
    fun toEasyAdsData(adData: AdData): EasyAdsData {
        val data = EasyAdsData()
        data.canShow = adData.canShow == true
        data.channel = AppUtils.channel
        val accounts = adData.accounts ?: listOfNotNull(adData.config?.account)
        data.accounts = accounts.filter { !it.appid.isNullOrEmpty() }.sortedBy { it.index ?: Int.MAX_VALUE }
        data.showInterval = adData.config?.showInterval
        return data
    }
}
