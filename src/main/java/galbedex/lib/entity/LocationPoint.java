/*
 * A track point with a Long id, the owner's userId, latitude and longitude, time, accuracy and
 * speed. All fields are boxed and may be null. Unlike the Integer ids of the other entities here,
 * this id is a Long, so take care with conversions when matching them.
 */
package galbedex.lib.entity;

/**
 * One point of a track; field names match LatlngPoint, which it is copied into.
 */
public class LocationPoint {
	private Long id;
	private String userId;
	private Double lat;
	private Double lng;
	private Long time;
	private Float accuracy;
	private Float speed;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Double getLat() {
		return lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public Double getLng() {
		return lng;
	}

	public void setLng(Double lng) {
		this.lng = lng;
	}

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public Float getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(Float accuracy) {
		this.accuracy = accuracy;
	}

	public Float getSpeed() {
		return speed;
	}

	public void setSpeed(Float speed) {
		this.speed = speed;
	}
}
