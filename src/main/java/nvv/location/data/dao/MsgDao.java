package nvv.location.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import nullness.NonNull2;

import nvv.location.data.entity.Msg;

@Dao
public interface MsgDao {
    /**
     * REPLACE overwrites a stored message that has the same id.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NonNull2 List<? extends Msg> list);

    /**
     * Messages belong to a user through targetId. Results come newest first.
     */
    @Query("select * from msg where :userId = targetId order by time desc")
    @NonNull2
    List<Msg> findList(@NonNull2 String userId);

    @Query("delete from msg where :userId = targetId")
    void deleteAll(@NonNull2 String userId);

    @Update
    void update(@NonNull2 List<? extends Msg> list);

    @Update
    void update(@NonNull2 Msg msg);

    /**
     * Any row whose hasRead is not stored as 1 counts as unread.
     */
    @Query("select count(*) from msg where :userId = targetId and hasRead != 1")
    int unreadCount(@NonNull2 String userId);
}
