// Display form of a loyalty membership number (account dashboard, membership card).
package formatting

/** Splits the number into groups of three characters, e.g. "123456789" becomes "123 456 789". */
fun String.formatMembershipId(): String = trim().chunked(3).joinToString(" ")
