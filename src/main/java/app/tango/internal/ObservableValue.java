/*
 * Holds a value that is produced on demand and handed to subscribers, with the state kept in one
 * AtomicReference that is replaced whole by compare-and-set or getAndSet. A subscriber gets the
 * stored value at once when that value passes the check against versionProvider. Otherwise the
 * subscriber is placed in a list of waiting receivers; when a stale stored value is replaced this
 * way, notifier runs. NotifyTask runs on an executor: it takes a value from its provider, swaps it
 * into state and delivers it to the receivers that were waiting. Most public methods route through
 * the static dispatch and dispatchInner selectors, passing an Object array whose first slot is the
 * instance.
 */
package app.tango.internal;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6;
import com.welrorel.protection.model.isSubclassErrorHandlingOn;
import com.welrorel.protection.model.setContentView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Utils;

public final class ObservableValue<T> implements Receiver, lambdacreateDefaultErrorHandlerMap6 {
    /**
     * Starts as a state built from an empty receiver list. doSubscribe and NotifyTask install new
     * state objects instead of changing the current one, so compare-and-set, which compares by
     * identity, can tell whether another thread got there first.
     */
    private final AtomicReference<setContentView<isSubclassErrorHandlingOn<T>, List<Receiver<isSubclassErrorHandlingOn<T>>>>> state =
            new AtomicReference<>((setContentView) setContentView.getToken(
                    new Object[]{Collections.emptyList()},
                    -1949236901, 1949236905, (int) System.currentTimeMillis()));
    /**
     * 저장된 값의 유효성을 확인할 때 함께 전달되는 Long 값의 공급자.
     */
    private final lambdacreateDefaultErrorHandlerMap6<Long> versionProvider;
    /**
     * Built in the constructor as a NotifyScheduler over this instance, the executor and the value
     * provider. doSubscribe runs it after a stale stored value has been replaced, and getAction
     * runs it directly.
     */
    private final Runnable notifier;
    /**
     * Static counters shared by every instance and thread. Methods overwrite them with bit mixes
     * reduced by % 128 and branch on their parity; their values never enter the stored value, the
     * receivers or the state.
     */
    private static int seedA = 1;
    private static int seedB = 0;

    /**
     * 유효한 값이 있으면 수신자에 바로 전달하고, 없으면 수신자를 대기 목록에 추가한다.
     */
    private static Object doSubscribe(Object[] objArr) {
        int i = 0;
        ObservableValue observableValue = (ObservableValue) objArr[0];
        Receiver receiver = (Receiver) objArr[1];
        int i1 = seedA;
        int i2 = i1 & ~0x3f | ~i1 & 0x3f;
        int i3 = -(-((i1 & 0x3f) << 1));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        seedB = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) != 0) {
            int i5 = 86 / 0;
        }
        // Retry loop: each pass reads a fresh state and builds the replacement from it. It loops
        // again only when another thread installed a different state before the swap.
        while (true) {
            Object[] objArr2 = new Object[1];
            setContentView current = (setContentView) observableValue.state.get();
            objArr2[0] = current;
            setContentView next;
            int startNotify;
            // On a true result, the state's protection slot is read as a stored value. Otherwise
            // its ErrorHandler slot is read as the list of waiting receivers.
            if ((Boolean) setContentView.getToken(objArr2, -1787118266, 1787118267,
                    System.identityHashCode(current))) {
                int i6 = seedA;
                int i7 = (i6 & ~0x7d | ~i6 & 0x7d) - ~((i6 & 0x7d) << 1) - 1;
                seedB = i7 % 128;
                int i8 = i7 % 2;
                Object[] objArr3 = new Object[2];
                isSubclassErrorHandlingOn value = (isSubclassErrorHandlingOn) current.protection.getToken();
                objArr3[0] = value;
                objArr3[1] = ((Long) observableValue.versionProvider.BuildConfig()).longValue();
                // The value and the current version from versionProvider are checked together. On
                // success the receiver is called directly on this thread and state is left as it
                // was.
                if ((Boolean) isSubclassErrorHandlingOn.getToken(objArr3, 1332273003, -1332272998,
                        System.identityHashCode(value))) {
                    int i9 = seedA;
                    int i10 = i9 ^ 1;
                    int i11 = ((i9 & 1 | i10) << 1) - ~-i10 - 1;
                    seedB = i11 % 128;
                    int i12 = i11 % 2;
                    receiver.accept(value);
                    int seed = seedB;
                    int i13 = seed & 0x6b;
                    int i14 = seed ^ 0x6b | i13;
                    int i15 = (i13 & i14) + (i14 | i13);
                    seedA = i15 % 128;
                    if ((i15 % 2 == 0 ? 46 : 78) != 78) {
                        int i16 = 79 / 0;
                    }
                    return null;
                }
                // The stored value failed the check, so it is dropped and replaced by a list
                // holding only this receiver. startNotify records that notifier must run once the
                // swap succeeds.
                next = (setContentView) setContentView.getToken(
                        new Object[]{Collections.singletonList(receiver)},
                        -1949236901, 1949236905, (int) System.currentTimeMillis());
                int i9 = seedA;
                int i10 = i9 & 0x63;
                int i11 = i10 + (i9 ^ 0x63 | i10);
                seedB = i11 % 128;
                int i12 = i11 % 2;
                startNotify = 1;
            } else {
                Object[] objArr3 = new Object[1];
                List receivers = (List) current.ErrorHandler.getToken();
                int size;
                // The capacity expression works out to size + 1, leaving room for the new
                // receiver. For size 3: 3 ^ 1 = 2, plus (3 & 1) << 1 = 2, gives 4. For size 2: 3 +
                // 0 = 3.
                ArrayList list = new ArrayList<>(((size = receivers.size()) & ~1 | ~size & 1) + ((size & 1) << 1));
                objArr3[0] = list;
                // The old list is copied rather than changed, so the state that owns it stays as
                // it was if this swap loses the race.
                list.addAll(receivers);
                list.add(receiver);
                next = (setContentView) setContentView.getToken(objArr3, -1949236901, 1949236905,
                        (int) System.currentTimeMillis());
                int seed = seedB;
                int z = Utils.combine(seed ^ 0x7a, (seed & 0x7a) << 1, 0, 1);
                seedA = z % 128;
                int i6 = z % 2;
                startNotify = 0;
            }
            AtomicReference stateRef = observableValue.state;
            while (true) {
                int swapped;
                // When compareAndSet fails but state still equals current, the same swap is tried
                // again. When another thread installed a new state, swapped stays 0 and the outer
                // loop rebuilds next from it, so the receiver is not added to a list that was
                // already replaced.
                if (stateRef.compareAndSet(current, next)) {
                    swapped = 1;
                } else {
                    if (stateRef.get() == current) {
                        continue;
                    }
                    swapped = 0;
                }
                if ((swapped != 0 ? 17 : 73) != 73) {
                    int z = Utils.combine(seedB, 54, 0, 1);
                    int i7 = z % 128;
                    seedA = i7;
                    int i8 = z % 2;
                    // notifier runs only after the new state is published, and only on the path
                    // where a stale value was replaced. Appending to an existing list does not run
                    // it.
                    if ((startNotify != 0 ? 68 : 62) == 68) {
                        int i9 = (i7 & ~0x2b | ~i7 & 0x2b) + ((i7 & 0x2b) << 1);
                        seedB = i9 % 128;
                        if ((i9 % 2 != 0 ? 0 : 1) != 1) {
                            observableValue.notifier.run();
                            throw null;
                        }
                        observableValue.notifier.run();
                    }
                    int seed = seedB;
                    int i9 = ((seed | 0x5a) << 1) - (seed ^ 0x5a);
                    int i10 = ~i9 + ((i9 & ~0) << 1);
                    seedA = i10 % 128;
                    if ((i10 % 2 != 0 ? 1 : i) != 1) {
                        throw null;
                    }
                    return null;
                }
                break;
            }
        }
    }

    /**
     * Runs notifier directly and returns the same instance it was given.
     */
    private static Object getAction(Object[] objArr) {
        ObservableValue observableValue = (ObservableValue) objArr[0];
        int i = seedA + 124 - 1;
        seedB = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            observableValue.notifier.run();
        } else {
            observableValue.notifier.run();
            int i1 = 12 / 0;
        }
        return observableValue;
    }

    /**
     * Runnable that performs one notification round for its enclosing ObservableValue, using a
     * fresh value taken from provider.
     */
    public final class NotifyTask implements Runnable {
        private final lambdacreateDefaultErrorHandlerMap6<isSubclassErrorHandlingOn<T>> provider;
        private static int innerSeedA = 1;
        private static int innerSeedB = 0;
        /**
         * Keeps the enclosing instance, so the static dispatchInner and evaluate can reach the
         * outer state and versionProvider through the task passed in objArr[0].
         */
        private ObservableValue<T> outer = ObservableValue.this;

        /**
         * Public overload whose byte argument is ignored; it only delegates to the private
         * constructor.
         */
        public NotifyTask(lambdacreateDefaultErrorHandlerMap6 provider, byte b) {
            this(provider);
        }

        private NotifyTask(lambdacreateDefaultErrorHandlerMap6<isSubclassErrorHandlingOn<T>> provider) {
            this.provider = provider;
        }

        /**
         * Static form of testValue. Both pass the task and a value with the same keys, so they
         * reach the same branch of dispatchInner.
         */
        public static Boolean subscribe(ObservableValue.NotifyTask notifyTask, isSubclassErrorHandlingOn value) {
            return (Boolean) dispatchInner(new Object[]{notifyTask, value}, 2066834460, -2066834459, System.identityHashCode(notifyTask));
        }

        private Boolean testValue(isSubclassErrorHandlingOn value) {
            return (Boolean) dispatchInner(new Object[]{this, value}, 2066834460, -2066834459, System.identityHashCode(this));
        }

        /**
         * 키 쌍에 따라 새 값 전달 또는 값 검사 중 하나를 수행한다.
         */
        public static Object dispatchInner(Object[] objArr, int i, int i2, int i3) {
            int notI = ~i;
            int mixed = ~(~i3 | notI);
            Object obj;
            // Folds the three keys into one number. A result of 1 selects evaluate; any other
            // result runs the notification round below.
            if ((~(i | i2 | i3) | mixed) * 338
                    + (~(notI | i2) * 338 + ((~(~i2 | i) | mixed | ~(i | i3)) * -338 + (i2 * 339 + i * -337))) != 1) {
                Object[] objArr2 = new Object[2];
                Object[] objArr3 = new Object[1];
                ObservableValue.NotifyTask notifyTask = (ObservableValue.NotifyTask) objArr[0];
                objArr3[0] = notifyTask.outer;
                // Reads the outer state through the same dispatch keys that stateOf uses. Its
                // protection slot is then filtered through a NotifyTaskFilter bound to this task.
                com.welrorel.protection.functional.isSubclassErrorHandlingOn filtered = (com.welrorel.protection.functional.isSubclassErrorHandlingOn) (objArr2[0] = ((setContentView) ((AtomicReference) ObservableValue.dispatch(objArr3,
                        364511097, -364511095, (int) System.currentTimeMillis())).get()).protection
                        .protection(new NotifyTaskFilter(notifyTask)));
                objArr2[1] = Boolean.FALSE;
                // A new value is fetched and delivered only when the filtered result, checked with
                // Boolean.FALSE as second argument, reports false. Otherwise the round ends
                // without touching state.
                if ((!((Boolean) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(objArr2, 1571141316,
                        -1571141315, System.identityHashCode(filtered))).booleanValue() ? 30 : 34) == 30) {
                    int i5 = innerSeedB;
                    int i6 = (i5 & 0x16) + (i5 | 0x16);
                    int i7 = ~i6 + ((i6 & ~0) << 1);
                    innerSeedA = i7 % 128;
                    int i8 = i7 % 2;
                    Object[] objArr4 = new Object[2];
                    Object[] objArr5 = new Object[1];
                    isSubclassErrorHandlingOn value = (isSubclassErrorHandlingOn) (objArr5[0] = (isSubclassErrorHandlingOn) notifyTask.provider.BuildConfig());
                    // getAndSet installs a state built from the new value and returns the previous
                    // state in one atomic step. Receivers waiting in that previous state are
                    // delivered here; receivers that subscribe afterwards see the new state
                    // instead.
                    com.welrorel.protection.functional.isSubclassErrorHandlingOn receivers = (com.welrorel.protection.functional.isSubclassErrorHandlingOn) (objArr4[0] = ((setContentView) ((AtomicReference) ObservableValue.dispatch(new Object[]{notifyTask.outer},
                            364511097, -364511095, (int) System.currentTimeMillis()))
                            .getAndSet((setContentView) setContentView.getToken(objArr5,
                            -2043622740, 2043622742, (int) System.currentTimeMillis()))).ErrorHandler);
                    objArr4[1] = Collections.emptyList();
                    // The previous state's ErrorHandler slot is resolved to a list, with an empty
                    // list passed as the second argument. Every receiver in it then gets the same
                    // value, in list order.
                    Iterator iterator = ((List) com.welrorel.protection.functional.isSubclassErrorHandlingOn.BuildConfig(objArr4,
                            1571141316, -1571141315, System.identityHashCode(receivers))).iterator();
                    int i9 = innerSeedB + 41;
                    innerSeedA = i9 % 128;
                    // Receivers are called one after another on the thread running this task.
                    // Nothing is caught, so an exception from one receiver stops delivery to the
                    // rest.
                    while (true) {
                        int i10 = i9 % 2;
                        if ((iterator.hasNext() ? 14 : 89) != 14) {
                            break;
                        }
                        int i11 = innerSeedB;
                        int i12 = (i11 ^ 0x2f) + ((i11 & 0x2f) << 1);
                        innerSeedA = i12 % 128;
                        int i13 = i12 % 2;
                        ((Receiver) iterator.next()).accept(value);
                        int i14 = innerSeedA;
                        int i15 = i14 & 0x43;
                        i9 = ((i14 | 0x43) & ~i15) + (i15 << 1);
                        innerSeedB = i9 % 128;
                    }
                }
                int i5 = innerSeedB;
                int i6 = ((i5 ^ 0x5d | i5 & 0x5d) << 1) - ~-(~i5 & 0x5d | i5 & ~0x5d) - 1;
                innerSeedA = i6 % 128;
                int i7 = i6 % 2;
                obj = null;
            } else {
                obj = evaluate(objArr);
            }
            return obj;
        }

        /**
         * Checks a value against the current Long from the outer versionProvider, reached through
         * the keys versionProviderOf uses. It applies the same check doSubscribe uses before
         * delivering directly, and returns its Boolean.
         */
        private static Object evaluate(Object[] objArr) {
            int i = 0;
            Object[] objArr2 = new Object[2];
            Object[] objArr3 = new Object[1];
            ObservableValue.NotifyTask notifyTask = (ObservableValue.NotifyTask) objArr[0];
            isSubclassErrorHandlingOn value = (isSubclassErrorHandlingOn) objArr[1];
            int i1 = innerSeedA;
            int i2 = (i1 & ~0x4b | ~i1 & 0x4b) + ((i1 & 0x4b) << 1);
            innerSeedB = i2 % 128;
            int i3 = i2 % 2;
            objArr3[0] = notifyTask.outer;
            objArr2[0] = value;
            objArr2[1] = ((Long) ((lambdacreateDefaultErrorHandlerMap6) ObservableValue.dispatch(objArr3,
                    -995102611, 995102616, (int) System.currentTimeMillis())).BuildConfig()).longValue();
            Boolean b = ((Boolean) isSubclassErrorHandlingOn.getToken(objArr2, 1332273003,
                    -1332272998, System.identityHashCode(value))).booleanValue();
            int i4 = innerSeedA;
            int i5 = i4 & 0x67;
            int i6 = (i4 ^ 0x67 | i5) << 1;
            int i7 = -((i4 | 0x67) & ~i5);
            int i8 = (i6 & i7) + (i7 | i6);
            innerSeedB = i8 % 128;
            if ((i8 % 2 == 0 ? 1 : i) != 1) {
                throw null;
            }
            return b;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // run passes only the task itself, with no value slot.
            dispatchInner(new Object[]{this}, 1173874699, -1173874699, System.identityHashCode(this));
        }
    }

    public final ObservableValue<T> asValue() {
        return (ObservableValue) dispatch(new Object[]{this}, -86513035, 86513042, System.identityHashCode(this));
    }

    /**
     * 키 쌍에서 계산된 번호에 따라 내부 동작을 선택한다.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        int notI = ~i;
        int notIOrI2 = ~(i | i2);
        Object obj;
        // The keys are folded into a case number. Cases 3 to 7 delegate to the private helpers,
        // and any unmatched number submits a NotifyTask.
        switch ((i2 | ~(i3 | notI)) * 376
                + ((~(i | ~i3) | notIOrI2) * -376 + ((~(~i2 | notI) | i3 | notIOrI2) * 376 + (i2 * -375 + i * -375)))) {
            case 1: {
                Object[] objArr2 = new Object[1];
                ObservableValue observableValue = (ObservableValue) (objArr2[0] = (ObservableValue) objArr[0]);
                int seed = seedB;
                int i5 = seed & 0x39;
                int i6 = seed ^ 0x39 | i5;
                int i7 = (i5 & i6) + (i6 | i5);
                seedA = i7 % 128;
                int i8 = i7 % 2;
                // Re-enters dispatch with the keys getValue uses, so this case yields what
                // getValue yields.
                obj = (isSubclassErrorHandlingOn) dispatch(objArr2, -631876655, 631876658,
                        System.identityHashCode(observableValue));
                int i9 = seedA;
                int i10 = (i9 & 0x33) + (i9 | 0x33);
                seedB = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 2: {
                ObservableValue observableValue = (ObservableValue) objArr[0];
                int i5 = seedA + 5 - 1;
                int i6 = ~i5 + ((i5 & ~0) << 1);
                int i7 = i6 % 128;
                seedB = i7;
                int i8 = i6 % 2;
                // Returns the AtomicReference itself, so callers such as NotifyTask can read and
                // swap the outer state.
                obj = observableValue.state;
                int i9 = ((i7 | 0x38) << 1) - (i7 ^ 0x38);
                int i10 = ~i9 + ((i9 & ~0) << 1);
                seedA = i10 % 128;
                int i11 = i10 % 2;
                break;
            }
            case 3:
                obj = captureValue(objArr);
                break;
            case 4:
                obj = setValue(objArr);
                break;
            case 5:
                obj = getVersionProvider(objArr);
                break;
            case 6:
                obj = doSubscribe(objArr);
                break;
            case 7:
                obj = getAction(objArr);
                break;
            default: {
                ObservableValue observableValue = (ObservableValue) objArr[0];
                Executor executor = (Executor) objArr[1];
                lambdacreateDefaultErrorHandlerMap6 valueProvider = (lambdacreateDefaultErrorHandlerMap6) objArr[2];
                // Each call submits a new NotifyTask bound to the given value provider. The
                // executor decides the thread and the timing.
                executor.execute(observableValue.new NotifyTask(valueProvider, (byte) 0));
                int i5 = seedA;
                int i6 = (i5 & 0x43) - ~(i5 | 0x43) - 1;
                seedB = i6 % 128;
                int i7 = i6 % 2;
                obj = null;
                break;
            }
        }
        return obj;
    }

    private static Object setValue(Object[] objArr) {
        Object[] objArr2 = new Object[2];
        ObservableValue observableValue = (ObservableValue) (objArr2[0] = (ObservableValue) objArr[0]);
        Object obj = objArr[1];
        int i = seedA + 100 - 1;
        seedB = i % 128;
        int i1 = i % 2;
        objArr2[1] = (Receiver) obj;
        // Uses the same keys as subscribe, so the receiver in objArr[1] is handled just as
        // subscribe handles its receiver.
        dispatch(objArr2, 1750877889, -1750877883, System.identityHashCode(observableValue));
        int seed = seedB;
        int i2 = (seed ^ 0x15) + ((seed & 0x15) << 1);
        seedA = i2 % 128;
        if ((i2 % 2 == 0 ? 31 : 63) == 31) {
            throw null;
        }
        return null;
    }

    /**
     * 임시 수신자로 구독하여 전달된 값을 돌려준다.
     */
    private static Object captureValue(Object[] objArr) {
        Object[] objArr2 = new Object[2];
        ObservableValue observableValue = (ObservableValue) (objArr2[0] = (ObservableValue) objArr[0]);
        // The capture is registered through the subscribe path and read straight afterwards. If no
        // value was delivered synchronously, the result is whatever ValueCapture.BuildConfig
        // returns at that point.
        ValueCapture capture = new ValueCapture<>();
        objArr2[1] = capture;
        dispatch(objArr2, 1750877889, -1750877883, System.identityHashCode(observableValue));
        isSubclassErrorHandlingOn value = (isSubclassErrorHandlingOn) capture.BuildConfig();
        int seed = seedB;
        int i = seed ^ 0x2f;
        int i1 = -(-((seed & 0x2f) << 1));
        int i2 = (i & i1) + (i1 | i);
        seedA = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return value;
    }

    private static Object getVersionProvider(Object[] objArr) {
        ObservableValue observableValue = (ObservableValue) objArr[0];
        int seed = seedB;
        int i = (seed & 0x34) + (seed | 0x34) - 1;
        seedA = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        lambdacreateDefaultErrorHandlerMap6 provider = observableValue.versionProvider;
        if (i1 == 1) {
            int i2 = 94 / 0;
        }
        return provider;
    }

    /**
     * enqueue and scheduleNotify pass the same keys, so both reach the same dispatch branch.
     */
    public static void enqueue(ObservableValue observableValue, Executor executor, lambdacreateDefaultErrorHandlerMap6 valueProvider) {
        dispatch(new Object[]{observableValue, executor, valueProvider}, 114393198, -114393198, System.identityHashCode(observableValue));
    }

    @Override // com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6
    public final Object BuildConfig() {
        return dispatch(new Object[]{this}, 2009587722, -2009587721, System.identityHashCode(this));
    }

    /**
     * Uses the same keys as evaluate's lookup, returning the supplier of the Long that stored
     * values are checked against.
     */
    public static lambdacreateDefaultErrorHandlerMap6 versionProviderOf(ObservableValue observableValue) {
        return (lambdacreateDefaultErrorHandlerMap6) dispatch(new Object[]{observableValue}, -995102611, 995102616, (int) System.currentTimeMillis());
    }

    private void scheduleNotify(Executor executor, lambdacreateDefaultErrorHandlerMap6 valueProvider) {
        dispatch(new Object[]{this, executor, valueProvider}, 114393198, -114393198, System.identityHashCode(this));
    }

    /**
     * The receiver may be called on the caller's thread, when the stored value passes the check,
     * or later by a NotifyTask on the executor.
     */
    public final void subscribe(Receiver<isSubclassErrorHandlingOn<T>> receiver) {
        dispatch(new Object[]{this, receiver}, 1750877889, -1750877883, System.identityHashCode(this));
    }

    /**
     * Exposes the raw AtomicReference. Anything that writes through it must also install whole new
     * states, or the identity-based compare-and-set in doSubscribe can miss a change.
     */
    public static AtomicReference stateOf(ObservableValue observableValue) {
        return (AtomicReference) dispatch(new Object[]{observableValue}, 364511097, -364511095, (int) System.currentTimeMillis());
    }

    public final isSubclassErrorHandlingOn<T> getValue() {
        return (isSubclassErrorHandlingOn) dispatch(new Object[]{this}, -631876655, 631876658, System.identityHashCode(this));
    }

    /**
     * state is already set by its field initializer when this body runs. versionProvider is
     * assigned before the NotifyScheduler receives this instance.
     */
    public ObservableValue(lambdacreateDefaultErrorHandlerMap6<isSubclassErrorHandlingOn<T>> valueProvider, Executor executor, lambdacreateDefaultErrorHandlerMap6<Long> versionProvider) {
        this.versionProvider = versionProvider;
        this.notifier = new NotifyScheduler(this, executor, valueProvider);
    }

    @Override // com.welrorel.protection.functional.Receiver
    public final void accept(Object obj) {
        dispatch(new Object[]{this, obj}, -34714505, 34714509, System.identityHashCode(this));
    }
}
