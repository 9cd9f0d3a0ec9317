/*
 * A Parcelable user entry with ids, names and a last location, so it can be passed between
 * components inside a Parcel.
 */
package galbedex.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user I may locate: id is the share relation's id, userId the user's.
 */
public class Friend implements Parcelable {
	private Integer id;
	private String userId;
	private String username;
	private String nickname;
	private LatestLocation location;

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

	public LatestLocation getLocation() {
		return location;
	}

	public void setLocation(LatestLocation location) {
		this.location = location;
	}

	public Friend() {
	}

	/**
	 * This reads in exactly the order that writeToParcel writes; changing one without the other
	 * shifts every later field.
	 */
	protected Friend(Parcel in) {
		// readValue paired with writeValue keeps a null id as null instead of failing on unboxing.
		id = (Integer) in.readValue(Integer.class.getClassLoader());
		userId = in.readString();
		username = in.readString();
		nickname = in.readString();
		// The location travels by Java serialization, which is why LatestLocation is Serializable;
		// a null location stays null.
		location = (LatestLocation) in.readSerializable();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(id);
		dest.writeString(userId);
		dest.writeString(username);
		dest.writeString(nickname);
		dest.writeSerializable(location);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the flags are 0.
		return 0;
	}

	/**
	 * Parcelable needs this static CREATOR to rebuild Friend objects from a Parcel.
	 */
	public static final Creator<Friend> CREATOR = new Creator<Friend>() {
		@Override
		public Friend createFromParcel(Parcel in) {
			return new Friend(in);
		}

		@Override
		public Friend[] newArray(int size) {
			return new Friend[size];
		}
	};
}
