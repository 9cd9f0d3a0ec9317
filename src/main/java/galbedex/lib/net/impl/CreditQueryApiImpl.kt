/*
 * Implements CreditQueryApi by issuing one postFormWithEncryptedData request per method, each with
 * an endpoint path, a body, a failure message and a callback. Query methods wrap their
 * RespDataCallback in a RespDataConverter whose convert turns the JSON text into the result type.
 * Non-generic entities are parsed with a plain Class, and the remaining count is parsed as a
 * number directly.
 */
package galbedex.lib.net.impl

import galbedex.lib.entity.CompanyFullInfo
import galbedex.lib.entity.PersonalCreditCase
import galbedex.lib.net.CreditQueryApi
import galbedex.lib.net.callback.RespDataCallback
import galbedex.lib.net.callback.RespDataConverter
import galbedex.lib.net.callback.SimpleRespCallback

/**
 * @suppress
 */
class CreditQueryApiImpl internal constructor(api: ApiImpl) : BaseApiImpl(api), CreditQueryApi {

    override fun queryPersonalCredit(
        idCard: String,
        phone: String,
        name: String, callback: RespDataCallback<PersonalCreditCase?>,
    ) {
        // The map allows null values, but all three entries come from non-null parameters; the ID
        // card number is sent under the lowercase key "idcard".
        val params: MutableMap<String, Any?> = HashMap<String, Any?>()
        params["idcard"] = idCard
        params["phone"] = phone
        params["name"] = name

        postFormWithEncryptedData(
            "/api/creditquery/personal/query",
            params,
            "查询个人信用失败",
            object : RespDataConverter<PersonalCreditCase?>(callback) {
                override fun convert(json: String): PersonalCreditCase? {
                    return gson().fromJson<PersonalCreditCase?>(
                        json,
                        PersonalCreditCase::class.java
                    )
                }
            })
    }

    override fun queryCompanyFullInfo(
        keyword: String,
        callback: RespDataCallback<CompanyFullInfo>,
    ) {
        // The keyword string itself is the request body.
        postFormWithEncryptedData(
            "/api/creditquery/enterprise/business/all",
            keyword, "查询企业信息失败",
            object : RespDataConverter<CompanyFullInfo>(callback) {
                override fun convert(json: String): CompanyFullInfo? {
                    return gson().fromJson<CompanyFullInfo?>(
                        json,
                        CompanyFullInfo::class.java
                    )
                }
            })
    }

    override fun getPersonalCreditAvailableTimes(callback: RespDataCallback<Long>) {
        postFormWithEncryptedData(
            "/api/creditquery/personal/remaining", null,
            "查询个人信用次数失败",
            object : RespDataConverter<Long>(callback) {
                // The count must arrive as plain digits; text such as "3.0" or a quoted number
                // makes toLong throw NumberFormatException.
                override fun convert(json: String): Long {
                    return json.toLong()
                }
            })
    }

    override fun completePersonalCreditQuery(
        session: String,
        callback: SimpleRespCallback?,
    ) {
        // The session string is sent directly as the body.
        postFormWithEncryptedData(
            "/api/creditquery/personal/completequery", session,
            "通知完成个人失信查询失败", callback
        )
    }

}
