/*
 * Failure outcome whose output data is fixed to h_2.c by the constructor, so all instances compare
 * equal and hash alike.
 */
package work;

import work.h_2;
import work.s_2;

public final class FailureResult extends s_2 {
    public final h_2 outputData;

    public FailureResult() {
        this.outputData = h_2.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof means only an exact FailureResult can be equal.
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult) obj).outputData);
    }

    @Override
    public final int hashCode() {
        // Adding 31 times the class name's hash makes the class, not only the data, shape the
        // result.
        return this.outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
