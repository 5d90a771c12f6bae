/*
 * Routes every public and private entry point through dispatch, which turns its first two int
 * arguments into a selector and runs one of four handlers: returning the PeriodicRefresh task,
 * blocking on the current request's pending result, sending the default action to the current
 * client, or handling a passed ProtectionClient. The handlers share currentClient, which the
 * constructor may replace, and two counters, branchSeed and branchState, that each handler
 * rewrites and whose parity picks the branch it takes. The constructor also puts the refresh task
 * on a one-thread scheduled executor.
 */
package app.tango.guard;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ProtectionScheduler {
    /**
     * Shared by applyDefaultAction and awaitResult; the constructor only replaces it while its
     * protection() check returns true.
     */
    private static com.welrorel.protection.functional.isSubclassErrorHandlingOn<ProtectionClient> currentClient = com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection();
    /**
     * Together with branchState, only feeds parity choices; every update reduces it modulo 128.
     */
    private static int branchSeed = 0;
    private static int branchState = 1;

    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    static {
        // With branchSeed 0: i1 = 0 | 0x59 = 89, i2 = 178 - 89 = 89, so branchState starts at 89.
        int i = branchSeed;
        int i1 = i | 0x59;
        int i2 = (i1 << 1) - (~(i & 0x59) & i1);
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    private static Object applyDefaultAction(Object[] objArr) {
        int state = branchState;
        // (state & 0x75) + (state | 0x75) equals state + 0x75, so the parity of state + 117 picks
        // the branch.
        int i = (state & 0x75) + (state | 0x75);
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            currentClient.ErrorHandler(ClientActions.defaultAction);
            throw null;
        }
        currentClient.ErrorHandler(ClientActions.defaultAction);
        return null;
    }

    private static Object periodicRefresh(Object[] objArr) {
        int state = branchState;
        int i = state & 0x6b;
        // This reduces to state + 0x6b, since (state & 0x6b) + (state | 0x6b) equals state + 107.
        int i1 = i - ~-(-(state ^ 0x6b | i)) - 1;
        branchSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            PeriodicRefresh refresh = PeriodicRefresh.instance;
            throw null;
        }
        PeriodicRefresh refresh = PeriodicRefresh.instance;
        int i2 = branchSeed + 55;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return refresh;
    }

    /**
     * Runs the handler selected by the encoded selector arguments.
     */
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        // The whole expression reduces to i7 = i + i1, bit by bit, so i2 never changes the choice.
        // For example, handleClient sums to 0, periodic refresh to 1, fetchResult to 2 and
        // applyDefault to 3. Any other sum also reaches the client branch.
        int i3 = ~i1;
        int i4 = ~i2;
        int i5 = ~i;
        int i6 = ~(i | i1);
        int i7 = i6 * 370
                + ((~(i2 | i3) | ~(i5 | i4) | i6) * -370 + ((~(i3 | i4) | ~(i5 | i2)) * -370 + (i1 * 371 + i * 371)));
        Object obj;
        if (i7 != 1) {
            if (i7 != 2) {
                if (i7 != 3) {
                    // In this branch objArr must hold a ProtectionClient at index 0, or the cast
                    // or the index throws.
                    ProtectionClient client = (ProtectionClient) objArr[0];
                    int i8 = branchSeed;
                    int i9 = i8 ^ 0x25;
                    // ((i8 & 0x25) | (i8 ^ 0x25)) << 1, minus i8 ^ 0x25, equals i8 + 0x25.
                    int i10 = ((i8 & 0x25 | i9) << 1) - i9;
                    branchState = i10 % 128;
                    int i11 = i10 % 2;
                    client.handle();
                    int i12 = branchState + 51;
                    branchSeed = i12 % 128;
                    int i13 = i12 % 2;
                    obj = null;
                } else {
                    obj = applyDefaultAction(objArr);
                }
            } else {
                obj = awaitResult(objArr);
            }
        } else {
            obj = periodicRefresh(objArr);
        }
        return obj;
    }

    /**
     * Selector 0; the timestamp argument has no effect on which handler runs.
     */
    public static void handleClient(ProtectionClient client) {
        dispatch(new Object[]{client}, -1684860886, 1684860886, (int) System.currentTimeMillis());
    }

    private static void runClientHandler(ProtectionClient client) {
        dispatch(new Object[]{client}, -1684860886, 1684860886, (int) System.currentTimeMillis());
    }

    /**
     * Blocks the caller until the Future from the current client's request completes.
     */
    private static Object awaitResult(Object[] objArr) {
        int i = branchSeed;
        int i1 = i ^ 0x45;
        int i2 = (i & 0x45 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 & i3) + (i2 | i3);
        branchState = i4 % 128;
        int i5 = i4 % 2 == 0 ? 0 : 1;
        ProtectionResult result;
        try {
            if (i5 == 1) {
                result = (ProtectionResult) ((Future) currentClient.getToken().currentRequest()
                        .pendingResult()).get();
            } else {
                ProtectionResult ignored = (ProtectionResult) ((Future) currentClient.getToken()
                        .currentRequest().pendingResult()).get();
                throw null;
            }
        } catch (Exception e) {
            return null;
        }
        int i6 = branchState + 85;
        branchSeed = i6 % 128;
        if ((i6 % 2 != 0 ? 49 : 56) != 49) {
            return result;
        }
        int i7 = 97 / 0;
        return result;
    }

    /**
     * Selector 2; the result is null whenever the wait or the cast fails.
     */
    public static ProtectionResult fetchResult() {
        return (ProtectionResult) dispatch(new Object[0], 23779252, -23779250,
                (int) System.currentTimeMillis());
    }

    /**
     * Selector 3: passes ClientActions.defaultAction to currentClient.ErrorHandler.
     */
    public static void applyDefault() {
        dispatch(new Object[0], 1798901617, -1798901614, (int) System.currentTimeMillis());
    }

    /**
     * Every instance owns its own single-thread executor, but all instances share the static
     * currentClient. The task starts at once, and the executor keeps running after the constructor
     * returns.
     */
    public ProtectionScheduler(ProtectionClient client) {
        if (currentClient.protection()) {
            currentClient = com.welrorel.protection.functional.isSubclassErrorHandlingOn.protection(client);
            // Runs the periodic refresh task once a minute.
            executor.scheduleAtFixedRate((Runnable) dispatch(new Object[0], 1168241027, -1168241026,
                    (int) System.currentTimeMillis()), 0L, 60000L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Selector 1 returns the shared PeriodicRefresh instance without running it.
     */
    private static Runnable createRefreshTask() {
        return (Runnable) dispatch(new Object[0], 1168241027, -1168241026, (int) System.currentTimeMillis());
    }

    /**
     * Same selector as applyDefault.
     */
    private static void runDefaultAction() {
        dispatch(new Object[0], 1798901617, -1798901614, (int) System.currentTimeMillis());
    }
}
