/*
 * Implements CallApi by turning each method into one postFormWithEncryptedData request made of an
 * endpoint path, a body, a failure message and a callback. The body is a fresh map, an entity, a
 * bare id, a list or null. Methods that return data wrap their RespDataCallback in an anonymous
 * RespDataConverter, whose convert parses the JSON text with gson(). Notify methods accept a
 * nullable SimpleRespCallback. No state is kept between calls, since every method builds its
 * parameters anew.
 */
package galbedex.lib.net.impl

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import galbedex.lib.entity.CallRecord
import galbedex.lib.entity.Contact
import galbedex.lib.entity.MyPage
import galbedex.lib.entity.RemainingDuration
import galbedex.lib.net.CallApi
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter
import galbedex.lib.net.callback.SimpleRespCallback

/**
 * 通话相关接口
 *
 * @suppress 内部实现
 */
class CallApiImpl internal constructor(api: ApiImpl) : BaseApiImpl(api), CallApi {
    override fun getCallRecords(
        page: Int,
        size: Int,
        callback: RespDataCallback<MyPage<CallRecord>>,
    ) {
        // Page and size are sent unchanged, so zero or negative values reach the server without
        // any check here.
        val params: MutableMap<String, Any> = HashMap()
        params["page"] = page
        params["size"] = size
        postFormWithEncryptedData(
            "/api/call/record/list",
            params,
            "查询通话记录失败",
            object : RespDataConverter<MyPage<CallRecord>>(callback) {
                // The anonymous TypeToken subclass keeps MyPage<CallRecord?> at runtime; with a
                // plain Class, gson would fill the generic slot with LinkedTreeMap objects instead
                // of CallRecord.
                override fun convert(json: String): MyPage<CallRecord>? {
                    return gson().fromJson(
                        json,
                        object : TypeToken<MyPage<CallRecord?>?>() {}.type
                    )
                }
            })
    }

    override fun getCallContactList(callback: RespDataCallback<List<Contact>>) {
        postFormWithEncryptedData(
            "/api/call/contact/list",
            null,
            "获取联系人列表失败",
            object : RespDataConverter<List<Contact>>(callback) {
                // A TypeToken is used here for the same reason, so the list elements come back as
                // Contact rather than maps.
                override fun convert(json: String): List<Contact>? {
                    return gson().fromJson(
                        json,
                        object : TypeToken<List<Contact?>?>() {}.type
                    )
                }
            })
    }

    override fun addCallContact(
        name: String,
        phone: String,
        callback: SimpleRespCallback,
    ) {
        // The Contact entity itself is the request body, with only name and phone set here.
        val contact: Contact = Contact()
        contact.name = name
        contact.phone = phone

        postFormWithEncryptedData(
            "/api/call/contact/add",
            contact, "添加联系人失败", callback
        )
    }

    /**
     * The bare Int is the body, not a map with an id key.
     */
    override fun deleteCallContact(id: Int, callback: SimpleRespCallback) {
        postFormWithEncryptedData(
            "/api/call/contact/delete",
            id, "删除联系人失败", callback
        )
    }

    /**
     * The whole list is sent as given, and an empty list is not filtered out here.
     */
    override fun batchDeleteCallContact(ids: List<Int>, callback: SimpleRespCallback) {
        postFormWithEncryptedData(
            "/api/call/contact/delete/batch",
            ids, "批量删除联系人失败", callback
        )
    }

    override fun dial(
        phone: String,
        anonymous: Boolean,
        channelId: String,
        callback: SimpleRespCallback,
    ) {
        val params: MutableMap<String, Any> = HashMap()
        // The phone number goes under the key "username", the same key askIfCanCall uses.
        params["username"] = phone
        params["anonymous"] = anonymous
        params["channelId"] = channelId
        postFormWithEncryptedData(
            "/api/audio/call/dial",
            params,
            "通话发起失败",
            callback
        )
    }

    override fun getCallRemainingDuration(callback: RespDataCallback<RemainingDuration>) {
        postFormWithEncryptedData(
            "/api/audio/call/remaining/duration",
            null, "查询剩余通话时长失败", object : RespDataConverter<RemainingDuration>(callback) {
                // A plain Class is enough here because RemainingDuration is not a generic type.
                override fun convert(json: String): RemainingDuration? {
                    return gson().fromJson(
                        json,
                        RemainingDuration::class.java
                    )
                }
            }
        )
    }

    override fun askIfCanCall(
        channelId: String,
        phone: String,
        callback: SimpleRespCallback,
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["channelId"] = channelId
        params["username"] = phone

        postFormWithEncryptedData(
            "/api/audio/call/query/avl",
            params, "询问是否可通话失败", callback
        )
    }

    override fun notifyIfCanCall(
        channelId: String,
        targetUserId: String,
        canCall: Boolean,
        reason: String?,
        callback: SimpleRespCallback?,
    ) {
        val params: MutableMap<String, Any> = HashMap()
        // This endpoint takes "userId", whereas the answer, refuse, end and connect-fail endpoints
        // take "targetUserId".
        params["userId"] = targetUserId
        params["canCall"] = canCall
        // A blank channelId (empty or whitespace) is left out of the map entirely.
        if (channelId.isNotBlank()) {
            params["channelId"] = channelId
        }
        // TextUtils.isEmpty is true for null or length 0, so a whitespace-only reason is still
        // sent; once it returns false, reason is non-null and reason!! cannot throw.
        if (!TextUtils.isEmpty(reason)) {
            params["reason"] = reason!!
        }

        postFormWithEncryptedData(
            "/api/audio/call/notify/avl",
            params, "通知是否可以通话失败", callback
        )
    }

    override fun notifyAcceptAnswerCall(
        targetUserId: String,
        channelId: String,
        callback: SimpleRespCallback?,
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["targetUserId"] = targetUserId
        params["channelId"] = channelId
        postFormWithEncryptedData(
            "/api/audio/call/accept/answer",
            params, "通知接起电话失败", callback
        )
    }

    override fun notifyRefuseAnswerCall(
        targetUserId: String,
        channelId: String,
        callback: SimpleRespCallback?,
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["targetUserId"] = targetUserId
        params["channelId"] = channelId
        postFormWithEncryptedData(
            "/api/audio/call/refuse/answer",
            params, "通知拒接失败", callback
        )
    }

    override fun notifyCallEnd(
        targetUserId: String,
        channelId: String,
        duration: Int,
        callback: SimpleRespCallback?,
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["channelId"] = channelId
        params["duration"] = duration

        // Only the target is optional here, while channelId and duration are always sent; for
        // example, a blank targetUserId sends just channelId and duration.
        if (targetUserId.isNotBlank()) {
            params["targetUserId"] = targetUserId
        }

        postFormWithEncryptedData(
            "/api/audio/call/notify/end",
            params,
            "通知通话结束失败",
            callback
        )
    }

    override fun notifyCallConnectFail(
        targetUserId: String,
        channelId: String,
        callback: SimpleRespCallback?,
    ) {
        val params: MutableMap<String, Any> = HashMap()
        // Unlike notifyCallEnd, both ids are sent even when blank.
        params["targetUserId"] = targetUserId
        params["channelId"] = channelId

        postFormWithEncryptedData(
            "/api/audio/call/notify/connectfail",
            params,
            "通知通话连接失败",
            callback
        )
    }

}
