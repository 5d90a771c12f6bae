/*
 * Abstract base whose equality and hash depend only on the runtime class and the key string.
 * equals and hashCode both go through dispatch, whose selector reduces to the sum of its first two
 * int arguments. A sum of 1 picks hashImpl and any other sum picks equalsImpl. Both
 * implementations also rewrite two static counters shared by every instance.
 */
package com.welrorel.protection.model;

public abstract class Receiver {

    private static int errorSlot;
    private static int protectionSlot = 1;
    /**
     * A null key makes hashCode throw NullPointerException, and equals too when a distinct object
     * of the same class is compared.
     */
    public final String key;

    public Receiver(String str) {
        this.key = str;
    }

    private static Object equalsImpl(Object[] objArr) {
        int i = 0;
        Receiver receiver = (Receiver) objArr[0];
        Object obj = objArr[1];
        int i1 = errorSlot;
        int i2 = i1 & 125;
        int i3 = (i1 ^ 125 | i2) << 1;
        int i4 = -((i1 | 125) & ~i2);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        int i6 = i5 % 128;
        protectionSlot = i6;
        if ((i5 % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        // The same reference counts as equal at once, without reading key.
        if ((receiver == obj ? 1 : 0) != 1) {
            // Null never equals a receiver.
            if ((obj != null ? 31 : 22) != 22) {
                int i7 = (i6 ^ 124) + ((i6 & 124) << 1);
                int i8 = (i7 & ~0) + (i7 | -1);
                errorSlot = i8 % 128;
                int i9 = i8 % 2;
                // The exact class must match, so two different subclasses with the same key are
                // never equal.
                if ((receiver.getClass() != obj.getClass() ? 0 : 1) != 0) {
                    Receiver other = (Receiver) obj;
                    boolean equals = receiver.key.equals(other.key);
                    int i10 = errorSlot;
                    int i11 = i10 & 1;
                    int i12 = i10 ^ 1 | i11;
                    int i13 = (i11 & i12) + (i12 | i11);
                    protectionSlot = i13 % 128;
                    int i14 = i13 % 2;
                    return equals;
                }
            }
            int i7 = errorSlot + 68 - 1;
            protectionSlot = i7 % 128;
            if ((i7 % 2 == 0 ? 1 : i) == 1) {
                throw null;
            }
            return Boolean.FALSE;
        }
        int i7 = i6 & 117;
        int i8 = -(-(i6 ^ 117 | i7));
        int i9 = (i7 & i8) + (i7 | i8);
        errorSlot = i9 % 128;
        int i10 = i9 % 2;
        int i11 = i6 | 43;
        int i12 = i11 << 1;
        int i13 = -(i11 & ~(i6 & 43));
        int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
        errorSlot = i14 % 128;
        if ((i14 % 2 == 0 ? 1 : i) == 0) {
            throw null;
        }
        return Boolean.TRUE;
    }

    // Selects the implementation from the key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        // Expands to i + i1, with i2 cancelling; equals passes -161863418 and 161863418 (sum 0,
        // equalsImpl), and hashCode passes -940461831 and 940461832 (sum 1, hashImpl).
        return (i | i4) * 948 + (~(~i2 | (i3 | i4)) * -948 + ((~(i4 | i2) | i3) * -948 + (i1 * 949 + i * -947))) != 1
                ? equalsImpl(objArr) : hashImpl(objArr);
    }

    private static Object hashImpl(Object[] objArr) {
        Receiver receiver = (Receiver) objArr[0];
        int i = errorSlot + 65;
        protectionSlot = i % 128;
        int i1 = i % 2 == 0 ? 68 : 46;
        // Uses String.hashCode, matching equalsImpl's use of String.equals on the same key.
        int hashCode = receiver.key.hashCode();
        if (i1 != 46) {
            int i2 = 92 / 0;
        }
        int i2 = errorSlot;
        int i3 = i2 & 43;
        int i4 = ((i2 ^ 43 | i3) << 1) - ((i2 | 43) & ~i3);
        protectionSlot = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 1) {
            int i5 = 36 / 0;
            return hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        return ((Boolean) dispatch(new Object[]{this, obj}, -161863418, 161863418, System.identityHashCode(this))).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, -940461831, 940461832, System.identityHashCode(this))).intValue();
    }
}
