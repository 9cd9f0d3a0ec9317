/*
 * Holds one map from currency code to rate; the getter returns the stored map itself, so any edit
 * made through it changes this object.
 */
package galbedex.lib.entity;

import java.util.Map;

/**
 * Rates of each currency code against one base.
 */
public class CurrencyExchangeRates {
	private Map<String, Double> conversionRates;

	public Map<String, Double> getConversionRates() {
		return conversionRates;
	}

	public void setConversionRates(Map<String, Double> conversionRates) {
		this.conversionRates = conversionRates;
	}
}
