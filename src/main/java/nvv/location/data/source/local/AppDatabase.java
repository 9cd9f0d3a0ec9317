/*
 * Room database declaration joining the three entity tables at schema version 1 and exposing one
 * DAO per table. Room builds the concrete class, and the listed converter class maps field types
 * SQLite cannot store directly.
 */
package nvv.location.data.source.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import androidx.annotation.NonNull;

import galbedex.lib.converter.DataConverter;

import nvv.location.data.dao.LatlngPointDao;
import nvv.location.data.dao.MsgDao;
import nvv.location.data.dao.NotUploadedPointDao;
import nvv.location.data.entity.LatlngPoint;
import nvv.location.data.entity.Msg;
import nvv.location.data.entity.NotUploadedPoint;

/**
 * With exportSchema false, no schema file is written for this version.
 */
@Database(entities = {LatlngPoint.class, NotUploadedPoint.class, Msg.class}, version = 1, exportSchema = false)
@TypeConverters(DataConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    @NonNull
    public abstract LatlngPointDao latlngPointDao();

    @NonNull
    public abstract NotUploadedPointDao notUploadedPointDao();

    @NonNull
    public abstract MsgDao msgDao();
}
