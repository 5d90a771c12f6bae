// The error codes the seat map presenter logs under names: a missing or unreadable backend answer for a booking
// (8, as the other booking errors) and an answer to a request this screen does not handle (17).
package service

object ErrorType {
    const val BACKEND = 8
    const val OTHERS = 17
}
