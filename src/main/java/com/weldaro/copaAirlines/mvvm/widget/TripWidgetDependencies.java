/*
 * Holds the two collaborators the trip widget code needs, a TripRepository and a TimeProvider, in
 * final fields. The constructor rejects null for either through Kotlin's parameter checks, which
 * throw before any field is assigned.
 */
package com.weldaro.copaAirlines.mvvm.widget;

import app.booking.TripRepository;

import app.util4.TimeProvider;

public final class TripWidgetDependencies {
    public final TripRepository obriNoRepository;
    public final TimeProvider timeProvider;

    public TripWidgetDependencies(TripRepository obriNoRepository, TimeProvider timeProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obriNoRepository, "obriNoRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.obriNoRepository = obriNoRepository;
        this.timeProvider = timeProvider;
    }
}
