/*
 * Builds RouteViewModel instances for the lifecycle ViewModelProvider, passing the two stored
 * airport codes into each new model.
 */
package app.compose;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class RouteViewModelFactory implements ViewModelProvider.Factory {
    public final String departureCode;
    public final String arrivalCode;

    public RouteViewModelFactory(String departureCode, String arrivalCode) {
        this.departureCode = departureCode;
        this.arrivalCode = arrivalCode;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom accepts RouteViewModel or any supertype of it, such as ViewModel; every
        // other requested class throws.
        if (modelClass.isAssignableFrom(RouteViewModel.class)) {
            return new RouteViewModel(this.departureCode, this.arrivalCode);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
