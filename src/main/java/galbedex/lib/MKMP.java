/*
 * Declares the library's facade: a single MKMPImpl sits behind the interface. It offers accessors
 * for the API client, MMKV store, order cache, theme, channel and client id, switches for debug
 * mode and logging, policy consent, ad setup, IP location and an IO-thread runner.
 */
package galbedex.lib;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.util.Map;

import galbedex.lib.entity.LocationOption;
import galbedex.lib.entity.Theme;
import galbedex.lib.helper.MarketVersionChecker;
import galbedex.lib.impl.MKMPImpl;
import galbedex.lib.iter.InitDataProvider;
import galbedex.lib.iter.OrderCache;
import galbedex.lib.net.Api;

/**
 * The library's entry point, one per process: MKMP.instance or MKMP.getInstance().
 */
public interface MKMP {
	/**
	 * Interface fields are static and final, so this one object is built when MKMP is first
	 * loaded, before initialize is called.
	 */
	MKMP instance = new MKMPImpl();

	static MKMP getInstance() {
		return instance;
	}

	/**
	 * Starts the library: checks the app's identity, sets up the security kits with key, then loads
	 * the app info; provider hears the outcome.
	 */
	void initialize(Application application, String key, InitDataProvider provider);

	Api api();

	long appFirstRunTimestamp();

	boolean canShowAd();

	String channel();

	Context context();

	InitDataProvider getAppInfoProvider();

	String getClientId();

	Map<String, String> getCurrencyCnNames();

	LocationOption getLocationOption();

	MMKV getMMKV();

	MarketVersionChecker getMarketVersionChecker();

	OrderCache getOrderCache();

	Theme getTheme();

	void setTheme(Theme theme);

	/**
	 * The return type is a boxed Boolean, so callers should allow for null before unboxing.
	 */
	Boolean hasSimCard();

	void initEasyAds();

	boolean isDebugMode();

	void setDebugMode(boolean debugMode);

	boolean isLogEnabled();

	void setLogEnabled(boolean logEnabled);

	boolean isPolicyAgreed();

	void submitPolicyAgreed(boolean force);

	void locateByIp();

	void runOnIoThread(Runnable runnable);
}
