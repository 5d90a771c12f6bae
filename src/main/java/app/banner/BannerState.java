package app.banner;

import androidx.lifecycle.l0;

import java.util.List;

/**
 * Holds only static, process-wide banner state; being abstract, it is never instantiated.
 */
public abstract class BannerState {
    public static final l0 nkoBannerLiveData = new l0();
    public static List items;

    public static boolean animationRunning;

    public static boolean bannerVisible;

    public static boolean forceRefresh;

    public static boolean tripsLoaded;
}
