// Stand-in for the media player's track format (the player library is not in the build): its sample MIME type.
package formats;

public final class MediaFormat {
    public final String mimeType;

    public MediaFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
