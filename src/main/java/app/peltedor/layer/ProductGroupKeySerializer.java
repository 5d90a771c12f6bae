// The serializer of ProductGroupKey (story data: id, name, value, all optional); see ElementTableSerializer.
package app.peltedor.layer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All three elements use StringSerializer, so their order is held only by position, not by type.
 */
public final class ProductGroupKeySerializer extends ElementTableSerializer {
    public static final ProductGroupKeySerializer INSTANCE = new ProductGroupKeySerializer();
    /**
     * Must stay below INSTANCE so the instance exists when getDescriptor() runs.
     */
    public static final SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private ProductGroupKeySerializer() {
        super("com.appsamurai.peltedor.data.ProductGroupKey", new String[]{"id", "name", "value"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // Unlike the other serializers in this package shown here, seen goes second:
        // ProductGroupKey takes id first, then seen, then name and value.
        return new ProductGroupKey((String) v[0], seen, (String) v[1], (String) v[2]);
    }

    @Override
    protected Object[] values(Object value) {
        ProductGroupKey key = (ProductGroupKey) value;
        return new Object[]{key.id, key.name, key.value};
    }
}
