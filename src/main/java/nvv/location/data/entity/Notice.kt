/*
 * Holds one announcement with value-based equality, so two separately built notices with the same
 * content count as the same notice. equals and hashCode both use the same six fields: title, msg,
 * imgUrl, detailUrl, repeatable and type.
 */
package nvv.location.data.entity

class Notice {
    /**
     *
     * 标题
     */
    var title: String? = null
    /**
     *
     * 消息
     */
    var msg: String? = null
    /**
     * 图标
     */
    var imgUrl: String? = null
    /**
     *
     * 详情地址，不为空的话跳转，为空不跳转
     */
    var detailUrl: String? = null

    var repeatable: Boolean? = null

    /**
     * 公告类型
     */
    var type: String? = null

    /**
     * Two notices that differ only in repeatable, for example true versus null, are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notice) return false
        if (title != other.title) return false
        if (msg != other.msg) return false
        if (imgUrl != other.imgUrl) return false
        if (detailUrl != other.detailUrl) return false
        if (repeatable != other.repeatable) return false
        return type == other.type
    }

    /**
     * Combines the same six fields in the same order as equals, multiplying by 31 at each step and
     * counting a null field as 0. As a result, notices that are equal always get equal hashes and
     * can be used as set or map keys.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (detailUrl?.hashCode() ?: 0)
        result = 31 * result + (repeatable?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Notice(title=$title, msg=$msg, imgUrl=$imgUrl, detailUrl=$detailUrl, repeatable=$repeatable)"
    }
}
