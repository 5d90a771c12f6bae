package work;

import ancillary.b_2;

/**
 * State marker with no fields, shown as IN_PROGRESS in text.
 */
public final class InProgressState extends b_2 {

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
