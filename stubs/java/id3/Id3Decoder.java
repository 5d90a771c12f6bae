// Stand-in for the media player's metadata decoder of ID3 tags (the player library is not in the build): AppHelpers.createDecoder hands it out by MIME type; framePredicate picks the frames to decode (null: all).
package id3;

public final class Id3Decoder extends com.google.android.gms.internal.measurement.l4_2 {
    public final Object framePredicate;

    public Id3Decoder(Object framePredicate) {
        this.framePredicate = framePredicate;
    }
}
