/*
 * Pairs a user's id, username and nickname with one LatestLocation value.
 */
package nvv.location.data.entity

import galbedex.lib.entity.LatestLocation

/**
 * 试用用户所在位置
 */
class TrialUserLocation {
    var userId: String? = null
    var username: String? = null
    var nickname: String? = null
    var location: LatestLocation? = null

}
