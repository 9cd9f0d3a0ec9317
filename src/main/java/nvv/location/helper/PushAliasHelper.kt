package nvv.location.helper

import android.content.Context
import galbedex.lib.MKMP

/**
 * The push alias of a user is the user id; it is removed on logout so that the device gets no more
 * pushes meant for that user.
 */
object PushAliasHelper {
    fun removeAlias(context: Context, userId: String) {
        MKMP.instance.api().deleteJPushAlias(userId, null, null)
    }
}
