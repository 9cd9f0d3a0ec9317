/*
 * Describes one purchasable item with its name, sort order, selection state and two prices. Each
 * price is stored as a whole-number string, and its getter returns "0" when the price was never
 * set.
 */
package nvv.location.data.entity

class Goods {
    var id: Int? = null
    /**
     * 应用id
     */
    var appId: String? = null
    var goodsId: Int? = null
    /**
     * 名称
     */
    var name: String? = null
    /**
     * 当前价格
     */
    private var nowPrice: String? = null

    /**
     * 原价
     */
    private var originPrice: String? = null
    /**
     * 排序
     */
    var sortNo: Int? = null

    /**
     * 是否选中
     */
    var checked: Boolean = false

    constructor()

    fun getNowPrice(): String {
        return nowPrice ?: "0"
    }

    fun getOriginPrice(): String {
        return originPrice ?: "0"
    }

    /**
     * Truncates toward zero before storing, so 19.9f is stored as "19" and null as "0";
     * setOriginPrice below follows the same rule.
     */
    fun setNowPrice(nowPrice: Float?) {
        this@Goods.nowPrice = if (nowPrice == null) "0" else nowPrice.toInt().toString()
    }

    fun setOriginPrice(originPrice: Float?) {
        this@Goods.originPrice = if (originPrice == null) "0" else originPrice.toInt().toString()
    }
}
