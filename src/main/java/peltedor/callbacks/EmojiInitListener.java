/*
 * Reports how EmojiCompat initialization ended: a failure goes to the error logger with the
 * throwable's localized message (the text null when there is no throwable), and success goes to a
 * debug log.
 */
package peltedor.callbacks;

import android.util.Log;

import app.api.ServiceHelpers;
import androidx.emoji2.text.EmojiCompat.InitCallback;

public final class EmojiInitListener extends InitCallback {
    @Override
    public final void onFailed(Throwable th) {
        ServiceHelpers.logError("EmojiCompat initialization failed:" + (th == null ? null : th.getLocalizedMessage()));
    }

    @Override
    public final void onInitialized() {
        Log.d("[Peltedor] ", "EmojiCompat initialized");
    }
}
