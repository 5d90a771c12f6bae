package com.qualtrics.digital;

/* Stand-in for the Qualtrics SDK's targeting result (not served): whether an intercept's targeting passed. */
public final class TargetingResult {
    public final boolean passed;

    public TargetingResult(boolean passed) {
        this.passed = passed;
    }

    public boolean passed() {
        return passed;
    }
}
