/*
 * Encodes a RecordBatch into an EncodedResult: the batch's items are written one by one into a
 * fresh EncodeBuffer by BatchItemWriter, and the buffer's finished payload becomes the result's
 * string. For a single EntryRecord, setupAll fills a FieldBuilder with a kind-dependent type name,
 * two float fields and a nested payload built from the entry's own item list, then writes the
 * finished field into the caller's buffer. Field names come from decrypt, which runs a 16-round
 * two-char block routine whose round function is looked up by reflection and cached in
 * ClassResolver.methodCache. Every method advances the shared static counters modulo 128, and the
 * static initializer must run init before any key material is read.
 */
package app.tango.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * The access100 entry point BuildConfig and the public resolve both route to buildLength through
 * dispatch.
 */
public final class RecordEncoder implements com.welrorel.protection.functional.access100 {
   /**
    * Source bytes for buildString, each one subtracted from the running value to produce the next
    * output byte; assigned by init.
    */
   private static byte[] keyBytes = null;
   private static int keyBase;
   // Counters that drive the opaque branches of decrypt
   private static int cipherSequenceA;
   private static int cipherSequenceB;
   // Counters that drive the opaque branches of the other methods
   private static int sequenceA;
   private static int sequenceB;
   /**
    * The mix keys are XORed with a long constant and narrowed to char before being added in
    * decrypt's mixing step; the round keys are passed as the fourth argument to the reflected
    * round function.
    */
   private static char secondMixKey;
   private static char secondRoundKey;
   private static char firstMixKey;
   private static char firstRoundKey;

   static {
      // init runs first so keyBytes is assigned before any later static code or method can reach
      // buildString.
      init();
      cipherSequenceA = 0;
      cipherSequenceB = 1;
      sequenceA = 0;
      sequenceB = 1;
      secondMixKey = '\u27c5';
      secondRoundKey = '\u2dd7';
      firstMixKey = '\ucb7f';
      firstRoundKey = '\uda6f';
   }

   /**
    * Hands each float, paired with the buffer, to the buffer's dispatcher in array order; an
    * EncodeException for one value skips only that value and the loop moves on. Counter example:
    * with sequenceA 0, sequenceB becomes 91.
    */
   private static void applyEach(EncodeBuffer buffer, float[] values) {
      int step = sequenceA + 91;
      sequenceB = step % 128;
      for (float value : values) {
         Object[] args = new Object[]{buffer, value};

         try {
            // Never taken; lets the checked exception be caught
            if (false) {
               throw (EncodeException) null;
            }
            EncodeBuffer.dispatch(args, -1672545693, 1672545697, System.identityHashCode(buffer));
            int inner = sequenceA + 41;
            sequenceB = inner % 128;
         } catch (EncodeException e) {
         }

         int outer = sequenceA + 41;
         sequenceB = outer % 128;
      }
   }

   /**
    * The three int arguments are ignored; args must be {RecordEncoder, RecordBatch}, as
    * buildLength casts them in that order.
    */
   public static Object dispatch(Object[] args, int first, int second, int third) {
      return buildLength(args);
   }

   @Override
   public final Object BuildConfig(Object input) {
      int step = sequenceB + 103;
      sequenceA = step % 128;
      EncodedResult result = (EncodedResult)dispatch(new Object[]{this, (RecordBatch)input}, 2046976407, -2046976407, System.identityHashCode(this));
      step = sequenceB + 21;
      sequenceA = step % 128;
      return result;
   }

   /**
    * Gets the batch's item list through its dispatcher, creates an empty buffer, writes every item
    * through a BatchItemWriter bound to this encoder and that buffer, and wraps the payload's
    * string form in a new EncodedResult.
    */
   private static Object buildLength(Object[] args) {
      RecordEncoder encoder = (RecordEncoder)args[0];
      Object[] batchArgs = new Object[1];
      batchArgs[0] = (RecordBatch)args[1];
      List items = (List)RecordBatch.dispatch(batchArgs, 1821180801, -1821180799, System.identityHashCode(batchArgs[0]));
      EncodeBuffer buffer = (EncodeBuffer)EncodeBuffer.dispatch(new Object[0], -1637905566, 1637905569, (int)System.currentTimeMillis());
      // Items are written in the list's iteration order, which sets their order in the payload.
      items.forEach(new BatchItemWriter(encoder, buffer));
      // The payload is taken only after forEach returns, so it holds every item written above.
      EncodedResult result = new EncodedResult(((EncodedPayload)EncodeBuffer.dispatch(new Object[]{buffer}, -405572363, 405572364, System.identityHashCode(buffer))).toString());
      // Example: sequenceB 1 gives step 54 and sequenceA 54.
      int step = sequenceB + 53;
      sequenceA = step % 128;
      if (step % 2 == 0) {
         return result;
      }

      int fault = 52 / 0;
      return result;
   }

   /**
    * Public wrapper around applyEach that advances the counters before and after the writes.
    */
   public static void applyFloats(EncodeBuffer buffer, float[] values) {
      int step = sequenceA + 49;
      sequenceB = step % 128;
      boolean trap = step % 2 == 0;
      applyEach(buffer, values);
      if (trap) {
         int fault = 32 / 0;
      }

      step = sequenceA + 5;
      sequenceB = step % 128;
      if (step % 2 == 0) {
         int fault = 78 / 0;
      }

   }

   /**
    * Writes one EntryRecord into buffer through setupAll; an EncodeException there leaves the
    * buffer untouched and does not reach the caller.
    */
   public static void runSetup(RecordEncoder encoder, EncodeBuffer buffer, EntryRecord entry) {
      int step = sequenceB + 67;
      sequenceA = step % 128;
      boolean trap = step % 2 != 0;
      setupAll(buffer, entry);
      if (trap) {
         throw null;
      }

      step = sequenceB + 57;
      sequenceA = step % 128;
   }

   /**
    * Builds one field for the entry: type name, two named floats, then a nested payload, then
    * finishes the builder and writes the resulting FieldValue into buffer. Each FieldBuilder call
    * uses args shaped as {builder, name, value}.
    */
   private static void setupAll(EncodeBuffer buffer, EntryRecord entry) {
      try {
         // Never taken; lets the checked exception be caught
         if (false) {
            throw (EncodeException) null;
         }
         Object[] writeArgs = new Object[2];
         writeArgs[0] = buffer;
         Object[] finishArgs = new Object[1];
         Object[] itemsArgs = new Object[3];
         Object[] secondFloatArgs = new Object[3];
         Object[] firstFloatArgs = new Object[3];
         Object[] typeArgs = new Object[3];
         FieldBuilder builder = (FieldBuilder)FieldBuilder.dispatch(new Object[0], 1152804874, -1152804865, (int)System.currentTimeMillis());
         typeArgs[0] = builder;
         // Separate buffer so the entry's own items form a nested payload instead of being mixed
         // into the outer buffer.
         EncodeBuffer itemsBuffer = (EncodeBuffer)EncodeBuffer.dispatch(new Object[0], -1637905566, 1637905569, (int)System.currentTimeMillis());
         // getMirror returns '0' unchanged because it has no mirror, so this is 48 minus 46,
         // giving 2 chars to keep.
         int typeLength = AndroidCharacter.getMirror('0') - 46;
         Object[] decodedType = new Object[1];
         decrypt("", typeLength, decodedType);
         typeArgs[1] = ((String)decodedType[0]).intern();
         // The entry's int kind chooses the type name through nameFor.
         typeArgs[2] = nameFor(((Integer)EntryRecord.dispatch(new Object[]{entry}, -1624428504, 1624428505, System.identityHashCode(entry))).intValue());
         firstFloatArgs[0] = builder;
         FieldBuilder.dispatch(typeArgs, 1273198482, -1273198481, System.identityHashCode(builder));
         // makeMeasureSpec(0, 0) is 0, so 2 chars are kept here as well.
         int firstLength = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
         Object[] decodedFirst = new Object[1];
         decrypt("", firstLength, decodedFirst);
         firstFloatArgs[1] = ((String)decodedFirst[0]).intern();
         firstFloatArgs[2] = ((Float)EntryRecord.dispatch(new Object[]{entry}, -1600207828, 1600207832, System.identityHashCode(entry))).floatValue();
         secondFloatArgs[0] = builder;
         FieldBuilder.dispatch(firstFloatArgs, -1214101010, 1214101013, System.identityHashCode(builder));
         int secondLength = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
         Object[] decodedSecond = new Object[1];
         decrypt("", secondLength, decodedSecond);
         secondFloatArgs[1] = ((String)decodedSecond[0]).intern();
         secondFloatArgs[2] = ((Float)EntryRecord.dispatch(new Object[]{entry}, -552015924, 552015926, System.identityHashCode(entry))).floatValue();
         itemsArgs[0] = builder;
         FieldBuilder.dispatch(secondFloatArgs, -1214101010, 1214101013, System.identityHashCode(builder));
         ((List)EntryRecord.dispatch(new Object[]{entry}, -1958019402, 1958019407, System.identityHashCode(entry))).forEach(new EntryItemWriter(itemsBuffer));
         int itemsLength = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
         Object[] decodedItems = new Object[1];
         decrypt("", itemsLength, decodedItems);
         itemsArgs[1] = ((String)decodedItems[0]).intern();
         itemsArgs[2] = (EncodedPayload)EncodeBuffer.dispatch(new Object[]{itemsBuffer}, -405572363, 405572364, System.identityHashCode(itemsBuffer));
         finishArgs[0] = builder;
         FieldBuilder.dispatch(itemsArgs, 699564222, -699564215, System.identityHashCode(builder));
         // Finishing the builder yields the FieldValue that is written into the outer buffer.
         writeArgs[1] = (FieldValue)FieldBuilder.dispatch(finishArgs, 1500856694, -1500856688, System.identityHashCode(builder));
         EncodeBuffer.dispatch(writeArgs, -1360506497, 1360506503, System.identityHashCode(buffer));
      } catch (EncodeException e) {
         return;
      }

      int step = sequenceA + 71;
      sequenceB = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
   }

   public final EncodedResult resolve(RecordBatch batch) {
      return (EncodedResult)dispatch(new Object[]{this, batch}, 2046976407, -2046976407, System.identityHashCode(this));
   }

   /**
    * Kinds 4 and 11 each have their own decoded name; every other kind, including negatives,
    * shares the default one.
    */
   private static String nameFor(int kind) {
      int step = sequenceA + 89;
      sequenceB = step % 128;
      switch (kind) {
         case 4: {
            // The decoded length comes from the bits-per-pixel query for format 0.
            int length = 12 - ImageFormat.getBitsPerPixel(0);
            Object[] decoded = new Object[1];
            decrypt("", length, decoded);
            String name = ((String)decoded[0]).intern();
            step = sequenceA + 87;
            sequenceB = step % 128;
            return name;
         }
         case 11: {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The sign of the packed child position, as -1, 0 or 1, is added to 16 to give the
            // length.
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16;
            Object[] decoded = new Object[1];
            decrypt("", length, decoded);
            String name = ((String)decoded[0]).intern();
            step = sequenceB + 81;
            sequenceA = step % 128;
            return name;
         }
         default: {
            int length = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decrypt("", length, decoded);
            return ((String)decoded[0]).intern();
         }
      }
   }

   // Deciphers the text two chars at a time over 16 rounds and stores its first length chars in out[0]
   private static void decrypt(String text, int length, Object[] out) {
      try {
         Object source;
         if (text == null) {
            source = text;
         } else {
            int step = cipherSequenceA + 35;
            cipherSequenceB = step % 128;
            if (step % 2 == 0) {
               text.toCharArray();
               throw null;
            }
            source = text.toCharArray();
         }
         char[] input = (char[])source;
         // cursor.index is the only loop position; it is read here and moved forward solely by the
         // reflected advance call below.
         CipherCursor cursor = new CipherCursor();
         char[] output = new char[input.length];
         cursor.index = 0;
         char[] block = new char[2];
         blocks:
         while (true) {
            int index = cursor.index;
            if (index >= input.length) {
               break;
            }
            int step = cipherSequenceB + 113;
            int state = cipherSequenceA = step % 128;
            block[0] = input[index];
            index++;
            block[1] = input[index];
            step = state + 91;
            cipherSequenceB = step % 128;
            // sum starts at 58224 and drops by 40503 after each round, so it is 17721 after round
            // one and -22782 after round two.
            int sum = 58224;
            int round = 0;
            Throwable failure;
            while (true) {
               if (round < 16) {
                  char right = block[1];
                  char left = block[0];
                  // Addition binds tighter than XOR, so this is (left + sum) XOR ((left << 4) +
                  // narrowed key).
                  int mixed = left + sum ^ (left << 4) + (char)(int)(firstMixKey ^ 0xcb0ebd70b7e5deaL);
                  int shifted = left >>> 5;
                  char roundKey = firstRoundKey;
                  Map cache;
                  char decodedRight;
                  try {
                     Object[] roundArgs = new Object[4];
                     roundArgs[3] = (int)roundKey;
                     roundArgs[2] = shifted;
                     roundArgs[1] = mixed;
                     roundArgs[0] = (int)right;
                     // The method is resolved once and cached under a fixed int key, so later
                     // rounds and blocks skip reflection.
                     cache = ClassResolver.methodCache;
                     Object method = cache.get(169902668);
                     if (method == null) {
                        char seed = (char)TextUtils.getOffsetBefore("", 0);
                        // resolveOpacity(0, 0) returns 0, giving offset 732;
                        // currentThreadTimeMillis is never negative, so the third argument is 44.
                        int offset = Drawable.resolveOpacity(0, 0) + 732;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class)ClassResolver.load(seed, offset, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 43);
                        byte zero = (byte)0;
                        byte low = (byte)zero;
                        Object[] name = new Object[1];
                        buildString(zero, low, (byte)low, name);
                        String methodName = (String)name[0];
                        Class[] types = new Class[4];
                        Class<Integer> intType = int.class;
                        types[0] = intType;
                        types[1] = intType;
                        types[2] = intType;
                        types[3] = intType;
                        method = owner.getMethod(methodName, types);
                        cache.put(169902668, method);
                     }
                     // The reflected static method returns the new right char from the old right
                     // char, the mixed value, the shifted value and the round key.
                     decodedRight = (Character)((Method)method).invoke(null, roundArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
                  block[1] = decodedRight;
                  char leftValue = block[0];
                  // The left half is updated from the newly decoded right half, so the two updates
                  // in a round cannot be swapped.
                  int mixedRight = decodedRight + sum ^ (decodedRight << 4) + (char)(int)(secondMixKey ^ 0xcb0ebd70b7e5deaL);
                  int shiftedRight = decodedRight >>> 5;
                  char secondKey = secondRoundKey;
                  char decodedLeft;
                  try {
                     Object[] roundArgs = new Object[4];
                     roundArgs[3] = (int)secondKey;
                     roundArgs[2] = shiftedRight;
                     roundArgs[1] = mixedRight;
                     roundArgs[0] = (int)leftValue;
                     Object method = cache.get(169902668);
                     if (method == null) {
                        // Same loader arguments as above: lastIndexOf on an empty string is -1,
                        // giving char 0, and the other two calls give 732 and 44.
                        Class owner = (Class)ClassResolver.load((char)(-1 - TextUtils.lastIndexOf("", '0', 0)), KeyEvent.normalizeMetaState(0) + 732, Color.red(0) + 44);
                        byte zero = (byte)0;
                        byte low = (byte)zero;
                        Object[] name = new Object[1];
                        buildString(zero, low, (byte)low, name);
                        String methodName = (String)name[0];
                        Class[] types = new Class[4];
                        Class<Integer> intType = int.class;
                        types[0] = intType;
                        types[1] = intType;
                        types[2] = intType;
                        types[3] = intType;
                        method = owner.getMethod(methodName, types);
                        cache.put(169902668, method);
                     }
                     decodedLeft = (Character)((Method)method).invoke(null, roundArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
                  block[0] = decodedLeft;
                  sum -= 40503;
                  round++;
                  continue;
               }
               // Each deciphered pair goes to the position it was read from, so output keeps the
               // input's order.
               int position = cursor.index;
               output[position] = block[0];
               output[position + 1] = block[1];
               try {
                  Object[] advanceArgs = {cursor, cursor};
                  Map cache = ClassResolver.methodCache;
                  Object method = cache.get(-513506051);
                  if (method == null) {
                     method = ((Class)ClassResolver.load((char)(ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 234, 44 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                     cache.put(-513506051, method);
                  }
                  ((Method)method).invoke(null, advanceArgs);
                  continue blocks;
               } catch (Throwable e) {
                  failure = e;
               }
               break;
            }
            // Failures from reflective calls arrive wrapped, so the cause, when present, is
            // rethrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         }
         // Only the first length chars are kept, so trailing chars of the last block are dropped.
         out[0] = new String(output, 0, length);
      } catch (Throwable thrown) {
         // Routes every Throwable, checked or not, out of decrypt without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Builds a string from the key bytes, starting at the given offsets
   private static void buildString(byte start, int count, int base, Object[] out) {
      int length = 1 - count * 2;
      int index = start * 2 + 4;
      byte[] source = keyBytes;
      int value = base * 4 + 101;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      if (source == null) {
         index++;
         position = 0;
         value = -last + value;
      } else {
         position = 0;
      }

      while (true) {
         result[position] = (byte)value;
         if (position == last) {
            // The hibyte-0 String constructor turns each byte into a char with a zero high byte.
            out[0] = new String(result, 0);
            return;
         }

         position++;
         byte next = source[index];
         index++;
         value = -next + value;
      }
   }

   /**
    * Public and rerunnable; calling it again resets keyBytes to a new empty array.
    */
   public static void init() {
      keyBytes = new byte[]{};
      keyBase = 180;
   }

   /**
    * The cast to T is erased, so any Throwable leaves unchecked; callers write throw
    * sneakyThrow(x) so the compiler sees the path end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
