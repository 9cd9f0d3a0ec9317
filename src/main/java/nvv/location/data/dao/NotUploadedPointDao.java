/*
 * Room queries for one user's NotUploadedPoint rows: a single insert, the newest row, a
 * newest-first batch capped by limit, and a transactional delete of given rows.
 */
package nvv.location.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nvv.location.data.entity.NotUploadedPoint;

@Dao
public interface NotUploadedPointDao {
    /**
     * A row with a clashing primary key is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull NotUploadedPoint notUploadedPoint);

    @Query("select * from notuploadedpoint where userId = :userId order by time desc limit 1")
    @Nullable
    NotUploadedPoint findNewest(@NonNull String userId);

    @Transaction
    @Delete
    void delete(@NonNull List<NotUploadedPoint> list);

    /**
     * Newest first, so limit 3 returns the three latest points, and a user with fewer rows gets a
     * shorter list.
     */
    @Query("select * from notuploadedpoint where userId = :userId order by time desc limit :limit")
    @NonNull
    List<NotUploadedPoint> findList(@NonNull String userId, int limit);
}
