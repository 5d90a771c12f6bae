// The start and end texts of a date range: AndroidX's Pair of two strings under the short name the date formatting uses.
package z3

typealias SharedElement = androidx.core.util.Pair<String?, String?>
