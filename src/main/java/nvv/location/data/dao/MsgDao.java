/*
 * Room queries for Msg rows keyed by targetId: bulk insert and update, a newest-first listing,
 * deletion of one target's messages, and a count of unread ones.
 */
package nvv.location.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

import androidx.annotation.NonNull;

import nvv.location.data.entity.Msg;

@Dao
public interface MsgDao {
    /**
     * Runs in one transaction, and a row whose id already exists is replaced rather than rejected.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NonNull List<? extends Msg> list);

    @Query("select * from msg where :userId = targetId order by time desc")
    @NonNull
    List<Msg> findList(@NonNull String userId);

    @Query("delete from msg where :userId = targetId")
    void deleteAll(@NonNull String userId);

    @Update
    void update(@NonNull List<? extends Msg> list);

    @Update
    void update(@NonNull Msg msg);

    /**
     * Room stores the boolean hasRead as 0 or 1, so this counts every row of the target not marked
     * read.
     */
    @Query("select count(*) from msg where :userId = targetId and hasRead != 1")
    int unreadCount(@NonNull String userId);
}
