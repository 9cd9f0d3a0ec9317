/*
 * Holds the nickname and avatar URL reported for a user. TencentLoginReq extends it and adds the
 * open id and access token that are sent at login.
 */
package galbedex.lib.entity;

/**
 * A user authorised by an open platform.
 */
public class OpenPlatformUserInfo {
	private String nickname;
	private String figureUrl;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getFigureUrl() {
		return figureUrl;
	}

	public void setFigureUrl(String figureUrl) {
		this.figureUrl = figureUrl;
	}
}
