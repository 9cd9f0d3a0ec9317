/*
 * Receives a success flag, a code, a message and the parsed data in a single call.
 */
package galbedex.lib.net.callback;

/**
 * Result of an API call that carries data; data is null when the call failed.
 */
public interface RespDataCallback<T> extends BaseRespCallback {
	void onResponse(boolean success, int code, String msg, T data);
}
