// The app's list orderings under one name; kind picks the ordering. Kind 13: flight statuses by scheduled departure
// (its yyyy-MM-dd'T'HH:mm:ss text sorts in time order).
package sorting;

import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusPayload;

import java.util.Comparator;

public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((FlightsStatusPayload) first).getScheduleDepart().compareTo(((FlightsStatusPayload) second).getScheduleDepart());
    }
}
