/*
 * Declares the audio-call calls: paged call records, a contact list with single and batch delete,
 * dialling, the remaining call time, and the notices exchanged about a call. Every notice names
 * that call by its channel id.
 */
package galbedex.lib.net;

import java.util.List;

import galbedex.lib.entity.CallRecord;
import galbedex.lib.entity.Contact;
import galbedex.lib.entity.MyPage;
import galbedex.lib.entity.RemainingDuration;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.net.callback.SimpleRespCallback;

/**
 * Audio calls and their contacts.
 */
public interface CallApi {
	/**
	 * page and size select one slice of the records. The MyPage answer also carries the total
	 * count.
	 */
	void getCallRecords(int page, int size, RespDataCallback<MyPage<CallRecord>> callback);

	void getCallContactList(RespDataCallback<List<Contact>> callback);

	void addCallContact(String name, String phone, SimpleRespCallback callback);

	void deleteCallContact(int id, SimpleRespCallback callback);

	void batchDeleteCallContact(List<Integer> ids, SimpleRespCallback callback);

	/**
	 * The channelId passed here is the same value that the notify calls below take for this call.
	 */
	void dial(String phone, boolean anonymous, String channelId, SimpleRespCallback callback);

	void getCallRemainingDuration(RespDataCallback<RemainingDuration> callback);

	void askIfCanCall(String channelId, String phone, SimpleRespCallback callback);

	/**
	 * Besides the yes or no, this notice carries a free-text reason and the user id of the other
	 * party.
	 */
	void notifyIfCanCall(String channelId, String targetUserId, boolean canCall, String reason,
						 SimpleRespCallback callback);

	void notifyAcceptAnswerCall(String targetUserId, String channelId, SimpleRespCallback callback);

	void notifyRefuseAnswerCall(String targetUserId, String channelId, SimpleRespCallback callback);

	/**
	 * duration is a plain int that travels with the end-of-call notice for the given channel.
	 */
	void notifyCallEnd(String targetUserId, String channelId, int duration, SimpleRespCallback callback);

	void notifyCallConnectFail(String targetUserId, String channelId, SimpleRespCallback callback);
}
