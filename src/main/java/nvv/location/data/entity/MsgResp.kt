package nvv.location.data.entity

/**
 * Paged payload of Msg values. data defaults to null until assigned.
 */
class MsgResp : Resp() {
    var data: MyPage<Msg>? = null
}
