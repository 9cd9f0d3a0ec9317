/*
 * Gives every callback an optional hook for the raw Retrofit response. The empty default lets
 * implementations ignore it.
 */
package galbedex.lib.net.callback;

import androidx.annotation.NonNull;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Shared by the API callbacks: the raw HTTP response, handed over after the result.
 */
public interface BaseRespCallback {
	default void onOriginResponse(@NonNull Response<ResponseBody> response) {
	}
}
