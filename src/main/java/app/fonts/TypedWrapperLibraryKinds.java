// Library internals moved out of TypedWrapper (not built): the served library holds these kinds
// under their real names. Lines moved verbatim from TypedWrapper.java into a class of this file's
// name; see the README.
package app.fonts;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import androidx.recyclerview.widget.l2_2;
import androidx.recyclerview.widget.m2_2;
import androidx.recyclerview.widget.p0_2;
import actions.ViewClickAction;
import analytics.CharArrayPool;
import bytes.ByteArrayDataFetcher;
import collections.CharArrayDeque;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;
import datasource.ConnectionException;
import datasource.ReadException;
import datasource.ResponseException;
import datasource.SourceException;
import datasource.StreamException;
import datasource.TransferException;
import extraction.ExtrasDao;
import extractors.BaggageDao;
import fares.AirFareItemBinding;
import imagecodec.Options;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import media.ByteReader;
import parsing.ParseBuffer;
import playback.SessionException;
import resource.Resource;
import settings.Settings;
import settings.SettingsBuilder;
import app.typemap.Transformer;
import unnamed.Utils;

public final class TypedWrapperLibraryKinds implements m2_2, ViewClickAction, Transformer {
    public int kind;
    public Object data;
    public int offset;

    // The cases of the TypedWrapper(int i) constructor's switch, and its kind 12 buffer
    public TypedWrapperLibraryKinds(int i) {
        this.kind = i;
        if (i != 12) {
            switch (i) {
                case 3:
                    this.data = new ParseBuffer(8);
                    return;
                case 9:
                    this.data = Settings.DEFAULT;
                    return;
                default:
                    this.data = new ByteReader(8);
                    return;
            }
        }
        // A pooled buffer may still hold old characters; offset stays 0, so only text appended
        // from now on is visible.
        this.data = obtainCharArray();
    }

    // Takes a buffer from the shared pool, or allocates a new one when the pool is empty
    private static char[] obtainCharArray() {
        char[] cArr;
        synchronized (CharArrayPool.INSTANCE) {
            CharArrayDeque pool = CharArrayPool.pool;
            boolean empty = pool.isEmpty();
            cArr = null;
            char[] pooled = (char[]) (empty ? null : pool.removeLast());
            if (pooled != null) {
                // Keeps the pool's size total in step with recycle, which adds the length when a
                // buffer goes back.
                CharArrayPool.currentSize -= pooled.length;
                cArr = pooled;
            }
        }
        if (cArr == null) {
            // Used only when the pool has nothing to give; later growth happens in ensureCapacity.
            return new char[128];
        }
        return cArr;
    }

    /**
     * Kind 9 starts from the default settings with offset 0.
     */
    public static TypedWrapper create() {
        return new TypedWrapper(9);
    }

    public final SettingsBuilder build() {
        // Offset is passed through as-is, next to the settings held in data.
        return new SettingsBuilder(this.offset, (Settings) this.data);
    }

    @Override
    public final p0_2 d(int i) {
        p0_2 wrapperForGlobalViewType = (p0_2) ((SparseArray) this.data).get(i);
        if (wrapperForGlobalViewType != null) {
            return wrapperForGlobalViewType;
        }
        throw new IllegalArgumentException(Utils.concatInt("Cannot find the wrapper for global view type ", i));
    }

    // Reads a variable-length integer; the position of the first set bit in the leading byte gives the extra byte count
    public final long readVarLong(ExtrasDao input) throws EOFException, InterruptedIOException, SourceException,
            ResponseException, StreamException, ConnectionException, ReadException, TransferException,
            SessionException {
        byte[] buffer = ((ByteReader) this.data).buffer;
        int i = 0;
        // Only the leading byte is read first, because it alone tells how many bytes follow.
        input.readFully(0, 1, buffer);
        int firstByte = ((ByteReader) this.data).buffer[0] & 0xff;
        if (firstByte == 0) {
            // A zero leading byte has no length marker bit, so Long.MIN_VALUE is returned as a
            // marker and offset is not advanced.
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears the marker bit, so the rest of the leading byte becomes the high part of the
        // value. For example, the bytes 0x41 0x23 give one extra byte and a value of (0x01 << 8) +
        // 0x23 = 291.
        long value = firstByte & ~mask;
        // The extra bytes go in right after the leading byte. At most 7 follow, so the 8-byte
        // buffer always has room.
        input.readFully(1, extraBytes, ((ByteReader) this.data).buffer);
        while (i < extraBytes) {
            byte[] current = ((ByteReader) this.data).buffer;
            i++;
            value = (current[i] & 0xff) + (value << 8);
        }
        // Offset counts the total bytes consumed, including the leading byte.
        this.offset = extraBytes + 1 + this.offset;
        return value;
    }

    // Same variable-length integer format, read through the other input type
    public final long readVarLongFromStream(BaggageDao input) throws IOException {
        byte[] buffer = ((ParseBuffer) this.data).buffer;
        int i = 0;
        input.readFully(buffer, 0, 1, false);
        int firstByte = ((ParseBuffer) this.data).buffer[0] & 0xff;
        if (firstByte == 0) {
            // A zero leading byte returns the Long.MIN_VALUE marker without moving offset.
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        long value = firstByte & ~mask;
        // At most 7 extra bytes follow the leading byte, so they fit in the 8-byte ParseBuffer
        // from kind 3.
        input.readFully(((ParseBuffer) this.data).buffer, 1, extraBytes, false);
        while (i < extraBytes) {
            byte[] current = ((ParseBuffer) this.data).buffer;
            i++;
            value = (current[i] & 0xff) + (value << 8);
        }
        // Offset advances by the leading byte plus the extra bytes.
        this.offset = extraBytes + 1 + this.offset;
        return value;
    }

    /**
     * Returns the kind 12 buffer to the shared pool only while the pool total stays strictly below
     * maxSize; otherwise the array is just dropped. Once pooled, another wrapper can receive it,
     * so this wrapper should not keep writing to it.
     */
    public final void recycle() {
        CharArrayPool charArrayPool = CharArrayPool.INSTANCE;
        char[] cArr = (char[]) this.data;
        Intrinsics.checkNotNullParameter(cArr, "array");
        synchronized (charArrayPool) {
            int currentSize = CharArrayPool.currentSize;
            if (cArr.length + currentSize < CharArrayPool.maxSize) {
                CharArrayPool.currentSize = currentSize + cArr.length;
                CharArrayPool.pool.addLast(cArr);
            }
        }
    }

    @Override
    public final l2_2 k(p0_2 holder) {
        return new AirFareItemBinding(this, holder);
    }

    @Override
    public final boolean onViewClick(View view) {
        ((BottomSheetBehavior) this.data).D(this.offset);
        return true;
    }


    @Override
    public final Resource transform(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.data, this.offset, byteArrayOutputStream);
        // The source resource is recycled only after the bytes are written out, so the bitmap is
        // not read after release.
        resource.recycle();
        return new ByteArrayDataFetcher(byteArrayOutputStream.toByteArray());
    }
}
