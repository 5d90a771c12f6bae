/*
 * Reads and writes StoryCondition values as three required strings under g, s and i, a required
 * Rule under r, and an optional isSatisfied boolean. serialize fills these from groupId, storyId,
 * interactiveId, rule and isMet in that index order. Strings and the flag go through the encoder's
 * primitive element calls, while the rule goes through Rule.serializer. The flag is written only
 * when true or when the encoder asks for defaults. On read, a bit mask of the keys seen is passed
 * to the StoryCondition constructor along with the values.
 */
package app.peltedor.layer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class StoryConditionSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final StoryConditionSerializer INSTANCE = new StoryConditionSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.data.StoryCondition", INSTANCE, 5);
        // The false flag makes g required, and the same holds for s, i and r.
        pluginGeneratedSerialDescriptor.addElement("g", false);
        pluginGeneratedSerialDescriptor.addElement("s", false);
        pluginGeneratedSerialDescriptor.addElement("i", false);
        pluginGeneratedSerialDescriptor.addElement("r", false);
        // This is the only optional element; when it is absent, decoding leaves the flag false.
        pluginGeneratedSerialDescriptor.addElement("isSatisfied", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StoryCondition value = (StoryCondition) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The four required elements are written unconditionally, in index order.
        output.encodeStringElement(serialDesc, 0, value.groupId);
        output.encodeStringElement(serialDesc, 1, value.storyId);
        output.encodeStringElement(serialDesc, 2, value.interactiveId);
        // The rule goes through Rule.serializer as a non-null element.
        output.encodeSerializableElement(serialDesc, 3, Rule.serializer, value.rule);
        // false is the default, so a condition that is not met normally omits isSatisfied.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.isMet) {
            output.encodeBooleanElement(serialDesc, 4, value.isMet);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean z2 = true;
        // The holders stay null or false until their key is read.
        String str4 = null;
        // Bit n marks index n as read. All five keys give 31, and the four required keys alone
        // give 15.
        int i2 = 0;
        // Stays false when isSatisfied is missing, which matches the value that serialize leaves
        // out.
        boolean z3 = false;
        Rule rule2 = null;
        String str5 = null;
        String str6 = null;
        while (z2) {
            // Keys may arrive in any order; -1 ends the loop.
            int p = input.decodeElementIndex(serialDesc);
            if (p == -1) {
                z2 = false;
            } else if (p == 0) {
                str4 = input.decodeStringElement(serialDesc, 0);
                i2 |= 1;
            } else if (p == 1) {
                str5 = input.decodeStringElement(serialDesc, 1);
                i2 |= 2;
            } else if (p == 2) {
                str6 = input.decodeStringElement(serialDesc, 2);
                i2 |= 4;
            } else if (p == 3) {
                // The rule read so far is passed as the previous value.
                rule2 = (Rule) input.decodeSerializableElement(serialDesc, 3, Rule.serializer, rule2);
                i2 |= 8;
            } else if (p == 4) {
                z3 = input.decodeBooleanElement(serialDesc, 4);
                i2 |= 16;
            } else {
                // An index outside 0 to 4 is not in the descriptor and stops decoding.
                throw new UnknownFieldException(p);
            }
        }
        input.endStructure(serialDesc);
        // The constructor receives the mask, so it can see which of the required keys were
        // actually read.
        return new StoryCondition(i2, str4, str5, str6, rule2, z3);
    }

    // Nothing to prepare for this serializer.
    public void prepare() {}

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // None of these entries is wrapped as nullable, because none of the five elements accepts
        // null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, Rule.serializer, BooleanSerializer.INSTANCE};
    }
}
