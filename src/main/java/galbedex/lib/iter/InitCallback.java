/*
 * Receives the InitResult when initialisation finishes. InitDataProvider extends this interface,
 * so whoever supplies the start-up data also hears the result.
 */
package galbedex.lib.iter;

import galbedex.lib.entity.InitResult;

public interface InitCallback {
	void onInitComplete(InitResult result);
}
