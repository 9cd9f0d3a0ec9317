/*
 * Declares the friend and partner calls. deleteFriend and unbindCouple take int user ids, while
 * the other calls take strings, such as the username in bindCouple and reqUserId in the reply.
 * seekHelp sends a LatestLocation to every listed id.
 */
package galbedex.lib.net;

import java.util.List;

import galbedex.lib.entity.Couple;
import galbedex.lib.entity.Friend;
import galbedex.lib.entity.LatestLocation;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.net.callback.SimpleRespCallback;

/**
 * Friends I may locate, help requests, and the bound partner.
 */
public interface FriendPairApi {
	void getFriendList(RespDataCallback<List<Friend>> callback);

	void deleteFriend(int userId, SimpleRespCallback callback);

	void seekHelp(List<String> ids, LatestLocation location, SimpleRespCallback callback);

	void getCouple(RespDataCallback<Couple> callback);

	void bindCouple(String username, SimpleRespCallback callback);

	void unbindCouple(int userId, SimpleRespCallback callback);

	void replyBindCoupleRequest(String reqUserId, boolean agree, SimpleRespCallback callback);

	void pokeCouple(SimpleRespCallback callback);
}
