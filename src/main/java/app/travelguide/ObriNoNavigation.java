package app.travelguide; // Where the travel guide's view model opens other screens from (ObriNoViewModel.navigation): the hosting activity

import android.app.Activity;

public final class ObriNoNavigation {
    public final Activity activity;

    public ObriNoNavigation(Activity activity) {
        this.activity = activity;
    }
}
