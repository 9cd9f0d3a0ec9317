/*
 * Parses JSON into a RefundConfig with ApiImpl's Gson; because it accepts only
 * QueryClientRefundConfigInnerCallback, results go through the wrapper that caches the config.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.RefundConfig
import galbedex.lib.net.callback.RespDataConverter

/**
 * 查询退款配置
 */
class QueryClientRefundConfigConverter(
    callback: QueryClientRefundConfigInnerCallback,
    private val impl: ApiImpl,
) : RespDataConverter<RefundConfig>(callback) {
    override fun convert(json: String): RefundConfig? {
        return impl.gson().fromJson(json, RefundConfig::class.java)
    }
}
