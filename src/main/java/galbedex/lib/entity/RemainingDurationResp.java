/*
 * Holds a nullable RemainingDuration as the data payload, in addition to whatever the Resp base
 * class carries.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

public final class RemainingDurationResp extends Resp {
	@Nullable
	private RemainingDuration data;

	@Nullable
	public final RemainingDuration getData() {
		return this.data;
	}

	public final void setData(@Nullable RemainingDuration data) {
		this.data = data;
	}
}
