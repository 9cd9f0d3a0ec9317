/*
 * Reports only whether the call succeeded; checkTokenExpires uses it.
 */
package galbedex.lib.net.callback;

public interface ResultCallback extends BaseRespCallback {
	void onResult(boolean success);
}
