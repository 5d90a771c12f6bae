package image;

/** Follows the lifecycle of the screen an image request belongs to. */
public interface RequestCallback {
    void onStart();
    void onStop();
    void onPause();
    void onResume();
}
