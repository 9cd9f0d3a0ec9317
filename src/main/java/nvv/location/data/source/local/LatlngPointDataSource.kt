/*
 * Runs each LatlngPoint query on the IO dispatcher, so callers on the main thread suspend instead
 * of blocking. The today query derives its bounds from the current clock.
 */
package nvv.location.data.source.local

import utils.TimeUtils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nvv.location.data.dao.LatlngPointDao
import nvv.location.data.entity.LatlngPoint

/**
 * Concrete implementation of a data source as a db.
 */
class LatlngPointDataSource internal constructor(
    private val dao: LatlngPointDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Returns whatever dao.insertAll returns.
     */
    suspend fun insert(list: List<LatlngPoint>) = withContext(ioDispatcher) {
        dao.insertAll(list)
    }

    suspend fun findLatestLatlngPoint(userId: String): LatlngPoint? {
        return withContext(ioDispatcher) {
            dao.findLatestLatlngPoint(userId)
        }
    }

    suspend fun findTodayList(userId: String): List<LatlngPoint> {
        return withContext(ioDispatcher) {
            val startTime = TimeUtils.getDayStart(System.currentTimeMillis())
            // Day start plus 86,400,000 ms minus 1,000 ms: for a start of 0 the end is 86,399,000,
            // one second before the next day begins.
            val endTime = startTime + 24 * 60 * 60 * 1000 - 1000
            dao.findList(userId, startTime, endTime)
        }
    }

    suspend fun findList(userId: String, startTime: Long, endTime: Long): List<LatlngPoint> {
        return withContext(ioDispatcher) {
            dao.findList(userId, startTime, endTime)
        }
    }
}
