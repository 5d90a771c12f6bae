package app.banner;

/* A fragment of the main screen that takes the app-shortcut actions (the home tab implements it). */
public interface BannerActionListener {
}
