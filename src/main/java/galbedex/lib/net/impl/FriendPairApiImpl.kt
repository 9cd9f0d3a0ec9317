/*
 * Sends friend and couple requests to fixed server paths through helpers inherited from
 * BaseApiImpl. Most calls use postFormWithEncryptedData with a path, a payload (null, a single id
 * or name, or a map), a failure message and a callback; pokeCouple alone uses
 * postFormWithSignedParams. Queries that return data wrap the caller's callback in a
 * RespDataConverter that parses the response JSON with the shared gson(). No state is kept between
 * calls.
 */
package galbedex.lib.net.impl

import com.google.gson.reflect.TypeToken
import galbedex.lib.entity.Couple
import galbedex.lib.entity.Friend
import galbedex.lib.entity.LatestLocation
import galbedex.lib.net.FriendPairApi
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter
import galbedex.lib.net.callback.SimpleRespCallback

class FriendPairApiImpl(api: ApiImpl) : BaseApiImpl(api), FriendPairApi {
    override fun getFriendList(callback: RespDataCallback<List<Friend>>) {
        postFormWithEncryptedData(
            "/api/friend/share/list",
            null,
            "\u67e5\u8be2\u597d\u53cb\u5217\u8868\u5931\u8d25",
            object : RespDataConverter<List<Friend>>(callback) {
                override fun convert(json: String): List<Friend>? {
                    // The anonymous TypeToken keeps the List<Friend> element type at runtime, so
                    // gson builds Friend objects instead of generic maps.
                    return gson().fromJson<List<Friend>>(
                        json,
                        object : TypeToken<List<Friend>>() {
                        }.getType()
                    )
                }
            })
    }

    override fun deleteFriend(userId: Int, callback: SimpleRespCallback) {
        postFormWithEncryptedData(
            "/api/friend/share/delete",
            userId,
            "\u5220\u9664\u597d\u53cb\u5931\u8d25",
            callback
        )
    }

    override fun seekHelp(
        ids: List<String?>,
        location: LatestLocation?,
        callback: SimpleRespCallback?
    ) {
        // observerIds is always sent, but a location field is added only when it has a value, so
        // absent data is omitted rather than sent as null. For example, lat and lng set with a
        // blank address gives the keys observerIds, lat and lng.
        val jsonData: MutableMap<String?, Any?> = HashMap()
        jsonData["observerIds"] = ids
        if (location != null) {
            if (location.lat != null) {
                jsonData["lat"] = location.lat
            }
            if (location.lng != null) {
                jsonData["lng"] = location.lng
            }
            // An address made only of whitespace counts as absent.
            if (location.address != null && !location.address.isBlank()) {
                jsonData["addr"] = location.address
            }
        }
        postFormWithEncryptedData(
            "/api/friend/help",
            jsonData,
            "\u597d\u53cb\u6c42\u52a9\u5931\u8d25",
            callback
        )
    }

    override fun getCouple(callback: RespDataCallback<Couple?>) {
        postFormWithEncryptedData(
            "/api/couple/query",
            null,
            "\u67e5\u8be2\u5bf9\u8c61\u4fe1\u606f\u5931\u8d25",
            object : RespDataConverter<Couple?>(callback) {
                override fun convert(json: String): Couple? {
                    // For a JSON null body, gson returns null, and the nullable Couple type passes
                    // it on to the callback.
                    return gson().fromJson(json, Couple::class.java)
                }
            })
    }

    override fun bindCouple(username: String, callback: SimpleRespCallback) {
        postFormWithEncryptedData("/api/couple/bind", username, "\u5bf9\u8c61\u7ed1\u5b9a\u5931\u8d25", callback)
    }

    override fun unbindCouple(userId: Int, callback: SimpleRespCallback) {
        postFormWithEncryptedData("/api/couple/unbind", userId, "\u5bf9\u8c61\u89e3\u7ed1\u5931\u8d25", callback)
    }

    override fun replyBindCoupleRequest(reqUserId: String, agree: Boolean, callback: SimpleRespCallback) {
        // The request ID and the agree flag go together in one map.
        val params: HashMap<String?, Any?> = HashMap()
        params["reqUserId"] = reqUserId
        params["agree"] = agree
        postFormWithEncryptedData(
            "/api/couple/bind/callback",
            params,
            "\u56de\u590d\u5bf9\u8c61\u7ed1\u5b9a\u7533\u8bf7\u5931\u8d25",
            callback
        )
    }

    override fun pokeCouple(callback: SimpleRespCallback) {
        // The empty map goes to the signed-parameter helper, not the encrypted one.
        val params: Map<String?, Any?> = HashMap()
        postFormWithSignedParams("/api/couple/poke", params, "\u6233\u4e00\u6233\u5bf9\u8c61\u5931\u8d25", callback)
    }
}
