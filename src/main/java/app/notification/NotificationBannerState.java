/*
 * Immutable value that says whether the notification banner is shown and which kind it is,
 * compared by both fields.
 */
package app.notification;

public final class NotificationBannerState {
    public final boolean visible;
    public final NotificationBannerType type;

    public NotificationBannerState(boolean visible, NotificationBannerType type) {
        this.visible = visible;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationBannerState)) {
            return false;
        }
        NotificationBannerState other = (NotificationBannerState)obj;
        if (this.visible != other.visible) {
            return false;
        }
        // Identity comparison is enough because type is an enum constant.
        if (this.type != other.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int v = this.visible ? 1 : 0;
        // A visible banner adds 31 and a hidden one adds 0 before the type's hash is added, so for
        // example visible=true gives 31 + type.hashCode(); type must not be null here.
        return v * 31 + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationBannerState(visible=" + this.visible + ", type=" + this.type + ')';
    }
}
