/*
 * The two banner kinds, error and success, that NotificationBannerState carries.
 */
package app.notification;

public enum NotificationBannerType { ERROR, SUCCESS }
