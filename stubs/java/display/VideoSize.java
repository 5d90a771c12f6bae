// Stand-in for the video player's video size (the player library is outside code): the size handed to size listeners.
package display;

public final class VideoSize {
}
