package app.home;

import app.api.ServiceHelpers;

/**
 * Library roles moved out of LambdaAdapter, kept verbatim in a class of this file's name and not
 * built: the HTTP library's response and error listeners (ea.o_2, ea.n_2, error ea.p_2) and the
 * Play services task success listener (qo.f_2). Nothing in the tree hands a LambdaAdapter to
 * either library.
 */
public final class LambdaAdapterLibraryKinds implements
    ea.o_2,
    ea.n_2,
    qo.f_2 {

  public final int kind;
  public final kotlin.jvm.functions.Function1 callback;

  public LambdaAdapterLibraryKinds(int kind, kotlin.jvm.functions.Function1 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  /**
   * Both branches are identical, so every kind behaves the same here.
   */
  @Override
  public void a(Object value) {
    switch (kind) {
      case 7: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
      default: {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
        break;
      }
    };
  }
  // Logs the failed request with its status code (500 when no response) and reports false.
  @Override
  public void h(ea.p_2 error) {
    // error must not be null, because error.a is read; appending error itself would accept null.
    // The logged status comes from error.a.a.
    ServiceHelpers.logError(new StringBuilder("Track event sent failed:").append(error).append(':').append((error.a == null ? 500 : error.a.a)).toString());
    // A null callback only skips the false report; the log line is still written first.
    if (callback != null) {
      callback.invoke(false);
    }
  }
  /**
   * Reports true whatever value arrives, so the callback cannot see the value. With a null
   * callback nothing happens.
   */
  @Override
  public void o(Object value) {
    if (callback != null) {
      callback.invoke(true);
    }
  }
}
