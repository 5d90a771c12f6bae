/*
 * Wraps one Kotlin Function1 so that RxJava can use it as a Consumer, a Predicate or a Function,
 * and a single instance can fill all three roles. Each method hands its argument straight to the
 * callback and differs only in what it does with the result: accept drops it, apply casts it to a
 * type picked by kind and returns it, and test unboxes it to a boolean. Both fields are final and
 * set only in the constructor, so an adapter acts the same on every call. Nothing here catches
 * exceptions, so any unchecked exception from the callback goes out to the caller.
 */
package app.home;

/**
 * Adapts a single one-argument callback to several callback interfaces;
 * {@code kind} identifies the call site that created the adapter.
 */
public final class LambdaAdapter implements
    io.reactivex.functions.Consumer,
    io.reactivex.functions.Predicate,
    io.reactivex.functions.Function {

  /**
   * Chooses a branch in accept, apply and test. Values 0 to 28 have their own case, and any other
   * value, negative included, falls to default. The library listener roles (a, h, o) are in
   * LambdaAdapterLibraryKinds.java.
   */
  public final int kind;
  /**
   * Every branch of every method invokes this same callback with the argument unchanged. Only
   * apply's result cast and the presence of the Intrinsics.checkNotNullParameter call vary by kind.
   */
  public final kotlin.jvm.functions.Function1 callback;

  /**
   * Neither argument is checked here, so a null callback is accepted and fails only later, when
   * one of the three methods runs.
   */
  public LambdaAdapter(int kind, kotlin.jvm.functions.Function1 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  /**
   * Cases 6 and 7 invoke the callback without the Intrinsics.checkNotNullParameter call that every other case makes first.
   * The callback's return value is always discarded.
   */
  @Override
  public void accept(Object value) {
    // The value is passed on as given, null included, because no branch checks it and
    // checkNotNullParameter looks only at the callback field. For example, kind 40 falls to
    // default and runs exactly like case 0.
    switch (kind) {
      case 0: {
        // checkNotNullParameter throws if callback is null, so the failure comes before invoke
        // runs and its message carries the name "$tmp0".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 1: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 2: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 3: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 4: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 5: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      // With a null callback this branch fails at invoke itself with a NullPointerException,
      // rather than at a check first.
      case 6: {
        callback.invoke(value);
        break;
      }
      case 7: {
        callback.invoke(value);
        break;
      }
      case 8: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 9: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 10: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 11: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 12: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 13: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 14: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 15: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 16: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 17: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 18: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 19: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 20: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 21: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 22: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 23: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 24: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 25: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 26: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 27: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      case 28: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      // Every kind outside 0 to 28 ends up here and acts like cases 0 to 5 and 8 to 28, which
      // gives the same result for any kind except the null-callback case of 6 and 7.
      default: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
    };
  }
  /**
   * The cast applied to the callback's result depends on kind: io.reactivex.ObservableSource, io.reactivex.CompletableSource, io.reactivex.SingleSource, List, an
   * entry class or messaging.ServiceCall. A result of any other type throws ClassCastException, while null passes
   * every cast and is returned.
   */
  @Override
  public Object apply(Object value) {
    // Every branch assigns result before its break, so it is definitely assigned when it reaches
    // the return.
    Object result;
    // For example, kinds 7, 8, 11, 12 and 15 expect a List. Kind 26 and above, and negative kinds,
    // expect messaging.ServiceCall.
    switch (kind) {
      case 0: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The cast checks the type but does not change the object, so the caller gets back the
        // very object the callback built. A wrong type fails here, inside apply, and not later at
        // the subscriber.
        result = (io.reactivex.ObservableSource) callback.invoke(value);
        break;
      }
      case 1: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.CompletableSource) callback.invoke(value);
        break;
      }
      case 2: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.ObservableSource) callback.invoke(value);
        break;
      }
      case 3: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 4: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 5: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 6: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 7: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (java.util.List) callback.invoke(value);
        break;
      }
      case 8: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (java.util.List) callback.invoke(value);
        break;
      }
      case 9: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 10: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 11: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (java.util.List) callback.invoke(value);
        break;
      }
      case 12: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (java.util.List) callback.invoke(value);
        break;
      }
      case 13: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // Kind 13 is the only branch that expects a domain entity class. All the others expect an
        // RxJava source, a List or messaging.ServiceCall.
        result = (com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntry) callback.invoke(value);
        break;
      }
      case 14: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 15: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (java.util.List) callback.invoke(value);
        break;
      }
      case 16: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 17: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 18: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 19: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.ObservableSource) callback.invoke(value);
        break;
      }
      case 20: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 21: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 22: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 23: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.CompletableSource) callback.invoke(value);
        break;
      }
      case 24: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 25: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (io.reactivex.SingleSource) callback.invoke(value);
        break;
      }
      case 26: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // Kinds 26, 27 and 28 apply the same cast as default, so moving any of them to default
        // would not change what apply returns.
        result = (messaging.ServiceCall) callback.invoke(value);
        break;
      }
      case 27: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (messaging.ServiceCall) callback.invoke(value);
        break;
      }
      case 28: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (messaging.ServiceCall) callback.invoke(value);
        break;
      }
      // For example, kind 29 or kind -1 lands here, and a callback that returns a List would throw
      // ClassCastException.
      default: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (messaging.ServiceCall) callback.invoke(value);
        break;
      }
    };
    // The result is the callback's own return value after the cast, with no wrapping or copying.
    return result;
  }
  @Override
  public boolean test(Object value) {
    // Only kinds 2 to 5 have their own cases, and each one matches default, so every kind gives
    // the same test result. For example, kind 0 takes default and kind 3 takes its case, and both
    // return the same value for the same callback output.
    boolean result;
    switch (kind) {
      case 2: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // Casting an Object to boolean first casts it to Boolean and then unboxes it. A Boolean
        // gives its value, null throws NullPointerException and any other type throws
        // ClassCastException.
        result = (boolean) callback.invoke(value);
        break;
      }
      case 3: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (boolean) callback.invoke(value);
        break;
      }
      case 4: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (boolean) callback.invoke(value);
        break;
      }
      case 5: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (boolean) callback.invoke(value);
        break;
      }
      default: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        result = (boolean) callback.invoke(value);
        break;
      }
    };
    // The callback's boolean is returned unchanged, which tells the calling RxJava operator
    // whether the item passes.
    return result;
  }
}
