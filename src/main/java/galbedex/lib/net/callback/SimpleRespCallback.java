/*
 * Reports success, a code and a message for calls that return no data, such as the plain action
 * calls in Api.
 */
package galbedex.lib.net.callback;

import androidx.annotation.NonNull;

public interface SimpleRespCallback extends BaseRespCallback {
	/**
	 * msg is declared non-null, so implementations may use it without checking.
	 */
	void onResponse(boolean success, int code, @NonNull String msg);
}
