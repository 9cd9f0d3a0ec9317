/*
 * Returned by queryVersionOnMarketParams: a market name paired with the URL to query for that
 * market, both held as plain strings that may be null.
 */
package galbedex.lib.entity;

/**
 * Where to ask a market for the app's version.
 */
public class QueryVersionOnMarketParams {
	private String market;
	private String url;

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
