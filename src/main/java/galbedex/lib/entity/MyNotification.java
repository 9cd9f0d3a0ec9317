/*
 * Carries one notification's id, title, content and time in boxed fields, so any of them may stay
 * null. MessageApi's queryUnreadNotifications returns these inside a MyPage.
 */
package galbedex.lib.entity;

/**
 * A notification.
 */
public class MyNotification {
	private Integer id;
	private String title;
	private String content;
	private Long time;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}
}
