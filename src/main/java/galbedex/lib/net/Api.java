/*
 * Declares every server call as a method that returns nothing and reports later through a
 * callback. Calls with a result use RespDataCallback<T>, plain actions use SimpleRespCallback, and
 * checkTokenExpires uses ResultCallback. The extended interfaces split out the location, friend,
 * message, call and credit calls, so one Api object serves all of them.
 */
package galbedex.lib.net;

import com.google.gson.Gson;

import java.util.List;

import galbedex.lib.entity.ActualGoods;
import galbedex.lib.entity.AppGoods;
import galbedex.lib.entity.AppVersion;
import galbedex.lib.entity.BaiduCloudApp;
import galbedex.lib.entity.CurrencyExchangeRates;
import galbedex.lib.entity.DouYinAccessToken;
import galbedex.lib.entity.DouYinLoginReq;
import galbedex.lib.entity.Feedback;
import galbedex.lib.entity.OrderInfo;
import galbedex.lib.entity.PayMethodCtrl;
import galbedex.lib.entity.PaymentData;
import galbedex.lib.entity.PreLoginCheckResult;
import galbedex.lib.entity.PublicUserInfo;
import galbedex.lib.entity.PwdLoginAuthedDevInfo;
import galbedex.lib.entity.QueryVersionOnMarketParams;
import galbedex.lib.entity.RefundConfig;
import galbedex.lib.entity.RefundRequest;
import galbedex.lib.entity.RefundRequestResult;
import galbedex.lib.entity.TencentLoginReq;
import galbedex.lib.entity.UserConsumables;
import galbedex.lib.entity.WXAccessToken;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.net.callback.ResultCallback;
import galbedex.lib.net.callback.SimpleRespCallback;
import nvv.location.data.entity.AppConfig;
import nvv.location.data.entity.AppInfo;
import nvv.location.data.entity.LoginRespData;
import nvv.location.data.entity.UserInfo;

/**
 * The server API: the general calls below plus every call of the sub-APIs. Callbacks run on the
 * main thread.
 */
public interface Api extends LocationApi, FriendPairApi, MessageApi, CallApi, CreditQueryApi {
	/**
	 * Exposes the same Gson instance the implementation parses replies with, so callers can decode
	 * extra JSON in the same way.
	 */
	Gson gson();

	/**
	 * @param retryTimes attempts in all, this one included
	 */
	void getAppInfo(int retryTimes, List<String> filtering, List<String> supportedAdRequestTypes,
					RespDataCallback<AppInfo> callback);

	void getAppConfig(RespDataCallback<AppConfig> callback);

	void queryCurrencyExchangeRates(RespDataCallback<CurrencyExchangeRates> callback);

	/**
	 * ApiImpl encodes the password before sending it and passes the username on to its own login
	 * callback.
	 */
	void loginByPassword(String username, String password, RespDataCallback<LoginRespData> callback);

	/**
	 * Takes no credentials and no fields, only a callback that learns whether the login worked.
	 */
	void loginByToken(SimpleRespCallback callback);

	/**
	 * The QQ, WeiXin and DouYin logins send the whole request object as the payload and answer
	 * with LoginRespData, as loginByPassword does.
	 */
	void loginByQQ(TencentLoginReq req, RespDataCallback<LoginRespData> callback);

	void loginByWeiXin(TencentLoginReq req, RespDataCallback<LoginRespData> callback);

	void loginByDouYin(DouYinLoginReq req, RespDataCallback<LoginRespData> callback);

	/**
	 * Sends only the phone number. The answer is a PreLoginCheckResult whose flag may be null.
	 */
	void preLoginCheck(String phone, RespDataCallback<PreLoginCheckResult> callback);

	void bindPhone(String phone, String code, SimpleRespCallback callback);

	/**
	 * @param refreshAppConfig also fetch the app config again once the user info has arrived
	 */
	void getUserInfo(boolean refreshAppConfig, RespDataCallback<UserInfo> callback);

	/**
	 * A null nickname or figureUrl is left out of the request, so either one can be sent on its
	 * own.
	 */
	void updateUserInfo(String nickname, String figureUrl, RespDataCallback<UserInfo> callback);

	void setPassword(String password, SimpleRespCallback callback);

	void getPublicUserInfo(String userId, RespDataCallback<PublicUserInfo> callback);

	void logout(SimpleRespCallback callback);

	void deleteAccount(SimpleRespCallback callback);

	/**
	 * @param checkOnly when false, an invalid token also raises galbedex.lib.ACTION_ON_FORCED_TO_GO_OFFLINE
	 */
	void checkTokenExpires(boolean checkOnly, ResultCallback callback);

	void notifyAuditorInfo(String username, SimpleRespCallback callback);

	void submitFeedback(Feedback feedback, SimpleRespCallback callback);

	/**
	 * Both goods calls answer with a list, and that list is null when the call fails.
	 */
	void getAppGoodsList(RespDataCallback<List<AppGoods>> callback);

	void getActualGoodsList(RespDataCallback<List<ActualGoods>> callback);

	void getPayMethodCtrl(RespDataCallback<List<PayMethodCtrl>> callback);

	/**
	 * A placed order is kept as a paying order until its status is known.
	 */
	void placeOrder(int goodsId, String payMethod, RespDataCallback<PaymentData> callback);

	/**
	 * queryOrderInfo returns the whole OrderInfo, while queryOrderStatus answers with the status
	 * text alone.
	 */
	void queryOrderInfo(String orderId, RespDataCallback<OrderInfo> callback);

	void queryOrderStatus(String orderId, RespDataCallback<String> callback);

	/**
	 * The refund calls: this one reports whether refunds are open and for how many days,
	 * requestRefund files a request, and queryRefundRequests lists the requests.
	 */
	void queryClientRefundConfig(RespDataCallback<RefundConfig> callback);

	void requestRefund(String orderId, String reason, RespDataCallback<RefundRequestResult> callback);

	void queryRefundRequests(RespDataCallback<List<RefundRequest>> callback);

	/**
	 * The consumables calls share a type string. consumeConsumables also sends a count and answers
	 * with an Integer.
	 */
	void queryUserConsumables(RespDataCallback<UserConsumables> callback);

	void consumeConsumables(String type, int count, RespDataCallback<Integer> callback);

	void queryTriedTimes(String type, RespDataCallback<Integer> callback);

	void randomPostponeVip(RespDataCallback<Long> callback);

	/**
	 * getWeiXinAccessToken and getDouYinAccessToken send the platform's authorisation code as the
	 * bare payload.
	 */
	void getWeiXinAccessToken(String code, RespDataCallback<WXAccessToken> callback);

	void getDouYinAccessToken(String code, RespDataCallback<DouYinAccessToken> callback);

	void queryBaiduCloudAppInfo(RespDataCallback<BaiduCloudApp> callback);

	/**
	 * MarketVersionChecker passes AppUtils.channel as market and stores a successful answer in the
	 * app info.
	 */
	void getMarketVersion(String market, RespDataCallback<AppVersion> callback);

	void queryVersionOnMarketParams(RespDataCallback<QueryVersionOnMarketParams> callback);

	/**
	 * authPwdLoginDevice registers a device id. getAuthedPwdLoginDevice takes no argument and
	 * answers with the authorised device.
	 */
	void authPwdLoginDevice(String deviceId, RespDataCallback<PwdLoginAuthedDevInfo> callback);

	void getAuthedPwdLoginDevice(RespDataCallback<PwdLoginAuthedDevInfo> callback);

	/**
	 * The GroMore ad config as JSON text (the server sends it GZIP-compressed).
	 */
	void getGroMoreConfig(String appId, String sdkVersion, RespDataCallback<String> callback);
}
