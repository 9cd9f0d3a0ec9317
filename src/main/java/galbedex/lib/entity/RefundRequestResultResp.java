/*
 * Carries one RefundRequestResult as the nullable data payload of a Resp, read and replaced
 * through its getter and setter.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

public final class RefundRequestResultResp extends Resp {
	@Nullable
	private RefundRequestResult data;

	@Nullable
	public final RefundRequestResult getData() {
		return this.data;
	}

	public final void setData(@Nullable RefundRequestResult data) {
		this.data = data;
	}
}
