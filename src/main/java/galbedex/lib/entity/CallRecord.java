/*
 * One call record with its own id, the other party's user id and name, a duration and a time. All
 * fields are boxed, so an unset value is null rather than zero; check duration and time before
 * unboxing them.
 */
package galbedex.lib.entity;

/**
 * One call.
 */
public class CallRecord {
	private Integer id;
	private String targetUserId;
	private String username;
	private Integer duration;
	private Long time;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTargetUserId() {
		return targetUserId;
	}

	public void setTargetUserId(String targetUserId) {
		this.targetUserId = targetUserId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Integer getDuration() {
		return duration;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}
}
