/*
 * Produces and persists a device identifier for the client, keeping the client ID, OAID and
 * Android ID in MMKV under fixed keys. getDevUniqueId picks a source in order: a cached OAID, an
 * OAID fetched through OaidHelper via MKMP's IO thread, the Android ID, and finally a random UUID.
 * The chosen value is passed through IdEncoder before it is saved as the client ID. On a miss, the
 * getters start that background lookup, so the new value reaches the cache only after the lookup
 * ends.
 */
package galbedex.lib.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.tencent.mmkv.MMKV
import app.AppHolder
import tools.IdEncoder
import nvv.common.util.Logger
import galbedex.lib.MKMP
import galbedex.lib.impl.MKMPImpl
import java.util.UUID
import oaid.OaidCallback
import oaid.OaidHelper

@Suppress("MemberVisibilityCanBePrivate", "unused")
object SysInfoUtil {

    private const val KEY_CLIENT_ID = "galbedex_mmkv_client_id"

    private const val KEY_ANDROID_ID = "galbedex_mmkv_android_id"

    private const val KEY_OAID = "galbedex_mmkv_oaid"

    /**
     * 获取客户端唯一识别id
     * 例如需要用于各种业务对接需要唯一id标识
     *
     * @return  读取内存id无结果会自动重新按顺序查询
     */
    fun getClientId(context: Context = AppHolder.getInstance().context): String? {
        // On a miss, regeneration is started, but the null or blank stored value is still
        // returned; the new id can be read from storage once getDevUniqueId finishes, which may be
        // after this returns.
        val id = getClientIdFromStorage()
        if (id.isNullOrBlank()) {
            // 内存的没有，那么重新查找
            getDevUniqueId(context)
        } else {
            // 内存中由存在
            return id
        }
        return id
    }

    /**
     * 通过 OAID、Android ID、随机UUID获取设备的唯一标识ID
     * Client ID 获取后，会立刻缓存到内存
     */
    @SuppressLint("HardwareIds")
    fun getDevUniqueId(
        context: Context = AppHolder.getInstance().context,
        callback: ((String?) -> Unit)? = null
    ) {
        //优先使用OAID生效
        val oaid = getOaid()
        // getOaid starts its own background request when its cache is empty, and the branch below
        // starts another; only a cached OAID with a non-zero character is used synchronously.
        if (isValidId(oaid)) { //如果可获取到有效的oaid
            setOaid(oaid!!)
            //转换为client ID
            val clientId = IdEncoder.encode(oaid)
            setClientId(clientId)
            callback?.invoke(clientId)
            Logger.d("SysInfoUtil", "ClientId生成成功，id = $clientId")
            return
        }
        //通过Android_CN_OAID库异步采集oaid
        getOaidByAndroidCNOAID(context) { oaidStr ->
            if (!isValidId(oaidStr)) { //如果第三方sdk未获取到oaid或采集oaid的功能被手机系统屏蔽了
                //获取Android_id 设置给androidId
                val androidId = getAndroidId(context)
                //转换为client ID
                val clientId = IdEncoder.encode(androidId.takeUnless { it.isNullOrBlank() } ?: UUID.randomUUID().toString())
                // The fallback is the Android ID if it is non-blank, otherwise a fresh random
                // UUID, so in that case the stored client id changes each time it is regenerated.
                Logger.d("SysInfoUtil", "ClientId生成成功，id = $clientId")
                setClientId(clientId)
                // The callback fires from inside the OAID lookup's callback, so it may run on a
                // background thread rather than the caller's.
                callback?.invoke(clientId)
            } else {
                setOaid(oaidStr!!)
                //转换为client ID
                val clientId = IdEncoder.encode(oaidStr)
                Logger.d("SysInfoUtil", "ClientId生成成功，id = $clientId")
                setClientId(clientId)
                callback?.invoke(clientId)
            }
        }
    }

    /**
     * OAID识别开放匿名设备标识符
     * 例如需要用于各种业务对接需要唯一id标识
     *
     * @return  读取内存id无结果会自动重新按顺序查询
     */
    fun getOaid(
        context: Context = AppHolder.getInstance().context
    ): String? {
        val id = getOaidFromStorage()
        // On a miss, the background fetch starts with a no-op callback and writes KEY_OAID itself
        // on success, so the caller gets null or blank now and sees the OAID on a later call.
        if (id.isNullOrBlank()) {
            // 内存的没有，那么重新查找
            getOaidByAndroidCNOAID(context)
        } else {
            // 内存中由存在
            Logger.d("SysInfoUtil", "OAID获取成功(缓存)，oaid = $id")
            return id
        }
        return id
    }

    /**
     * 获取IMEI
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(
        context: Context = AppHolder.getInstance().context
    ): String? {
        // Any failure, such as a missing phone-state permission or no telephony service, yields
        // null instead of an exception.
        return try {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.imei
            } else {
                manager.deviceId
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 获取ANDROIDID
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(
        context: Context = AppHolder.getInstance().context
    ): String? {
        //获取内存里的 Android ID
        val idStorage = getAndroidIdFromStorage()
        if (idStorage.isNullOrBlank()) {
            //获取 Android ID
            val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // All-zero values, blank values and this one specific value are rejected. On rejection
            // nothing is cached and the blank stored value is returned, so the system setting is
            // queried again next time.
            if (isValidId(id) && id != "9774d56d682e549c") {
                //保存到内存 并永久缓存
                getMMKV().encode(KEY_ANDROID_ID, id)
                return id
            }
        } else {
            Logger.d("SysInfoUtil", "AndroidID获取成功(缓存)，androidId = $idStorage")
            return idStorage
        }
        return idStorage
    }

    /**
     * 获取Android_CN_OAID库获取到的OAID
     */
    private fun getOaidByAndroidCNOAID(
        context: Context = AppHolder.getInstance().context,
        callback: ((String?) -> Unit) = {}
    ) {
        // The request is handed to MKMP's IO thread runner instead of being made on the calling
        // thread.
        MKMP.instance.runOnIoThread {
            try {
                //通过Android_CN_OAID库进行oaid采集，未依赖该库时会进入异常分支
                OaidHelper.requestOaid(
                    context,
                    object : OaidCallback {

                        override fun onOAIDGetComplete(oaid: String?) {
                            // A valid OAID is cached before the callback runs, so a caller that
                            // reads storage from inside the callback already sees it.
                            if (isValidId(oaid)) { //第三方sdk获取到了有效的oaid
                                //缓存oaid
                                getMMKV().encode(KEY_OAID, oaid!!)
                                callback(oaid)
                                Logger.d(
                                    "SysInfoUtil",
                                    "OAID获取成功(Android_CN_OAID)，oaid = $oaid"
                                )
                            } else {
                                callback(null)
                            }
                        }

                        override fun onOAIDGetError(error: Exception?) {
                            callback(null)
                            Logger.e(
                                "SysInfoUtil",
                                "OAID获取失败(Android_CN_OAID)：${error?.message ?: (error?.javaClass?.name)}"
                            )
                        }
                    })
            } catch (throwable: Throwable) {
                // Reached when OaidHelper's classes are absent or requestOaid throws; the callback
                // still receives null, so callers fall back to the Android ID.
                callback(null)
                Logger.e(
                    "SysInfoUtil",
                    "OAID获取失败(Android_CN_OAID)：未依赖"
                )
            }
        }
    }

    fun getClientIdFromStorage(): String? {
        return getMMKV().decodeString(KEY_CLIENT_ID)
    }

    fun getAndroidIdFromStorage(): String? {
        return getMMKV().decodeString(KEY_ANDROID_ID)
    }

    fun getOaidFromStorage(): String? {
        return getMMKV().decodeString(KEY_OAID)
    }

    fun setClientId(clientId: String) {
        getMMKV().encode(KEY_CLIENT_ID, clientId)
    }

    fun setOaid(oaid: String) {
        getMMKV().encode(KEY_OAID, oaid)
    }

    internal fun getMMKV(): MMKV {
        return MKMP.instance.run {
            // MKMPImpl exposes its MMKV directly; for any other MKMP, getMMKV() is called with
            // MKMP.instance as the receiver.
            if (this is MKMPImpl) {
                innerMMKV
            } else getMMKV()
        }
    }

    fun isValidId(id: String?): Boolean {
        if (id.isNullOrBlank()) return false
        // Valid means at least one character other than '0': for example, "0000" is rejected while
        // "00a0" passes.
        return id.indexOfFirst { it != '0' } != -1
    }
}
