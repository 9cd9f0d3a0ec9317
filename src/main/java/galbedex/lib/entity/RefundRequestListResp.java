/*
 * Wraps a list of RefundRequest items as the data payload of a Resp; the list may be null, so
 * callers check before iterating.
 */
package galbedex.lib.entity;

import androidx.annotation.Nullable;
import nvv.location.data.entity.Resp;

import java.util.List;

public final class RefundRequestListResp extends Resp {
	@Nullable
	private List<RefundRequest> data;

	@Nullable
	public final List<RefundRequest> getData() {
		return this.data;
	}

	public final void setData(@Nullable List<RefundRequest> data) {
		this.data = data;
	}
}
