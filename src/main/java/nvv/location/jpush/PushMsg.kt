/*
 * Mutable push payload: type, id, observer id and optional realtime location.
 */
package nvv.location.jpush

import galbedex.lib.entity.RealtimeLocation

class PushMsg {
    var msgType: String? = null
    var msgId: String? = null
    var observerId: String? = null
    var location: RealtimeLocation? = null
}
