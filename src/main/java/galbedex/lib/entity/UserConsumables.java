/*
 * Returned by queryUserConsumables: a consumable type and the count left. consumeConsumables takes
 * the same kind of type string.
 */
package galbedex.lib.entity;

/**
 * Consumables a user has left.
 */
public class UserConsumables {
	private String type;
	private Integer remaining;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getRemaining() {
		return remaining;
	}

	public void setRemaining(Integer remaining) {
		this.remaining = remaining;
	}
}
