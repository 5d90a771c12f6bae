package airport2;

import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.DrataDorActivity;

import java.util.List;

/** The screen that shows the airports found for the search text. */
public interface DrataDorView {
    /**
     * Always passes false as the last argument of searchAirports. The presenter's update methods
     * pass true.
     */
    static void showSearchResults(DrataDorView drataDorView, String text, List list, boolean forOrigin) {
        ((DrataDorActivity) drataDorView).searchAirports(text, list, forOrigin, false);
    }
}
