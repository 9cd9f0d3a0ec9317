/*
 * Describes one order as queryOrderInfo returns it: the order id, the goods id, the amount, the
 * pay method, the status and the creation time, each held in a field that may be null.
 */
package galbedex.lib.entity;

/**
 * An order.
 */
public class OrderInfo {
	private String orderId;
	private Integer goodsId;
	/**
	 * The amount is kept as the text the server sent. It is not parsed into a number here, so no
	 * rounding happens on the client.
	 */
	private String amount;
	private String payMethod;
	private String status;
	private Long createTime;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Integer getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}
