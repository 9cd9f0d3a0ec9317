/*
 * Adds a MyPage of Msg as data on top of Resp.
 */
package nvv.location.data.entity

import galbedex.lib.entity.MyPage

class MsgResp : Resp() {
    var data: MyPage<Msg>? = null
}
