/*
 * Adds an authCode to the fields inherited from OpenPlatformUserInfo, so one object carries both.
 */
package galbedex.lib.entity;

/**
 * DouYin authorisation.
 */
public class DouYinLoginReq extends OpenPlatformUserInfo {
	private String authCode;

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
}
