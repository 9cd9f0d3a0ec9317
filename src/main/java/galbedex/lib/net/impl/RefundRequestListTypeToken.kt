package galbedex.lib.net.impl

import galbedex.lib.entity.RefundRequest
import reflect.TypeReference

/**
 * 退款申请列表类型
 */
class RefundRequestListTypeToken : TypeReference<List<RefundRequest>>() {}
