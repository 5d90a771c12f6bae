package hp;

/* Content shown inside a ComposeHost bar, told of the bar's position and scrolling. */
public interface HostedContent {
    void onPositionChanged(int position);

    void onScrolled(int dx, int dy);
}
