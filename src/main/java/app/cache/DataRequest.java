/*
 * Holds one queued data request: its DataType, success and failure callbacks, a mutable status
 * code, and a next link for chaining requests.
 */
package app.cache;

import work.WorkChecks;
import kotlin.jvm.functions.Function0;

public final class DataRequest {
  public final DataType type;

  public final Function0 onSuccess;
  public final Function0 onFailure;

  public DataRequest next;

  public int status;

  public DataRequest(DataType dataType, Function0 onSuccess, Function0 onFailure) {
    // Initial status code.
    int status = 2;

    String type = "status";
    WorkChecks.checkNotNullValue(status, type);

    type = "type";
    // Only the type is null-checked; the two callbacks are stored unchecked.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataType, type);

    this.status = status;
    this.type = dataType;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;

    this.next = null;
  }
}
