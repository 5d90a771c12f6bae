package work;

import work.h_2;
import work.s_2;

/**
 * Success outcome wrapping the given output data. Equality needs the exact class and equal data,
 * and the hash combines the data's hash with 31 times the class name's hash.
 */
public final class SuccessResult extends s_2 {
    public final h_2 outputData;

    public SuccessResult(h_2 data) {
        this.outputData = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SuccessResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((SuccessResult) obj).outputData);
    }

    @Override
    public final int hashCode() {
        // The class term differs from FailureResult's, so the class as well as the data feeds the
        // hash.
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
