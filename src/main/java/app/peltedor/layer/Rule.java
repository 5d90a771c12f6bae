/*
 * Pairs a RuleType with an int payload as a value object. Two rules are equal only when they have
 * the same type reference and the same payload, and hashCode combines both so equal rules hash
 * alike. A static serializer and a string-kind primitive descriptor are kept with the class.
 */
package app.peltedor.layer;

import hashing.HashCombiner;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import peltedor.serializers.PeltedorValueSerializer;

public final class Rule {

    public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(8);

    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Rule", PrimitiveKind.STRING.INSTANCE);
    public final RuleType type;
    public final int payload;

    public Rule(RuleType type, int payload) {
        this.type = type;
        this.payload = payload;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rule)) {
            return false;
        }
        Rule rule = (Rule) other;
        // The type is compared by reference rather than with equals.
        if (this.type != rule.type) {
            return false;
        }
        return this.payload == rule.payload;
    }

    public int hashCode() {
        // type is dereferenced here, so a Rule built with a null type throws. For example, payload
        // 5 hashes to 5 + type.hashCode() * 31.
        return Integer.hashCode(this.payload) + this.type.hashCode() * 31;
    }

    public String toString() {
        return HashCombiner.closeWith(new StringBuilder("Rule(type=").append(this.type).append(", payload="), this.payload, ')');
    }
}
