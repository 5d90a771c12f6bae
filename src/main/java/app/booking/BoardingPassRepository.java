/*
 * Contract for boarding-pass data: dismissing a warning, loading passes for a booking from storage
 * or by refresh, and listing passes for one PNR.
 */
package app.booking;

import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassDismissedWarning;

import java.util.ArrayList;

public interface BoardingPassRepository {
    io.reactivex.Completable dismissBoardingPassWarning(BoardingPassDismissedWarning boardingPassDismissedWarning);

    io.reactivex.Observable getBoardingPasses(String pnr, ArrayList lastNames, ArrayList flightNumbers, String departureAirport, boolean needRefresh);

    io.reactivex.Observable getBoardingPassesForPnr(String pnr);
}
