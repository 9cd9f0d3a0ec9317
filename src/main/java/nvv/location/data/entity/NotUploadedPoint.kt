/*
 * Room entity holding a location fix still to be uploaded.
 */
package nvv.location.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.alibaba.fastjson.annotation.JSONField

@Entity(tableName = "NotUploadedPoint")
class NotUploadedPoint {
    /**
     * Room-generated key, omitted from fastjson output.
     */
    @JSONField(serialize = false)
    @PrimaryKey(autoGenerate = true)
    var _id = 0L
    var userId = ""
    var lat = 0.0
    var lng = 0.0
    var time = 0L
    var accuracy = 0f
    var speed = 0f
}
