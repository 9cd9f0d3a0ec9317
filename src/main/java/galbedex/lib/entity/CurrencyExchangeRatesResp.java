/*
 * Extends Resp with a single nullable CurrencyExchangeRates payload; the getter returns the stored
 * reference and the setter overwrites it without any check.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

public final class CurrencyExchangeRatesResp extends Resp {
    @Nullable
    private CurrencyExchangeRates data;

@Nullable
    public final CurrencyExchangeRates getData() {
        return this.data;
    }

    public final void setData(@Nullable CurrencyExchangeRates data) {
        this.data = data;
    }
}
