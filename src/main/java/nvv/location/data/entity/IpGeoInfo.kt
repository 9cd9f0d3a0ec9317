package nvv.location.data.entity

/**
 * Where the server places the client's IP.
 */
class IpGeoInfo {
    var ip: String? = null
    var province: String? = null
    var city: String? = null
}
