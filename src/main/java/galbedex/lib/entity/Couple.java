/*
 * The partner record: its own Integer id, the partner's userId, username and nickname, and
 * bindTime as a boxed Long. Every field starts null until it is set, so check it before use or
 * unboxing.
 */
package galbedex.lib.entity;

/**
 * The bound partner.
 */
public class Couple {
	private Integer id;
	private String userId;
	private String username;
	private String nickname;
	private Long bindTime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Long getBindTime() {
		return bindTime;
	}

	public void setBindTime(Long bindTime) {
		this.bindTime = bindTime;
	}
}
