/*
 * Pairs a Resp with a single nullable MockMap payload, exposed through a plain getter and setter.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

public final class SingleMockMapResp extends Resp {
	@Nullable
	private MockMap data;

	@Nullable
	public final MockMap getData() {
		return this.data;
	}

	public final void setData(@Nullable MockMap data) {
		this.data = data;
	}
}
