package com.welrorel.protection.android;

final class ResultMapper implements com.welrorel.protection.functional.Function {
    public static final ResultMapper INSTANCE = new ResultMapper();

    public ResultMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return com.welrorel.protection.android.Protection.mapResult((com.welrorel.protection.model.Result) obj);
    }
}
