/*
 * Pairs one page of records with a total count held as a Long; getCallRecords and
 * queryUnreadNotifications return their results in it.
 */
package galbedex.lib.entity;

import java.util.List;

/**
 * One page of records.
 */
public class MyPage<T> {
	private List<T> records;
	private Long total;

	public List<T> getRecords() {
		return records;
	}

	public void setRecords(List<T> records) {
		this.records = records;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}
}
