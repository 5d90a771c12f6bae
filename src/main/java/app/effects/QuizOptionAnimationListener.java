/*
 * Runs when an option's selection animation ends and reveals the result across every option of the
 * image quiz. It fades this option's emoji out, then walks the StoryItem's option views in order.
 * Each view is paired by index with its id, option text and alt text. For each one it sets a
 * result-aware accessibility description, a faint wrong-answer background, a colored border and
 * the result icon. The selected index and the layer's quiz answer decide which options get which
 * treatment, and only onAnimationEnd does any work.
 */
package app.effects;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import accessibility.AccessibilityTools;
import kotlin.collections.CollectionsKt;
import colors.ColorTools;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;
import app.peltedor.layer.ColorWrapper;
import app.peltedor.layer.ImageQuizLayer;
import localization.Resources2;
import peltedor.serializers.ColorPalette;

import java.util.Iterator;
import java.util.List;

public final class QuizOptionAnimationListener implements Animator.AnimatorListener {
    /**
     * May be null, in which case no option position counts as selected.
     */
    public final Integer selectedIndex;
    public final long duration;
    public final QuizOptionView option;
    public final float strokeWidth;
    public final float cornerRadius;
    public final StoryItem quizLayer;

    public QuizOptionAnimationListener(QuizOptionView option, StoryItem quizLayer, long duration, float strokeWidth, Integer selectedIndex, float cornerRadius) {
        this.option = option;
        this.quizLayer = quizLayer;
        this.duration = duration;
        this.strokeWidth = strokeWidth;
        this.selectedIndex = selectedIndex;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The emoji fades out while its scale returns to 1, over the same duration as the reveal
        // animations below.
        this.option.getEmojiView().animate().setDuration(this.duration).alpha(0.0f).scaleY(1.0f).scaleX(1.0f);
        StoryItem quizLayer = this.quizLayer;
        // Option views, optionIds, optionTextList and altTextList are all read with the same index
        // i, so they must line up; a shorter list throws IndexOutOfBoundsException.
        Iterator<?> it = quizLayer.optionViews.iterator();
        int i = 0;
        while (it.hasNext()) {
            int nextIndex = i + 1;
            // Guards the index counter against overflowing past Integer.MAX_VALUE; for any real
            // list this branch is always taken.
            if (i >= 0) {
                QuizOptionView option = (QuizOptionView) it.next();
                // Label text for the option, looked up from the resource id stored at the same
                // position.
                String optionLabel = Resources2.lookupString(quizLayer.resources, ((Number) quizLayer.optionIds.get(i)).intValue());
                Object[] args = new Object[2];
                ImageQuizLayer imageQuizLayer = quizLayer.peltedorLayer;
                // peltedorLayer is a late-initialized property; reading it before it is set throws
                // UninitializedPropertyAccessException, here and at each repeated check below.
                if (imageQuizLayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                    throw null;
                }
                String altText = "";
                List<String> optionTexts = imageQuizLayer.optionTextList;
                String optionText;
                // A missing list and a null entry both become an empty string, so the formatted
                // description never contains the word null.
                if (optionTexts == null || (optionText = (String) optionTexts.get(i)) == null) {
                    optionText = "";
                }
                args[0] = optionText;
                ImageQuizLayer imageQuizLayer2 = quizLayer.peltedorLayer;
                if (imageQuizLayer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                    throw null;
                }
                List<String> altTexts = imageQuizLayer2.altTextList;
                if (altTexts != null) {
                    String text = (String) altTexts.get(i);
                    if (text != null) {
                        altText = text;
                    }
                }
                args[1] = altText;
                // The option text and the alt text fill the two placeholders of the image
                // description string.
                String imageDescription = quizLayer.resources.getString(R.string.st_desc_image_quiz_alt_text, args);
                View optionImage = option.getOptionImage();
                // A value of 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, which makes screen readers
                // visit the image.
                optionImage.setImportantForAccessibility(1);
                Resources2 resources2 = quizLayer.resources;
                // The spoken description first states whether this option is correct, then gives
                // its label and image description.
                optionImage.setContentDescription(resources2.getString(option.isCorrect ? R.string.st_desc_quiz_after_sngl_true : R.string.st_desc_quiz_after_sngl_false, optionLabel, imageDescription));
                // Every option receives the same faint background drawable, but it is faded in for
                // only some options further down.
                option.getOptionImageWrongBgDrawable().setImageDrawable(quizLayer.createTintDrawable(this.strokeWidth, new int[]{ColorTools.applyAlpha(0.2f, -1)}, 1.0f));
                Integer selected = this.selectedIndex;
                // The selected option keeps whatever border it already has. Every other option
                // gets a final border: the correct answer in the layer's correct-border color
                // (default COLOR_51C41A), the rest in the wrong-final color (default
                // COLOR_FFB8B9).
                if (selected == null || i != selected.intValue()) {
                    ImageQuizLayer imageQuizLayer3 = quizLayer.peltedorLayer;
                    if (imageQuizLayer3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                        throw null;
                    }
                    Integer answer = imageQuizLayer3.quizAnswer;
                    if (answer != null && i == answer.intValue()) {
                        ImageView optionImageBorderDrawable = option.getOptionImageBorderDrawable();
                        float borderStrokeWidth = this.strokeWidth;
                        float borderCornerRadius = this.cornerRadius;
                        ImageQuizLayer imageQuizLayer4 = quizLayer.peltedorLayer;
                        if (imageQuizLayer4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                            throw null;
                        }
                        ColorWrapper colorWrapper = imageQuizLayer4.correctOptionBorderColor;
                        int borderColor = colorWrapper != null ? colorWrapper.color : ColorPalette.COLOR_51C41A.toColorWrapper().color;
                        Context context = quizLayer.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        optionImageBorderDrawable.setImageDrawable(StoryItem.createBorderDrawable(1, borderStrokeWidth, borderCornerRadius, 0, borderColor, context));
                    } else {
                        ImageView optionImageBorderDrawable2 = option.getOptionImageBorderDrawable();
                        float borderStrokeWidth2 = this.strokeWidth;
                        float borderCornerRadius2 = this.cornerRadius;
                        ImageQuizLayer imageQuizLayer5 = quizLayer.peltedorLayer;
                        if (imageQuizLayer5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                            throw null;
                        }
                        ColorWrapper colorWrapper2 = imageQuizLayer5.wrongOptionFinalBorderColor;
                        int borderColor2 = colorWrapper2 != null ? colorWrapper2.color : ColorPalette.COLOR_FFB8B9.toColorWrapper().color;
                        Context context2 = quizLayer.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "context");
                        optionImageBorderDrawable2.setImageDrawable(StoryItem.createBorderDrawable(1, borderStrokeWidth2, borderCornerRadius2, 0, borderColor2, context2));
                    }
                }
                ImageQuizLayer imageQuizLayer6 = quizLayer.peltedorLayer;
                if (imageQuizLayer6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peltedorLayer");
                    throw null;
                }
                // The background fades in only when the selection was not the correct answer and
                // this option is not the selected one. E.g. with answer 2 and selected 0, options
                // 1 and 2 fade in but option 0 does not. If the selection equals the answer, no
                // option fades in.
                if (!Intrinsics.areEqual(selected, imageQuizLayer6.quizAnswer) && (selected == null || i != selected.intValue())) {
                    option.getOptionImageWrongBgDrawable().animate().setDuration(this.duration).alpha(1.0f);
                }
                // The border and the result icon fade in for every option, the selected one
                // included.
                option.getOptionImageBorderDrawable().animate().setDuration(this.duration).alpha(1.0f);
                option.getOptionChoiceResultImage().animate().setDuration(this.duration).alpha(1.0f);
                // Accessibility focus moves to the selected option's image only when the layer
                // shows selected feedback, so a screen reader lands on the result of the user's
                // choice.
                if (quizLayer.showSelectedFeedback && selected != null && i == selected.intValue()) {
                    AccessibilityTools.requestAccessibilityFocus(option.getOptionImage());
                }
                i = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
