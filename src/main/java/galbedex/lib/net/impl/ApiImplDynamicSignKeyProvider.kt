/*
 * Adapts ApiImpl to DynamicSignKeyProvider by forwarding nonce, timestamp and protocolVal to
 * api.baseApi.getDynamicSignKey and returning its bytes.
 */
package galbedex.lib.net.impl

import galbedex.lib.net.ApiSecurityProcessor

internal class ApiImplDynamicSignKeyProvider(private val api: ApiImpl) :
    ApiSecurityProcessor.DynamicSignKeyProvider {
    override fun getKey(
        nonce: String,
        timestamp: String,
        protocolVal: Int,
    ): ByteArray {
        return api.baseApi.getDynamicSignKey(nonce, timestamp, protocolVal)
    }
}
