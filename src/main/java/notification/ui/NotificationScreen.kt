package notification.ui

/**
 * The notification row that NotificationServiceHandler answers.
 */
interface NotificationScreen
