/*
 * Contract for PrineVex account info, cards and per-booking items; getPrineVexItemsDefault calls
 * getPrineVexItems with refresh set to false.
 */
package app.booking;

import io.reactivex.Single;

import java.util.ArrayList;

public interface PrineVexRepository {
    static io.reactivex.Observable getPrineVexItemsDefault(PrineVexRepository prineVexRepository, String pnr, String lastName) {
        return prineVexRepository.getPrineVexItems(pnr, lastName, false);
    }

    Single getPrineVexInfo(ArrayList accounts);

    io.reactivex.Observable getPrineVexCards();

    io.reactivex.Observable getPrineVexItems(String pnr, String lastName, boolean refresh);
}
