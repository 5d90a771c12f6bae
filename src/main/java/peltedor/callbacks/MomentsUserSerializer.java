/*
 * Converts MomentsUser to and from kotlinx.serialization formats with a descriptor of three
 * optional, nullable string elements: user_id, avatar_url and username. Decoding reads elements in
 * whatever order the decoder reports them and records each index it sees as a bit in a mask. It
 * then passes the mask and the three values to the MomentsUser constructor. Encoding opens the
 * structure, hands all field writing to MomentsUser.write$Self, and closes the structure.
 */
package peltedor.callbacks;

import com.appsamurai.peltedor.MomentsUser;
import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


public final class MomentsUserSerializer implements GeneratedSerializer {
    public static final MomentsUserSerializer INSTANCE = new MomentsUserSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of addElement fixes indices 0, 1 and 2, which deserialize relies on. The true
        // flag marks each element optional, so the input may leave any of them out.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.appsamurai.peltedor.MomentsUser", INSTANCE, 3);
        generatedDescriptor.addElement("user_id", true);
        generatedDescriptor.addElement("avatar_url", true);
        generatedDescriptor.addElement("username", true);
        descriptor = generatedDescriptor;
    }

    public final void a() {
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One nullable String serializer per element, in the same order as the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = MomentsUserSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // The return value is ignored, so decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially();
        int continueLoop = 1;
        // Bit i is set when element i was read. For example, input with only user_id and username
        // gives 1 | 4 = 5. Elements that never appear stay null.
        int mask = 0;
        Object userId = null;
        Object avatarUrl = null;
        Object username = null;
        while(continueLoop != 0) {
            int index = compositeDecoder.decodeElementIndex(desc);
            // -1 is the decoder's signal that no elements remain, and it ends the loop.
            if(index != -1) {
                if(index != 0) {
                    switch(index) {
                        case 1: {
                            avatarUrl = compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, avatarUrl);
                            mask |= 2;
                            break;
                        }
                        case 2: {
                            username = compositeDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, username);
                            mask |= 4;
                            break;
                        }
                        default: {
                            // An index outside 0 to 2 fails decoding rather than being skipped.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                else {
                    userId = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, userId);
                    mask |= 1;
                }
            }
            else {
                continueLoop = 0;
            }
        }
        compositeDecoder.endStructure(desc);
        // The presence mask and the three values go to the constructor in descriptor order,
        // followed by a trailing null.
        return new MomentsUser(mask, ((String)userId), ((String)avatarUrl), ((String)username), null);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return MomentsUserSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks, so a value of the wrong type throws
        // ClassCastException before the value check runs.
        MomentsUser momentsUser = (MomentsUser) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(momentsUser, "value");
        PluginGeneratedSerialDescriptor desc = MomentsUserSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(desc);
        // write$Self must run between beginStructure and endStructure on the same descriptor.
        MomentsUser.write$Self(momentsUser, structureEncoder, desc);
        structureEncoder.endStructure(desc);
    }
}
