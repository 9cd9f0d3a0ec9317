/*
 * Wraps the answer from getCallRemainingDuration as a single Integer that may be null.
 */
package galbedex.lib.entity;

/**
 * Call seconds left.
 */
public class RemainingDuration {
	private Integer remaining;

	public Integer getRemaining() {
		return remaining;
	}

	public void setRemaining(Integer remaining) {
		this.remaining = remaining;
	}
}
