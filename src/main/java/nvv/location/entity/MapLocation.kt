package nvv.location.entity

/**
 * One location fix from the location service, the same for both map SDKs (Utils.toMapLocation
 * fills it). Text fields are never null; aoiName stays "" for a Tencent fix.
 */
class MapLocation {
    var province = ""
    var city = ""
    var district = ""
    var street = ""
    var streetNum = ""
    var aoiName = ""
    var address = ""
    var latitude = 0.0
    var longitude = 0.0
    var accuracy = 0f
    var speed = 0f
    var time = 0L
}
