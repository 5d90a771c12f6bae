/*
 * Indexed access to the device's media codec list, with feature and secure-playback checks on a
 * codec's capabilities and a default codec lookup by MIME type.
 */
package codec;

import android.media.MediaCodecInfo;

/** The device's media codecs. */
public interface CodecListSource {
    MediaCodecInfo getCodecInfo(int index);
    int getCodecCount();
    boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean isSupported(String feature, MediaCodecInfo.CodecCapabilities capabilities);
    String getDefaultCodec(String mimeType, String secureMimeType);
}
