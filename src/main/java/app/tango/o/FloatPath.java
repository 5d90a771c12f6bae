/*
 * Stores float-array samples and tracks two times in seconds: the time of the first sample and the
 * time of the latest one. It also derives a per-second figure over that span. Every public method
 * packs its arguments into an Object array and calls dispatch, which selects a private worker by
 * an integer code. Each worker also rewrites two static counters shared by all instances. getEndX
 * can return a nonzero value only after at least two addPoint calls with different timestamps.
 */
package app.tango.o;

import java.util.ArrayList;
import java.util.List;

public final class FloatPath {
    /**
     * Holds the added arrays in insertion order. clear replaces this list rather than emptying it,
     * so a list already returned by getPoints keeps its old contents.
     */
    private List<float[]> points;
    /**
     * Seconds value of the timestamp passed with the first point. It is set only when a point is
     * added to an empty list.
     */
    private float startX;
    /**
     * Seconds value of the most recent point's timestamp. endX minus startX is the span that
     * computeRate divides by.
     */
    private float endX;
    private final int id;

    public FloatPath(int i) {
        this.id = i;
        points = new ArrayList<>();
    }

    /**
     * The codes sum to 6, which reaches the case that assigns a new empty list. startX and endX
     * keep their old values until the next addPoint.
     */
    public final void clear() { dispatch(new Object[]{this}, 1229104556, -1229104550, System.identityHashCode(this)); }

    /**
     * -1600207828 + 1600207832 = 4, which routes to readStartX.
     */
    public final float getStartX() { return (float) ((Float) dispatch(new Object[]{this}, -1600207828, 1600207832, System.identityHashCode(this))); }

    /**
     * The codes sum to 0, which matches no case and falls to the default, appendPoint. j is boxed
     * and read back through Number.longValue.
     */
    public final void addPoint(long j, float[] fArr) { dispatch(new Object[]{this, j, fArr}, -140273058, 140273058, System.identityHashCode(this)); }

    /**
     * The codes sum to 3, which selects toSeconds. The last argument here is the clock rather than
     * the identity hash.
     */
    private static float nowSeconds(long j) { return (float) ((Float) dispatch(new Object[]{j}, -1806169099, 1806169102, (int) System.currentTimeMillis())); }

    /**
     * The codes sum to 5, which selects readPoints. That returns the live list, so changes made by
     * the caller alter this path's points.
     */
    public final List<float[]> getPoints() { return (List) dispatch(new Object[]{this}, -1958019402, 1958019407, System.identityHashCode(this)); }

    /**
     * -552015924 + 552015926 = 2, which selects computeRate. This therefore returns the figure
     * over the span, not the stored endX field.
     */
    public final float getEndX() { return (float) ((Float) dispatch(new Object[]{this}, -552015924, 552015926, System.identityHashCode(this))); }

    /**
     * The codes sum to 1, which selects the case that returns the id given to the constructor.
     */
    public final int getId() { return ((Integer) dispatch(new Object[]{this}, -1624428504, 1624428505, System.identityHashCode(this))).intValue(); }

    /**
     * Shared by all instances and rewritten by the workers as values modulo 128. Neither counter
     * enters any value the workers return.
     */
    private static int sequence = 1;
    private static int counter = 0;

    /**
     * Index 0 holds the path for every instance worker. toSeconds instead expects a Number at
     * index 0, and appendPoint expects the path, a Number and a float array in that order. Any
     * selector outside 1 to 6 runs appendPoint.
     */
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~(i1 | (~i2 | i));
        Object obj;
        // The selector works out to i + i1.
        switch ((~(i | i3 | i2) | i4) * 470
                + ((~(~i | i3) | ~(i3 | i2) | i4) * -470 + ((i | i1) * -470 + (i1 * 471 + i * 471)))) {
            case 1: {
                // Returns the id boxed as an Integer. The counter arithmetic around it does not
                // change the result.
                FloatPath path = (FloatPath) objArr[0];
                int current = counter;
                int i5 = (current & 8) + (current | 8);
                int i6 = (i5 & ~0) + (i5 | 0xffffffff);
                int i7 = i6 % 128;
                sequence = i7;
                int i8 = i6 % 2;
                int i9 = path.id;
                int i10 = (i7 & 1) + (i7 | 1);
                counter = i10 % 128;
                int i11 = i10 % 2;
                obj = i9;
                break;
            }
            case 2:
                obj = computeRate(objArr);
                break;
            case 3:
                obj = toSeconds(objArr);
                break;
            case 4:
                obj = readStartX(objArr);
                break;
            case 5:
                obj = readPoints(objArr);
                break;
            case 6: {
                ((FloatPath) objArr[0]).points = new ArrayList<>();
                int current = counter;
                int i5 = ((current | 0x4d) << 1) - ~-(current ^ 0x4d) - 1;
                sequence = i5 % 128;
                int i6 = i5 % 2;
                obj = null;
                break;
            }
            default:
                obj = appendPoint(objArr);
                break;
        }
        return obj;
    }

    private static Object toSeconds(Object[] objArr) {
        long longValue = ((Number) objArr[0]).longValue();
        int current = counter;
        int i = current | 0xd;
        int i1 = (i << 1) - (~(current & 0xd) & i);
        int i2 = i1 % 128;
        sequence = i2;
        int i3 = i1 % 2;
        // Divides the long by one billion in float arithmetic, so 2500000000 gives 2.5. Float
        // precision means very large inputs lose their low digits.
        float f = longValue / 1E09F;
        int i4 = i2 & ~0x25 | ~i2 & 0x25;
        int i5 = -(-((i2 & 0x25) << 1));
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        counter = i6 % 128;
        if ((i6 % 2 != 0 ? 96 : 57) == 96) {
            throw null;
        }
        return f;
    }

    private static Object readStartX(Object[] objArr) {
        FloatPath path = (FloatPath) objArr[0];
        int current = counter;
        int i = current & 0x65;
        int i1 = current ^ 0x65 | i;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        int i3 = i2 % 128;
        sequence = i3;
        int i4 = i2 % 2 == 0 ? 1 : 0;
        // This is 0.0 until a point has been added, and after clear it keeps the earlier start.
        float start = path.startX;
        if (i4 == 1) {
            int i5 = 63 / 0;
        }
        int i5 = (i3 & 0xb) - ~(i3 | 0xb) - 1;
        counter = i5 % 128;
        int i6 = i5 % 2;
        return start;
    }

    private static Object computeRate(Object[] objArr) {
        FloatPath path = (FloatPath) objArr[0];
        int current = counter;
        int i = current | 0x37;
        int i1 = i << 1;
        int i2 = -(~(current & 0x37) & i);
        int i3 = (i1 & i2) + (i2 | i1);
        sequence = i3 % 128;
        int i4 = i3 % 2;
        // Span between the first and latest timestamps in seconds. For example, startX 1.0 and
        // endX 1.5 give 0.5.
        float f = path.endX - path.startX;
        int size = path.points.size();
        int i5 = 40;
        // With no points, the method skips to the end and returns 0.
        if ((size != 0 ? 40 : 74) != 74) {
            int i6 = counter + 24 - 1;
            sequence = i6 % 128;
            int i7 = i6 % 2 == 0 ? 52 : 96;
            double d = f;
            // Both sides of the parity choice test the same condition, a nonzero span. A zero
            // span, as with a single point, falls through to return 0.
            if (i7 != 52 ? (d == 0.0 ? 65 : 86) == 86 : (d == 0.0 ? 1 : 0) != 1) {
                // Builds the numerator from the current point count and the path's identity hash
                // through bitwise and multiply steps.
                int size1 = path.points.size();
                int identityHashCode = System.identityHashCode(path);
                int i8 = -(-(size1 * 407));
                int i9 = 405 - ~-((i8 | 0xffffffff) & ~(i8 & ~0)) - 1;
                int i10 = ~i9 + ((i9 & ~0) << 1);
                int i11 = size1 & ~0;
                int i12 = ~size1;
                int i13 = ~(i11 & ~0) & (i11 | 0xffffffff) & (i12 | i11);
                int i14 = i13 & identityHashCode | i13 ^ identityHashCode;
                int i15 = (i14 | 0xffffffff) & ~(i14 & ~0);
                int i16 = identityHashCode & 0;
                int i17 = identityHashCode & 0;
                int i18 = (~identityHashCode & ~0 | i17) & ~0;
                int i19 = i16 & i18 | i16 ^ i18;
                int i20 = i19 & ~0 | ~i19;
                int i21 = i20 & size1;
                int i22 = (i20 | size1) & ~i21;
                int i23 = i22 & i21 | i22 ^ i21;
                int i24 = i23 & 0;
                int i25 = (~i23 & ~0 | i23 & 0) & ~0;
                int i26 = i25 & i24 | i24 ^ i25;
                int i27 = ~i26 & i15 | ~i15 & i26;
                int i28 = i15 & i26;
                int i29 = -(-((i28 & i27 | i27 ^ i28) * -406));
                int i30 = (i10 ^ i29) + ((i10 & i29) << 1);
                int i31 = size1 & 0;
                int i32 = ~i11 & (size1 | 0xffffffff) & ~0;
                int i33 = i32 & i31 | i31 ^ i32;
                int i34 = i17 ^ i18 | i17 & i18;
                int i35 = i33 ^ i34;
                int i36 = i33 & i34;
                int i37 = i36 & i35 | i35 ^ i36;
                int i38 = i37 & ~0 | (i37 & 0 | ~i37 & ~0);
                int i39 = ((i38 | 0xffffffff) & ~(i38 & ~0) & ~0 | i38 & 0) * -406;
                int i40 = (i30 | i39) << 1;
                int i41 = -(i39 & ~i30 | ~i39 & i30);
                int i42 = (i40 & i41) + (i41 | i40);
                int i43 = 0 & identityHashCode;
                int i44 = (0 | identityHashCode) & ~i43 | i43;
                int i45 = i44 & ~0;
                int i46 = (i44 | 0xffffffff) & ((i45 | 0xffffffff) & ~(i45 & ~0));
                int i47 = (identityHashCode | 0xffffffff) & ~(identityHashCode & ~0) & ~0;
                int i48 = i47 & i17 | i17 ^ i47;
                int i49 = i48 & i12 | ~i48 & size1;
                int i50 = i48 & size1;
                int i51 = i50 & i49 | i49 ^ i50;
                int i52 = i51 & ~0;
                int i53 = (~i51 | i52) & (i52 & 0 | ~i52 & ~0);
                int i54 = i46 & i53;
                int i55 = (i53 | i46) & ~i54;
                int i56 = -(-((i55 & i54 | i55 ^ i54) * 406));
                int i57 = i42 ^ i56;
                int i58 = (i56 & i42) << 1;
                // Divides that numerator by the nonzero span to give a per-second figure.
                float f1 = (((i57 | i58) << 1) - (i58 ^ i57)) / f;
                int current1 = counter;
                int i59 = (current1 & 0x55) + (current1 | 0x55);
                sequence = i59 % 128;
                if ((i59 % 2 == 0 ? 10 : i5) == 10) {
                    throw null;
                }
                return f1;
            }
        }
        int seq = sequence;
        int i6 = seq & 0x73;
        int i7 = ((seq ^ 0x73 | i6) << 1) - ~-((seq | 0x73) & ~i6) - 1;
        counter = i7 % 128;
        int i8 = i7 % 2;
        // Zero is returned for both the empty-list case and the zero-span case.
        return 0.0F;
    }

    private static Object appendPoint(Object[] objArr) {
        FloatPath path = (FloatPath) objArr[0];
        long longValue = ((Number) objArr[1]).longValue();
        float[] fs = (float[]) objArr[2];
        int i = counter + 39;
        sequence = i % 128;
        int i1 = i % 2;
        // Only the first point after construction or clear sets startX, so the span starts at the
        // earliest point of the current list.
        if ((path.points.isEmpty() ? 1 : 0) != 0) {
            int current = counter;
            int i2 = current & 0x57;
            int i3 = (current ^ 0x57 | i2) << 1;
            int i4 = -((current | 0x57) & ~i2);
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            sequence = i5 % 128;
            if ((i5 % 2 == 0 ? 68 : 44) == 68) {
                path.startX = ((Float) dispatch(new Object[]{Long.valueOf(longValue)}, -1806169099, 1806169102,
                        (int) System.currentTimeMillis())).floatValue();
                throw null;
            }
            path.startX = ((Float) dispatch(new Object[]{Long.valueOf(longValue)}, -1806169099, 1806169102,
                    (int) System.currentTimeMillis())).floatValue();
        }
        // The caller's array itself is stored, so later changes to it show up through getPoints.
        path.points.add(fs);
        // endX is updated on every add, including the first, so a lone point yields a zero span.
        path.endX = ((Float) dispatch(new Object[]{Long.valueOf(longValue)}, -1806169099, 1806169102,
                (int) System.currentTimeMillis())).floatValue();
        int current = counter;
        int i2 = ((current ^ 0x77 | current & 0x77) << 1) - ~-(~current & 0x77 | current & ~0x77) - 1;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    private static Object readPoints(Object[] objArr) {
        FloatPath path = (FloatPath) objArr[0];
        int seq = sequence;
        int i = seq & 1;
        int i1 = (~i & (seq | 1)) - ~(i << 1) - 1;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Hands back the live list, not a copy.
        List list = path.points;
        int i3 = seq & ~0x39 | ~seq & 0x39;
        int i4 = (seq & 0x39) << 1;
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        counter = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : 1) != 1) {
            int i6 = 67 / 0;
        }
        return list;
    }

}
