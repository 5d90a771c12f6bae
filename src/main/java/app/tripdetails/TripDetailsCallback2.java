package app.tripdetails;

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity;
import com.google.android.gms.internal.measurement.n0_2;
import kotlin.jvm.internal.Intrinsics;
import scope.CoroutineLauncher;
import androidx.activity.result.ActivityResultCallback;
import scopes.ViewModelScopes;
import kotlin.Pair;
import kotlin.Triple;

import java.util.Iterator;
import java.util.Map;

/**
 * Callback de resultados de {@link TripDetailsActivity}, bifurcado por {@link #callbackType}.
 *
 * <ul>
 *   <li>{@code callbackType=0}: si todos los valores del mapa de resultados son verdaderos
 *       (o el mapa está vacío) y el viaje no es nulo, procesa el {@link Trip}.</li>
 *   <li>{@code callbackType=1}: si el indicador es verdadero, lanza en el scope del ViewModel
 *       la actualización con la fecha y el número recibidos.</li>
 * </ul>
 *
 * @param callbackType  Discriminador: {@code 0} o {@code 1}.
 * @param activity      Activity que contiene la vista y su ViewModel.
 */
public final class TripDetailsCallback2 implements ActivityResultCallback<Object> {
    public final int callbackType;
    public final TripDetailsActivity activity;

    public TripDetailsCallback2(TripDetailsActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Any callbackType other than 0 takes the default branch, not just 1.
        int type = callbackType;
        TripDetailsActivity activity = this.activity;
        switch (type) {
            case 0:
                Pair pair2 = (Pair) result;
                Map map = (Map) pair2.getSecond();
                // Starts true, so an empty map counts as all values true.
                boolean z = true;
                if (!map.isEmpty()) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Object value = ((Map.Entry) it.next()).getValue();
                        // Each value is cast to Boolean and unboxed, so a null or non-Boolean
                        // value throws. The loop stops at the first false.
                        if (!((Boolean) value)) {
                            z = false;
                            break;
                        }
                    }
                }
                if (z) {
                    Trip trip = (Trip) pair2.getFirst();
                    // The trip is processed only when every value was true and the trip is
                    // non-null.
                    if (trip != null) {
                        n0_2.C(trip, activity);
                    }
                }
                return;
            default:
                Triple intTriple = (Triple) result;
                // Unboxing a null flag throws NullPointerException. A false flag ends the call
                // with no effect.
                if (((Boolean) intTriple.getFirst()).booleanValue()) {
                    TripDetailsViewModel viewModel = activity.viewModel;
                    if (viewModel != null) {
                        String flightDate = (String) intTriple.getThird();
                        String flightNumber = (String) intTriple.getSecond();
                        // Flight date and number come from the triple and are handed to
                        // FlightSelectionCoroutine in the view model's scope.
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new FlightSelectionCoroutine(viewModel, flightDate, flightNumber, null), 3);
                        return;
                    }else{
                        // A null viewModel is passed to Intrinsics.throwUninitializedPropertyAccessException, and then throw null raises a
                        // NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
