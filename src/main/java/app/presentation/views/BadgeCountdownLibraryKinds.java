// Library internals moved out of BadgeCountdown (not built): the story SDK's group badge
// (kind 0: StoryGroupBadgeView's countdown text, that view being the SDK's own and not built; the SDK is a
// stand-in). Lines moved verbatim from BadgeCountdown.java; they stand in a class of this file's name, out of
// the build; see the README.
package app.presentation.views;

import android.os.CountDownTimer;
import android.widget.TextView;
import duration.format.CountdownFormatter;
// ---- moved imports end ----

public final class BadgeCountdownLibraryKinds extends CountDownTimer {

    public final int kind;
    public final Object target;

    public BadgeCountdownLibraryKinds(StoryGroupBadgeView owner, long millis) {
        super(millis, 1000L);
        kind = 0;
        target = owner;
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0: {
                // The millis value is not used for the badge; the text is re-read from the owner's
                // template on every call.
                StoryGroupBadgeView owner = (StoryGroupBadgeView) target;
                TextView badgeTextView = StoryGroupBadgeView.badgeTextViewOf(owner);
                CountdownFormatter template = owner.template;
                String text = template != null ? template.formatRemaining() : null;
                if (text == null) {
                    text = "";
                }
                badgeTextView.setText(text);
                return;
            }
        }
    }

    @Override
    public final void onTick(final long millis) {
        switch (kind) {
            case 0: {
                StoryGroupBadgeView owner = (StoryGroupBadgeView) target;
                TextView badgeTextView = StoryGroupBadgeView.badgeTextViewOf(owner);
                CountdownFormatter template = owner.template;
                String text = template != null ? template.formatRemaining() : null;
                if (text == null) {
                    text = "";
                }
                badgeTextView.setText(text);
                return;
            }
        }
    }
}
