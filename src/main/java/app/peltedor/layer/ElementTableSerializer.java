// Base of the story-data serializers that the serialization plugin would generate and the tree lacks: the class's
// elements by their story-data names, each with its serializer. Decoding sets one seen bit per element read and
// hands the values to the class's seen-mask constructor (which applies the defaults); encoding writes each
// non-null value, and nulls only when defaults are encoded.
package app.peltedor.layer;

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

public abstract class ElementTableSerializer implements GeneratedSerializer<Object> {
    private final PluginGeneratedSerialDescriptor elements;
    private final KSerializer[] children;

    protected ElementTableSerializer(String serialName, String[] names, KSerializer[] children) {
        elements = new PluginGeneratedSerialDescriptor(serialName, this, names.length);
        for (String name : names) {
            elements.addElement(name, true);
        }
        this.children = children;
    }

    /** Builds the value from the elements read; bit n of seen is set when element n was present. */
    protected abstract Object create(int seen, Object[] values);

    /** The value's elements in descriptor order. */
    protected abstract Object[] values(Object value);

    @Override
    public final SerialDescriptor getDescriptor() {
        return elements;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer<?>[] nullable = new KSerializer<?>[children.length];
        for (int i = 0; i < children.length; i++) {
            nullable[i] = BuiltinSerializersKt.getNullable(children[i]);
        }
        return nullable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(elements);
        Object[] values = new Object[children.length];
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(elements);
            if (index == -1) {
                break;
            }
            if (index < 0 || index >= children.length) {
                throw new UnknownFieldException(index);
            }
            values[index] = input.decodeNullableSerializableElement(elements, index, children[index], values[index]);
            seen |= 1 << index;
        }
        input.endStructure(elements);
        return create(seen, values);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder output = encoder.beginStructure(elements);
        Object[] values = values(value);
        for (int i = 0; i < children.length; i++) {
            if (values[i] != null || output.shouldEncodeElementDefault(elements, i)) {
                output.encodeNullableSerializableElement(elements, i, children[i], values[i]);
            }
        }
        output.endStructure(elements);
    }

    // A value that was absent arrives as null; the seen-mask constructors then put their default in its place.
    protected static int i(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    protected static long j(Object value) {
        return value == null ? 0L : (Long) value;
    }

    protected static float f(Object value) {
        return value == null ? 0f : (Float) value;
    }

    protected static boolean z(Object value) {
        return value != null && (Boolean) value;
    }
}
