/*
 * Supplies MKMP with what it needs at start: the pay methods, the app's store, any ad overrides,
 * and two lists of request filters. Because it extends InitCallback, the same object is also told
 * the outcome through onInitComplete.
 */
package galbedex.lib.iter;

import com.tencent.mmkv.MMKV;

import org.nordaren.easyads.CustomAdConfig;

import java.util.List;

/**
 * What the app hands MKMP at initialisation; onInitComplete hears the outcome.
 */
public interface InitDataProvider extends InitCallback {
	List<String> supportPayMethods();

	/**
	 * The app's own store.
	 */
	MMKV mmkv();

	/**
	 * Answers that override MKMP's own ad settings, or null.
	 */
	CustomAdConfig adConfig();

	/**
	 * Parts of the app info the server may leave out, e.g. "ipGeoInfo".
	 */
	List<String> getAppInfoFiltering();

	List<String> getSupportedAdRequestTypes();
}
