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
 * Has the same fields as ExpandableFormBinding, plus toggleBox. Its single footer becomes
 * footerOne and footerTwo. Code written against one of these bindings does not compile unchanged
 * against the other.
 */
public final class ExpandableSwitchFormBinding implements ViewBinding {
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

    /**
     * The project's own Switch type is written out in full because android.widget.Switch is
     * imported for toggleSwitch. The two are different classes, so one cannot be assigned to the
     * other.
     */
    @NonNull
    public final com.weldaro.copaAirlines.util.customViews.Switch toggleBox;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView footerOne;

    @NonNull
    public final TextView footerTwo;

    /**
     * toggleBox sits between valueOne and valueTwo, not at the end. The TextViews after it
     * (valueTwo, valueThree, footerOne, footerTwo) share one type, so reordering them among
     * themselves compiles without error and binds the wrong views.
     */
    public ExpandableSwitchFormBinding(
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
            @NonNull com.weldaro.copaAirlines.util.customViews.Switch toggleBox,
            @NonNull TextView valueTwo,
            @NonNull TextView valueThree,
            @NonNull TextView footerOne,
            @NonNull TextView footerTwo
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
        this.toggleBox = toggleBox;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
