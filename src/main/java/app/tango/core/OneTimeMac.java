/*
 * Computes a 16-byte message authentication tag with arithmetic modulo 2^130 - 5, holding the
 * accumulator and the key multiplier as five 26-bit limbs. setKey must run first: it splits a
 * 32-byte key into a clamped multiplier r, the precomputed 5*r limbs and four pad words, then
 * clears the accumulator. update buffers input in a 16-byte block and folds each full block into
 * the accumulator through flushBlock, which adds the block and multiplies by r. processBlock folds
 * in the last block, fully reduces the accumulator, adds the pad, writes the tag and resets for
 * the next message. Error messages are built at run time by decodeString and decodeName through
 * reflectively loaded methods.
 */
package app.tango.core;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

// One-time MAC over 16-byte blocks, kept as five 26-bit limbs.
public final class OneTimeMac
{
  /**
   * Byte table that decodeName reads as successive deltas; init sets it together with lookupSeed
   * from the static initializer.
   */
  private static byte[] lookupTable = null;
  private static int lookupSeed;
  private static int cursorA;
  private static int cursorB;
  /**
   * accessIndex and valuesIndex are static and shared by every instance; most methods advance them
   * by small steps modulo 128, and several read their parity to choose a branch.
   */
  private static int accessIndex;
  private static int valuesIndex;
  private static int accessKey;
  /**
   * r0..r4 hold the clamped multiplier in 26-bit limbs, and s1..s4 hold 5 times r1..r4, so a
   * product term that passes 2^130 folds back with the factor 5 instead of needing a separate
   * reduction.
   */
  private int r2;
  private int r0;
  /**
   * h0..h4 are the accumulator limbs; after each flushBlock every limb but h1 is below 2^26, and
   * h1 may hold a small extra carry until processBlock propagates it.
   */
  private int h3;
  private int h4;
  private int s3;
  private int s1;
  private int s2;
  private int r3;
  private int r4;
  private int s4;
  /**
   * pad0..pad3 are key bytes 16..31 read as four words and added to the reduced accumulator to
   * form the tag.
   */
  private int pad2;
  private int pad3;
  private int h1;
  private int h2;
  private int h0;
  private int r1;
  private int pad0;
  private int pad1;
  private final byte[] scratch = new byte[1];
  /**
   * Pending input; blockLength counts the filled bytes, from 0 to 16.
   */
  private final byte[] block = new byte[16];
  private int blockLength = 0;
  private final CipherEngine fallback = null;

  /**
   * init runs before the counters are assigned, so lookupTable and lookupSeed are ready before any
   * method reads them.
   */
  static
  {
    lookupSeed = 0;
    init();
    cursorA = 0;
    cursorB = 1;
    accessIndex = 0;
    valuesIndex = 1;
    accessKey = 1479495944;
  }

  /**
   * Folds mac.block into the accumulator and multiplies it by r. Only args[0] is read, and it must
   * be a OneTimeMac.
   */
  public static Object flushBlock(Object[] args, int selector, int check, int hash)
  {
    OneTimeMac mac = (OneTimeMac) args[0];
    int counter = accessIndex + 101;
    int next = valuesIndex = counter % 128;
    // Both alternatives test blockLength < 16, so padding happens only for a partial block.
    if (counter % 2 == 0 ? mac.blockLength < 16 : (mac.blockLength < 16 ? 0 : 1) != 1)
    {
      int counter2 = next + 33;
      accessIndex = counter2 % 128;
      int position;
      if ((counter2 % 2 != 0 ? 0 : 1) != 1)
      {
        byte[] block = mac.block;
        int length = mac.blockLength;
        // A partial block gets a 1 byte right after its data and zeros to the end: 5 bytes leave
        // block[5] = 1 and block[6..15] = 0. This marks the length without the 2^128 bit that full
        // blocks get.
        block[length] = 1;
        position = length + 1;
      }
      else
      {
        byte[] block = mac.block;
        int length = mac.blockLength;
        block[length] = 1;
        position = length + 1;
      }
      while ((position < 16 ? 33 : 67) == 33)
      {
        int counter3 = accessIndex + 35;
        int next3 = valuesIndex = counter3 % 128;
        int parity3 = counter3 % 2;
        mac.block[position] = 0;
        position++;
        int counter4 = next3 + 75;
        accessIndex = counter4 % 128;
        int parity4 = counter4 % 2;
      }
    }
    // read the block as four 32-bit words
    long t0 = ((Integer) WordPacker.dispatch(new Object[] { mac.block, Integer.valueOf(0) }, -698318813, 698318814, 0)).intValue() & 0xFFFFFFFFL;
    long t1 = ((Integer) WordPacker.dispatch(new Object[] { mac.block, Integer.valueOf(4) }, -698318813, 698318814, 4)).intValue() & 0xFFFFFFFFL;
    long t2 = ((Integer) WordPacker.dispatch(new Object[] { mac.block, Integer.valueOf(8) }, -698318813, 698318814, 8)).intValue() & 0xFFFFFFFFL;
    long t3 = 0xFFFFFFFFL & ((Integer) WordPacker.dispatch(new Object[] { mac.block, Integer.valueOf(12) }, -698318813, 698318814, 12)).intValue();
    // Split the 128 bits into 26-bit limbs: h0 takes bits 0-25, h1 bits 26-51 from the t1:t0 pair,
    // h2 bits 52-77, h3 bits 78-103, and h4 the top 24 bits 104-127.
    int h0 = mac.h0 = (int) (mac.h0 + (t0 & 0x3FFFFFFL));
    mac.h1 = (int) (mac.h1 + ((t1 << 32 | t0) >>> 26 & 0x3FFFFFFL));
    mac.h2 = (int) (mac.h2 + ((t1 | t2 << 32) >>> 20 & 0x3FFFFFFL));
    mac.h3 = (int) (mac.h3 + ((t3 << 32 | t2) >>> 14 & 0x3FFFFFFL));
    int h4 = mac.h4 = (int) (mac.h4 + (t3 >>> 8));
    if (mac.blockLength == 16)
    {
      int counter5 = valuesIndex + 25;
      accessIndex = counter5 % 128;
      int parity5 = counter5 % 2;
      // 16777216 is 2^24, which sits at bit 104 + 24 = 128, so a full block is read as block +
      // 2^128.
      mac.h4 = h4 + 16777216;
    }
    // Schoolbook product of h and r. Each d_i sums the limb products whose weights land on limb i,
    // and a product that would land on limb i+5 uses s = 5*r because 2^130 equals 5 modulo 2^130 -
    // 5. Each term is below about 2^26 times 5*2^26, so five of them fit in a long.
    long d0 = multiply(h0, mac.r0) + multiply(mac.h1, mac.s4) + multiply(mac.h2, mac.s3) + multiply(mac.h3, mac.s2) + multiply(mac.h4, mac.s1);
    long d1 = multiply(mac.h0, mac.r1) + multiply(mac.h1, mac.r0) + multiply(mac.h2, mac.s4) + multiply(mac.h3, mac.s3) + multiply(mac.h4, mac.s2);
    long d2 = multiply(mac.h0, mac.r2) + multiply(mac.h1, mac.r1) + multiply(mac.h2, mac.r0) + multiply(mac.h3, mac.s4) + multiply(mac.h4, mac.s3);
    long d3 = multiply(mac.h0, mac.r3) + multiply(mac.h1, mac.r2) + multiply(mac.h2, mac.r1) + multiply(mac.h3, mac.r0) + multiply(mac.h4, mac.s4);
    long d4 = multiply(mac.h0, mac.r4) + multiply(mac.h1, mac.r3) + multiply(mac.h2, mac.r2) + multiply(mac.h3, mac.r1) + multiply(mac.h4, mac.r0);
    // Carry 26 bits at a time up the chain. The carry out of limb 4 is worth 2^130, so it is added
    // to limb 0 times 5, and limb 0's own overflow then goes into h1.
    long c1 = d1 + (d0 >>> 26);
    long c2 = d2 + (c1 >>> 26);
    mac.h2 = (int) c2 & 0x3FFFFFF;
    long c3 = d3 + (c2 >>> 26);
    mac.h3 = (int) c3 & 0x3FFFFFF;
    long c4 = d4 + (c3 >>> 26);
    mac.h4 = (int) c4 & 0x3FFFFFF;
    int c0 = (int) (c4 >>> 26) * 5 + ((int) d0 & 0x3FFFFFF);
    mac.h1 = ((int) c1 & 0x3FFFFFF) + (c0 >>> 26);
    mac.h0 = c0 & 0x3FFFFFF;
    return null;
  }

  /**
   * A full block is flushed only when more bytes arrive, so after the loop the buffer holds 1 to
   * 16 pending bytes, or nothing if no input was ever given. That leaves the last block for
   * processBlock to pad or mark. Zero length copies nothing.
   */
  public final void update(byte[] input, int offset, int length)
    throws InvalidInputException, IllegalStateException
  {
    int counter = valuesIndex + 115;
    accessIndex = counter % 128;
    int parity = counter % 2;
    int copied = 0;
    while ((length > copied ? 1 : 0) == 1)
    {
      if ((blockLength == 16 ? 24 : 68) != 68)
      {
        flushBlock(new Object[] { this }, -2106997284, 2106997284, System.identityHashCode(this));
        blockLength = 0;
      }
      // Copies whatever fits: 20 bytes into an empty buffer copy 16 on the first pass; the next
      // pass flushes those and copies the remaining 4.
      int count = Math.min(length - copied, 16 - blockLength);
      System.arraycopy(input, offset + copied, block, blockLength, count);
      copied += count;
      blockLength += count;
      int counter2 = accessIndex + 109;
      valuesIndex = counter2 % 128;
      int parity2 = counter2 % 2;
    }
  }

  /**
   * params must be a KeyParams, or the cast throws ClassCastException. loadKey rejects a key array
   * of the wrong length with IllegalArgumentException. reset runs afterwards so a new key never
   * meets a stale accumulator or buffer.
   */
  public final void setKey(CipherParams params)
    throws IllegalArgumentException
  {
    int counter = valuesIndex + 99;
    accessIndex = counter % 128;
    int parity = counter % 2;
    KeyParams keyParams = (KeyParams) params;
    Object[] args = new Object[1];
    args[0] = keyParams;
    loadKey((byte[]) KeyParams.dispatch(args, 32663166, -32663166, System.identityHashCode(args[0])));

    reset();

    int counter2 = accessIndex + 93;
    valuesIndex = counter2 % 128;
    if ((counter2 % 2 == 0 ? 1 : 0) != 0)
    {
      int trap = 41 / 0;
    }
  }

  /**
   * Bytes 0..15 of the key give r, and bytes 16..31 give the pad words.
   */
  private void loadKey(byte[] key)
  {
    int counter = valuesIndex + 53;
    accessIndex = counter % 128;
    int variant = counter % 2 != 0 ? 46 : 22;
    int zero = 0;
    if (variant != 22 ? key.length == 34 : key.length == 32)
    {
      int k0 = ((Integer) WordPacker.dispatch(new Object[] { key, Integer.valueOf(0) }, -698318813, 698318814, 0)).intValue();
      int k1 = ((Integer) WordPacker.dispatch(new Object[] { key, Integer.valueOf(4) }, -698318813, 698318814, 4)).intValue();
      int k2 = ((Integer) WordPacker.dispatch(new Object[] { key, Integer.valueOf(8) }, -698318813, 698318814, 8)).intValue();
      int k3 = ((Integer) WordPacker.dispatch(new Object[] { key, Integer.valueOf(12) }, -698318813, 698318814, 12)).intValue();

      // Splits r into 26-bit limbs and clamps it in the same step: the masks 0x3FFFF03, 0x3FFC0FF,
      // 0x3F03FFF and 0xFFFFF clear fixed bit positions in each limb, which bounds the limbs used
      // by the products in flushBlock.
      this.r0 = 0x3FFFFFF & k0;
      int t1 = this.r1 = (k0 >>> 26 | k1 << 6) & 0x3FFFF03;
      int t2 = this.r2 = (k1 >>> 20 | k2 << 12) & 0x3FFC0FF;
      int t3 = this.r3 = (k2 >>> 14 | k3 << 18) & 0x3F03FFF;
      int t4 = this.r4 = k3 >>> 8 & 0xFFFFF;

      // Precomputed so flushBlock can fold terms at or above 2^130 with a single multiply each.
      this.s1 = t1 * 5;
      this.s2 = t2 * 5;
      this.s3 = t3 * 5;
      this.s4 = t4 * 5;

      this.pad0 = ((Integer) WordPacker.dispatch(new Object[] { key, Integer.valueOf(16) }, -698318813, 698318814, 16)).intValue();
      this.pad1 = ((Integer) WordPacker.dispatch(new Object[] { key, Integer.valueOf(20) }, -698318813, 698318814, 20)).intValue();
      this.pad2 = ((Integer) WordPacker.dispatch(new Object[] { key, Integer.valueOf(24) }, -698318813, 698318814, 24)).intValue();
      this.pad3 = ((Integer) WordPacker.dispatch(new Object[] { key, Integer.valueOf(28) }, -698318813, 698318814, 28)).intValue();

      int counter2 = accessIndex + 69;
      valuesIndex = counter2 % 128;
      if ((counter2 % 2 != 0 ? 5 : zero) != 5)
        throw null;
      return;
    }
    // Any other key length ends here: decodeString builds the message text from values computed
    // through platform calls, and it is thrown as IllegalArgumentException.
    int base = 97 - TextUtils.getTrimmedLength("");
    float length = PointF.length(0.0F, 0.0F);
    int rotation = 6 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
    int count = ExpandableListView.getPackedPositionChild(0L) + 31;
    Object[] result = new Object[1];
    decodeString(base, rotation, true, count, "", result);
    String message = ((String) result[0]).intern();
    throw new IllegalArgumentException(message);
  }

  private void flushBlock()
  {
    flushBlock(new Object[] { this }, -2106997284, 2106997284, System.identityHashCode(this));
  }

  /**
   * Widens a as an unsigned 32-bit value and multiplies it by b in 64 bits. The limbs and s values
   * passed here are non-negative, so the result is the plain product.
   */
  private static final long multiply(int a, int b)
  {
    int current = valuesIndex;
    int counter = current + 31;
    accessIndex = counter % 128;
    int parity = counter % 2;
    int counter2 = current + 37;
    accessIndex = counter2 % 128;
    int parity2 = counter2 % 2;
    return (a & 0xFFFFFFFFL) * b;
  }

  /**
   * Writes the tag to output[offset..offset+15] and returns 16. The room check comes first, so a
   * short buffer throws OutputTooShortException and leaves the MAC state untouched. Any pending
   * block is folded in first; with no input at all the accumulator stays zero and the tag equals
   * the pad.
   */
  public final int processBlock(byte[] output, int offset)
    throws InvalidInputException, IllegalStateException
  {
    if (offset + 16 <= output.length)
    {
      if ((this.blockLength > 0 ? 60 : 12) == 60)
      {
        int counter = valuesIndex + 85;
        accessIndex = counter % 128;
        int parity = counter % 2;
        flushBlock();
        int counter2 = accessIndex + 75;
        valuesIndex = counter2 % 128;
        int parity2 = counter2 % 2;
      }
      // One more carry pass, the same as in flushBlock, brings the limbs back to about 26 bits
      // each before the comparison with the modulus.
      int acc1 = this.h1;
      int acc0 = this.h0;
      int g1 = acc1 + (acc0 >>> 26);
      int g2 = this.h2 + (g1 >>> 26);
      int g3 = this.h3 + (g2 >>> 26);
      int f2 = g2 & 0x3FFFFFF;
      int g4 = this.h4 + (g3 >>> 26);
      int f3 = g3 & 0x3FFFFFF;
      int g0 = (g4 >>> 26) * 5 + (acc0 & 0x3FFFFFF);
      int f4 = g4 & 0x3FFFFFF;
      int f1 = (g1 & 0x3FFFFFF) + (g0 >>> 26);
      int f0 = g0 & 0x3FFFFFF;
      // subtract the modulus in constant time and keep the reduced value if it is not negative
      int e0 = f0 + 5;
      // e is f + 5 - 2^130, computed limb by limb; 67108864 is 2^26, the weight of 2^130 at limb
      // 4. If f is at least the modulus, e4 ends up non-negative.
      int e1 = (e0 >>> 26) + f1;
      int e2 = (e1 >>> 26) + f2;
      int e3 = (e2 >>> 26) + f3;
      int e4 = (e3 >>> 26) + f4 - 67108864;
      // e4 >>> 31 is 1 when e4 is negative and 0 otherwise, so mask is 0 (keep f) or all ones
      // (keep e). For example, f = 2^130 - 3 gives e = 2, e4 = 0 and mask = -1, so the result is
      // 2.
      int mask = (e4 >>> 31) - 1;
      int inverse = ~mask;
      int out0 = this.h0 = f0 & inverse | e0 & 0x3FFFFFF & mask;
      int out1 = f1 & inverse | e1 & 0x3FFFFFF & mask;
      this.h1 = out1;
      int out2 = f2 & inverse | e2 & 0x3FFFFFF & mask;
      this.h2 = out2;
      int out3 = 0x3FFFFFF & e3 & mask | f3 & inverse;
      this.h3 = out3;
      int out4 = this.h4 = f4 & inverse | e4 & mask;
      // Repacks the five limbs into four 32-bit words, dropping bits 128 and above, and adds the
      // pad words as unsigned values. Carries pass upward as each word is written, and the carry
      // out of the last word is dropped, so the tag is (h + pad) mod 2^128.
      long w0 = ((out1 << 26 | out0) & 0xFFFFFFFFL) + (this.pad0 & 0xFFFFFFFFL);
      long w1 = ((out1 >>> 6 | out2 << 20) & 0xFFFFFFFFL) + (this.pad1 & 0xFFFFFFFFL);
      long w2 = ((out2 >>> 12 | out3 << 14) & 0xFFFFFFFFL) + (this.pad2 & 0xFFFFFFFFL);
      long w3 = ((out3 >>> 18 | out4 << 8) & 0xFFFFFFFFL) + (this.pad3 & 0xFFFFFFFFL);
      // write the four tag words to the output
      Object[] arrayOfObject = new Object[3];
      int word = (int) w0;
      arrayOfObject[0] = word;
      arrayOfObject[1] = output;
      arrayOfObject[2] = offset;
      // Each call stores one 32-bit word into output, at offset, offset + 4, offset + 8 and offset
      // + 12 in turn.
      WordPacker.dispatch(arrayOfObject, -1836182211, 1836182211, word);
      long carry1 = w1 + (w0 >>> 32);
      word = (int) carry1;
      arrayOfObject = new Object[3];
      arrayOfObject[0] = word;
      arrayOfObject[1] = output;
      arrayOfObject[2] = offset + 4;
      WordPacker.dispatch(arrayOfObject, -1836182211, 1836182211, word);
      long carry2 = w2 + (carry1 >>> 32);
      word = (int) carry2;
      arrayOfObject = new Object[3];
      arrayOfObject[0] = word;
      arrayOfObject[1] = output;
      arrayOfObject[2] = offset + 8;
      WordPacker.dispatch(arrayOfObject, -1836182211, 1836182211, word);
      word = (int) (w3 + (carry2 >>> 32));
      arrayOfObject = new Object[3];
      arrayOfObject[0] = word;
      arrayOfObject[1] = output;
      arrayOfObject[2] = offset + 12;
      WordPacker.dispatch(arrayOfObject, -1836182211, 1836182211, word);
      // Clears the accumulator and buffer but keeps r, s and the pad, so the next update starts a
      // new message under the same key.
      reset();

      return 16;
    }
    // The message is assembled by decodeString from values computed through platform calls, then
    // thrown.
    int base = 112 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    int rotation = 19 - View.combineMeasuredStates(0, 0);
    int count = (byte) KeyEvent.getModifierMetaStateMask() + 28;
    Object[] result = new Object[1];
    decodeString(base, rotation, false, count, "", result);
    String message = ((String) result[0]).intern();
    throw new OutputTooShortException(message);
  }

  /**
   * Builds count chars into out[0]. Each char starts as base plus the matching char of encoded and
   * goes through a static two-int method, looked up reflectively, with accessKey as its second
   * argument; then a static step method receives state twice. state.index is read on every pass
   * and changes only through that step call. Afterwards the text is rotated left by rotation and
   * reversed if reverse is set.
   */
  private static void decodeString(int base, int rotation, boolean reverse, int count, String encoded, Object[] out)
  {
    try
    {
      int counter = cursorA + 87;
      cursorB = counter % 128;
      Object source;
      if ((counter % 2 == 0 ? 41 : 74) != 41)
      {
        if (encoded == null)
          source = encoded;
        else
          source = encoded.toCharArray();
      }
      else
      {
        int trap = 11 / 0;
        if (encoded == null)
          source = encoded;
        else
          source = encoded.toCharArray();
      }
      char[] chars = (char[]) source;
      DecodeState state = new DecodeState();
      char[] decoded = new char[count];
      state.index = 0;
      int counter2 = cursorB + 125;
      cursorA = counter2 % 128;
      int parity2 = counter2 % 2;
      Throwable error;
      decode: while (true)
      {
        int index = state.index;
        if ((index < count ? 89 : 84) != 89)
        {
          // Left rotation by shift positions: the first shift chars move to the end, so with count
          // 4 and shift 1, abcd becomes bcda. arraycopy throws if shift exceeds count.
          if ((rotation > 0 ? 1 : 0) != 0)
          {
            int counter3 = cursorB + 89;
            cursorA = counter3 % 128;
            int parity3 = counter3 % 2;
            state.shift = rotation;
            char[] copy = new char[count];
            System.arraycopy(decoded, 0, copy, 0, count);
            int shift = state.shift;
            System.arraycopy(copy, 0, decoded, count - shift, shift);
            shift = state.shift;
            System.arraycopy(copy, shift, decoded, 0, count - shift);
          }
          if (reverse)
          {
            // Reverses into a fresh array, calling the same step method after each char, since
            // that call is what moves state.index on.
            char[] reversed = new char[count];
            state.index = 0;
            while (true)
            {
              int position = state.index;
              if (position >= count)
              {
                decoded = reversed;
                break;
              }
              reversed[position] = decoded[count - position - 1];
              try
              {
                Object[] stepArgs = { state, state };
                Map cache = Reflect.methodCache;
                // Reflected methods are cached in Reflect.methodCache under fixed keys, so each is
                // looked up only once.
                Object method = cache.get(1168205869);
                if (method == null)
                {
                  char seed = (char) View.getDefaultSize(0, 0);
                  int id = 393 - ExpandableListView.getPackedPositionType(0L);
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class type = (Class) Reflect.loadClass(seed, id,
                      (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 30);
                  byte start = (byte) (lookupSeed & 5);
                  byte offset = (byte) (start - 1);
                  Object[] name = new Object[1];
                  decodeName(start, offset, (byte) offset, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  cache.put(1168205869, method);
                }
                ((Method) method).invoke(null, stepArgs);
              }
              catch (Throwable thrown)
              {
                error = thrown;
                break decode;
              }
            }
          }
          out[0] = new String(decoded);
          return;
        }
        char value = decoded[index] = (char) (base + (state.current = chars[index]));
        int key = accessKey;
        Map cache;
        char charValue;
        try
        {
          Object[] transformArgs = new Object[2];
          transformArgs[1] = key;
          transformArgs[0] = (int) value;
          cache = Reflect.methodCache;
          Object method = cache.get(1311648156);
          if (method == null)
          {
            float length = PointF.length(0.0F, 0.0F);
            Class type = (Class) Reflect.loadClass((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
                + 26199), 799 - (ViewConfiguration.getTapTimeout() >> 16),
                TextUtils.lastIndexOf("", '0') + 39);
            byte start = (byte) 0;
            byte offset = (byte) start;
            Object[] name = new Object[1];
            decodeName(start, offset, (byte) offset, name);
            String methodName = (String) name[0];
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            method = type.getMethod(methodName, parameterTypes);
            cache.put(1311648156, method);
          }
          charValue = (Character) ((Method) method).invoke(null, transformArgs);
        }
        catch (Throwable thrown)
        {
          error = thrown;
          break;
        }
        decoded[index] = charValue;
        try
        {
          Object[] stepArgs = { state, state };
          Object method = cache.get(1168205869);
          if (method == null)
          {
            Class type = (Class) Reflect.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                android.os.Process.getGidForName("") + 394, 30 - Drawable.resolveOpacity(0, 0));
            byte start = (byte) (lookupSeed & 5);
            byte offset = (byte) (start - 1);
            Object[] name = new Object[1];
            decodeName(start, offset, (byte) offset, name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            cache.put(1168205869, method);
          }
          ((Method) method).invoke(null, stepArgs);
          continue;
        }
        catch (Throwable thrown)
        {
          error = thrown;
        }
        break;
      }
      // A failed reflective call arrives wrapped, so the cause is thrown when there is one,
      // otherwise the throwable itself.
      Throwable cause = error.getCause();
      if (cause != null)
        throw cause;
      throw error;
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Produces length * 2 + 1 chars into out[0]. It starts from start * 3 + 115 and adds successive
   * lookupTable bytes as deltas, reading from index 3 - offset * 4 + 1 onward. The String(byte[],
   * int) constructor turns each byte into one char with a zero high byte.
   */
  private static void decodeName(int start, short offset, byte length, Object[] out)
  {
    byte[] table = lookupTable;
    int size = length * 2 + 1;
    int value = start * 3 + 115;
    int position = 3 - offset * 4;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int index;
    if (table == null)
    {
      value += position;
      index = 0;
    }
    else
    {
      index = 0;
    }
    while (true)
    {
      bytes[index] = (byte) value;
      if (index == last)
      {
        out[0] = new String(bytes, 0);
        return;
      }
      position++;
      index++;
      value += table[position];
    }
  }

  /**
   * Sets the table and seed that decodeName and decodeString read; the static initializer calls it
   * once at class load.
   */
  public static void init()
  {
    lookupTable = new byte[] {};
    lookupSeed = 155;
  }

  /**
   * Clears the buffer length and the accumulator limbs but leaves the key fields, so it must
   * follow loadKey in setKey and ends each tag in processBlock.
   */
  private void reset()
  {
    int counter = accessIndex + 31;
    valuesIndex = counter % 128;
    boolean even = counter % 2 == 0;
    this.blockLength = 0;
    this.h4 = (this.h3 = this.h2 = this.h1 = this.h0 = 0);
  }

  // throws a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so any throwable, checked or not, is thrown as it is; the
    // RuntimeException return type lets callers write throw rethrow(...) to end a path.
    throw (T) thrown;
  }
}
