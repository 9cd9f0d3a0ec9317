/*
 * Declares the calls for two kinds of message, Msg and Message2, each with its own unread query
 * and mark-read call. It also covers notifications and the GeTui and JPush push aliases.
 */
package galbedex.lib.net;

import java.util.List;

import galbedex.lib.entity.Message2;
import galbedex.lib.entity.MyNotification;
import galbedex.lib.entity.MyPage;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.net.callback.SimpleRespCallback;
import nvv.location.data.entity.Msg;

/**
 * Messages, notifications and push aliases.
 */
public interface MessageApi {
	void deleteGeTuiPushAlias(String alias, String withoutCid, SimpleRespCallback callback);

	void deleteGeTuiPushAliasByCid(String cid, String alias, SimpleRespCallback callback);

	void deleteJPushAlias(String alias, String withoutRegId, SimpleRespCallback callback);

	void getUnreadMessages(int page, int size, RespDataCallback<List<Msg>> callback);

	void getUnreadMessages2(int page, int size, RespDataCallback<List<Message2>> callback);

	void markNotificationAsRead(List<Integer> ids, SimpleRespCallback callback);

	/**
	 * Unlike the two unread-message queries, this one answers with a MyPage, so a total comes back
	 * as well.
	 */
	void queryUnreadNotifications(int page, int size, RespDataCallback<MyPage<MyNotification>> callback);

	void setGeTuiPushAlias(String cid, String alias, SimpleRespCallback callback);

	void markMessage2Read(List<Integer> ids, SimpleRespCallback callback);

	/**
	 * markMessageRead is overloaded, once for a list of ids and once for a single id.
	 */
	void markMessageRead(List<Integer> ids, SimpleRespCallback callback);

	void markMessageRead(int id, SimpleRespCallback callback);
}
