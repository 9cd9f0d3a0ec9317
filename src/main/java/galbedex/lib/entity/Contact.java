/*
 * A name and a phone number, both held as text, with getters and setters; either may be null.
 */
package galbedex.lib.entity;

/**
 * A call contact.
 */
public class Contact {
	private String name;
	private String phone;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
