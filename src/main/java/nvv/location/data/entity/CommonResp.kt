/*
 * A Resp whose data is an untyped fastjson JSONObject, not a specific entity.
 */
package nvv.location.data.entity

import com.alibaba.fastjson.JSONObject

class CommonResp : Resp() {
    var data: JSONObject? = null
}
