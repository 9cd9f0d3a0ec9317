/*
 * Parses app-info JSON into an AppInfo with ApiImpl's Gson; its callback must be an
 * AppInfoCallback, which handles storage and retries.
 */
package galbedex.lib.net.impl

import nvv.location.data.entity.AppInfo
import galbedex.lib.net.callback.RespDataConverter

internal class AppInfoConverter(
        callback: AppInfoCallback,
    private val api: ApiImpl
) : RespDataConverter<AppInfo?>(callback) {
    override fun convert(json: String): AppInfo? {
        return api.gson().fromJson(json, AppInfo::class.java)
    }
}
