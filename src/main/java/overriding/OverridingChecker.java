/*
 * Reduces the overriding check to a name comparison: the Result holds 1 when both callables share
 * a name, or both have none, and 0 otherwise.
 */
package overriding;

import app.api.CallableDecl;
import typecheck.DescriptorTypeEquality;

/** Decides whether one callable overrides another: result code 1 when it does, 0 when it does not. */
public final class OverridingChecker {
    public final DescriptorTypeEquality typeEquality;

    public OverridingChecker(DescriptorTypeEquality typeEquality) {
        this.typeEquality = typeEquality;
    }

    public Result isOverridableBy(CallableDecl superDescriptor, CallableDecl subDescriptor, Object subClass, boolean checkReturnType) {
        // The null test avoids calling equals on a missing name, so two unnamed callables count as
        // matching.
        boolean sameName = superDescriptor.getName() == null ? subDescriptor.getName() == null : superDescriptor.getName().equals(subDescriptor.getName());
        return new Result(sameName ? 1 : 0);
    }

    /**
     * This wraps the code so callers can read it through getResultCode or the field.
     */
    public static final class Result {
        public final int resultCode;

        public Result(int resultCode) {
            this.resultCode = resultCode;
        }

        public int getResultCode() {
            return resultCode;
        }
    }
}
