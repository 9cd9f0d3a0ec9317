package galbedex.lib.entity;

import d0.e_2;

/**
 * Holds the AppVersion payload; getData returns null until setData is called.
 */
public final class AppVersionResp extends Resp {
    @e_2
    private AppVersion data;

@e_2
    public final AppVersion getData() {
        return this.data;
    }

    public final void setData(@e_2 AppVersion data) {
        this.data = data;
    }
}
