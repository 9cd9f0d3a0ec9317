/*
 * Returned by getPublicUserInfo for a given user id. Unlike OpenPlatformUserInfo, it carries the
 * id itself and has no login fields.
 */
package galbedex.lib.entity;

/**
 * What anyone may see of a user.
 */
public class PublicUserInfo {
	private String id;
	private String nickname;
	private String figureUrl;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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
