/*
 * Exposes native functions for setup, a server address, credential text and an app check; the
 * library loads on first use.
 */
package nvv.location.native_

import android.content.Context

/**
 * 1、获取后台服务器地址
 * 2、获取email、password
 * 3、检查App的合法性
 */
object NativeLib {
    init {
        System.loadLibrary("native-lib")
    }

    external fun initialize(context: Context): Boolean

    external fun getServerBaseUrl(): String
    external fun getEmailPassword(): String

    external fun checkAppLegality()
}
