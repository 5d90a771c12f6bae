// Stand-in for the media player's metadata decoder of SCTE-35 splice commands (the player library is not in the build): AppHelpers.createDecoder hands it out by MIME type.
package scte35;

public final class SpliceDecoder extends com.google.android.gms.internal.measurement.l4_2 {
}
