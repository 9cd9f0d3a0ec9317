/*
 * Four text fields of a company's registration: name, credit code, legal person and status, each
 * with a getter and setter. Status is free text, so any check against it compares strings.
 */
package galbedex.lib.entity;

/**
 * A company's registration.
 */
public class CompanyFullInfo {
	private String name;
	private String creditCode;
	private String legalPerson;
	private String status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCreditCode() {
		return creditCode;
	}

	public void setCreditCode(String creditCode) {
		this.creditCode = creditCode;
	}

	public String getLegalPerson() {
		return legalPerson;
	}

	public void setLegalPerson(String legalPerson) {
		this.legalPerson = legalPerson;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
