package app.util4; // The clock the view models are handed: the current date, under the two names its callers use

import java.util.Date;

public interface TimeProvider {
    default Date now() {
        return new Date();
    }

    default Date currentDate() {
        return now();
    }
}
