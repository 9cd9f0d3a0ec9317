/*
 * Answer from preLoginCheck. verifyCodeRequired is a Boolean object, so callers must handle null
 * as well as true and false.
 */
package galbedex.lib.entity;

/**
 * Whether logging in with this phone number needs an SMS code.
 */
public class PreLoginCheckResult {
	private Boolean verifyCodeRequired;

	public Boolean getVerifyCodeRequired() {
		return verifyCodeRequired;
	}

	public void setVerifyCodeRequired(Boolean verifyCodeRequired) {
		this.verifyCodeRequired = verifyCodeRequired;
	}
}
