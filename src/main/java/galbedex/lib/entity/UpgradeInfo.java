/*
 * Describes an available app upgrade: where the package can be downloaded, its checksum, size,
 * version numbers, release notes and whether installing it is mandatory. The Gson SerializedName
 * annotation shows the object is mapped to JSON, where each field uses its own name as the key
 * except packageName. Every field is a nullable boxed or String type, so a missing key leaves null
 * rather than zero or false, except for force.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class UpgradeInfo {
	@Nullable
	private String apkMd5;
	@Nullable
	private String apkUrl;
	@Nullable
	private String channel;
	@Nullable
	private Long fileSize;
	/**
	 * Starts as false, so a fresh object reports a non-forced upgrade; setForce(null) can still
	 * replace it, so getForce() may return null.
	 */
	@Nullable
	private Boolean force = Boolean.FALSE;
	@Nullable
	private String newFeature;
	/**
	 * Mapped to the JSON key "appId" instead of "packageName", in both reading and writing.
	 */
	@SerializedName("appId")
	@Nullable
	private String packageName;
	@Nullable
	private Long publishTime;
	@Nullable
	private Integer versionCode;
	@Nullable
	private String versionName;

	@Nullable
	public final String getApkMd5() {
		return this.apkMd5;
	}

	@Nullable
	public final String getApkUrl() {
		return this.apkUrl;
	}

	@Nullable
	public final String getChannel() {
		return this.channel;
	}

	@Nullable
	public final Long getFileSize() {
		return this.fileSize;
	}

	@Nullable
	public final Boolean getForce() {
		return this.force;
	}

	@Nullable
	public final String getNewFeature() {
		return this.newFeature;
	}

	@Nullable
	public final String getPackageName() {
		return this.packageName;
	}

	@Nullable
	public final Long getPublishTime() {
		return this.publishTime;
	}

	@Nullable
	public final Integer getVersionCode() {
		return this.versionCode;
	}

	@Nullable
	public final String getVersionName() {
		return this.versionName;
	}

	public final void setApkMd5(@Nullable String apkMd5) {
		this.apkMd5 = apkMd5;
	}

	public final void setApkUrl(@Nullable String apkUrl) {
		this.apkUrl = apkUrl;
	}

	public final void setChannel(@Nullable String channel) {
		this.channel = channel;
	}

	public final void setFileSize(@Nullable Long fileSize) {
		this.fileSize = fileSize;
	}

	public final void setForce(@Nullable Boolean force) {
		this.force = force;
	}

	public final void setNewFeature(@Nullable String newFeature) {
		this.newFeature = newFeature;
	}

	public final void setPackageName(@Nullable String packageName) {
		this.packageName = packageName;
	}

	public final void setPublishTime(@Nullable Long publishTime) {
		this.publishTime = publishTime;
	}

	public final void setVersionCode(@Nullable Integer versionCode) {
		this.versionCode = versionCode;
	}

	public final void setVersionName(@Nullable String versionName) {
		this.versionName = versionName;
	}
}
