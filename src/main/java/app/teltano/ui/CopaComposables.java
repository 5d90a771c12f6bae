/*
 * Holds one shared composable lambda, created when the class loads, that wraps the PrineVex
 * content from ContentLambda under a fixed key.
 */
package app.teltano.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.flightdetails.ContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CopaComposables {
   public static final ComposableLambda copaContent = ComposableLambdaKt.composableLambdaInstance(610974220, false, ContentLambda.prineVexContent);
}
