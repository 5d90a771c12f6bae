package app.api;

/** The source a declaration comes from. */
public interface SourceElement {
}
