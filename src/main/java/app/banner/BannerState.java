/*
 * Holds banner state in process-wide statics: a LiveData holder, an item list and several flags.
 */
package app.banner;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public abstract class BannerState {
    public static final MutableLiveData nkoBannerLiveData = new MutableLiveData();
    public static List items;

    public static boolean animationRunning;

    public static boolean bannerVisible;

    public static boolean forceRefresh;

    public static boolean tripsLoaded;
}
