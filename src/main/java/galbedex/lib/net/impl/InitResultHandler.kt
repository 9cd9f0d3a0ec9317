/*
 * Records SUCCESS or SECURITY_KITS_INIT_FAIL on api.initResult, then posts onInitComplete with
 * that value to api.mainHandler; a null callback only records the result.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.InitResult
import galbedex.lib.iter.InitCallback

internal class InitResultHandler(
    private val api: ApiImpl,
    private val callback: InitCallback?,
) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        api.initResult =
            if (ready) InitResult.SUCCESS else InitResult.SECURITY_KITS_INIT_FAIL
        api.mainHandler.post {
            callback?.onInitComplete(api.initResult!!)
        }
    }
}
