/*
 * Wraps a nullable UserConsumables object as the data payload of a Resp, with a getter and setter
 * over it.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

public final class UserConsumablesResp extends Resp {
	@Nullable
	private UserConsumables data;

	@Nullable
	public final UserConsumables getData() {
		return this.data;
	}

	public final void setData(@Nullable UserConsumables data) {
		this.data = data;
	}
}
