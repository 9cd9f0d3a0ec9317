/*
 * Every change reads the whole list, edits it, and writes it back as a whole.
 */
package galbedex.lib.impl

import com.tencent.mmkv.MMKV
import galbedex.lib.iter.OrderCache

/**
 * Keeps the paying order ids in MMKV, oldest first, as one comma-separated entry.
 */
internal class OrderCacheImpl(private val mmkv: MMKV) : OrderCache {

    override fun getPayingOrderIds(): List<String> {
        // A missing entry gives an empty list, and blank pieces produced by the split are filtered
        // out.
        return mmkv.decodeString(KEY)?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
    }

    override fun addPayingOrderId(orderId: String) {
        val ids = getPayingOrderIds()
        // Blank ids and ids that are already present are ignored, so each id appears at most once.
        if (orderId.isNotBlank() && orderId !in ids) mmkv.encode(KEY, (ids + orderId).joinToString(","))
    }

    override fun deletePayingOrderId(orderId: String) {
        // Removes the matching id. Deleting an id that is not present writes the same list back
        // unchanged.
        mmkv.encode(KEY, (getPayingOrderIds() - orderId).joinToString(","))
    }

    private companion object {
        const val KEY = "paying_order_ids"
    }
}
