/*
 * A plain bean with an id, a name and a price kept as text; it has only getters and setters, so
 * every field starts null.
 */
package galbedex.lib.entity;

/**
 * Physical goods.
 */
public class ActualGoods {
	private Integer id;
	private String name;
	private String price;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}
