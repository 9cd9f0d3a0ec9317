/*
 * Result of both authPwdLoginDevice and getAuthedPwdLoginDevice: a device id and the time it was
 * authorised, both of which may be null.
 */
package galbedex.lib.entity;

/**
 * A device allowed to log in with a password.
 */
public class PwdLoginAuthedDevInfo {
	private String deviceId;
	private Long authTime;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public Long getAuthTime() {
		return authTime;
	}

	public void setAuthTime(Long authTime) {
		this.authTime = authTime;
	}
}
