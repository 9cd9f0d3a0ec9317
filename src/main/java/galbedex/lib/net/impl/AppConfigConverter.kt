/*
 * Parses app-config JSON into an AppConfig with ApiImpl's Gson; its callback must be an
 * AppConfigCallback, which saves and broadcasts the result.
 */
package galbedex.lib.net.impl

import nvv.location.data.entity.AppConfig
import galbedex.lib.net.callback.RespDataConverter

internal class AppConfigConverter(
    callback: AppConfigCallback,
    private val api: ApiImpl
) : RespDataConverter<AppConfig?>(callback) {

    override fun convert(json: String): AppConfig? {
        return api.gson().fromJson(json, AppConfig::class.java)
    }
}
