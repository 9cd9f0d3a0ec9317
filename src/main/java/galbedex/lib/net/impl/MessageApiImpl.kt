/*
 * Implements MessageApi by turning each push-alias, message and notification operation into one
 * call to the inherited postFormWithEncryptedData, passing a path, a payload, a failure message
 * text and a callback. Payloads are either HashMaps filled here or bare lists of ids. Paged reads
 * send page and size, then parse the response JSON with gson() through a TypeToken, which keeps
 * the generic MyPage argument visible to Gson. The two message reads pass on only the records,
 * while the notification read passes on the whole page. The single-id markMessageRead delegates to
 * the list form, so both share one endpoint.
 */
package galbedex.lib.net.impl

import com.google.gson.reflect.TypeToken
import galbedex.lib.entity.Message2
import nvv.location.data.entity.Msg
import galbedex.lib.entity.MyNotification
import galbedex.lib.entity.MyPage
import galbedex.lib.net.MessageApi
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter
import galbedex.lib.net.callback.SimpleRespCallback
import galbedex.lib.utils.AppUtils

final class MessageApiImpl(api: ApiImpl) : BaseApiImpl(api), MessageApi {

    override fun deleteGeTuiPushAlias(alias: String, withoutCid: String?, callback: SimpleRespCallback?) {
        val map = HashMap<String, Any>()
        map["alias"] = alias
        // A null, empty or whitespace-only withoutCid leaves the key out entirely rather than
        // sending a blank value. The check also smart-casts withoutCid to non-null for the put.
        if (!withoutCid.isNullOrBlank()) {
            map["withoutCid"] = withoutCid
        }
        postFormWithEncryptedData("/api/getui/push/alias/delete", map, "删除个推别名失败", callback)
    }

    override fun deleteGeTuiPushAliasByCid(cid: String, alias: String, callback: SimpleRespCallback?) {
        val map = HashMap<String, Any>()
        map["alias"] = alias
        // Uses the same delete path as deleteGeTuiPushAlias but with the key onlyCid instead of
        // withoutCid, and the cid is always sent.
        map["onlyCid"] = cid
        postFormWithEncryptedData("/api/getui/push/alias/delete", map, "删除个推别名失败", callback)
    }

    override fun deleteJPushAlias(alias: String, withoutRegId: String?, callback: SimpleRespCallback?) {
        val map = HashMap<String, Any>()
        map["alias"] = alias
        // Same rule as the cid variant: a blank withoutRegId, such as "  ", is not sent at all.
        if (!withoutRegId.isNullOrBlank()) {
            map["withoutRegId"] = withoutRegId
        }
        postFormWithEncryptedData("/api/jpush/alias/delete", map, "删除极光推送别名失败", callback)
    }

    override fun getUnreadMessages(page: Int, size: Int, callback: RespDataCallback<List<Msg>?>) {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["size"] = size
        postFormWithEncryptedData(
            "/api/msg/unread/page", params, "获取未读消息失败",
            object : RespDataConverter<List<Msg>?>(callback) {
                override fun convert(json: String): List<Msg>? {
                    // Only the records of the parsed page reach the callback; the other MyPage
                    // fields are not passed on.
                    val myPage: MyPage<Msg> = gson().fromJson(
                        json,
                        object : TypeToken<MyPage<Msg>>() {}.type
                    )
                    return myPage.records
                }
            }
        )
    }

    /**
     * Has the same shape as getUnreadMessages except for the msg2 path and the Message2 element
     * type.
     */
    override fun getUnreadMessages2(page: Int, size: Int, callback: RespDataCallback<List<Message2>?>) {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["size"] = size
        postFormWithEncryptedData(
            "/api/msg2/unread/page", params, "获取未读消息失败",
            object : RespDataConverter<List<Message2>?>(callback) {
                override fun convert(json: String): List<Message2>? {
                    val myPage: MyPage<Message2> = gson().fromJson(
                        json,
                        object : TypeToken<MyPage<Message2>>() {}.type
                    )
                    return myPage.records
                }
            }
        )
    }

    override fun markNotificationAsRead(ids: List<Int>, callback: SimpleRespCallback?) {
        // The id list itself is the payload, with no wrapping map.
        postFormWithEncryptedData("/api/notifi/mark/read", ids, "标记通知已读失败", callback)
    }

    override fun queryUnreadNotifications(
        page: Int, size: Int, callback: RespDataCallback<MyPage<MyNotification>?>?
    ) {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["size"] = size
        // Unlike the message reads, this request also carries the app channel and build version
        // from AppUtils.
        params["channel"] = AppUtils.channel
        params["buildVersion"] = AppUtils.buildVersion
        postFormWithEncryptedData(
            "/api/notifi/unread", params, "获取未读通知失败",
            object : RespDataConverter<MyPage<MyNotification>?>(callback) {
                override fun convert(json: String): MyPage<MyNotification>? {
                    // Returns the whole MyPage rather than its records, so the caller sees the
                    // page fields as well.
                    return gson().fromJson(
                        json,
                        object : TypeToken<MyPage<MyNotification>>() {}.type
                    )
                }
            }
        )
    }

    override fun setGeTuiPushAlias(cid: String, alias: String, callback: SimpleRespCallback?) {
        val map = HashMap<String, Any>()
        map["alias"] = alias
        map["cid"] = cid
        postFormWithEncryptedData("/api/getui/push/alias/set", map, "设置个推别名失败", callback)
    }

    override fun markMessage2Read(ids: List<Int>, callback: SimpleRespCallback?) {
        postFormWithEncryptedData("/api/msg2/mark/read", ids, "标记消息已读失败", callback)
    }

    override fun markMessageRead(ids: List<Int>, callback: SimpleRespCallback?) {
        postFormWithEncryptedData("/api/msg/mark/read", ids, "标记消息已读失败", callback)
    }

    override fun markMessageRead(id: Int, callback: SimpleRespCallback?) {
        // Wraps the single id in a one-element list, so id 7 becomes [7] and goes through the list
        // overload to the msg mark-read path.
        markMessageRead(listOf(id), callback)
    }
}
