// Stand-in for the video player's media format (the player library is outside code): the format a session is acquired for.
package media;

public final class Format {
}
