package galbedex.lib.entity;

import d0.e_2;

/**
 * Holds the QueryVersionOnMarketParams payload; null until setData is called.
 */
public final class QueryVersionOnMarketParamsResp extends Resp {
    @e_2
    private QueryVersionOnMarketParams data;

@e_2
    public final QueryVersionOnMarketParams getData() {
        return this.data;
    }

    public final void setData(@e_2 QueryVersionOnMarketParams data) {
        this.data = data;
    }
}
