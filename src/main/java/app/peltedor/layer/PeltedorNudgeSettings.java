/*
 * Keeps three optional integer nudge settings, frequency, max and start, read from serialized
 * data, with value equality, hashing and a text form. The boxed Integer fields let an absent value
 * stay null rather than turning into 0.
 */
package app.peltedor.layer;

import java.util.Objects;

public final class PeltedorNudgeSettings {
    public final Integer frequency;
    public final Integer max;
    public final Integer start;

    // Deserialization constructor: the bits of seen mark which fields were present.
    public PeltedorNudgeSettings(int seen, Integer num, Integer num2, Integer num3) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, NudgeSettingsSerializer.descriptor);
            throw null;
        }
        // Bits 1, 2 and 4 of seen mark frequency, max and start. A clear bit stores null and
        // discards the matching argument.
        if ((seen & 1) == 0) {
            this.frequency = null;
        } else {
            this.frequency = num;
        }
        if ((seen & 2) == 0) {
            this.max = null;
        } else {
            this.max = num2;
        }
        if ((seen & 4) == 0) {
            this.start = null;
        } else {
            this.start = num3;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeltedorNudgeSettings)) {
            return false;
        }
        PeltedorNudgeSettings peltedorNudgeSettings = (PeltedorNudgeSettings) obj;
        // Compares the three boxed values with Objects.equals, so two absent settings count as
        // equal but an absent one never equals 0.
        return Objects.equals(this.frequency, peltedorNudgeSettings.frequency) && Objects.equals(this.max, peltedorNudgeSettings.max) && Objects.equals(this.start, peltedorNudgeSettings.start);
    }

    /**
     * Chains the three hashes with a factor of 31, counting null as 0. For frequency 1, max 2 and
     * start 3 this gives (1 * 31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public int hashCode() {
        Integer num = this.frequency;
        int hash = 0;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.max;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.start;
        if (num3 != null) {
            hash = num3.hashCode();
        }
        return iHashCode2 + hash;
    }

    @Override
    public String toString() {
        return "PeltedorNudgeSettings(frequency=" + this.frequency + ", max=" + this.max + ", start=" + this.start + ')';
    }
}
