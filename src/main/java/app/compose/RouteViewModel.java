/*
 * Decides once, at construction, whether either the departure or the arrival code is in a fixed
 * four-code list, and exposes the result as hubRoute.
 */
package app.compose;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import ui.viewmodel.DisposingViewModel;

public final class RouteViewModel extends DisposingViewModel {
    public final boolean hubRoute;

    public RouteViewModel(String departure, String arrivalCode) {
        ArrayList routeCodes = CollectionsKt.arrayListOf(new String[]{"SFO", "LAX", "GRU", "MVD"});
        this.hubRoute = routeCodes.contains(departure) || routeCodes.contains(arrivalCode);
    }
}
