/*
 * Adds a MyPage of LatlngPoint as data on top of Resp.
 */
package nvv.location.data.entity

import galbedex.lib.entity.MyPage

class LocationPointsResp : Resp() {
    var data: MyPage<LatlngPoint>? = null
}
