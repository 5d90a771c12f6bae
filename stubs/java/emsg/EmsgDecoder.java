// Stand-in for the media player's metadata decoder of DASH event messages (the player library is not in the build): AppHelpers.createDecoder hands it out by MIME type.
package emsg;

public final class EmsgDecoder extends com.google.android.gms.internal.measurement.l4_2 {
}
