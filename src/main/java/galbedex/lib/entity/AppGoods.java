/*
 * A bean for goods with an id, a name and two prices held as text, so any comparison or arithmetic
 * on the prices needs parsing first.
 */
package galbedex.lib.entity;

/**
 * Goods sold in the app; checked is the local selection and is not sent.
 */
public class AppGoods {
	private Integer id;
	private String name;
	private String nowPrice;
	private String originPrice;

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

	public String getNowPrice() {
		return nowPrice;
	}

	public void setNowPrice(String nowPrice) {
		this.nowPrice = nowPrice;
	}

	public String getOriginPrice() {
		return originPrice;
	}

	public void setOriginPrice(String originPrice) {
		this.originPrice = originPrice;
	}

	/**
	 * Because the field is transient, Java serialization and mappers that honour the modifier skip
	 * it, and it starts false in every new or deserialized object.
	 */
	private transient boolean checked;

	public boolean getChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
