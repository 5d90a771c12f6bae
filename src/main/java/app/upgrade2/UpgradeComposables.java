/*
 * Holds one shared composable lambda, created once when the class loads, that wraps the upgrade
 * button content from ContentLambda under a fixed key.
 */
package app.upgrade2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.flightdetails.ContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class UpgradeComposables {
   public static final ComposableLambda modalContent = ComposableLambdaKt.composableLambdaInstance(2014124828, false, ContentLambda.upgradeButtonContent);
}
