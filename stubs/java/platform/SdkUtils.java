// Stand-in for the document reader SDK's argument check (the vendor's reader is not served): a call goes on only when none
// of its arguments is null; else its callback gets the error.
package platform;

import callback.ResultListener;
import error.ProcessingError;
import registry.CallInfo;

public final class SdkUtils {
    public static boolean checkArguments(ResultListener callback, boolean allowNull, CallInfo call, Object... args) {
        for (Object arg : args) {
            if (arg == null && !allowNull) {
                callback.onFrameProcessed(4, null, new ProcessingError(call.method + ": an argument is null"));
                return false;
            }
        }
        return true;
    }
}
