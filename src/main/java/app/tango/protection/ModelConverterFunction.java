/*
 * Adapts ModelConverter.convert to the single-method access100 interface through one shared
 * INSTANCE; an input that is not an access000 fails the cast with ClassCastException.
 */
package app.tango.protection;

final class ModelConverterFunction implements com.welrorel.protection.functional.access100 {
    public static final ModelConverterFunction INSTANCE = new ModelConverterFunction();

    public ModelConverterFunction() {
    }

    @Override // com.welrorel.protection.functional.access100
    public final Object BuildConfig(Object value) {
        return ModelConverter.convert((com.welrorel.protection.model.access000) value);
    }
}
