/*
 * Returned by placeOrder. ApiImpl.placeOrder puts a non-null orderId into MKMP's order cache as a
 * paying order before the caller's callback sees this object.
 */
package galbedex.lib.entity;

/**
 * What a payment provider needs to pay a placed order.
 */
public class PaymentData {
	private String orderId;
	private String payMethod;
	private String paymentBody;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getPaymentBody() {
		return paymentBody;
	}

	public void setPaymentBody(String paymentBody) {
		this.paymentBody = paymentBody;
	}
}
