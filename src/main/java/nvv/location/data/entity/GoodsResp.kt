/*
 * Adds a nullable list of Goods as data on top of Resp.
 */
package nvv.location.data.entity

class GoodsResp : Resp() {
    var data: List<Goods>? = null
}
