/*
 * One entry from queryRefundRequests. requestRefund sends only the orderId and the reason; the id,
 * status and createTime fields come back from the server.
 */
package galbedex.lib.entity;

/**
 * A refund request.
 */
public class RefundRequest {
	private Integer id;
	private String orderId;
	private String reason;
	private String status;
	private Long createTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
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
