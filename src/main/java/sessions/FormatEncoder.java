/*
 * Groups static helpers with one encoder object. The helpers are index and range guards, factories
 * that map flags to a Modality and values to annotation argument wrappers, a parser that splits a
 * class name into a function kind and a numeric arity, and a 6-bit packer. The single int field
 * mode, set by the constructors, picks the branch that encodeTo runs and the number
 * getEncodingMode reports. encodeTo reads input from a shared EncoderContext and advances its
 * position, appends to its output and changes its mode. encode ignores mode and hands each barcode
 * format to a newly built format-specific encoder.
 */
package sessions;

import com.google.android.material.slider.b_2;
import kotlin.jvm.internal.Intrinsics;
import app.core.TaggedDelegate;
import datamatrix.EncoderContext;
import java.lang.annotation.Annotation;
import text.regex.StringUtils;
import unnamed.Utils;
import app.boardingpass.ui.Subscriber;

public final class FormatEncoder
    implements barcode.Encoder, datamatrix.Decoder, contracts.Component, handlers.Handler {
    
    /**
     * Only 5 changes behaviour: encodeTo takes its pair-and-byte branch and getEncodingMode
     * reports 0, while any other value selects the 6-bit packing branch and reports 4.
     */
    public int mode;

    public FormatEncoder() {
        this(8);
    }

    public FormatEncoder(int encoding) {
        // Stores the value unfiltered, unlike the two-argument form; the no-argument constructor
        // passes 8 here.
        this.mode = encoding;
    }

    public FormatEncoder(int encoding, int variant) {
        // Only the supported modes are kept, anything else falls back to 0.
        switch (encoding) {
            case 1:
            case 2:
            case 3:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
            case 29:
                this.mode = encoding;
                break;
            default:
                this.mode = 0;
                break;
        }
    }

    public static void checkElementIndex(int index, int size) {
        // Valid element indexes run from 0 to size-1, so with size 0 every index throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Subscriber.concat("index: ", index, ", size: ", size));
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Position indexes also accept size itself, so index 3 with size 3 passes.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Subscriber.concat("index: ", index, ", size: ", size));
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order: (-1, 9) with size 5 gets the bounds error, (2, 2) is an
        // empty range and passes, and (3, 2) throws IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(hashing.HashCombiner.builderOf("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                    .toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(Subscriber.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    public static descriptors.Modality modalityOf(boolean isSealed, boolean isAbstract, boolean isOpen) {
        // Flags take precedence in the order sealed, abstract, open, so sealed wins even when the
        // others are set, and all-false gives FINAL.
        if (isSealed) {
            return descriptors.Modality.SEALED;
        }
        if (isAbstract) {
            return descriptors.Modality.ABSTRACT;
        }
        return isOpen ? descriptors.Modality.OPEN : descriptors.Modality.FINAL;
    }

    public static annotations.ArgumentValue createAnnotationValue(Object value, names.Name name) {
        // Tests run enum, annotation, object array, Class, in that order; anything else, including
        // strings, boxed numbers and primitive arrays, becomes a literal, and a null value throws
        // at getClass.
        return Enum.class.isAssignableFrom(value.getClass()) ? new annotations.EnumValue(name, (Enum) value) : value instanceof Annotation ? new annotations.AnnotationValue(name, (Annotation) value) : value instanceof Object[] ? new annotations.ArrayValue(name, (Object[]) value) : value instanceof Class ? new annotations.ClassValue(name, (Class) value) : new annotations.LiteralValue(value, name);
    }

    // Packs up to four 6-bit values into up to three bytes.
    public static String encodeChunk(StringBuilder chunk) {
        int length = chunk.length();
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        // Missing positions count as 0, and values of 64 or more would spill into the next 6-bit
        // field. For example 1,2,3,4 packs to 270532, which splits into 4, 32 and 196.
        int packed = (chunk.charAt(0) << 18) + ((length >= 2 ? chunk.charAt(1) : (char) 0) << 12) + ((length >= 3 ? chunk.charAt(2) : (char) 0) << 6) + (length >= 4 ? chunk.charAt(3) : (char) 0);
        char first = (char) ((packed >> 16) & 255);
        char second = (char) ((packed >> 8) & 255);
        char third = (char) (packed & 255);
        StringBuilder result = new StringBuilder(3);
        result.append(first);
        // Inputs of length 1, 2, 3 and 4 yield 1, 2, 3 and 3 characters, and characters past the
        // fourth are ignored.
        if (length >= 2) {
            result.append(second);
        }
        if (length >= 3) {
            result.append(third);
        }
        return result.toString();
    }

    public static functions.KindWithArity parseClassId(String s, names.FqName packageFqName) {
        functions.FunctionKind kind;
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        // Takes the first FunctionKind in values() order whose package equals packageFqName and
        // whose classNamePrefix starts s, then reads the rest as a decimal arity; it returns null
        // when no kind matches, the rest is empty or it holds a non-digit.
        functions.FunctionKind[] values = functions.FunctionKind.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                kind = null;
                break;
            }
            kind = values[i];
            if (Intrinsics.areEqual(kind.packageFqName, packageFqName) && StringUtils.startsWith(s, kind.classNamePrefix, false)) {
                break;
            }
            i++;
        }
        if (kind == null) {
            return null;
        }
        String substring = s.substring(kind.classNamePrefix.length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        Integer num = null;
        boolean isEmpty = substring.length() == 0;
        if (!isEmpty) {
            for (int index = 0; index < substring.length(); index++) {
                char digit = substring.charAt(index);
                // ':' follows '9', so this tests for 0-9; suffix "12" accumulates 1, then 1*10+2 =
                // 12.
                if ('0' <= digit && digit < ':') {
                    num = Integer.valueOf((digit - '0') + ((num == null ? 0 : num.intValue()) * 10));
                } else {
                    num = null;
                    break;
                }
            }
        }
        if (num == null) {
            return null;
        }
        int intValue = num.intValue();
        return new functions.KindWithArity(kind, intValue);
    }

    @Override
    public final void encodeTo(EncoderContext encoderContext) {
        String input = encoderContext.input;
        int currentMode = this.mode;
        // Mode 5 performs at most one step per call, while the default branch loops until input
        // runs out or b_2.V signals another mode.
        switch (currentMode) {
            case 5:
                int start = encoderContext.position;
                int length = input.length();
                int end = start;
                // end stops at the first character b_2.O rejects; it becomes -1 only when the scan
                // reaches the end of input, and is then reset to length.
                while (true) {
                    if (end >= length) {
                        end = -1;
                        break;
                    } else if (!b_2.O(input.charAt(end))) {
                        break;
                    } else {
                        end++;
                    }
                }
                if (end == -1) {
                    end = length;
                }
                // With at least two accepted characters ahead, the pair is written as one
                // character that Utils.sum builds from their offsets from 48 and from 130,
                // consuming two positions.
                if (end - start >= 2) {
                    char first = input.charAt(encoderContext.position);
                    char second = input.charAt(encoderContext.position + 1);
                    if (!b_2.O(first) || !b_2.O(second)) {
                        throw new IllegalArgumentException("not digits: " + first + second);
                    }
                    encoderContext.writeChar((char) Utils.sum(second, -48, (first - 48) * 10, 130));
                    encoderContext.position += 2;
                } else {
                    int nextByte = encoderContext.nextByte();
                    // b_2.V is asked which mode to use from here, with this branch's mode 0 passed
                    // as the current one.
                    int newMode = b_2.V(input, encoderContext.position, getEncodingMode());
                    if (newMode != getEncodingMode()) {
                        // On a change a fixed marker character for modes 1 to 5 is written and the
                        // context's mode is switched, but position stays put so the same input is
                        // read again in that mode; any other result throws.
                        if (newMode == 1) {
                            encoderContext.writeChar('\u00e6');
                            encoderContext.mode = 1;
                        } else if (newMode == 2) {
                            encoderContext.writeChar('\u00ef');
                            encoderContext.mode = 2;
                        } else if (newMode == 3) {
                            encoderContext.writeChar('\u00ee');
                            encoderContext.mode = 3;
                        } else if (newMode == 4) {
                            encoderContext.writeChar('\u00f0');
                            encoderContext.mode = 4;
                        } else if (newMode == 5) {
                            encoderContext.writeChar('\u00e7');
                            encoderContext.mode = 5;
                        } else {
                            throw new IllegalStateException(Utils.concatInt("Illegal mode: ", newMode));
                        }
                    } else if (b_2.R((char) nextByte)) {
                        encoderContext.writeChar('\u00eb');
                        encoderContext.writeChar((char) ((nextByte - 128) + 1));
                        encoderContext.position++;
                    } else {
                        encoderContext.writeChar((char) (nextByte + 1));
                        encoderContext.position++;
                    }
                }
                return;
            default:
                StringBuilder buffer = new StringBuilder();
                while (encoderContext.hasMore()) {
                    int value = encoderContext.nextByte();
                    // Bytes 32 to 63 keep their value and 64 to 94 drop by 64, so 'A' (65) becomes
                    // 1 and every buffered value fits in 6 bits, as encodeChunk requires.
                    if (value >= 32 && value <= 63) {
                        buffer.append((char) value);
                    } else if (value >= 64 && value <= 94) {
                        buffer.append((char) (value - 64));
                    } else {
                        b_2.N((char) value);
                        throw null;
                    }
                    encoderContext.position++;
                    // Each full group of four is flushed as three packed characters, and only then
                    // is a mode change checked; a change resets the context mode to 0 with the
                    // buffer empty.
                    if (buffer.length() >= 4) {
                        encoderContext.output.append(encodeChunk(buffer));
                        buffer.delete(0, 4);
                        if (b_2.V(input, encoderContext.position, getEncodingMode()) != getEncodingMode()) {
                            encoderContext.mode = 0;
                            break;
                        }
                    }
                }
                // The closing value 31 follows the 0 to 3 leftover values, so count ranges from 1
                // to 4.
                buffer.append((char) 31);
                try {
                    int count = buffer.length();
                    if (count == 0) {
                        return;
                    }
                    if (count == 1) {
                        // With only the closing value buffered, the remaining input (minus
                        // trailing) is compared with the space from the base index to limit.end,
                        // retried from base index + 1, and nothing is written when it fits within
                        // 2.
                        encoderContext.setPosition(encoderContext.getBaseIndex());
                        int available = encoderContext.limit.end - encoderContext.getBaseIndex();
                        int remaining = (input.length() - encoderContext.trailing) - encoderContext.position;
                        if (remaining > available) {
                            encoderContext.setPosition(encoderContext.getBaseIndex() + 1);
                            available = encoderContext.limit.end - encoderContext.getBaseIndex();
                        }
                        if (remaining <= available && available <= 2) {
                            return;
                        }
                    }
                    if (count > 4) {
                        throw new IllegalStateException("Count must not exceed 4");
                    }
                    int charCount = count - 1;
                    String encoded = encodeChunk(buffer);
                    // rewind starts true only when input is exhausted and no more than two values
                    // are pending.
                    boolean rewind = !encoderContext.hasMore() && charCount <= 2;
                    if (charCount <= 2) {
                        encoderContext.setPosition(encoderContext.getBaseIndex() + charCount);
                        // If at least three units of space remain past the base index, the packed
                        // chunk is written instead of rewinding.
                        if (encoderContext.limit.end - encoderContext.getBaseIndex() >= 3) {
                            encoderContext.setPosition(encoderContext.getBaseIndex() + encoded.length());
                            rewind = false;
                        }
                    }
                    if (rewind) {
                        // Rewinding drops the limit and moves position back over the pending
                        // values, so with two pending at position 10 it returns to 8.
                        encoderContext.limit = null;
                        encoderContext.position -= charCount;
                    } else {
                        encoderContext.output.append(encoded);
                    }
                } finally {
                    // The context mode returns to 0 on every exit, including the early returns and
                    // the thrown exceptions.
                    encoderContext.mode = 0;
                }
        }
    }

    public final int getEncodingMode() {
        // encodeTo passes this value to b_2.V and compares the result with it to decide whether to
        // switch modes.
        switch (this.mode) {
            case 5:
                return 0;
            default:
                return 4;
        }
    }

    @Override
    public final matrix.CodeMatrix encode(String contents, barcode.BarcodeFormat format, int width, int height) {
        barcode.Encoder encoder;
        // Dispatch depends on BarcodeFormat ordinal positions, so reordering that enum changes the
        // encoder chosen; ordinals 9, 12, 13 and those above 15 throw IllegalArgumentException.
        int ordinal = format.ordinal();
        if (ordinal != 0) {
            if (ordinal != 4) {
                if (ordinal == 5) {
                    encoder = new ModeEncoder(4, null);
                } else if (ordinal != 14) {
                    switch (ordinal) {
                        case 8:
                            encoder = new writers.DefaultWriter();
                            break;
                        case 10:
                            encoder = new SliderListener(6);
                            break;
                        case 11:
                            encoder = new ModeEncoder(6, null);
                            break;
                        default:
                            switch (ordinal) {
                                case 1:
                                    encoder = new writers.BasicWriter();
                                    break;
                                case 2:
                                    encoder = new writers.FormatWriter(1);
                                    break;
                                case 3:
                                    encoder = new writers.FormatWriter(2);
                                    break;
                                case 6:
                                    encoder = new writers.VariantWriter(1);
                                    break;
                                case 7:
                                    encoder = new writers.VariantWriter(0);
                                    break;
                                case 15:
                                    encoder = new writers.VariantWriter(2);
                                    break;
                                default:
                                    throw new IllegalArgumentException("No encoder available for format " + format);
                            }
                    }
                } else {
                    encoder = new TaggedDelegate(21);
                }
            } else {
                encoder = new writers.FormatWriter(0);
            }
        } else {
            encoder = new SliderListener(4);
        }
        return encoder.encode(contents, format, width, height);
    }
}
