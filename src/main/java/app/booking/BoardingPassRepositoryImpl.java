/*
 * Implements BoardingPassRepository over two sources: the boardingpass data repository held as
 * localSource and ServiceHelpers held as remoteSource. Dismissals and per-PNR reads always go to
 * localSource. getBoardingPasses reads localSource, or on refresh reads remoteSource and passes
 * the result through a TripActionLambda built with this repository, the PNR and the flight
 * numbers.
 */
package app.booking;

import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassDismissedWarning;
import kotlin.jvm.internal.Intrinsics;

import account.delete.ui.TripActionLambda;
import app.api.ServiceHelpers;
import app.home.LambdaAdapter;

import java.util.ArrayList;

public final class BoardingPassRepositoryImpl implements BoardingPassRepository {
    public final app.boardingpass.data.BoardingPassRepositoryImpl localSource;
    public final ServiceHelpers remoteSource;

    public BoardingPassRepositoryImpl(app.boardingpass.data.BoardingPassRepositoryImpl localSource, ServiceHelpers remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    @Override
    public final io.reactivex.Completable dismissBoardingPassWarning(BoardingPassDismissedWarning boardingPassDismissedWarning) {
        return this.localSource.dismissBoardingPassWarning(boardingPassDismissedWarning);
    }

    @Override
    public final io.reactivex.Observable getBoardingPasses(String pnr, ArrayList lastNames, ArrayList flightNumbers, String departureAirport, boolean needRefresh) {
        // Validation runs at call time, before any Observable exists, so a null pnr or
        // departureAirport, a null flightNumbers list or an empty one throws to the caller rather
        // than arriving as onError; lastNames is not checked.
        try {
            Intrinsics.checkNotNullParameter(pnr, "pnr");
            Intrinsics.checkNotNullParameter(departureAirport, "departureAirport");
            if (flightNumbers.isEmpty()) {
                throw new Exception("At least a flight number is needed");
            }
            if (!needRefresh) {
                return this.localSource.getBoardingPasses(pnr, lastNames, flightNumbers, departureAirport, false);
            }
            // The refresh path passes false as the remote call's last argument, so needRefresh
            // only decides which source is used.
            io.reactivex.Observable remoteBoardingPasses = this.remoteSource.getBoardingPasses(pnr, lastNames, flightNumbers, departureAirport, false);
            TripActionLambda tripActionLambda = new TripActionLambda(this, pnr, flightNumbers);
            io.reactivex.Observable boardingPasses = remoteBoardingPasses.flatMap(new LambdaAdapter(0, tripActionLambda));
            Intrinsics.checkNotNullExpressionValue(boardingPasses, "override fun getBoarding…ses))\n            }\n    }");
            return boardingPasses;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final io.reactivex.Observable getBoardingPassesForPnr(String pnr) {
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        return this.localSource.getBoardingPassesForPnr(pnr);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the original throwable leaves
        // unchanged; the callers' throw keyword never runs but tells the compiler the path ends.
        throw (T) thrown;
    }
}
