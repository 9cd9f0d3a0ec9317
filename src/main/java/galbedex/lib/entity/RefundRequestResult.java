/*
 * Returned by requestRefund: the id given to the new request and its status, the same pair of
 * values that RefundRequest carries.
 */
package galbedex.lib.entity;

/**
 * The answer to a refund request.
 */
public class RefundRequestResult {
	private Integer id;
	private String status;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
