/*
 * Lazily builds one Room database named mlocation.db and hands out one cached data source per
 * table, each wrapping that database's DAO. Every public getter locks this object, so the database
 * and each source are created at most once even under concurrent calls. The application context is
 * passed to Room, so no activity context is kept.
 */
package nvv.location.data.source

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import nvv.location.data.source.local.AppDatabase
import nvv.location.data.source.local.LatlngPointDataSource
import nvv.location.data.source.local.MsgDataSource
import nvv.location.data.source.local.NotUploadedPointDataSource

object DataSourceManager {
    private var database: AppDatabase? = null

    /**
     * Builds the database and caches it in database; getDatabase is its only caller.
     */
    private fun createDatabase(context: Context): AppDatabase {
        val result = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java, "mlocation.db"
        )
            .addMigrations(MIGRATION_1_2)
            .build()
        database = result
        return result
    }

    // No schema changes between these versions
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        // An empty body lets Room move a version 1 database to version 2 without altering any
        // table.
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    /**
     * Not locked itself; it relies on being called only from inside the synchronized getters
     * below.
     */
    private fun getDatabase(context: Context): AppDatabase {
        return if (null == database) {
            createDatabase(context)
        } else {
            database!!
        }

    }

    private var latlngPointDataSource: LatlngPointDataSource? = null

    /**
     * Creates the source on the first call and returns the same instance afterward, so the context
     * matters only on that first call.
     */
    fun getLatlngPointDataSource(context: Context): LatlngPointDataSource {
        synchronized(this) {
            return latlngPointDataSource
                ?: LatlngPointDataSource(getDatabase(context).latlngPointDao()).also {
                    latlngPointDataSource = it
                }
        }
    }

    private var notUploadedPointDataSource: NotUploadedPointDataSource? = null

    fun getNotUploadedPointDataSource(context: Context): NotUploadedPointDataSource {
        synchronized(this) {
            return notUploadedPointDataSource
                ?: NotUploadedPointDataSource(getDatabase(context).notUploadedPointDao()).also {
                    notUploadedPointDataSource = it
                }
        }
    }

    private var msgDataSource: MsgDataSource? = null

    fun getMsgDataSource(context: Context): MsgDataSource {
        synchronized(this) {
            return msgDataSource
                ?: MsgDataSource(getDatabase(context).msgDao()).also {
                    msgDataSource = it
                }
        }
    }

}
