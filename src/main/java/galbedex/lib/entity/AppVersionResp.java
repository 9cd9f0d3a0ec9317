/*
 * Pairs the inherited Resp fields with one nullable AppVersion payload, which is read and replaced
 * through a plain getter and setter.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

public final class AppVersionResp extends Resp {
    @Nullable
    private AppVersion data;

@Nullable
    public final AppVersion getData() {
        return this.data;
    }

    public final void setData(@Nullable AppVersion data) {
        this.data = data;
    }
}
