package contract; // AndroidX's ActivityResultContract under the name the app's contracts extend: parseResult takes the intent first

import android.content.Intent;

public abstract class ActivityResultContract extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    /** The result the started screen sent back (resultCode -1 is RESULT_OK). */
    public abstract Object parseResult(Intent intent, int resultCode);

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return parseResult(intent, resultCode);
    }
}
