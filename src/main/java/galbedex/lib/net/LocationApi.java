/*
 * Declares the location calls in three groups. One group reads other users' positions. Another
 * sends the user's own position, either as a single RealtimeLocation or as a batch of
 * LocationPoint. The last handles requests and replies about who may locate whom.
 */
package galbedex.lib.net;

import java.util.List;

import galbedex.lib.entity.LatestLocation;
import galbedex.lib.entity.LocationPoint;
import galbedex.lib.entity.RealtimeLocation;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.net.callback.SimpleRespCallback;
import nvv.location.data.entity.LocationAuthorized;

/**
 * Locating friends, reporting my own position, and who may locate me.
 */
public interface LocationApi {
	void requestFriendCurrentLocation(String observedId, RespDataCallback<LatestLocation> callback);

	void uploadCurrentLocation(RealtimeLocation location, SimpleRespCallback callback);

	void requestLocateFriend(String username, SimpleRespCallback callback);

	void requestUploadLocation(String targetId, SimpleRespCallback callback);

	void getLocationAuthorizedList(RespDataCallback<List<LocationAuthorized>> callback);

	void uploadLocationBatch(List<LocationPoint> list, SimpleRespCallback callback);

	void getLatestLocation(String userId, RespDataCallback<LatestLocation> callback);

	void notifyLocationToHalf(RealtimeLocation location, SimpleRespCallback callback);

	/**
	 * startTime and endTime bound the path, and page and size split it into pages. The answer is a
	 * plain list without a total, unlike MyPage.
	 */
	void getLocationPath(String userId, long startTime, long endTime, int page, int size,
						 RespDataCallback<List<LocationPoint>> callback);

	void getTencentMapWebApiSecretKey(String mapKey, RespDataCallback<String> callback);

	/**
	 * accept carries the answer to an observer's request, and observerId names whose request it
	 * is.
	 */
	void replyLocationRequest(String observerId, boolean accept, SimpleRespCallback callback);
}
