/*
 * A position made of lat, lng, address, accuracy, speed and time, all boxed so that unset values
 * are null.
 */
package galbedex.lib.entity;

import java.io.Serializable;

/**
 * A user's last known position; time in epoch ms.
 */
public class LatestLocation implements Serializable {
	/**
	 * The class is Serializable without an explicit serialVersionUID, so adding, removing or
	 * retyping a field changes the computed id, and bytes serialized earlier no longer read.
	 */
	private Double lat;
	private Double lng;
	private String address;
	private Float accuracy;
	private Float speed;
	private Long time;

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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}
}
