/*
 * A message with an id, title, content, time and a boxed hasRead flag. getHasRead may return null,
 * so handle null explicitly rather than unboxing it in a condition.
 */
package galbedex.lib.entity;

/**
 * A message of the second message box.
 */
public class Message2 {
	private Integer id;
	private String title;
	private String content;
	private Long time;
	private Boolean hasRead;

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

	public Boolean getHasRead() {
		return hasRead;
	}

	public void setHasRead(Boolean hasRead) {
		this.hasRead = hasRead;
	}
}
