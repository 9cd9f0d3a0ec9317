package galbedex.lib.utils

import android.content.Context
import android.os.Build

object MarketUtil {
    // 品牌渠道：对应的手机品牌和品牌应用市场包名
    private class BrandMarket(val brands: List<String>, val markets: List<String>)

    private val brandChannels = mapOf(
        "huawei" to BrandMarket(listOf("huawei", "honor"), listOf("com.huawei.appmarket")),
        "honor" to BrandMarket(listOf("honor"), listOf("com.hihonor.appmarket", "com.huawei.appmarket")),
        "xiaomi" to BrandMarket(listOf("xiaomi", "redmi"), listOf("com.xiaomi.market")),
        "oppo" to BrandMarket(listOf("oppo", "oneplus", "realme"), listOf("com.heytap.market", "com.oppo.market")),
        "vivo" to BrandMarket(listOf("vivo", "iqoo"), listOf("com.bbk.appstore")),
        "meizu" to BrandMarket(listOf("meizu"), listOf("com.meizu.mstore"))
    )

    /**
     * 当前是品牌应用市场渠道，手机正是该品牌，且装有该品牌的应用市场
     */
    fun isBrandChannelMatched(context: Context): Boolean {
        val market = brandChannels[AppUtils.channel.lowercase()] ?: return false
        val brand = Build.BRAND.orEmpty().lowercase()
        val manufacturer = Build.MANUFACTURER.orEmpty().lowercase()
        if (market.brands.none { brand.contains(it) || manufacturer.contains(it) }) return false
        return market.markets.any {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
