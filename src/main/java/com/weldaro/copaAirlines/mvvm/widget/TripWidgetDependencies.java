package com.weldaro.copaAirlines.mvvm.widget;

import app.booking.TripRepository;

import app.util4.TimeProvider;

public final class TripWidgetDependencies {
    public final TripRepository obriNoRepository;
    public final TimeProvider timeProvider;

    public TripWidgetDependencies(TripRepository obriNoRepository, TimeProvider timeProvider) {
        com.google.android.material.slider.b_2.s(obriNoRepository, "obriNoRepository");
        com.google.android.material.slider.b_2.s(timeProvider, "timeProvider");
        this.obriNoRepository = obriNoRepository;
        this.timeProvider = timeProvider;
    }
}
