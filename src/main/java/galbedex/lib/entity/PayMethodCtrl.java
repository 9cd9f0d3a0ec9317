/*
 * Pairs a pay method name with a Boolean switch. getPayMethodCtrl returns a list of these, and
 * enabled may be null when it is not set.
 */
package galbedex.lib.entity;

/**
 * Whether a pay method is offered.
 */
public class PayMethodCtrl {
	private String payMethod;
	private Boolean enabled;

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
}
