package com.qualtrics.digital;

import java.util.Map;

/* Stand-in for the Qualtrics SDK's evaluation callback (not served): gets the targeting result of each intercept by id. */
public interface IQualtricsProjectEvaluationCallback {
    void run(Map targetingResults);
}
