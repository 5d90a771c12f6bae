/*
 * Lets one ByteBuffer serve both as the source an image-type parser reads and as a sequential
 * reader of unsigned values; every read and skip advances the buffer's shared position, so calls
 * must follow the data's layout in order.
 */
package app.emoji;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import imagecodec.ImageTypeParser;
import imagecodec.ImageTypeParserRegistry;

import bytereader.Reader;
import bytereader.ReadException;

public final class ByteBufferReader implements ImageTypeParserRegistry, Reader {

    public final ByteBuffer buffer;

    /**
     * An input of 1 leaves the buffer's byte order untouched; any other value sets it to
     * big-endian, which readUnsignedInt relies on.
     */
    public ByteBufferReader(int input, ByteBuffer buffer) {
        if (input != 0) {
            if (input != 1) {
                this.buffer = buffer;
                buffer.order(ByteOrder.BIG_ENDIAN);
            } else {
                this.buffer = buffer;
            }
        } else {
            this.buffer = buffer;
            buffer.order(ByteOrder.BIG_ENDIAN);
        }
    }

    // ImageTypeParserRegistry
    @Override
    public final ImageHeaderParser.ImageType parseType(final ImageTypeParser imageHeaderParser) throws IOException {
        return imageHeaderParser.getTypeFromBuffer(buffer);
    }

    // Reader
    @Override
    public final int readUnsignedShort() throws ReadException {
        // Java evaluates the left call first, so the first byte is the high one: bytes 0x12 then
        // 0x34 give 0x1234.
        return (readByte() << 8) | readByte();
    }

    // Reader
    @Override
    public final short readByte() throws ReadException {
        if (buffer.remaining() < 1) {
            throw new ReadException();
        }
        return (short) (buffer.get() & 0xff);
    }

    // Reader
    @Override
    public final long skip(final long treeHeight) {
        // Clamps to what remains, so with 5 bytes left a request for 8 moves the position by 5 and
        // returns 5.
        int bytesToSkip = (int) Math.min(buffer.remaining(), treeHeight);
        ((Buffer) buffer).position(buffer.position() + bytesToSkip);
        return bytesToSkip;
    }

    public final long readUnsignedInt() {
        return (long) buffer.getInt() & 0xffffffffL;
    }

    public final void skipBytes(int bytes) {
        ((Buffer) buffer).position(buffer.position() + bytes);
    }

}
