/*
 * Holds a nullable WXAccessToken as the data payload of a Resp, read and replaced through one
 * getter and setter.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

public final class WXAccessTokenResp extends Resp {
	@Nullable
	private WXAccessToken data;

	@Nullable
	public final WXAccessToken getData() {
		return this.data;
	}

	public final void setData(@Nullable WXAccessToken data) {
		this.data = data;
	}
}
