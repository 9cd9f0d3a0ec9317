/*
 * Extends Resp with one nullable page of Message2 items, held as a MyPage and exposed through a
 * plain getter and setter.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

public final class Message2Resp extends Resp {
    @Nullable
    private MyPage<Message2> data;

@Nullable
    public final MyPage<Message2> getData() {
        return this.data;
    }

    public final void setData(@Nullable MyPage<Message2> data) {
        this.data = data;
    }
}
