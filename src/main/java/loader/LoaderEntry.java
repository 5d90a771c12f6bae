package loader;

/**
 * Pairs a {@link DecoderFactory} with the model class it accepts ({@code dataClass})
 * and the data class its loaders produce ({@code resourceClass}).
 */
public final class LoaderEntry {

    public final Class dataClass;

    public final Class resourceClass;

    // Factory that builds the loader for this entry.
    public final DecoderFactory factory;

    /**
     * cls is stored as dataClass and cls2 as resourceClass. The registry matches them against the
     * requested model and data classes in that order.
     */
    public LoaderEntry(Class cls, Class cls2, DecoderFactory factory) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.factory = factory;
    }
}
