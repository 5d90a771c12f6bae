/*
 * Adapts GIF decoding from an InputStream to a ByteBuffer-based decoder. handles accepts a stream
 * only when animation is enabled and the sniffed image type is GIF. decode buffers the whole
 * stream into memory and delegates to gifDecoder.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import account.buymiles.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import imagecodec.Options;
import load.ResourceDecoder;
import engine.Resource;
import recycle.ByteArrayPool;

public final class StreamGifDecoder implements ResourceDecoder {
    public final List parsers;
    public final ByteArrayPool byteArrayPool;
    public final ResourceDecoder gifDecoder;

    public StreamGifDecoder(List list, GifResourceDecoder gifResourceDecoder, ByteArrayPool byteArrayPool) {
        this.parsers = list;
        this.gifDecoder = gifResourceDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final Resource decode(java.lang.Object obj, int i, int i2, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        byte[] bArr;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            // Copies the stream in 16 KB chunks until read returns -1, so the entire GIF is held
            // in memory.
            byte[] bArr2 = new byte[16384];
            while (true) {
                int read = inputStream.read(bArr2);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            byteArrayOutputStream.flush();
            bArr = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Level 5 is Log.WARN. A read failure is only logged, and decode then returns null
            // rather than throwing.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            bArr = null;
        }
        if (bArr == null) {
            return null;
        }
        ByteBuffer wrap = ByteBuffer.wrap(bArr);
        // The target width and height i and i2 pass through unchanged to the delegate.
        return gifDecoder.decode(wrap, i, i2, options);
    }

    @Override
    public final boolean handles(java.lang.Object obj, Options options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Checked first, so disabled animation rejects the input without examining the stream.
        if ((Boolean) options.getValue(GifOptions.DISABLE_ANIMATION)) {
            return false;
        }
        // Any other detected type, including an unknown one, makes handles return false.
        if (AppUtils.getImageType(this.byteArrayPool, inputStream, this.parsers) == ImageType.GIF) {
            return true;
        }
        return false;
    }
}
