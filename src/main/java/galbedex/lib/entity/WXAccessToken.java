/*
 * Returned by getWeiXinAccessToken for an authorisation code. Its accessToken and openId match the
 * two fields that TencentLoginReq carries for loginByWeiXin, and expiresIn is a Long.
 */
package galbedex.lib.entity;

/**
 * A WeChat access token.
 */
public class WXAccessToken {
	private String accessToken;
	private String openId;
	private Long expiresIn;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public Long getExpiresIn() {
		return expiresIn;
	}

	public void setExpiresIn(Long expiresIn) {
		this.expiresIn = expiresIn;
	}
}
