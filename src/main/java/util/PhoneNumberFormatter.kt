package util

/**
 * Puts a phone number in the international form phone sign-in takes: a number typed with a leading
 * "+" keeps its digits; a local number (leading 0) gets Nigeria's code, +234, in place of the 0.
 */
object PhoneNumberFormatter {
    fun format(phone: String): String {
        val digits = phone.filter { it.isDigit() }
        return if (!phone.trim().startsWith("+") && digits.startsWith("0")) "+234" + digits.drop(1) else "+$digits"
    }
}
