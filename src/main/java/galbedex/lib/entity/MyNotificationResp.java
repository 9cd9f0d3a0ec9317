package galbedex.lib.entity;

import d0.e_2;

/**
 * Payload is one MyPage of MyNotification items, null until setData is called.
 */
public final class MyNotificationResp extends Resp {
    @e_2
    private MyPage<MyNotification> data;

@e_2
    public final MyPage<MyNotification> getData() {
        return this.data;
    }

    public final void setData(@e_2 MyPage<MyNotification> data) {
        this.data = data;
    }
}
