package com.google.android.gms.internal.measurement;

import android.content.Context;

/* The application component's module: the application's context, which the providers build on. */
public final class q4_2 {
    public final Context context;

    public q4_2(Context context) {
        this.context = context;
    }

    // The same class as the past trip row's passenger formatter: a is the row's context.
    public Context a;

    public q4_2(Object holder, Context a) {
        this(a);
        this.a = a;
    }

    /** The passengers' names, each word capitalized, joined by ", " (e.g. "Ana Perez, Luis Perez"). */
    public final String i(java.util.List passengers) {
        StringBuilder names = new StringBuilder();
        for (Object element : passengers) {
            com.weldaro.copaAirlines.domainLayer.models.entities.PastPassenger passenger =
                    (com.weldaro.copaAirlines.domainLayer.models.entities.PastPassenger) element;
            if (names.length() > 0) {
                names.append(", ");
            }
            String name = (passenger.getGivenName() + " " + passenger.getLastName()).toLowerCase(java.util.Locale.ROOT);
            names.append(app.activity.TextNormalizer.INSTANCE.capitalizeWords(name));
        }
        return names.toString();
    }

    /** The package manager's entry for packageName (ClientHolder hands this class out as the app's package client). */
    public final android.content.pm.PackageInfo getPackageInfo(int flags, String packageName)
            throws android.content.pm.PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
