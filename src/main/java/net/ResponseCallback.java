package net;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Callback of one HTTP request, called on the main thread.
 */
public interface ResponseCallback<T> {

    /**
     * @param response the raw response, with its body buffered
     * @param data     the converted body of a successful response, null otherwise or when it does not convert
     * @param bizData  the converted error body of an unsuccessful response, null otherwise
     */
    void onResponse(Response<ResponseBody> response, T data, T bizData);

    /**
     * No response came: the connection failed or timed out.
     */
    void onError(Throwable t);
}
