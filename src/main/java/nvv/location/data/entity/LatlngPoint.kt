/*
 * Room entity for one stored location fix of a user, convertible to either map SDK's LatLng.
 */
package nvv.location.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.amap.api.maps.model.LatLng

@Entity(tableName = "LatlngPoint")
open class LatlngPoint {
    @PrimaryKey()
    var id = 0L
    var userId = ""
    var lat = 0.0
    var lng = 0.0
    var time = 0L
    var accuracy = 0f
    var speed = 0f

    /**
     * Equality and hashCode use time alone, so fixes sharing a timestamp match despite differing
     * id or position.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatlngPoint) return false

        return time == other.time
    }

    override fun hashCode(): Int {
        return time.hashCode()
    }

    fun toLatLng() = LatLng(lat, lng)
    fun toTencentLatLng() = com.tencent.tencentmap.mapsdk.maps.model.LatLng(lat, lng)
}
