package loader;

/** The factory a LoaderEntry holds (missing from the tree): builds its loader from the registry. */
public interface DecoderFactory {
    ModelLoader build(ModelLoaderRegistry registry);
}
