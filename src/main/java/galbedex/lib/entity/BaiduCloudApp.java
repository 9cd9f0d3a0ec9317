/*
 * A pair of text credentials, an id and a key, with plain accessors; either may be null until it
 * is set.
 */
package galbedex.lib.entity;

/**
 * Keys of a Baidu cloud app.
 */
public class BaiduCloudApp {
	private String appId;
	private String appKey;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
}
