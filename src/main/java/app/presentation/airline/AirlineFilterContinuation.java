/*
 * Filters the presenter's airline list by its current search query inside a coroutine body. invoke
 * builds a fresh instance bound to the same presenter and runs invokeSuspend at once. That body
 * reads the presenter's searchQuery and airlines fields and has no suspension point. A blank query
 * returns the full list object unchanged; otherwise the result is a new list of the airlines whose
 * accent-stripped name and code contain the query at the start of a word.
 */
package app.presentation.airline;

import com.weldaro.copaAirlines.domainLayer.models.entities.PreferredAirline;

import app.activity.TextNormalizer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.regex.RegexSplitter;
import text.regex.StringUtils;

import kotlin.jvm.functions.Function2;

public final class AirlineFilterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public AirlineFilterContinuation(AirlineSelectionPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    public final AirlineSelectionPresenter presenter;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AirlineFilterContinuation(presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AirlineFilterContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String query;
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Preconditions.throwOnFailure(obj);
        ArrayList<PreferredAirline> arrayList = null;

        // A null query is treated as an empty string, so it falls into the blank case below.
        query = presenter.searchQuery;
        if (query == null) {
            str = "";
        } else {
            str = TextNormalizer.INSTANCE.stripAccents(query);
        }
        // Returns the presenter's own list rather than a copy, which is null when no airlines have
        // loaded yet.
        if (StringUtils.isBlank(str)) {
            return presenter.airlines;
        }
        ArrayList<PreferredAirline> airlines = presenter.airlines;

        if (airlines != null) {
            arrayList = new ArrayList<>();
            Iterator<PreferredAirline> it = airlines.iterator();
            while (it.hasNext()) {
                Object obj3 = it.next();
                PreferredAirline preferredAirline = (PreferredAirline) obj3;
                // Name and code are joined with a space, so a query such as CM can match the code.
                // Pattern.quote makes regex characters in the query literal. For the text Copa
                // Airlines CM, the query Air matches, but irl does not because no word starts
                // there.
                String stripAccents = TextNormalizer.INSTANCE.stripAccents(preferredAirline.getAirlineName() + ' ' + preferredAirline.getAirlineCode());
                // Matches the query at the start of a word
                if (new RegexSplitter("\\b".concat(Pattern.quote(str)), 0).containsMatch(stripAccents)) {
                    arrayList.add(preferredAirline);
                }
            }
        }
        // Null when airlines is null, and an empty list when nothing matches.
        return arrayList;
    }
}
