package com.google.android.gms.internal.measurement;

import android.content.Context;

/* The application component's module: the application's context, which the providers build on. */
public final class q4_2 {
    public final Context context;

    public q4_2(Context context) {
        this.context = context;
    }
}
