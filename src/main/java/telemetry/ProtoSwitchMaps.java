/*
 * Maps each c0_2 ordinal to the case number Sample.k switches on: ordinals 3, 4, 2, 5, 6, 0 and 1
 * give cases 1 through 7 in that order. Any other ordinal stays 0 and reaches Sample.k's default
 * branch, which throws UnsupportedOperationException.
 */
package telemetry;

import com.bravemex.protobuf.c0_2;

public abstract class ProtoSwitchMaps {
    public static final int[] $SwitchMap$com$bravemex$protobuf$c0_2 = new int[c0_2.values().length];

    static {
        try {
            $SwitchMap$com$bravemex$protobuf$c0_2[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bravemex$protobuf$c0_2[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bravemex$protobuf$c0_2[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bravemex$protobuf$c0_2[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bravemex$protobuf$c0_2[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bravemex$protobuf$c0_2[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bravemex$protobuf$c0_2[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
