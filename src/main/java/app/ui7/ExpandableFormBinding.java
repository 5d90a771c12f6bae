package app.ui7;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldaro.copaAirlines.util.customViews.IncreaseAndDecreaseValue;
import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout;
import com.weldaro.copaAirlines.util.customViews.MyTextView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Root is a LinearLayout. All thirty-four fields are final and assigned once in the constructor.
 * The class only holds references and never changes the views itself.
 */
public final class ExpandableFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final View fifthDivider;

    @NonNull
    public final TextView hint;

    /**
     * This is android.widget.Switch. ExpandableSwitchFormBinding adds a second, separate Switch
     * class written by its full name, and the two are not interchangeable.
     */
    @NonNull
    public final Switch toggleSwitch;

    @NonNull
    public final MyTextInputLayout firstLayout;

    @NonNull
    public final MyTextInputLayout secondLayout;

    @NonNull
    public final MyTextView firstCounter;

    @NonNull
    public final MyTextView secondCounter;

    @NonNull
    public final View sixthDivider;

    @NonNull
    public final TextInputEditText noteInput;

    @NonNull
    public final View seventhDivider;

    @NonNull
    public final TextView noteLabel;

    @NonNull
    public final LinearLayout extraRow;

    @NonNull
    public final TextView extraLabel;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final IncreaseAndDecreaseValue quantityControl;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView footer;

    /**
     * With seven plain View dividers, many TextViews and three TextInputEditTexts, a swapped pair
     * compiles and stays unnoticed until the wrong view gets updated. Argument order must match
     * the caller's exactly. Nothing here checks the non-null annotations.
     */
    public ExpandableFormBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView title,
            @NonNull TextInputEditText nameInput,
            @NonNull View firstDivider,
            @NonNull ImageView avatar,
            @NonNull CardView card,
            @NonNull ImageView badge,
            @NonNull TextView label,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Button submitButton,
            @NonNull TextInputEditText emailInput,
            @NonNull View secondDivider,
            @NonNull View thirdDivider,
            @NonNull ImageView icon,
            @NonNull View fourthDivider,
            @NonNull View fifthDivider,
            @NonNull TextView hint,
            @NonNull Switch toggleSwitch,
            @NonNull MyTextInputLayout firstLayout,
            @NonNull MyTextInputLayout secondLayout,
            @NonNull MyTextView firstCounter,
            @NonNull MyTextView secondCounter,
            @NonNull View sixthDivider,
            @NonNull TextInputEditText noteInput,
            @NonNull View seventhDivider,
            @NonNull TextView noteLabel,
            @NonNull LinearLayout extraRow,
            @NonNull TextView extraLabel,
            @NonNull CheckBox agreeCheckBox,
            @NonNull IncreaseAndDecreaseValue quantityControl,
            @NonNull TextView valueOne,
            @NonNull TextView valueTwo,
            @NonNull TextView valueThree,
            @NonNull TextView footer
    ) {
        this.rootView = rootView;
        this.title = title;
        this.nameInput = nameInput;
        this.firstDivider = firstDivider;
        this.avatar = avatar;
        this.card = card;
        this.badge = badge;
        this.label = label;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.icon = icon;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.hint = hint;
        this.toggleSwitch = toggleSwitch;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstCounter = firstCounter;
        this.secondCounter = secondCounter;
        this.sixthDivider = sixthDivider;
        this.noteInput = noteInput;
        this.seventhDivider = seventhDivider;
        this.noteLabel = noteLabel;
        this.extraRow = extraRow;
        this.extraLabel = extraLabel;
        this.agreeCheckBox = agreeCheckBox;
        this.quantityControl = quantityControl;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.footer = footer;
    }

    /**
     * Returns the LinearLayout passed first to the constructor.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
