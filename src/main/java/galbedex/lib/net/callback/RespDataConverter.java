/*
 * Pairs a parser with the callback it feeds. Subclasses implement convert for their own type, and
 * the callback may be null when nobody waits for the answer.
 */
package galbedex.lib.net.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns the data part of a response (JSON text, or the bare text of a string or number) into T
 * and hands the result to the callback.
 */
public abstract class RespDataConverter<T> {
	@Nullable
	private final RespDataCallback<T> callback;

	public RespDataConverter(@Nullable RespDataCallback<T> callback) {
		this.callback = callback;
	}

	@Nullable
	public RespDataCallback<T> getCallback() {
		return callback;
	}

	public abstract T convert(@NonNull String json);
}
