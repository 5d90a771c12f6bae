/*
 * Binds a form layout whose root is a LinearLayout and which holds the same views as
 * ExpandableFormBinding, plus a custom switch, toggleBox, and two footer texts instead of one.
 * bind finds thirty-six views by ID under the given root and throws a NullPointerException with
 * the resource name of the first one missing; when all are present it builds the binding in one
 * constructor call. Callers then use the public final fields, and getRoot returns the root that
 * bind was given.
 */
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
 * The fields are public and final and are set only by the constructor. bind is the path that
 * guarantees every one of them holds a view found in the layout.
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

    /**
     * This field uses the platform android.widget.Switch, which the import lets the file name as
     * plain Switch.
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

    /**
     * The custom Switch is written with its full package because the simple name Switch already
     * refers to the imported android.widget.Switch. A maintainer who changes the imports must keep
     * the two types apart.
     */
    @NonNull
    public final com.weldaro.copaAirlines.util.customViews.Switch toggleBox;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    /**
     * footerOne and footerTwo come from separate IDs, so both must exist in the layout for bind to
     * succeed.
     */
    @NonNull
    public final TextView footerOne;

    @NonNull
    public final TextView footerTwo;

    /** The migration banner of the form; the remote configuration shows or hides it. */
    @NonNull
    public final View migrationView;

    /**
     * The parameter order matches the order of the lookups in bind, with toggleBox between
     * valueOne and valueTwo. A direct caller must follow that same order, because all the TextView
     * parameters share one type and the compiler cannot catch a swap.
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
            @NonNull TextView footerTwo,
            @NonNull View migrationView
    ) {
        // Stores the arguments as given, with no null checks beyond the @NonNull hints. Existence
        // of each view is checked only in bind.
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
        this.migrationView = migrationView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // This returns the root LinearLayout itself, not a copy, so changes made through it affect
        // the bound layout.
        return rootView;
    }

    /** Binds item_booking_form (the booking tab's form page), failing on the first missing view. */
    @NonNull
    public static ExpandableSwitchFormBinding bind(@NonNull View rootView) {
        // Each lookup searches rootView and its descendants, and the local's declared type sets
        // the cast. A matching ID on a view of the wrong class throws ClassCastException here
        // rather than the NullPointerException below.
        TextView title = rootView.findViewById(com.mttnow.android.copa.production.R.id.title);
        // Resolving the ID to its name makes the message identify the missing view. Throwing stops
        // bind at the first gap, so later views are never looked up.
        if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.title));
        TextInputEditText nameInput = rootView.findViewById(com.mttnow.android.copa.production.R.id.nameInput);
        if (nameInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.nameInput));
        // A plain View local accepts any view class under this ID, so the divider lookups can only
        // fail when the view is absent.
        View firstDivider = rootView.findViewById(com.mttnow.android.copa.production.R.id.firstDivider);
        if (firstDivider == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.firstDivider));
        ImageView avatar = rootView.findViewById(com.mttnow.android.copa.production.R.id.avatar);
        if (avatar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.avatar));
        CardView card = rootView.findViewById(com.mttnow.android.copa.production.R.id.card);
        if (card == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.card));
        ImageView badge = rootView.findViewById(com.mttnow.android.copa.production.R.id.badge);
        if (badge == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.badge));
        TextView label = rootView.findViewById(com.mttnow.android.copa.production.R.id.label);
        if (label == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.label));
        ConstraintLayout contentLayout = rootView.findViewById(com.mttnow.android.copa.production.R.id.contentLayout);
        if (contentLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.contentLayout));
        Button submitButton = rootView.findViewById(com.mttnow.android.copa.production.R.id.submitButton);
        if (submitButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.submitButton));
        TextInputEditText emailInput = rootView.findViewById(com.mttnow.android.copa.production.R.id.emailInput);
        if (emailInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.emailInput));
        View secondDivider = rootView.findViewById(com.mttnow.android.copa.production.R.id.secondDivider);
        if (secondDivider == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.secondDivider));
        View thirdDivider = rootView.findViewById(com.mttnow.android.copa.production.R.id.thirdDivider);
        if (thirdDivider == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.thirdDivider));
        ImageView icon = rootView.findViewById(com.mttnow.android.copa.production.R.id.icon);
        if (icon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.icon));
        View fourthDivider = rootView.findViewById(com.mttnow.android.copa.production.R.id.fourthDivider);
        if (fourthDivider == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.fourthDivider));
        View fifthDivider = rootView.findViewById(com.mttnow.android.copa.production.R.id.fifthDivider);
        if (fifthDivider == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.fifthDivider));
        TextView hint = rootView.findViewById(com.mttnow.android.copa.production.R.id.hint);
        if (hint == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.hint));
        // This lookup requires the platform Switch class. The custom switch is looked up
        // separately, as toggleBox.
        Switch toggleSwitch = rootView.findViewById(com.mttnow.android.copa.production.R.id.toggleSwitch);
        if (toggleSwitch == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.toggleSwitch));
        // MyTextInputLayout is required by the local's type, so a stock text input layout under
        // this ID fails at the assignment.
        MyTextInputLayout firstLayout = rootView.findViewById(com.mttnow.android.copa.production.R.id.firstLayout);
        if (firstLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.firstLayout));
        MyTextInputLayout secondLayout = rootView.findViewById(com.mttnow.android.copa.production.R.id.secondLayout);
        if (secondLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.secondLayout));
        MyTextView firstCounter = rootView.findViewById(com.mttnow.android.copa.production.R.id.firstCounter);
        if (firstCounter == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.firstCounter));
        MyTextView secondCounter = rootView.findViewById(com.mttnow.android.copa.production.R.id.secondCounter);
        if (secondCounter == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.secondCounter));
        View sixthDivider = rootView.findViewById(com.mttnow.android.copa.production.R.id.sixthDivider);
        if (sixthDivider == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.sixthDivider));
        TextInputEditText noteInput = rootView.findViewById(com.mttnow.android.copa.production.R.id.noteInput);
        if (noteInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.noteInput));
        View seventhDivider = rootView.findViewById(com.mttnow.android.copa.production.R.id.seventhDivider);
        if (seventhDivider == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.seventhDivider));
        TextView noteLabel = rootView.findViewById(com.mttnow.android.copa.production.R.id.noteLabel);
        if (noteLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.noteLabel));
        LinearLayout extraRow = rootView.findViewById(com.mttnow.android.copa.production.R.id.extraRow);
        if (extraRow == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.extraRow));
        TextView extraLabel = rootView.findViewById(com.mttnow.android.copa.production.R.id.extraLabel);
        if (extraLabel == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.extraLabel));
        CheckBox agreeCheckBox = rootView.findViewById(com.mttnow.android.copa.production.R.id.agreeCheckBox);
        if (agreeCheckBox == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.agreeCheckBox));
        IncreaseAndDecreaseValue quantityControl = rootView.findViewById(com.mttnow.android.copa.production.R.id.quantityControl);
        if (quantityControl == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.quantityControl));
        TextView valueOne = rootView.findViewById(com.mttnow.android.copa.production.R.id.valueOne);
        if (valueOne == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.valueOne));
        // If every view up to valueOne exists but toggleBox does not, thirty lookups succeed, this
        // thirty-first returns null and the next line throws.
        com.weldaro.copaAirlines.util.customViews.Switch toggleBox = rootView.findViewById(com.mttnow.android.copa.production.R.id.toggleBox);
        if (toggleBox == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.toggleBox));
        TextView valueTwo = rootView.findViewById(com.mttnow.android.copa.production.R.id.valueTwo);
        if (valueTwo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.valueTwo));
        TextView valueThree = rootView.findViewById(com.mttnow.android.copa.production.R.id.valueThree);
        if (valueThree == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.valueThree));
        // Both footer IDs are looked up one after the other. A layout that has only one footer
        // fails on the missing one.
        TextView footerOne = rootView.findViewById(com.mttnow.android.copa.production.R.id.footerOne);
        if (footerOne == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.footerOne));
        TextView footerTwo = rootView.findViewById(com.mttnow.android.copa.production.R.id.footerTwo);
        if (footerTwo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.footerTwo));
        // Here the field name matches the ID R.id.migrationView that the lookup uses.
        View migrationView = rootView.findViewById(com.mttnow.android.copa.production.R.id.migrationView);
        if (migrationView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(com.mttnow.android.copa.production.R.id.migrationView));
        // The cast demands a LinearLayout root and throws ClassCastException for any other root
        // class, even after all thirty-six lookups have passed. The argument order must match the
        // constructor exactly.
        return new ExpandableSwitchFormBinding((LinearLayout) rootView, title, nameInput, firstDivider, avatar, card, badge, label, contentLayout, submitButton, emailInput, secondDivider, thirdDivider, icon, fourthDivider, fifthDivider, hint, toggleSwitch, firstLayout, secondLayout, firstCounter, secondCounter, sixthDivider, noteInput, seventhDivider, noteLabel, extraRow, extraLabel, agreeCheckBox, quantityControl, valueOne, toggleBox, valueTwo, valueThree, footerOne, footerTwo, migrationView);
    }
}
