/*
 * Defines a record holding a long timestamp (field 1) and a double value (field 2), plus a shared
 * default instance that is registered with its base class at load time. Its k method answers
 * requests selected by ordinal through ProtoSwitchMaps. Depending on the request it returns a new
 * instance, a new SampleBuilder, a field-info object naming timestamp_ and value_, the default
 * instance, a lazily created shared parser, the byte 1, or null. Static setters write the private
 * fields directly.
 */
package telemetry;

import com.bravemex.protobuf.b0_2;
import com.bravemex.protobuf.c0_2;
import com.bravemex.protobuf.d0_2;
import com.bravemex.protobuf.e1_2;
import com.bravemex.protobuf.i1_2;

public final class Sample extends d0_2 {
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;

    @Override
    public final Object k(c0_2 method) {
        e1_2 parser;
        switch (ProtoSwitchMaps.$SwitchMap$com$bravemex$protobuf$c0_2[method.ordinal()]) {
            case 1:
                return new Sample();
            case 2:
                return new SampleBuilder();
            case 3:
                return new i1_2(DEFAULT_INSTANCE, "", new Object[]{"timestamp_", "value_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                e1_2 parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                // The volatile PARSER lets the unlocked read above skip the lock once a parser
                // exists, and the second check under the lock keeps one parser when threads race.
                synchronized (Sample.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new b0_2();
                        PARSER = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Sample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SampleBuilder newBuilder() {
        return (SampleBuilder) DEFAULT_INSTANCE.i();
    }

    public static void setValue(Sample sample, double d) {
        sample.value_ = d;
    }

    public static void setTimestamp(Sample sample, long j) {
        sample.timestamp_ = j;
    }

    /**
     * Declared before the static block, so it already exists when that block registers it.
     */
    private static final Sample DEFAULT_INSTANCE = new Sample();
    private static volatile e1_2 PARSER;
    private long timestamp_;
    private double value_;

    static {
        d0_2.r(Sample.class, DEFAULT_INSTANCE);
    }
}
