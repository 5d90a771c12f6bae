/*
 * Decodes a stream of whole 8-byte blocks and serves the plain bytes one at a time. fillBlock
 * reads one byte past each block so it can tell when a block is the last one, and then trims that
 * block by the padding count in its final byte. Each block is split into two big-endian ints, run
 * through BlockCipher.processBlock with the keys held in a BlockCipherKey, and written back into
 * the same array. Mode 2 adds chaining in the manner of CBC decryption. When cycleLength differs
 * from maxCounter, only part of each cycle of blocks is decoded.
 */
package app.tango.o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that decodes 8-byte blocks read from the wrapped stream.
 * In mode 2 every decoded block is also XORed with the previous encoded block.
 */
public class BlockInputStream extends FilterInputStream {

    /**
     * Clamped to 3..16 in the constructor, so 1 becomes 3 and 20 becomes 16.
     */
    private final int rounds;

    /** Number of blocks decoded at the start of each cycle. */
    private final int cycleLength;

    /** Number of blocks in one cycle. */
    private final int maxCounter;

    /**
     * Current block, decoded in place, so after fillBlock it holds plain bytes.
     */
    private byte[] block;

    /**
     * Mode 2 only: the still-encoded copy of the block being decoded, which becomes the next chain
     * value.
     */
    private byte[] savedBlock;

    /**
     * Mode 2 only: starts as the first 8 bytes of the IV, then holds the encoded form of the last
     * decoded block.
     */
    private byte[] chainBlock;

    /**
     * 1-based position of the current block inside a cycle of maxCounter blocks.
     */
    private int blockCounter = 1;

    /**
     * Receives the two output ints from processBlock and is reused for every block.
     */
    private int[] decoded;

    /**
     * Index of the next byte to hand out; a value of 8 means the block is used up.
     */
    private int position;

    private int limit;

    /** Byte read ahead of the current block, or Integer.MAX_VALUE before the first read. */
    private int nextByte = Integer.MAX_VALUE;

    private int mode;

    private BlockCipherKey cipher;

    public BlockInputStream(InputStream stream, int[] subkeys, byte[] iv, int rounds,
                            boolean useFeistel, int mode) throws IOException {

        this(stream, subkeys, iv, rounds, useFeistel, mode, 100, 100);
    }

    public BlockInputStream(InputStream stream, int[] subkeys, byte[] iv, int rounds,
                            boolean useFeistel, int mode, int cycleLength, int maxCounter) throws IOException {
        super(new BufferedInputStream(stream, 4096));

        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.chainBlock = new byte[8];
        this.savedBlock = new byte[8];
        this.decoded = new int[2];
        // Setting position and limit to 8 makes the first read fetch a block.
        position = block.length;
        limit = block.length;
        this.mode = mode;
        if (mode == 2) {
            // In mode 2, iv must hold at least 8 bytes; any extra bytes are ignored.
            System.arraycopy(iv, 0, chainBlock, 0, 8);
        }

        this.cipher = new BlockCipherKey(subkeys, this.rounds, true, useFeistel);
        this.cycleLength = cycleLength;
        this.maxCounter = maxCounter;

    }

    @Override
    public int read() throws IOException {

        fillBlock();
        if (position >= limit) {
            return -1;
        }

        // The mask gives 0..255, so a 0xFF byte is returned as 255 and is not mistaken for end of
        // stream.
        return block[position++] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {

        int limit = offset + length;

        for (int i = offset; i < limit; i++) {
            fillBlock();
            if (position >= this.limit) {
                // Returns -1 only when nothing was copied; otherwise it returns i - offset, the
                // count copied before the end.
                return i == offset ? -1 : length - (limit - i);
            }
            buffer[i] = (block[position++]);
        }

        return length;
    }

    /**
     * Reads and decodes the next block once the current one is used up.
     *
     * @return the end of the readable part of the current block.
     */
    private int fillBlock() throws IOException {
        
        // Primes the one-byte lookahead on the first call only.
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        // Runs only after all 8 bytes of a block are consumed, or before the first block.
        if (position == block.length) {
            block[0] = (byte) nextByte;
            if (nextByte < 0) {
                // The input must hold at least one whole block, so an empty stream throws here.
                throw new IllegalStateException("unexpected block size");
            }

            int offset = 1;
            int read;
            // Loops because in.read may return fewer bytes than asked for, for example 3 and then
            // 4 to fill offsets 1..7.
            while ((read = in.read(block, offset, 8 - offset)) > 0) {
                offset += read;
                if (offset >= 8) {
                    break;
                }
            }
            if (offset < 8) {
                // A trailing partial block, such as the last 5 bytes of a 13-byte input, throws
                // here.
                throw new IllegalStateException("unexpected block size");
            }
            // With the default 100 and 100, every block is decoded and the counter never moves.
            // With cycleLength 2 and maxCounter 5, blocks 1, 2, 6 and 7 are decoded, and blocks 3
            // to 5 pass through raw.
            if (cycleLength == maxCounter) {
                decodeBlock();
            } else {
                if (blockCounter <= cycleLength) {
                    decodeBlock();
                }
                advanceCounter();
            }

            // A -1 here marks the block just read as the final one. For example, a final byte of 3
            // gives a limit of 5.
            nextByte = in.read();
            position = 0;
            // The last block holds its padding length in its final byte.
            limit = nextByte < 0 ? 8 - (block[7] & 0xff) : block.length;
        }

        return limit;
    }

    private void advanceCounter() {
        if (blockCounter < maxCounter) {
            blockCounter++;
        } else {
            blockCounter = 1;
        }
    }

    private void decodeBlock() {

        if (mode == 2) {
            // The copy must be taken before the block is overwritten by its decoded form.
            System.arraycopy(block, 0, savedBlock, 0, block.length);
        }

        // The masks drop sign extension, so bytes 80 00 00 01 give 0x80000001.
        int left = (((block[0] << 24) & 0xff000000) + ((block[1] << 16) & 0x00ff0000) + ((block[2] << 8) & 0x0000ff00) + ((block[3]) & 0x000000ff));
        int right = (((block[4] << 24) & 0xff000000) + ((block[5] << 16) & 0x00ff0000) + ((block[6] << 8) & 0x0000ff00) + ((block[7]) & 0x000000ff));

        BlockCipherKey cipher = this.cipher;
        BlockCipher.processBlock(left, right, false, rounds, cipher.primaryKeys, cipher.secondaryKeys, decoded);

        left = decoded[0];
        right = decoded[1];

        block[0] = (byte) (left >> 24);
        block[1] = (byte) (left >> 16);
        block[2] = (byte) (left >> 8);
        block[3] = (byte) (left);
        block[4] = (byte) (right >> 24);
        block[5] = (byte) (right >> 16);
        block[6] = (byte) (right >> 8);
        block[7] = (byte) (right);

        if (mode == 2) {
            xorChain();
            // Only decoded blocks update chainBlock; blocks passed through raw leave it unchanged.
            System.arraycopy(savedBlock, 0, chainBlock, 0, savedBlock.length);
        }
    }

    private void xorChain() {
        for (int i = 0; i < block.length; i++) {
            block[i] ^= chainBlock[i];
        }
    }

    @Override
    public int available() throws IOException {
        // This may block on a read, and it counts only the rest of the current block.
        fillBlock();
        return limit - position;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        // Skips byte by byte through read, so padding and decoding are honored; it returns fewer
        // than n at the end.
        while (skipped < n) {
            if (read() != -1) {
                skipped++;
            } else {
                break;
            }
        }
        return skipped;
    }
}
