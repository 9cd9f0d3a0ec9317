/*
 * Extends Resp with a nullable QueryVersionOnMarketParams payload; the field starts as null and
 * the setter replaces the reference without any check or copy.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

public final class QueryVersionOnMarketParamsResp extends Resp {
    @Nullable
    private QueryVersionOnMarketParams data;

@Nullable
    public final QueryVersionOnMarketParams getData() {
        return this.data;
    }

    public final void setData(@Nullable QueryVersionOnMarketParams data) {
        this.data = data;
    }
}
