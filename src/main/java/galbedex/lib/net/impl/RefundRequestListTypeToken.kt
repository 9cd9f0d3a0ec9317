package galbedex.lib.net.impl

import galbedex.lib.entity.RefundRequest
import com.google.gson.reflect.TypeToken

/**
 * 退款申请列表类型
 */
class RefundRequestListTypeToken : TypeToken<List<RefundRequest>>() {}
