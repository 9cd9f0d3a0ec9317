/*
 * A market release with an Integer version, its name and a Boolean prompt flag. All fields are
 * boxed and start null, so check prompt for null before using it as a condition.
 */
package galbedex.lib.entity;

/**
 * A version of the app on a market; prompt says whether to tell the user.
 */
public class AppVersion {
	private Integer version;
	private String versionName;
	private Boolean prompt;

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public Boolean getPrompt() {
		return prompt;
	}

	public void setPrompt(Boolean prompt) {
		this.prompt = prompt;
	}
}
