/*
 * Turns each Api call into one request through BaseApiImpl, usually postFormWithEncryptedData with
 * a path, a payload (a map, an object, a bare string or null), a failure message and a converter
 * or callback. Location, friend, message, call and credit calls are forwarded to sub-API objects
 * built with this instance. This instance holds the shared state: the key stored by initialize,
 * the InitResult and AppInfo slots, one Gson, and a main-thread Handler that Retrofit posts
 * callbacks through.
 */
package galbedex.lib.net.impl;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import galbedex.lib.MKMP;
import galbedex.lib.entity.ActualGoods;
import galbedex.lib.entity.AppGoods;
import galbedex.lib.entity.AppVersion;
import galbedex.lib.entity.BaiduCloudApp;
import galbedex.lib.entity.CallRecord;
import galbedex.lib.entity.CompanyFullInfo;
import galbedex.lib.entity.Contact;
import galbedex.lib.entity.Couple;
import galbedex.lib.entity.CurrencyExchangeRates;
import galbedex.lib.entity.DouYinAccessToken;
import galbedex.lib.entity.DouYinLoginReq;
import galbedex.lib.entity.Feedback;
import galbedex.lib.entity.Friend;
import galbedex.lib.entity.InitResult;
import galbedex.lib.entity.LatestLocation;
import galbedex.lib.entity.LocationPoint;
import galbedex.lib.entity.Message2;
import galbedex.lib.entity.MyNotification;
import galbedex.lib.entity.MyPage;
import galbedex.lib.entity.OrderInfo;
import galbedex.lib.entity.PayMethodCtrl;
import galbedex.lib.entity.PaymentData;
import galbedex.lib.entity.PersonalCreditCase;
import galbedex.lib.entity.PreLoginCheckResult;
import galbedex.lib.entity.PublicUserInfo;
import galbedex.lib.entity.PwdLoginAuthedDevInfo;
import galbedex.lib.entity.QueryVersionOnMarketParams;
import galbedex.lib.entity.RealtimeLocation;
import galbedex.lib.entity.RefundConfig;
import galbedex.lib.entity.RefundRequest;
import galbedex.lib.entity.RefundRequestResult;
import galbedex.lib.entity.RemainingDuration;
import galbedex.lib.entity.TencentLoginReq;
import galbedex.lib.entity.UserConsumables;
import galbedex.lib.entity.WXAccessToken;
import galbedex.lib.iter.InitCallback;
import galbedex.lib.net.Api;
import galbedex.lib.net.ApiSecurityProcessor;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.net.callback.RespDataConverter;
import galbedex.lib.net.callback.ResultCallback;
import galbedex.lib.net.callback.SimpleRespCallback;
import kotlin.jvm.internal.Ref;
import nvv.location.data.entity.AppConfig;
import nvv.location.data.entity.AppInfo;
import nvv.location.data.entity.LocationAuthorized;
import nvv.location.data.entity.LoginRespData;
import nvv.location.data.entity.Msg;
import nvv.location.data.entity.UserInfo;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The server API: the general calls here, the others handed to the sub-API parts. All go through
 * {@link BaseApiImpl}; the converters and callbacks of this package shape their results.
 */
public class ApiImpl implements Api {
	/**
	 * The caller's MMKV store. Only getClientId reads it; isAuditorLoggedIn reads MKMP's store
	 * instead.
	 */
	private final MMKV mmkv;
	/**
	 * The single Gson used by gsonConverter and returned by gson(), so every reply parsed here
	 * shares one configuration.
	 */
	private final Gson gson = new Gson();
	/**
	 * Tied to the main looper, so anything posted through it runs on the UI thread. This is how
	 * Retrofit replies reach callers on the main thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Built during field initialisation with this instance, before the constructor body has
	 * assigned mmkv, so its constructor must not reach for the store.
	 */
	private final BaseApiImpl baseApi = new BaseApiImpl(this);
	/**
	 * The key provider holds this instance. ApiSecurityProcessor asks it for a key only inside
	 * encrypt or sign, so a key that initialize stores later is still picked up.
	 */
	private final ApiSecurityProcessor securityProcessor = new ApiSecurityProcessor(new ApiImplDynamicSignKeyProvider(this));
	/**
	 * Retrofit requires a base URL that ends in a slash, hence the appended "/". Callbacks are
	 * posted through mainHandler.
	 */
	private final BaseApiImpl.Service service = new Retrofit.Builder()
			.baseUrl(BaseApiImpl.serverRoot() + "/")
			.callbackExecutor(mainHandler::post)
			.build()
			.create(BaseApiImpl.Service.class);
	/**
	 * Java runs field initialisers in order, so baseApi, securityProcessor and service already
	 * exist when each sub-API object is built with this instance.
	 */
	private final LocationApiImpl locationApi = new LocationApiImpl(this);
	private final FriendPairApiImpl friendPairApi = new FriendPairApiImpl(this);
	private final MessageApiImpl messageApi = new MessageApiImpl(this);
	private final CallApiImpl callApi = new CallApiImpl(this);
	private final CreditQueryApiImpl creditQueryApi = new CreditQueryApiImpl(this);
	/**
	 * Null until initialize runs. initialize stores the key even when the readiness check fails.
	 */
	private String key;
	/**
	 * Set only through the setters by other objects; nothing in this class fills these fields
	 * itself.
	 */
	private InitResult initResult;
	private AppInfo appInfo;

	public ApiImpl(MMKV mmkv) {
		this.mmkv = mmkv;
	}

	/**
	 * Keeps the app key, from which every request key is made; the security kits count as ready
	 * when the key is set and the JDK has AES-GCM and HMAC-SHA256. The callback runs on the main
	 * thread.
	 */
	public void initialize(Application app, String key, InitCallback callback) {
		this.key = key;
		// A null key, or a key made only of spaces, counts as missing.
		boolean ready = key != null && !key.trim().isEmpty();
		// Asks the JCA for the two algorithms that ApiSecurityProcessor uses. If the platform
		// lacks either one, the call throws, and any exception marks the kits as not ready.
		try {
			Cipher.getInstance("AES/GCM/NoPadding");
			Mac.getInstance("HmacSHA256");
		} catch (Exception e) {
			ready = false;
		}
		// The outcome goes to InitResultHandler together with this instance and the caller's
		// callback; no failure is thrown to the caller.
		new InitResultHandler(this, callback).invoke(ready);
	}

	@Override
	public Gson gson() {
		return gson;
	}

	public Handler getMainHandler() {
		return mainHandler;
	}

	public BaseApiImpl getBaseApi() {
		return baseApi;
	}

	public ApiSecurityProcessor getSecurityProcessor() {
		return securityProcessor;
	}

	/**
	 * Package-private, so only classes in this package can reach the Retrofit service.
	 */
	BaseApiImpl.Service getService() {
		return service;
	}

	public String getKey() {
		return key;
	}

	/**
	 * The client id MKMP keeps in its store, sent with every request.
	 */
	public String getClientId() {
		// MMKV answers null when the entry is absent, so callers must allow for a missing id.
		return mmkv.decodeString("galbedex_mmkv_client_id");
	}

	public InitResult getInitResult() {
		return initResult;
	}

	public void setInitResult(InitResult initResult) {
		this.initResult = initResult;
	}

	public AppInfo getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	/**
	 * True when this device is marked as an auditor's and someone is logged in.
	 */
	public boolean isAuditorLoggedIn() {
		// The login check comes first and short-circuits, so the flag is read only for a logged-in
		// user. An absent flag reads as false.
		return baseApi.isLoggedIn() && MKMP.getInstance().getMMKV().decodeBool("isAuditorMobileDev", false);
	}

	/**
	 * Wraps a callback in a converter that parses the data text into cls with the shared Gson. cls
	 * is a raw Class, so this suits plain types such as LoginRespData and UserInfo but not generic
	 * lists. A null callback is passed through unchanged.
	 */
	private <T> RespDataConverter<T> gsonConverter(RespDataCallback<T> callback, Class<T> cls) {
		return new RespDataConverter<T>(callback) {
			@Override
			public T convert(String json) {
				return gson.fromJson(json, cls);
			}
		};
	}

	/**
	 * Builds a request map from alternating key and value arguments, casting each key to String
	 * and dropping pairs whose value is null. map("nickname", null, "figureUrl", "u") gives
	 * {figureUrl=u}. With an odd count, the last key is skipped because i + 1 is out of range.
	 */
	private static Map<String, Object> map(Object... keyValues) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			if (keyValues[i + 1] != null) map.put((String) keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	// region general

	@Override
	public void getAppInfo(int retryTimes, List<String> filtering, List<String> supportedAdRequestTypes,
						   RespDataCallback<AppInfo> callback) {
		// The callback sits in a mutable Ref.ObjectRef shared with AppInfoCallback.
		// AppInfoCallback also receives the start time, a fresh BooleanRef, this instance, the
		// retry count and both lists.
		Ref.ObjectRef<RespDataCallback<AppInfo>> cb = new Ref.ObjectRef<>();
		cb.element = callback;
		AppInfoCallback infoCallback = new AppInfoCallback(System.currentTimeMillis(), new Ref.BooleanRef(), this, cb,
				retryTimes, filtering, supportedAdRequestTypes);
		// map leaves out a null filtering or supportedAdRequestTypes. AppInfoConverter parses the
		// reply before infoCallback sees it.
		baseApi.postFormWithEncryptedData("/api/app/info",
				map("filtering", filtering, "supportedAdRequestTypes", supportedAdRequestTypes),
				"获取应用信息失败", new AppInfoConverter(infoCallback, this));
	}

	@Override
	public void getAppConfig(RespDataCallback<AppConfig> callback) {
		// Sends no fields. The caller's callback may be null, as it is when getUserInfo refreshes
		// the config, and AppConfigCallback receives it together with this instance.
		baseApi.postFormWithEncryptedData("/api/app/config", null, "获取应用配置失败",
				new AppConfigConverter(new AppConfigCallback(this, callback), this));
	}

	@Override
	public void queryCurrencyExchangeRates(RespDataCallback<CurrencyExchangeRates> callback) {
		// The converter gets the caller's callback directly, with no inner wrapper.
		baseApi.postFormWithEncryptedData("/api/currency/rates", null, "查询汇率失败",
				new QueryCurrencyExchangeRatesConverter(callback, this));
	}

	@Override
	public void loginByPassword(String username, String password, RespDataCallback<LoginRespData> callback) {
		// LoginByPasswordInnerCallback receives the callback twice, once in a Ref and once
		// directly, along with the username.
		Ref.ObjectRef<RespDataCallback<LoginRespData>> cb = new Ref.ObjectRef<>();
		cb.element = callback;
		// The password is replaced by the result of baseApi.encodePassword before it enters the
		// form. A null username is dropped by map.
		baseApi.postFormWithEncryptedData("/api/user/login/password",
				map("username", username, "password", baseApi.encodePassword(password)), "登录失败",
				new LoginByPasswordConverter(new LoginByPasswordInnerCallback(this, username, cb, callback), this));
	}

	@Override
	public void loginByToken(SimpleRespCallback callback) {
		// Uses the same hand-off as loginByPassword, with the callback both in a Ref and passed
		// directly, but sends no fields.
		Ref.ObjectRef<SimpleRespCallback> cb = new Ref.ObjectRef<>();
		cb.element = callback;
		baseApi.postFormWithEncryptedData("/api/user/login/token", null, "登录失败",
				new LoginByTokenConverter(new LoginByTokenInnerCallback(this, cb, callback), this));
	}

	@Override
	public void loginByQQ(TencentLoginReq req, RespDataCallback<LoginRespData> callback) {
		// The TencentLoginReq object itself is the payload. The reply is parsed straight into
		// LoginRespData and passed to LoginByOpenPlatformCallback.
		baseApi.postFormWithEncryptedData("/api/user/login/qq", req, "QQ登录失败",
				gsonConverter(new LoginByOpenPlatformCallback(callback, this), LoginRespData.class));
	}

	@Override
	public void loginByWeiXin(TencentLoginReq req, RespDataCallback<LoginRespData> callback) {
		// Same flow as loginByQQ; only the path and the failure message differ.
		baseApi.postFormWithEncryptedData("/api/user/login/weixin", req, "微信登录失败",
				gsonConverter(new LoginByOpenPlatformCallback(callback, this), LoginRespData.class));
	}

	@Override
	public void loginByDouYin(DouYinLoginReq req, RespDataCallback<LoginRespData> callback) {
		// DouYinLoginReq takes the place of TencentLoginReq; otherwise the flow is the same as
		// loginByQQ.
		baseApi.postFormWithEncryptedData("/api/user/login/douyin", req, "抖音登录失败",
				gsonConverter(new LoginByOpenPlatformCallback(callback, this), LoginRespData.class));
	}

	@Override
	public void preLoginCheck(String phone, RespDataCallback<PreLoginCheckResult> callback) {
		// The phone string alone is the payload, not a map.
		baseApi.postFormWithEncryptedData("/api/user/prelogin/check", phone, "登录检查失败",
				new PreLoginCheckConverter(callback, this));
	}

	@Override
	public void bindPhone(String phone, String code, SimpleRespCallback callback) {
		Ref.ObjectRef<SimpleRespCallback> cb = new Ref.ObjectRef<>();
		cb.element = callback;
		// The reply is parsed as UserInfo even though the caller only hears success, code and
		// message. BindPhoneResponseCallback holds the caller's callback in a Ref.
		baseApi.postFormWithEncryptedData("/api/user/phone/bind", map("phone", phone, "code", code), "绑定手机号失败",
				gsonConverter(new BindPhoneResponseCallback(cb, this), UserInfo.class));
	}

	@Override
	public void getUserInfo(boolean refreshAppConfig, RespDataCallback<UserInfo> callback) {
		RespDataCallback<UserInfo> cb = callback;
		// The caller's callback is wrapped only when refreshAppConfig is true; otherwise it is
		// used unchanged.
		if (refreshAppConfig) {
			cb = new RespDataCallback<UserInfo>() {
				@Override
				public void onResponse(boolean success, int code, String msg, UserInfo data) {
					// Starts a config refresh without a callback before telling the caller. This
					// happens whether or not the user request succeeded.
					getAppConfig(null);
					if (callback != null) callback.onResponse(success, code, msg, data);
				}

				@Override
				public void onOriginResponse(Response<ResponseBody> response) {
					// Without this override, the raw response would stop at the wrapper's empty
					// default method.
					if (callback != null) callback.onOriginResponse(response);
				}
			};
		}
		// Whichever callback was chosen is wrapped in UserInfoInnerCallback and placed behind
		// UserInfoConverter.
		baseApi.postFormWithEncryptedData("/api/user/info", null, "获取用户信息失败",
				new UserInfoConverter(new UserInfoInnerCallback(cb), this));
	}

	@Override
	public void updateUserInfo(String nickname, String figureUrl, RespDataCallback<UserInfo> callback) {
		// A null nickname or figureUrl is dropped by map and is not sent at all.
		// UpdateUserInfoInnerCallback receives this instance and the caller's callback.
		baseApi.postFormWithEncryptedData("/api/user/update", map("nickname", nickname, "figureUrl", figureUrl),
				"更新用户信息失败", new UpdateUserInfoConverter(new UpdateUserInfoInnerCallback(this, callback), this));
	}

	@Override
	public void setPassword(String password, SimpleRespCallback callback) {
		// The encoded password is the bare payload, and SetPasswordCallback wraps the caller's
		// callback.
		baseApi.postFormWithEncryptedData("/api/user/password/set", baseApi.encodePassword(password), "设置密码失败",
				new SetPasswordCallback(callback));
	}

	@Override
	public void getPublicUserInfo(String userId, RespDataCallback<PublicUserInfo> callback) {
		// The user id string alone is the payload.
		baseApi.postFormWithEncryptedData("/api/user/public/info", userId, "获取用户信息失败",
				new PublicUserInfoConverter(callback, this));
	}

	@Override
	public void logout(SimpleRespCallback callback) {
		// Sends no fields. LogoutCallback wraps the caller's callback, as DeleteAccountCallback
		// does for deleteAccount.
		baseApi.postFormWithEncryptedData("/api/user/logout", null, "退出登录失败", new LogoutCallback(callback));
	}

	@Override
	public void deleteAccount(SimpleRespCallback callback) {
		baseApi.postFormWithEncryptedData("/api/user/delete", null, "注销账号失败", new DeleteAccountCallback(callback));
	}

	@Override
	public void checkTokenExpires(boolean checkOnly, ResultCallback callback) {
		// checkOnly is passed to CheckTokenExpiresCallback together with the caller's
		// ResultCallback.
		baseApi.postFormWithEncryptedData("/api/user/token/check", null, "登录已失效",
				new CheckTokenExpiresCallback(checkOnly, callback));
	}

	@Override
	public void notifyAuditorInfo(String username, SimpleRespCallback callback) {
		// The caller's callback goes straight to the base layer with no wrapper, as it does in
		// submitFeedback.
		baseApi.postFormWithEncryptedData("/api/auditor/notify", username, "通知审核账号失败", callback);
	}

	@Override
	public void submitFeedback(Feedback feedback, SimpleRespCallback callback) {
		baseApi.postFormWithEncryptedData("/api/feedback/submit", feedback, "提交反馈失败", callback);
	}

	@Override
	public void getAppGoodsList(RespDataCallback<List<AppGoods>> callback) {
		// Uses a dedicated converter that takes this instance, because gsonConverter's Class
		// parameter cannot express a List element type.
		baseApi.postFormWithEncryptedData("/api/goods/app/list", null, "获取商品列表失败",
				new AppGoodsListConverter(callback, this));
	}

	@Override
	public void getActualGoodsList(RespDataCallback<List<ActualGoods>> callback) {
		baseApi.postFormWithEncryptedData("/api/goods/actual/list", null, "获取商品列表失败",
				new ActualGoodsListConverter(callback, this));
	}

	@Override
	public void getPayMethodCtrl(RespDataCallback<List<PayMethodCtrl>> callback) {
		baseApi.postFormWithEncryptedData("/api/pay/method/ctrl", null, "获取支付方式失败",
				new PayMethodCtrlConverter(callback, this));
	}

	@Override
	public void placeOrder(int goodsId, String payMethod, RespDataCallback<PaymentData> callback) {
		// goodsId is autoboxed and so is always sent. A null payMethod is dropped.
		baseApi.postFormWithEncryptedData("/api/order/place", map("goodsId", goodsId, "payMethod", payMethod), "下单失败",
				new PlaceOrderConverter(new RespDataCallback<PaymentData>() {
					@Override
					public void onResponse(boolean success, int code, String msg, PaymentData data) {
						// success is not checked here. Any reply that carries an order id is
						// recorded in MKMP's order cache, and this happens before the caller's
						// callback runs.
						if (data != null && data.getOrderId() != null) {
							MKMP.getInstance().getOrderCache().addPayingOrderId(data.getOrderId());
						}
						if (callback != null) callback.onResponse(success, code, msg, data);
					}

					@Override
					public void onOriginResponse(Response<ResponseBody> response) {
						// Keeps the raw response reaching the caller, as the getUserInfo wrapper
						// does.
						if (callback != null) callback.onOriginResponse(response);
					}
				}, this));
	}

	@Override
	public void queryOrderInfo(String orderId, RespDataCallback<OrderInfo> callback) {
		// The order id string alone is the payload.
		baseApi.postFormWithEncryptedData("/api/order/info", orderId, "查询订单失败",
				new QueryOrderInfoConverter(callback, this));
	}

	@Override
	public void queryOrderStatus(String orderId, RespDataCallback<String> callback) {
		// This converter receives only the callback and no ApiImpl, as do the consumables,
		// trial-times and VIP converters below.
		baseApi.postFormWithEncryptedData("/api/order/status", orderId, "查询订单状态失败",
				new QueryOrderStatusConverter(callback));
	}

	@Override
	public void queryClientRefundConfig(RespDataCallback<RefundConfig> callback) {
		// QueryClientRefundConfigInnerCallback sits between the converter and the caller's
		// callback.
		baseApi.postFormWithEncryptedData("/api/refund/config", null, "查询退款配置失败",
				new QueryClientRefundConfigConverter(new QueryClientRefundConfigInnerCallback(callback), this));
	}

	@Override
	public void requestRefund(String orderId, String reason, RespDataCallback<RefundRequestResult> callback) {
		// map drops a null orderId or a null reason.
		baseApi.postFormWithEncryptedData("/api/refund/request", map("orderId", orderId, "reason", reason),
				"申请退款失败", new RefundRequestConverter(callback, this));
	}

	@Override
	public void queryRefundRequests(RespDataCallback<List<RefundRequest>> callback) {
		baseApi.postFormWithEncryptedData("/api/refund/list", null, "查询退款申请失败",
				new QueryRefundRequestConverter(callback, this));
	}

	@Override
	public void queryUserConsumables(RespDataCallback<UserConsumables> callback) {
		baseApi.postFormWithEncryptedData("/api/consumables/query", null, "查询消耗品失败",
				new QueryUserConsumablesConverter(callback, this));
	}

	@Override
	public void consumeConsumables(String type, int count, RespDataCallback<Integer> callback) {
		// count is autoboxed and so is always sent. A null type is dropped.
		baseApi.postFormWithEncryptedData("/api/consumables/consume", map("type", type, "count", count),
				"使用消耗品失败", new ConsumeConsumablesConverter(callback));
	}

	@Override
	public void queryTriedTimes(String type, RespDataCallback<Integer> callback) {
		// The type string alone is the payload.
		baseApi.postFormWithEncryptedData("/api/trial/times", type, "查询试用次数失败",
				new QueryTriedTimesConverter(callback));
	}

	@Override
	public void randomPostponeVip(RespDataCallback<Long> callback) {
		baseApi.postFormWithEncryptedData("/api/vip/postpone/random", null, "延长会员失败",
				new RandomPostponeVipConverter(callback));
	}

	@Override
	public void getWeiXinAccessToken(String code, RespDataCallback<WXAccessToken> callback) {
		// The authorisation code is the bare payload, as it is in getDouYinAccessToken.
		baseApi.postFormWithEncryptedData("/api/weixin/accesstoken", code, "获取微信令牌失败",
				new WeiXinAccessTokenConverter(callback, this));
	}

	@Override
	public void getDouYinAccessToken(String code, RespDataCallback<DouYinAccessToken> callback) {
		baseApi.postFormWithEncryptedData("/api/douyin/accesstoken", code, "获取抖音令牌失败",
				new DouYinAccessTokenConverter(callback, this));
	}

	@Override
	public void queryBaiduCloudAppInfo(RespDataCallback<BaiduCloudApp> callback) {
		baseApi.postFormWithEncryptedData("/api/baidu/cloud/app", null, "查询百度云应用失败",
				new QueryBaiduCloudAppInfoConverter(callback, this));
	}

	@Override
	public void getMarketVersion(String market, RespDataCallback<AppVersion> callback) {
		// market is the bare payload; MarketVersionChecker passes the app's channel here.
		baseApi.postFormWithEncryptedData("/api/app/market/version", market, "查询市场版本失败",
				new MarketVersionConverter(callback, this));
	}

	@Override
	public void queryVersionOnMarketParams(RespDataCallback<QueryVersionOnMarketParams> callback) {
		baseApi.postFormWithEncryptedData("/api/app/market/params", null, "查询市场参数失败",
				new QueryVersionOnMarketParamsConverter(callback, this));
	}

	@Override
	public void authPwdLoginDevice(String deviceId, RespDataCallback<PwdLoginAuthedDevInfo> callback) {
		// The device id string alone is the payload.
		baseApi.postFormWithEncryptedData("/api/user/pwdlogin/device/auth", deviceId, "授权设备失败",
				new AuthPwdLoginDeviceConverter(callback, this));
	}

	@Override
	public void getAuthedPwdLoginDevice(RespDataCallback<PwdLoginAuthedDevInfo> callback) {
		baseApi.postFormWithEncryptedData("/api/user/pwdlogin/device/authed", null, "查询授权设备失败",
				new AuthedPwdLoginDevConverter(callback, this));
	}

	@Override
	public void getGroMoreConfig(String appId, String sdkVersion, RespDataCallback<String> callback) {
		// The only call here that uses postFormWithSignedParams instead of the encrypted form. map
		// drops a null appId or sdkVersion, and GroMoreAppConfigCallback wraps the caller's
		// callback.
		baseApi.postFormWithSignedParams("/api/ad/gromore/config",
				map("appId", appId, "sdkVersion", sdkVersion), new GroMoreAppConfigCallback(callback));
	}

	// endregion general

	// region LocationApi

	@Override
	public void requestFriendCurrentLocation(String observedId, RespDataCallback<LatestLocation> callback) {
		// From here on, every method forwards its arguments unchanged to the sub-API object for
		// its interface, and nothing is wrapped at this level.
		locationApi.requestFriendCurrentLocation(observedId, callback);
	}

	@Override
	public void uploadCurrentLocation(RealtimeLocation location, SimpleRespCallback callback) {
		locationApi.uploadCurrentLocation(location, callback);
	}

	@Override
	public void requestLocateFriend(String username, SimpleRespCallback callback) {
		locationApi.requestLocateFriend(username, callback);
	}

	@Override
	public void requestUploadLocation(String targetId, SimpleRespCallback callback) {
		locationApi.requestUploadLocation(targetId, callback);
	}

	@Override
	public void getLocationAuthorizedList(RespDataCallback<List<LocationAuthorized>> callback) {
		locationApi.getLocationAuthorizedList(callback);
	}

	@Override
	public void uploadLocationBatch(List<LocationPoint> list, SimpleRespCallback callback) {
		locationApi.uploadLocationBatch(list, callback);
	}

	@Override
	public void getLatestLocation(String userId, RespDataCallback<LatestLocation> callback) {
		locationApi.getLatestLocation(userId, callback);
	}

	@Override
	public void notifyLocationToHalf(RealtimeLocation location, SimpleRespCallback callback) {
		locationApi.notifyLocationToHalf(location, callback);
	}

	@Override
	public void getLocationPath(String userId, long startTime, long endTime, int page, int size,
								RespDataCallback<List<LocationPoint>> callback) {
		locationApi.getLocationPath(userId, startTime, endTime, page, size, callback);
	}

	@Override
	public void getTencentMapWebApiSecretKey(String mapKey, RespDataCallback<String> callback) {
		locationApi.getTencentMapWebApiSecretKey(mapKey, callback);
	}

	@Override
	public void replyLocationRequest(String observerId, boolean accept, SimpleRespCallback callback) {
		locationApi.replyLocationRequest(observerId, accept, callback);
	}

	// endregion LocationApi

	// region FriendPairApi

	@Override
	public void getFriendList(RespDataCallback<List<Friend>> callback) {
		// friendPairApi handles every FriendPairApi call below.
		friendPairApi.getFriendList(callback);
	}

	@Override
	public void deleteFriend(int userId, SimpleRespCallback callback) {
		friendPairApi.deleteFriend(userId, callback);
	}

	@Override
	public void seekHelp(List<String> ids, LatestLocation location, SimpleRespCallback callback) {
		friendPairApi.seekHelp(ids, location, callback);
	}

	@Override
	public void getCouple(RespDataCallback<Couple> callback) {
		friendPairApi.getCouple(callback);
	}

	@Override
	public void bindCouple(String username, SimpleRespCallback callback) {
		friendPairApi.bindCouple(username, callback);
	}

	@Override
	public void unbindCouple(int userId, SimpleRespCallback callback) {
		friendPairApi.unbindCouple(userId, callback);
	}

	@Override
	public void replyBindCoupleRequest(String reqUserId, boolean agree, SimpleRespCallback callback) {
		friendPairApi.replyBindCoupleRequest(reqUserId, agree, callback);
	}

	@Override
	public void pokeCouple(SimpleRespCallback callback) {
		friendPairApi.pokeCouple(callback);
	}

	// endregion FriendPairApi

	// region MessageApi

	@Override
	public void deleteGeTuiPushAlias(String alias, String withoutCid, SimpleRespCallback callback) {
		// messageApi handles every MessageApi call below.
		messageApi.deleteGeTuiPushAlias(alias, withoutCid, callback);
	}

	@Override
	public void deleteGeTuiPushAliasByCid(String cid, String alias, SimpleRespCallback callback) {
		messageApi.deleteGeTuiPushAliasByCid(cid, alias, callback);
	}

	@Override
	public void deleteJPushAlias(String alias, String withoutRegId, SimpleRespCallback callback) {
		messageApi.deleteJPushAlias(alias, withoutRegId, callback);
	}

	@Override
	public void getUnreadMessages(int page, int size, RespDataCallback<List<Msg>> callback) {
		messageApi.getUnreadMessages(page, size, callback);
	}

	@Override
	public void getUnreadMessages2(int page, int size, RespDataCallback<List<Message2>> callback) {
		messageApi.getUnreadMessages2(page, size, callback);
	}

	@Override
	public void markNotificationAsRead(List<Integer> ids, SimpleRespCallback callback) {
		messageApi.markNotificationAsRead(ids, callback);
	}

	@Override
	public void queryUnreadNotifications(int page, int size, RespDataCallback<MyPage<MyNotification>> callback) {
		messageApi.queryUnreadNotifications(page, size, callback);
	}

	@Override
	public void setGeTuiPushAlias(String cid, String alias, SimpleRespCallback callback) {
		messageApi.setGeTuiPushAlias(cid, alias, callback);
	}

	@Override
	public void markMessage2Read(List<Integer> ids, SimpleRespCallback callback) {
		messageApi.markMessage2Read(ids, callback);
	}

	@Override
	public void markMessageRead(List<Integer> ids, SimpleRespCallback callback) {
		messageApi.markMessageRead(ids, callback);
	}

	@Override
	public void markMessageRead(int id, SimpleRespCallback callback) {
		// The single-id overload goes to messageApi's own single-id overload.
		messageApi.markMessageRead(id, callback);
	}

	// endregion MessageApi

	// region CallApi

	@Override
	public void getCallRecords(int page, int size, RespDataCallback<MyPage<CallRecord>> callback) {
		// callApi handles every CallApi call below.
		callApi.getCallRecords(page, size, callback);
	}

	@Override
	public void getCallContactList(RespDataCallback<List<Contact>> callback) {
		callApi.getCallContactList(callback);
	}

	@Override
	public void addCallContact(String name, String phone, SimpleRespCallback callback) {
		callApi.addCallContact(name, phone, callback);
	}

	@Override
	public void deleteCallContact(int id, SimpleRespCallback callback) {
		callApi.deleteCallContact(id, callback);
	}

	@Override
	public void batchDeleteCallContact(List<Integer> ids, SimpleRespCallback callback) {
		callApi.batchDeleteCallContact(ids, callback);
	}

	@Override
	public void dial(String phone, boolean anonymous, String channelId, SimpleRespCallback callback) {
		callApi.dial(phone, anonymous, channelId, callback);
	}

	@Override
	public void getCallRemainingDuration(RespDataCallback<RemainingDuration> callback) {
		callApi.getCallRemainingDuration(callback);
	}

	@Override
	public void askIfCanCall(String channelId, String phone, SimpleRespCallback callback) {
		callApi.askIfCanCall(channelId, phone, callback);
	}

	@Override
	public void notifyIfCanCall(String channelId, String targetUserId, boolean canCall, String reason,
								SimpleRespCallback callback) {
		callApi.notifyIfCanCall(channelId, targetUserId, canCall, reason, callback);
	}

	@Override
	public void notifyAcceptAnswerCall(String targetUserId, String channelId, SimpleRespCallback callback) {
		callApi.notifyAcceptAnswerCall(targetUserId, channelId, callback);
	}

	@Override
	public void notifyRefuseAnswerCall(String targetUserId, String channelId, SimpleRespCallback callback) {
		callApi.notifyRefuseAnswerCall(targetUserId, channelId, callback);
	}

	@Override
	public void notifyCallEnd(String targetUserId, String channelId, int duration, SimpleRespCallback callback) {
		callApi.notifyCallEnd(targetUserId, channelId, duration, callback);
	}

	@Override
	public void notifyCallConnectFail(String targetUserId, String channelId, SimpleRespCallback callback) {
		callApi.notifyCallConnectFail(targetUserId, channelId, callback);
	}

	// endregion CallApi

	// region CreditQueryApi

	@Override
	public void queryPersonalCredit(String idCard, String phone, String name,
									RespDataCallback<PersonalCreditCase> callback) {
		// creditQueryApi handles every CreditQueryApi call below.
		creditQueryApi.queryPersonalCredit(idCard, phone, name, callback);
	}

	@Override
	public void queryCompanyFullInfo(String keyword, RespDataCallback<CompanyFullInfo> callback) {
		creditQueryApi.queryCompanyFullInfo(keyword, callback);
	}

	@Override
	public void getPersonalCreditAvailableTimes(RespDataCallback<Long> callback) {
		creditQueryApi.getPersonalCreditAvailableTimes(callback);
	}

	@Override
	public void completePersonalCreditQuery(String session, SimpleRespCallback callback) {
		creditQueryApi.completePersonalCreditQuery(session, callback);
	}

	// endregion CreditQueryApi
}
