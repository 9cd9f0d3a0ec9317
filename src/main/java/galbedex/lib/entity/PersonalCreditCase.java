/*
 * Result of queryPersonalCredit: a session string, which completePersonalCreditQuery takes back,
 * and a count of cases that may be null.
 */
package galbedex.lib.entity;

/**
 * A personal credit query.
 */
public class PersonalCreditCase {
	private String session;
	private Integer caseCount;

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public Integer getCaseCount() {
		return caseCount;
	}

	public void setCaseCount(Integer caseCount) {
		this.caseCount = caseCount;
	}
}
