package com.qualtrics.digital;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the Qualtrics survey SDK (not served): a plain stand-in that lets the app's survey code run.
 * It holds the project and the properties the app sets; an evaluation finds no intercept to show, so no survey opens.
 */
public final class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    public final Properties properties = new Properties();
    public String brandId;
    public String projectId;

    public static Qualtrics instance() {
        return INSTANCE;
    }

    /** Called back once the project is set up. */
    public interface InitializationCallback {
        void run(Object result);
    }

    public void initializeProject(String brandId, String projectId, Context context, InitializationCallback callback) {
        this.brandId = brandId;
        this.projectId = projectId;
        if (callback != null) {
            callback.run(projectId);
        }
    }

    /** No intercept targets this device: the callback gets an empty map. */
    public void evaluateProject(IQualtricsProjectEvaluationCallback callback) {
        callback.run(new HashMap<String, TargetingResult>());
    }

    public void displayIntercept(Context context, String interceptId) {
    }

    /** The custom properties that targeting reads. */
    public static final class Properties {
        public final Map<String, String> values = new HashMap<>();

        public void setString(String key, String value) {
            values.put(key, value);
        }
    }
}
