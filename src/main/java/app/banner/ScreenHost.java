package app.banner;

/* The screen that shows the app's banner (MainActivity); BannerManager holds it while it is alive. */
public interface ScreenHost {
}
