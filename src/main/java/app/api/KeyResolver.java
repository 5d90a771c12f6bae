package app.api;

/** Scales a keyed value starts from and may not go below. */
public interface KeyResolver {
    float getDefaultScale();
    float getMinScale();
}
