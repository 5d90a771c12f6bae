package work;

import work.s_2;

/**
 * Retry outcome with no data. Any two RetryResult instances are equal and share the class name's
 * hash.
 */
public final class RetryResult extends s_2 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check makes every RetryResult equal to every other.
        return obj != null && RetryResult.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return RetryResult.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
