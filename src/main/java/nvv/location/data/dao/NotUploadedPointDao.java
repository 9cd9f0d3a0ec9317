package nvv.location.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import nullness.NonNull2;
import nullness.Nullable2;

import nvv.location.data.entity.NotUploadedPoint;

@Dao
public interface NotUploadedPointDao {
    /**
     * REPLACE lets a point with an existing primary key overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull2 NotUploadedPoint notUploadedPoint);

    @Query("select * from notuploadedpoint where userId = :userId order by time desc limit 1")
    @Nullable2
    NotUploadedPoint findNewest(@NonNull2 String userId);

    /**
     * All rows in the list are deleted in one transaction.
     */
    @Transaction
    @Delete
    void delete(@NonNull2 List<NotUploadedPoint> list);

    /**
     * Returns at most limit rows, newest first. Older points wait for a later call.
     */
    @Query("select * from notuploadedpoint where userId = :userId order by time desc limit :limit")
    @NonNull2
    List<NotUploadedPoint> findList(@NonNull2 String userId, int limit);
}
