/*
 * Declares the credit queries. A personal query answers with a session and a case count, and
 * completePersonalCreditQuery takes that session back. getPersonalCreditAvailableTimes answers
 * with a Long count, and company lookups take a single keyword.
 */
package galbedex.lib.net;

import galbedex.lib.entity.CompanyFullInfo;
import galbedex.lib.entity.PersonalCreditCase;
import galbedex.lib.net.callback.RespDataCallback;
import galbedex.lib.net.callback.SimpleRespCallback;

/**
 * Personal and company credit queries.
 */
public interface CreditQueryApi {
	void queryPersonalCredit(String idCard, String phone, String name,
							 RespDataCallback<PersonalCreditCase> callback);

	void queryCompanyFullInfo(String keyword, RespDataCallback<CompanyFullInfo> callback);

	void getPersonalCreditAvailableTimes(RespDataCallback<Long> callback);

	void completePersonalCreditQuery(String session, SimpleRespCallback callback);
}
