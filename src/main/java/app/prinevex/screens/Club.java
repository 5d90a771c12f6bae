/*
 * Immutable value record for one club entry, built with a bit mask that marks which arguments take
 * defaults. equals, hashCode and toString cover all six fields, so two clubs with the same data
 * compare equal and hash alike.
 */
package app.prinevex.screens;

import app.util5.ComposeDisposer;

import hashing.HashCombiner;

public final class Club {
    public final boolean enabled;
    public final String id;
    public final String img;
    public final String location;
    public final String schedule;
    public final String terms;

    // Bits in defaults mark arguments that take their default value: 16 for terms, 32 for enabled
    public Club(String id, String img, String schedule, String location, String terms, boolean enabled, int defaults) {
        // Bit 16 swaps terms for an empty string before the null check, so a null terms passes
        // when that bit is set. For example, defaults 48 (16 plus 32) gives terms "" and enabled
        // true.
        if ((defaults & 16) != 0) {
            terms = "";
        }
        // Only id and terms are checked; img, schedule and location may be null, which equals and
        // toString accept.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(terms, "terms");
        // Bit 32 forces true and discards whatever enabled value was passed.
        boolean isEnabled = (defaults & 32) != 0 ? true : enabled;
        this.id = id;
        this.img = img;
        this.schedule = schedule;
        this.location = location;
        this.terms = terms;
        this.enabled = isEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Club)) {
            return false;
        }
        Club club = (Club) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, club.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.img, club.img) && kotlin.jvm.internal.Intrinsics.areEqual(this.schedule, club.schedule) && kotlin.jvm.internal.Intrinsics.areEqual(this.location, club.location) && kotlin.jvm.internal.Intrinsics.areEqual(this.terms, club.terms) && this.enabled == club.enabled;
    }

    public final int hashCode() {
        // Starts from id's hash times 31 and nests HashCombiner.combine over img, schedule,
        // location and terms, then adds 1 when enabled. id must be non-null here, which the
        // constructor ensures.
        return (this.enabled ? 1 : 0) + HashCombiner.combine(this.terms, HashCombiner.combine(this.location, HashCombiner.combine(this.schedule, HashCombiner.combine(this.img, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Club(id=");
        sb.append(this.id);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", schedule=");
        sb.append(this.schedule);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", terms=");
        sb.append(this.terms);
        sb.append(", enabled=");
        return ComposeDisposer.appendBooleanAndChar(sb, this.enabled, ')');
    }
}
