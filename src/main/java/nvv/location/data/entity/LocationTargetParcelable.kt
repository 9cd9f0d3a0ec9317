/*
 * Parcelable twin of LocationTarget with the same eleven nullable fields. writeToParcel writes
 * them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that order. toLocationTarget converts back to the plain model. Null numbers and null strings
 * both survive the round trip.
 */
package nvv.location.data.entity

import android.os.Parcel
import android.os.Parcelable

class LocationTargetParcelable() : Parcelable {

    var id: Long? = null
    var nickname: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var address: String? = null
    var link: String? = null
    var time: Long? = null
    var userId: String? = null
    var title: String? = null
    var digest: String? = null
    var imgUrl: String? = null

    /**
     * Reads must follow exactly the write order of writeToParcel. Swapping lat and lng here would
     * still succeed, since both are Doubles, but the coordinates would come back silently swapped.
     * The as? casts give null when a written value was null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        nickname = parcel.readString()
        lat = parcel.readValue(Double::class.java.classLoader) as? Double
        lng = parcel.readValue(Double::class.java.classLoader) as? Double
        address = parcel.readString()
        link = parcel.readString()
        time = parcel.readValue(Long::class.java.classLoader) as? Long
        userId = parcel.readString()
        title = parcel.readString()
        digest = parcel.readString()
        imgUrl = parcel.readString()
    }

    /**
     * writeValue stores a type tag with each boxed number, so a null id, lat, lng or time is
     * written as null rather than failing; writeString accepts null strings the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(nickname)
        parcel.writeValue(lat)
        parcel.writeValue(lng)
        parcel.writeString(address)
        parcel.writeString(link)
        parcel.writeValue(time)
        parcel.writeString(userId)
        parcel.writeString(title)
        parcel.writeString(digest)
        parcel.writeString(imgUrl)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun toLocationTarget(): LocationTarget {
        val target = LocationTarget()
        target.id = id
        target.nickname = nickname
        target.lat = lat
        target.lng = lng
        target.address = address
        target.link = link
        target.time = time
        target.userId = userId
        target.title = title
        target.digest = digest
        target.imgUrl = imgUrl
        return target
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that the Parcelable framework
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<LocationTargetParcelable> {
        override fun createFromParcel(parcel: Parcel): LocationTargetParcelable {
            return LocationTargetParcelable(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, which the framework then fills
         * in.
         */
        override fun newArray(size: Int): Array<LocationTargetParcelable?> {
            return arrayOfNulls(size)
        }
    }

}
