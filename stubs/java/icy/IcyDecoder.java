// Stand-in for the media player's metadata decoder of ICY stream titles (the player library is not in the build): AppHelpers.createDecoder hands it out by MIME type.
package icy;

public final class IcyDecoder extends com.google.android.gms.internal.measurement.l4_2 {
}
