/*
 * Turns JSON text into CurrencyExchangeRates using the Gson held by ApiImpl; the nullable return
 * type lets a null Gson result pass on to the base converter.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.CurrencyExchangeRates
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter

/**
 * 查询汇率
 */
class QueryCurrencyExchangeRatesConverter(
    callback: RespDataCallback<CurrencyExchangeRates>,
    private val impl: ApiImpl,
): RespDataConverter<CurrencyExchangeRates>(callback) {
    override fun convert(json: String): CurrencyExchangeRates? = impl.gson().fromJson(json, CurrencyExchangeRates::class.java)
}
