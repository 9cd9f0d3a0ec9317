/*
 * Returned by queryClientRefundConfig: whether refunds are open and the day limit that applies
 * after an order. Either field may be null if the server leaves it out.
 */
package galbedex.lib.entity;

/**
 * Whether refunds may be requested, and within how many days of an order.
 */
public class RefundConfig {
	private Boolean enabled;
	private Integer maxDays;

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Integer getMaxDays() {
		return maxDays;
	}

	public void setMaxDays(Integer maxDays) {
		this.maxDays = maxDays;
	}
}
