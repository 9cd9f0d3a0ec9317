/*
 * A plain holder whose coordinates default to 0.0 and whose address defaults to null.
 */
package org.nordaren.easyads.bean

/**
 * 位置信息，提供给广告平台
 */
class GeoInfo {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var address: String? = null
}
