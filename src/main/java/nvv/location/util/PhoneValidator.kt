/*
 * The pattern is compiled once and matched against the whole string, so null is false and any
 * extra character, even a space, fails.
 */
package nvv.location.util

/**
 * Checks a mainland China mobile number: 11 digits starting with 1, nothing else.
 */
object PhoneValidator {
    private val phoneRegex = Regex("^1\\d{10}$")

    fun isPhoneNumber(phone: String?): Boolean {
        return phone != null && phoneRegex.matches(phone)
    }
}
