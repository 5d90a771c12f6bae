package app.widget;

import android.content.Context;

import core.NotImplementedException;

import java.io.File;

import storage.StateDefinition;

public final class WidgetStateDefinition implements StateDefinition {
    @Override
    public final Object getDataStore(Context context, String fileKey) {
        // Each call builds a new PlaceholderImageLoader; fileKey is not used.
        return new PlaceholderImageLoader(context);
    }

    @Override
    public final File getLocation(Context context, String fileKey) {
        com.google.android.material.slider.b_2.s(context, "context");
        com.google.android.material.slider.b_2.s(fileKey, "fileKey");
        // Every call ends in this exception once the arguments have been checked.
        throw new NotImplementedException(
                "Not implemented for Todo App Widget State Definition",
                0);
    }
}
