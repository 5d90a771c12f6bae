package app.notifications

/**
 * The notification history screen as its presenter and adapter see it.
 */
interface NotificationHistoryListener {
    fun bindNotifications(items: List<Any>)
}
