/*
 * Room queries for one user's LatlngPoint rows: a time-window read ordered oldest first, a bulk
 * insert, and the newest row.
 */
package nvv.location.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvv.location.data.entity.LatlngPoint;

@Dao
public interface LatlngPointDao {
    /**
     * The window is half-open, so start 100 and end 200 take a row at 100 but not one at 200.
     */
    @Query("select * from LatlngPoint where :userId = userId and :startTime <= time and :endTime > time order by time asc")
    @NonNull
    List<LatlngPoint> findList(@NonNull String userId, long startTime, long endTime);

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(@NonNull List<? extends LatlngPoint> list);

    /**
     * Returns null when the user has no rows.
     */
    @Query("select * from LatlngPoint where :userId = userId order by time desc limit 1")
    @Nullable
    LatlngPoint findLatestLatlngPoint(@NonNull String userId);
}
