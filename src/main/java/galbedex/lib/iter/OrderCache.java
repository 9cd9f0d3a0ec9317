/*
 * Stores order ids that still need checking. ApiImpl.placeOrder adds the id of each newly placed
 * order.
 */
package galbedex.lib.iter;

import java.util.List;

/**
 * Ids of orders placed but not known to be paid or closed.
 */
public interface OrderCache {
	List<String> getPayingOrderIds();

	void addPayingOrderId(String orderId);

	void deletePayingOrderId(String orderId);
}
