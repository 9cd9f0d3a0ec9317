/*
 * Runs each MsgDao call through withContext on the injected dispatcher, so a caller on any thread
 * suspends while the DAO work runs there and then resumes with its result. The class keeps no
 * state and needs no call order.
 */
package nvv.location.data.source.local

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nvv.location.data.dao.MsgDao
import nvv.location.data.entity.Msg

class MsgDataSource(
    private val dao: MsgDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun insert(list: List<Msg>): Unit = withContext(ioDispatcher) {
        dao.insertAll(list)
    }

    suspend fun deleteAll(userId: String): Unit = withContext(ioDispatcher) {
        dao.deleteAll(userId)
    }

    suspend fun update(msg: Msg): Unit = withContext(ioDispatcher) {
        dao.update(msg)
    }

    suspend fun update(list: List<Msg>): Unit = withContext(ioDispatcher) {
        dao.update(list)
    }

    /**
     * The return type is inferred from the DAO method, so changing that method changes this
     * signature too.
     */
    suspend fun findList(userId: String) = withContext(ioDispatcher) {
        dao.findList(userId)
    }

    suspend fun unreadCount(userId: String) = withContext(ioDispatcher) {
        dao.unreadCount(userId)
    }
}
