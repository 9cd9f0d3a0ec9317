/*
 * Room entity for one message row, keyed by id, holding target, type, time, text, extras, a
 * handled value and a read flag.
 */
package nvv.location.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Msg {
    @PrimaryKey
    public int id;
    public String targetId;
    public int type;
    public long time;
    public String title;
    public String content;
    public String extras;
    public int handled;
    public boolean hasRead;
}
