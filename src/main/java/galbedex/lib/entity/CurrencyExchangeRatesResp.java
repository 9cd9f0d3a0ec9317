package galbedex.lib.entity;

import d0.e_2;

/**
 * Holds the exchange-rates payload; getData returns null until setData is called.
 */
public final class CurrencyExchangeRatesResp extends Resp {
    @e_2
    private CurrencyExchangeRates data;

@e_2
    public final CurrencyExchangeRates getData() {
        return this.data;
    }

    public final void setData(@e_2 CurrencyExchangeRates data) {
        this.data = data;
    }
}
