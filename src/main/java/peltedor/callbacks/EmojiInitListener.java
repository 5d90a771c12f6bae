package peltedor.callbacks;

import android.util.Log;

import app.api.ServiceHelpers;
import androidx.emoji2.text.EmojiCompat.InitCallback;

import com.google.android.material.slider.b_2;

/**
 * Reports EmojiCompat initialization results through logging only. Neither outcome throws or
 * retries.
 */
public final class EmojiInitListener extends InitCallback {
    @Override
    public final void onFailed(Throwable th) {
        // A null throwable still produces a log entry, just without a message.
        ServiceHelpers.logError(b_2.d0(th == null ? null : th.getLocalizedMessage(), "EmojiCompat initialization failed:"));
    }

    @Override
    public final void onInitialized() {
        Log.d(b_2.d0("", "[Peltedor] "), "EmojiCompat initialized");
    }
}
