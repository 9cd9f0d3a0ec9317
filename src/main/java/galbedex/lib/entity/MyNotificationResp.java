/*
 * Extends Resp with a nullable MyPage of MyNotification entries; callers must handle null, because
 * setData accepts it and the field has no default.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

public final class MyNotificationResp extends Resp {
    @Nullable
    private MyPage<MyNotification> data;

@Nullable
    public final MyPage<MyNotification> getData() {
        return this.data;
    }

    public final void setData(@Nullable MyPage<MyNotification> data) {
        this.data = data;
    }
}
