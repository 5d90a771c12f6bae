/*
 * Five shared composable lambdas, one for each reminder-screen slot taken from ExpiryModalSlots,
 * each created once when the class loads and reused by every caller.
 */
package app.talvirex;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

import app.modals.ExpiryModalSlots;

public abstract class ReminderStateSets {
    /**
     * Each instance gets its own fixed integer key, and false is passed as the tracked flag; a new
     * slot needs a key distinct from these.
     */
    public static final ComposableLambda stateA = ComposableLambdaKt.composableLambdaInstance(-571580257, false, ExpiryModalSlots.emptyTalviRexList);
    public static final ComposableLambda stateB = ComposableLambdaKt.composableLambdaInstance(-1122825528, false, ExpiryModalSlots.dashedBoxPlaceholder);
    public static final ComposableLambda stateC = ComposableLambdaKt.composableLambdaInstance(1757142007, false, ExpiryModalSlots.createRemindersListButton);
    public static final ComposableLambda stateD = ComposableLambdaKt.composableLambdaInstance(1067747424, false, ExpiryModalSlots.deleteRemindersListButton);
    public static final ComposableLambda stateE = ComposableLambdaKt.composableLambdaInstance(-337444254, false, ExpiryModalSlots.cancelDeleteRemindersButton);
}
