/*
 * Request body for loginByQQ and loginByWeiXin: the inherited nickname and avatar URL, plus the
 * open id and access token obtained from the platform.
 */
package galbedex.lib.entity;

/**
 * QQ or WeChat authorisation.
 */
public class TencentLoginReq extends OpenPlatformUserInfo {
	private String openId;
	private String accessToken;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
}
