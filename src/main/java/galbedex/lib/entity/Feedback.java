/*
 * Two text fields, the feedback content and a contact, each with a getter and setter; both start
 * null.
 */
package galbedex.lib.entity;

/**
 * Feedback text and the sender's contact.
 */
public class Feedback {
	private String content;
	private String contact;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}
}
