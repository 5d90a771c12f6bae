/*
 * Shows a small rounded badge on a story group, with either fixed text from a StoryGroupBadgeStyle
 * or a countdown to that style's end time. setBadgeStyle tears down any previous badge, paints the
 * background, starts a BadgeCountdown when there is an end time, and adds the text view, sized
 * from the configured group size. The style is kept in badgeStyle, so attaching to a window
 * rebuilds the badge, while detaching cancels the timer and removes the text view.
 */
package app.presentation.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appsamurai.peltedor.StoryGroupBadgeStyle;
import com.appsamurai.peltedor.StoryGroupSize;
import com.appsamurai.peltedor.config.PeltedorConfig;
import com.appsamurai.peltedor.config.styling.group.PeltedorStoryGroupStyling;

import lazy.LazyValue;
import core.Pair2;

import duration.format.CountdownFormatter;

import app.prinevex.ui.ClubPassengerCards;

import java.lang.reflect.Constructor;
import java.util.Date;

import lambdas.AccountFragmentBinding;

import util.LineSpacingUtils;

public final class StoryGroupBadgeView extends RelativeLayout {

    public final PeltedorConfig config;
    public StoryGroupBadgeStyle badgeStyle;
    public CountDownTimer timer;
    public CountdownFormatter template;
    /**
     * Source of the badge text view that setBadgeStyle adds and clearBadge removes; every read
     * goes through getBadgeTextView.
     */
    public final LazyValue badgeTextLazy;

    public StoryGroupBadgeView(final Context context, final PeltedorConfig config) {
        super(context);
        this.config = config;
        badgeTextLazy = new LazyValue(new AccountFragmentBinding(context, 26, this));
    }

    public static final TextView badgeTextViewOf(StoryGroupBadgeView view) {
        return view.getBadgeTextView();
    }

    private final TextView getBadgeTextView() {
        return (TextView) badgeTextLazy.getValue();
    }

    private float getFontLineHeight() {
        // Line height in pixels as descent minus ascent; ascent is negative, so a font with ascent
        // -24 and descent 6 gives 30.
        return getBadgeTextView().getPaint().getFontMetrics().descent - getBadgeTextView().getPaint().getFontMetrics().ascent;
    }

    public final int getBadgeRadius() {
        // A quarter of the badge height, which is one line plus 4 dp; with 4 dp as 8 px and a 32
        // px line, (8 + 32) * 0.25 = 10.
        return (int) ((LineSpacingUtils.dpToPx(4) + getFontLineHeight()) * 0.25);
    }

    private Pair2 getTextSize() {
        StoryGroupSize storyGroupSize;
        PeltedorStoryGroupStyling group = config.getGroup$peltedor_release();
        if (group == null) {
            storyGroupSize = null;
        } else {
            storyGroupSize = group.getSize$peltedor_release();
        }
        // A missing group or size maps to -1 and falls to the 14 dp default, and only the mapped
        // value 1 picks 11 dp. The first element, 0, is the pixel unit for setTextSize, which
        // suits the pixel sizes dpToPx returns.
        switch (storyGroupSize == null ? -1 : BadgeSizeMappings.$SwitchMap$com$appsamurai$peltedor$StoryGroupSize[storyGroupSize.ordinal()]) {
            case 1:
                return new Pair2(Integer.valueOf(0), Integer.valueOf(LineSpacingUtils.dpToPx(Integer.valueOf(11))));
            default:
                return new Pair2(Integer.valueOf(0), Integer.valueOf(LineSpacingUtils.dpToPx(Integer.valueOf(14))));
        }
    }

    public final void setBadgeStyle(final StoryGroupBadgeStyle storyGroupBadgeStyle) {
        try {
            // Clearing first cancels the old timer and detaches the text view, so the addView
            // below does not get a view that already has a parent.
            clearBadge();
            badgeStyle = storyGroupBadgeStyle;
            if (storyGroupBadgeStyle == null) {
                return;
            }
            final Integer textColor = storyGroupBadgeStyle.getTextColor();
            // Missing colors default to -1, opaque white, for the text and to -16777216, opaque
            // black, for the background.
            int intValue = textColor == null ? -1 : textColor.intValue();
            final Integer backgroundColor = storyGroupBadgeStyle.getBackgroundColor();
            this.setBackground(ClubPassengerCards.createUniformRoundedBackground(this,
                    backgroundColor == null ? -16777216 : backgroundColor.intValue(), LineSpacingUtils.dpToPx(4), null, 0));
            this.setVisibility(View.VISIBLE);
            final Number endTime = storyGroupBadgeStyle.getEndTime();
            String text = "";
            String countdownText;
            if (endTime == null) {
                countdownText = null;
            } else {
                final long endTimestamp = endTime.longValue();
                this.template = new CountdownFormatter(storyGroupBadgeStyle.getTemplate(), endTimestamp);
                // endTime is in seconds, so it is scaled to milliseconds before now is subtracted;
                // an end 90 seconds ahead gives 90000, and an end in the past gives a negative
                // span.
                final long l = endTimestamp * 1000L - new Date().getTime();
                this.timer = new BadgeCountdown(this, l).start();
                final CountdownFormatter current = this.template;
                if (current != null) {
                    countdownText = current.formatRemaining();
                    // Once there is an end time the text is never null, so the style's plain text
                    // is used only when endTime is null.
                    if (countdownText == null) {
                        countdownText = "";
                    }
                } else {
                    countdownText = "";
                }
            }
            if (countdownText == null) {
                final String styleText = storyGroupBadgeStyle.getText();
                if (styleText != null) {
                    text = styleText;
                }
            } else {
                text = countdownText;
            }
            // Badge height is one text line plus 4 dp, the same sum that getBadgeRadius quarters.
            final int fontLineHeight = (int) (this.getFontLineHeight() + LineSpacingUtils.dpToPx(4));
            final TextView badgeTextView = this.getBadgeTextView();
            // Wrap-content width, one line of text plus padding as height.
            final Constructor<RelativeLayout.LayoutParams> constructor =
                    RelativeLayout.LayoutParams.class.getConstructor(int.class, int.class);
            final ViewGroup.LayoutParams layoutParams = constructor.newInstance(-2, fontLineHeight);
            this.setPadding(LineSpacingUtils.dpToPx(4), LineSpacingUtils.dpToPx(2), LineSpacingUtils.dpToPx(4), LineSpacingUtils.dpToPx(2));
            this.addView(badgeTextView, layoutParams);
            final Pair2 textSize = this.getTextSize();
            final int intValue2 = ((Number) textSize.first).intValue();
            final int intValue3 = ((Number) textSize.second).intValue();
            final TextView badgeText = this.getBadgeTextView();
            badgeText.setTextSize(intValue2, (float) intValue3);
            // Caps the text at the group icon width less 8 pixels.
            badgeText.setMaxWidth(this.config.getGroup$peltedor_release().getIconWidth$peltedor_release() - 8);
            badgeText.setText(text);
            badgeText.setTypeface(this.config.getGroup$peltedor_release().getTitleTypeface$peltedor_release());
            badgeText.setTextColor(intValue);
        } catch (Throwable throwable) {
            // Any failure, including the checked exceptions of the reflective constructor call,
            // leaves here unchecked through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    public final void clearBadge() {
        // The timer is cancelled and dropped, but badgeStyle is kept, so a later setBadgeStyle or
        // attach can rebuild the badge.
        final CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
        this.removeView(this.getBadgeTextView());
        this.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds from the stored style, which restarts the countdown from the current time.
        this.setBadgeStyle(this.badgeStyle);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.clearBadge();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
