/*
 * Runs each NotUploadedPointDao call on an injected dispatcher through withContext, suspending the
 * caller until the DAO returns. The class holds no state beyond the DAO and the dispatcher.
 */
package nvv.location.data.source.local

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nvv.location.data.dao.NotUploadedPointDao
import nvv.location.data.entity.NotUploadedPoint

class NotUploadedPointDataSource(
    private val dao: NotUploadedPointDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun insert(point: NotUploadedPoint): Unit = withContext(ioDispatcher) {
        dao.insert(point)
    }

    suspend fun delete(list: List<NotUploadedPoint>): Unit = withContext(ioDispatcher) {
        dao.delete(list)
    }

    /**
     * userId and limit go to the DAO unchanged, with no check here.
     */
    suspend fun findList(userId: String, limit: Int) = withContext(ioDispatcher) {
        dao.findList(userId, limit)
    }

    suspend fun findNewest(userId: String) = withContext(ioDispatcher) {
        dao.findNewest(userId)
    }
}
