package impl;

import app.api.Declaration;
import app.api.PackageFragment;

/** A package fragment known by its fully qualified name. */
public class PackageFragmentImpl implements PackageFragment {
    public final String fqName;
    public final Declaration module;

    public PackageFragmentImpl(Declaration module, String fqName) {
        this.module = module;
        this.fqName = fqName;
    }

    @Override
    public Declaration getContainer() {
        return module;
    }
}
