package galbedex.lib.entity;

import d0.e_2;

/**
 * Payload is one MyPage of Message2 items, null until setData is called.
 */
public final class Message2Resp extends Resp {
    @e_2
    private MyPage<Message2> data;

@e_2
    public final MyPage<Message2> getData() {
        return this.data;
    }

    public final void setData(@e_2 MyPage<Message2> data) {
        this.data = data;
    }
}
