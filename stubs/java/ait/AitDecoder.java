// Stand-in for the media player's metadata decoder of DVB application information tables (the player library is not in the build): AppHelpers.createDecoder hands it out by MIME type.
package ait;

public final class AitDecoder extends com.google.android.gms.internal.measurement.l4_2 {
}
