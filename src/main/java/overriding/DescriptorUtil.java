package overriding;

import app.api.CallableDecl;
import app.api.ClassifierDecl;
import app.api.Declaration;
import app.api.PackageFragment;

/** Where declarations stand. */
public final class DescriptorUtil {
    private DescriptorUtil() {
    }

    /** A declaration is local when a function or property encloses it, not a class or package. */
    public static boolean isLocal(Declaration declaration) {
        for (Declaration container = declaration.getContainer(); container != null; container = container.getContainer()) {
            if (container instanceof CallableDecl) {
                return true;
            }
            if (container instanceof ClassifierDecl || container instanceof PackageFragment) {
                return false;
            }
        }
        return false;
    }
}
