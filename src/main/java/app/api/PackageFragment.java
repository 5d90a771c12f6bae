package app.api;

/** A package's part in one module. */
public interface PackageFragment extends Declaration {
}
