/*
 * Chooses between a value and a fallback. firstNonNull packs both into an array for invoke, which
 * ignores its key arguments and hands the array to select. select reads args[0] as the value and
 * args[1] as the fallback, so two nulls give null. The counter and residue fields are shared
 * static state that select updates on the path that returns the fallback.
 */
package app.tango.o;

public final class NullFallback {
    /**
     * counter starts at 1 and is only read here, to derive residue when the fallback is returned.
     */
    private static int counter = 1;
    private static int residue;

    // Returns the first argument, or the second one when the first is null.
    private static Object select(Object[] args) {
        // i stays 0 and serves as the non-null marker in both ternaries below.
        int i = 0;
        Object value = args[0];
        Object fallback = args[1];
        // Obfuscating arithmetic on the current time.
        int i1 = (int) System.currentTimeMillis();
        int i2 = i1 & 0 | (i1 & 0 | ~i1 & ~0) & ~0;
        int i3 = ~i2 & 0xb96d6fd9 | 0x46929026 & i2;
        int i4 = i2 & 0xb96d6fd9;
        int i5 = 96188719 - ~-(-((i4 & i3 | i3 ^ i4) * -490));
        int i6 = i1 & 0xa9096fd1;
        int i7 = (i1 | 0xa9096fd1) & ~i6;
        int i8 = i7 & i6 | i7 ^ i6;
        int i9 = i8 & ~0;
        int i10 = (~i8 | i9) & (i9 & 0 | ~i9 & ~0);
        int i11 = i10 ^ 0x10640008;
        int i12 = i10 & 0x10640008;
        int i13 = ~i5 + ((i5 & ~0) << 1) - ~((i12 & i11 | i11 ^ i12) * 490) - 0 - 1;
        int i14 = 0xb41a700f & i13 | ~i13 & 0x4be58ff0;
        int i15 = -(-((i13 & 0x4be58ff0) << 1));
        int i16 = (i14 & i15) + (i14 | i15);
        int i17 = (int) System.currentTimeMillis();
        int i18 = i17 & 0x3a9f14ef;
        int i19 = ~i18 & (i17 | 0x3a9f14ef);
        int i20 = i18 & i19 | i19 ^ i18;
        int i21 = i20 & ~0;
        int i22 = (~i20 | i21) & (i21 & 0 | ~i21 & ~0);
        int i23 = -(-((i22 & 0x81604010 | i22 ^ 0x81604010) * 992));
        int i24 = (i23 ^ 0xf4a7da28 | i23 & 0xf4a7da28) << 1;
        int i25 = -(i23 & 0xb5825d7 | 0xf4a7da28 & ~i23);
        int i26 = (i24 & i25) + (i25 | i24);
        int i27 = 0x3a9f14ef & i17 | i17 ^ 0x3a9f14ef;
        int i28 = i27 & 0;
        int i29 = ~i27 & ~0;
        int i30 = i29 & i28 | i28 ^ i29;
        int i31 = i30 ^ 0x81604010;
        int i32 = i30 & 0x81604010;
        int i33 = i17 & 0 | ~i17 & ~0;
        int i34 = i33 & 0xc560eb10 | i33 ^ 0xc560eb10;
        int i35 = 0x549cbb67 & i34 | ~i34 & 0xab634498;
        int i36 = i34 & 0xab634498;
        int i37 = i36 & i35 | i35 ^ i36;
        int i38 = i37 & 0;
        int i39 = (i37 | 0xffffffff) & ~(i37 & ~0) & ~0;
        int i40 = (i32 & i31 | i31 ^ i32 | (i39 & i38 | i38 ^ i39)) * -496;
        int i41 = (i26 ^ i40 | i26 & i40) << 1;
        int i42 = -(i40 & ~i26 | ~i40 & i26);
        int i43 = i17 & 0xab634498;
        int i44 = ((i17 | 0xab634498) & ~i43 | i43) * 496;
        int i45 = (i41 ^ i42) + ((i42 & i41) << 1) - ((i44 | 0xffffffff) & ~(i44 & ~0));
        if ((i16 > ((i45 | 0xffffffff) << 1) - ~i45 ? 1 : 0) != 0) {
            int i46 = 87 / 0;
            if ((value == null ? 1 : i) == 0) {
                System.currentTimeMillis();
                System.currentTimeMillis();
                return value;
            }
        } else if ((value == null ? 1 : i) != 1) {
            System.currentTimeMillis();
            System.currentTimeMillis();
            return value;
        }
        // Updates the call counters; the results are otherwise unused.
        int i46 = counter;
        // (counter & 0x77) + (counter | 0x77) equals counter + 0x77, so with counter at 1 residue
        // becomes 120.
        int i47 = (i46 & 0x77) + (i46 | 0x77);
        residue = i47 % 128;
        int i48 = i47 % 2;
        return fallback;
    }

    /**
     * key, keyCheck and stamp are ignored, and args must hold at least two elements.
     */
    public static Object invoke(Object[] args, int key, int keyCheck, int stamp) {
        return select(args);
    }

    /**
     * The result is an unchecked cast of whichever argument select returns.
     */
    public static <T> T firstNonNull(T value, T fallback) {
        return (T) invoke(new Object[]{value, fallback}, 1882588268, -1882588268, (int) Long.valueOf(System.currentTimeMillis()).intValue());
    }
}
