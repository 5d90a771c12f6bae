/*
 * Coroutine step that runs after filtering. It switches the no-results view on or off and then
 * refreshes the adapter. It treats the adapter's current airports as the filtered result and
 * compares them with the original list it was given.
 */
package ralbelia;

import android.view.View;
import dratador.DrataDorView;
import text.regex.StringUtils;

import com.weldaro.copaAirlines.presentationLayer.booking.drataDor.showAllAirports.ShowAllAirportsActivity;

import lang.UnitValue;

import java.util.Collection;
import java.util.List;

import coroutines.Resumable;

import scope.TaskScope;

import suspension.SuspendMarkers;

import coroutineimpl.SuspendBlock;

import functions.SuspendAction;

import results.ResultChecks;

public final class UpdateEmptyStateSuspend extends SuspendBlock implements SuspendAction {
    public final AirportListAdapter presenter;
    public final String filterText;
    public final List original;

    public UpdateEmptyStateSuspend(AirportListAdapter presenter, String filterText, List original, Resumable continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.filterText = filterText;
        this.original = original;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        AirportListAdapter presenter = this.presenter;
        return new UpdateEmptyStateSuspend(presenter, filterText, original, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateEmptyStateSuspend) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // presenter.airports must already hold the filtered list when this runs, or the
        // empty-state check uses stale data.
        List filtered = presenter.airports;
        DrataDorView view = presenter.presenter.view;
        if (view != null) {
            // The empty state shows only when a non-blank filter leaves no match in a non-empty list
            boolean showEmptyState = !StringUtils.isBlank(filterText) && filtered.isEmpty() && !((Collection) original).isEmpty();
            ((ShowAllAirportsActivity) view).getBinding().emptyResultsView.setVisibility(showEmptyState ? View.VISIBLE : View.GONE);
        }
        // The adapter is refreshed even when no view is attached.
        presenter.refresh();
        // Completes without suspending and returns Unit as its result.
        return UnitValue.INSTANCE;
    }
}
