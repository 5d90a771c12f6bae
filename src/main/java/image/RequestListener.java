package image;

/** Told about an image request; it may call the request off. */
public interface RequestListener {
    boolean isCancelled();
}
