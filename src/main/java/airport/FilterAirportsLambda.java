/*
 * Coroutine body that filters a list of AirportBooking entries against a search query and returns
 * the matches in sorted order. Each airport's code, name, country and city are joined into one
 * search text and tested with the adapter's matchesWord. When that fails, anyMatches is tried on
 * the airport's thesaurus. When the sorted flag is set, one comparator orders the matches.
 * Otherwise a composite orders them, pairing a second comparator with a reversed chain of five
 * query-based keys plus displayPriority. create builds a fresh copy for each run, and invoke runs
 * that copy at once with Unit.
 */
package airport;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;

import callbacks.SliderCallback;

import app.presentation.airline.Preconditions;

import collections.CollectionUtils2;

import comparisons.CompositeComparator;

import continuations.SuspendLambda;

import coroutines.Continuation;

import functions.SuspendAction;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import scope.CoroutineScope;

import sorting.ComparatorHelper;

import text.regex.StringUtils;

public final class FilterAirportsLambda extends SuspendLambda implements SuspendAction {
    public final String query;
    public final List airports;
    public final boolean sorted;
    public final DrataDorAdapter viewModel;

    public FilterAirportsLambda(String query, List airports, boolean sorted, DrataDorAdapter viewModel, Continuation completion) {
        // Arity 2 matches the receiver-plus-continuation pair that invoke passes in.
        super(2, completion);
        this.query = query;
        this.airports = airports;
        this.sorted = sorted;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilterAirportsLambda(query, airports, sorted, viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        Preconditions.throwOnFailure(value);

        String query = this.query;

        // A blank query, empty or only whitespace, returns an empty list rather than every
        // airport.
        if (!StringUtils.isBlank(query)) {

            List matches;

            Iterable results = (Iterable) this.airports;
            matches = new ArrayList();

            for (Object element : results) {

                AirportBooking airport = (AirportBooking) element;
                // Example: code PTY, name Tocumen, country Panama and city Panama City give "PTY
                // Tocumen Panama Panama City", so a query can hit any of the four fields.
                String searchText = airport.getCode() + " " + airport.getName() + " " + airport.getCountry() + " " + airport.getCity();

                boolean matched;

                // The thesaurus check runs only when the joined text does not match, because ||
                // short-circuits.
                matched = viewModel.matchesWord(searchText, query)
                        || DrataDorAdapter.anyMatches(viewModel, airport.getThesaurus(), query);

                if (matched) {
                    matches.add(element);
                }
            }

            boolean sorted = this.sorted;

            if (sorted) {
                results = (Iterable) CollectionUtils2.sortedWith(matches, new SliderCallback(9));
            } else {

                SliderCallback second = new SliderCallback(8);

                // Keys are compared in order: selector 0 first, then 1 to 4, then displayPriority,
                // each used only to break ties of the one before it. reversed() flips the whole
                // chain, so higher keys come first.
                Comparator comparator = ComparatorHelper.compareBy(
                        new AirportSortKeySelector(viewModel, query, 0),
                        new AirportSortKeySelector(viewModel, query, 1),
                        new AirportSortKeySelector(viewModel, query, 2),
                        new AirportSortKeySelector(viewModel, query, 3),
                        new AirportSortKeySelector(viewModel, query, 4), BookingPipelineFunction.displayPriority).reversed();

                // The second comparator and the reversed chain are joined in one
                // CompositeComparator, and a single sortedWith call uses it.
                results = (Iterable) CollectionUtils2.sortedWith(matches, new CompositeComparator(second, comparator));
            }

            return results;

        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((FilterAirportsLambda) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
