package nvv.location.entity

/**
 * A contact read from the phone's address book (ContactUtil): its display name and every phone
 * number, with dashes and spaces already stripped.
 */
class Contact {
    var name = ""
    val phones: MutableList<String> = ArrayList()
}
