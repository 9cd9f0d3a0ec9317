/*
 * Mutable model of a location target: coordinates, address, link, title, digest, image and owner
 * data, all nullable. It converts to LocationTargetParcelable and back, so it can be passed
 * through a Parcel.
 */
package nvv.location.data.entity

class LocationTarget {

    var address: String? = null
    var digest: String? = null
    var id: Long? = null
    var imgUrl: String? = null
    var lat: Double? = null
    var link: String? = null
    var lng: Double? = null
    var nickname: String? = null
    var time: Long? = null
    var title: String? = null
    var userId: String? = null

    /**
     * Copies each of the eleven fields one by one. A field added here must also be added to
     * LocationTargetParcelable, to both converters and to the parcel read and write order.
     */
    fun toParcelable(): LocationTargetParcelable {
        val targetParcelable = LocationTargetParcelable()
        targetParcelable.id = id
        targetParcelable.nickname = nickname
        targetParcelable.lat = lat
        targetParcelable.lng = lng
        targetParcelable.address = address
        targetParcelable.link = link
        targetParcelable.time = time
        targetParcelable.userId = userId
        targetParcelable.title = title
        targetParcelable.digest = digest
        targetParcelable.imgUrl = imgUrl
        return targetParcelable
    }

}
