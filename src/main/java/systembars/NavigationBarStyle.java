package systembars; // The navigation bar style TripDetailsActivity's insets listener applies from API 30 on: light icons on the dark bar (older versions paint the bar black)

import android.view.WindowInsetsController;

public final class NavigationBarStyle {
    private NavigationBarStyle() {
    }

    public static void apply(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
