/*
 * Coroutine body that filters and orders the airport list for a query. A non-blank query keeps
 * airports matching on code, name, country, city or thesaurus, then sorts them with selectors
 * chained in that same field order. A blank query returns either the full list sorted with
 * LimitFunction(10) when showAll is set, or an empty list. create and invoke build a fresh block
 * for each run with the same captured arguments.
 */
package ralbelia;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;

import sorting.LimitFunction;
import text.regex.StringUtils;

import lang.UnitValue;

import collections.CollectionUtils2;
import collections.ListResult;

import java.util.ArrayList;
import java.util.List;

import coroutines.Resumable;

import scope.TaskScope;

import suspension.SuspendMarkers;

import coroutineimpl.SuspendBlock;

import comparison.ComparatorChain;

import functions.SuspendAction;

import results.ResultChecks;

public final class FilterAirportsSuspend extends SuspendBlock implements SuspendAction {
    public final String filterText;
    public final boolean showAll;
    public final List airports;
    public final AirportListAdapter presenter;

    public FilterAirportsSuspend(String filterText, boolean showAll, List airports, AirportListAdapter presenter, Resumable continuation) {
        // Arity 2 matches invoke's two parameters, the scope and the continuation.
        super(2, continuation);
        this.filterText = filterText;
        this.showAll = showAll;
        this.airports = airports;
        this.presenter = presenter;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new FilterAirportsSuspend(filterText, showAll, airports, presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. Each call runs a new instance, started with Unit as its
        // input.
        return ((FilterAirportsSuspend) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
        // If the block was resumed with a failure, the failure is rethrown here before any
        // filtering.
        ResultChecks.throwOnFailure(obj);
        String str = filterText;
        // A query of only whitespace counts as blank, so it takes the showAll path.
        if (!StringUtils.isBlank(str)) {
            List<AirportBooking> list = airports;
            ArrayList arrayList = new ArrayList();
            for (Object obj3 : list) {
                AirportBooking airportBooking = (AirportBooking) obj3;
                // One matching field is enough to keep an airport. The checks stop at the first
                // match, and the thesaurus goes through the static containsMatch rather than
                // matchesQuery.
                if (presenter.matchesQuery(airportBooking.getCode(), str)
                        || presenter.matchesQuery(airportBooking.getName(), str)
                        || presenter.matchesQuery(airportBooking.getCountry(), str)
                        || presenter.matchesQuery(airportBooking.getCity(), str)
                        || AirportListAdapter.containsMatch(presenter, airportBooking.getThesaurus(), str)) {
                    arrayList.add(obj3);
                }
            }

            // Selector indexes 0 to 4 follow the filter's field order, so airports tied on code
            // fall back to name, then country, city and thesaurus.
            AirportMatchSelector code = new AirportMatchSelector(presenter, str, 0);
            AirportMatchSelector name = new AirportMatchSelector(presenter, str, 1);
            AirportMatchSelector country = new AirportMatchSelector(presenter, str, 2);
            AirportMatchSelector city = new AirportMatchSelector(presenter, str, 3);
            AirportMatchSelector thesaurus = new AirportMatchSelector(presenter, str, 4);

            List result = CollectionUtils2.sortWith(arrayList, ComparatorChain.chain(code, name, country, city, thesaurus));
            // Only this branch wraps the sorted list in ListResult; the blank-query branches
            // return the list itself.
            return new ListResult(result);
        } else {
            if (showAll) {
                return CollectionUtils2.sortWith(airports, new LimitFunction(10));
            }
            // A new empty list is returned when the query is blank and showAll is false.
            return new ArrayList();
        }
    }
}
