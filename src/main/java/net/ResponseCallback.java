package net;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Answer of an HTTP call: the response with its body and its error body converted to T (null when
 * absent or unconvertible), or the failure that left no response.
 */
public interface ResponseCallback<T> {
	void onResponse(Response<ResponseBody> response, T data, T bizData);

	void onError(Throwable t);
}
