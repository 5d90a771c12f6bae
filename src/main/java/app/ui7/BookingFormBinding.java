/*
 * Holds final references to the widgets of one form layout, plus mutable slots for a controller
 * and five option lists. The widgets are text inputs with their layouts, dropdowns, labels, an
 * icon, check boxes and two selector bindings. A subclass supplies every widget through the single
 * constructor. That constructor forwards the root view to BaseViewHolder with 3 and a null object,
 * then stores each widget in its matching field. The controller and lists are never set here, so
 * they stay null until other code assigns them.
 */
package app.ui7;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.profile.edit.ProfileCallbacks;
import h4.BaseViewHolder;
import selector.SelectorBinding;

import java.util.List;

/**
 * Abstract, so only a subclass can build it. Java requires every final widget field to be assigned
 * exactly once in the constructor, so these references stay fixed for the binding's lifetime.
 */
public abstract class BookingFormBinding extends BaseViewHolder {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Field order here does not follow the constructor's parameter order, and the ordinals have
     * gaps (there is no fifth or sixth dropdown). An ordinal therefore names a field, not a
     * position in the layout or in the argument list.
     */
    public final AutoCompleteTextView eighthDropdown;
    public final TextInputEditText firstInput;
    public final MyTextInputLayout firstInputLayout;

    public final MyTextInputLayout fifteenthInputLayout;
    public final ImageView firstIcon;
    public final MyTextInputLayout fourteenthInputLayout;
    public final MyTextInputLayout fourthInputLayout;
    public final AutoCompleteTextView ninthDropdown;
    public final MyTextInputLayout ninthInputLayout;
    public final MyTextInputLayout eighthInputLayout;
    public final TextInputEditText seventhInput;
    public final MyTextInputLayout seventeenthInputLayout;
    public final AutoCompleteTextView seventhDropdown;
    public final TextView secondLabel;
    public final MyTextInputLayout secondInputLayout;
    public final TextInputEditText secondInput;
    public final MyTextInputLayout seventhInputLayout;
    public final TextInputEditText sixthInput;
    public final MyTextInputLayout sixteenthInputLayout;
    public final MyTextInputLayout tenthInputLayout;
    public final AutoCompleteTextView thirdDropdown;
    public final MyTextInputLayout thirdInputLayout;
    public final MyTextInputLayout thirteenthInputLayout;
    public final TextInputEditText thirdInput;
    public final AutoCompleteTextView twelfthDropdown;
    public final TextInputEditText fourthInput;
    public final TextView thirdLabel;
    public final MyTextInputLayout twelfthInputLayout;
    public final TextView firstLabel;
    public final MyTextInputLayout sixthInputLayout;
    public final MyTextInputLayout fifthInputLayout;
    public final CheckBox secondCheckBox;
    public final MyTextInputLayout eleventhInputLayout;
    public final SelectorBinding secondSelector;
    public final TextInputEditText fifthInput;
    public final TextView fifthLabel;
    public final AutoCompleteTextView eleventhDropdown;
    public final AutoCompleteTextView tenthDropdown;
    public final CheckBox firstCheckBox;
    public final TextView fourthLabel;
    public final AutoCompleteTextView secondDropdown;
    public final SelectorBinding firstSelector;
    public final AutoCompleteTextView fourthDropdown;
    public final AutoCompleteTextView firstDropdown;
    /**
     * Public and non-final with no initializer, so it is null until assigned from outside; code
     * that reads it must allow for that.
     */
    public ProfileCallbacks controller;
    /**
     * Raw List types carry no element type, so reads need a cast; like the controller, each list
     * starts as null.
     */
    public List passengerOptions;
    public List originOptions;
    public List cabinOptions;
    public List currencyOptions;
    public List destinationOptions;

    /**
     * Arguments are matched by position, so a caller must follow this exact order. Several
     * parameter names differ from their fields: textInputEditText becomes firstInput,
     * myTextInputLayout becomes secondInputLayout and checkBox2 becomes secondCheckBox.
     */
    public BookingFormBinding(View view, TextInputEditText textInputEditText, MyTextInputLayout firstInputLayout, ImageView imageView, AutoCompleteTextView firstDropdown, MyTextInputLayout myTextInputLayout, AutoCompleteTextView secondDropdown, MyTextInputLayout thirdInputLayout, AutoCompleteTextView thirdDropdown, MyTextInputLayout fourthInputLayout, TextView firstLabel, TextView secondLabel, AutoCompleteTextView fourthDropdown, MyTextInputLayout fifthInputLayout, TextInputEditText secondInput, MyTextInputLayout sixthInputLayout, AutoCompleteTextView seventhDropdown, MyTextInputLayout seventhInputLayout, AutoCompleteTextView eighthDropdown, MyTextInputLayout eighthInputLayout, TextView thirdLabel, SelectorBinding firstSelector, CheckBox firstCheckBox, TextView fourthLabel, TextInputEditText thirdInput, MyTextInputLayout ninthInputLayout, TextView fifthLabel, SelectorBinding secondSelector, TextInputEditText fourthInput, MyTextInputLayout tenthInputLayout, CheckBox checkBox2, MyTextInputLayout eleventhInputLayout, TextInputEditText fifthInput, AutoCompleteTextView ninthDropdown, MyTextInputLayout twelfthInputLayout, AutoCompleteTextView tenthDropdown, MyTextInputLayout thirteenthInputLayout, MyTextInputLayout fourteenthInputLayout, AutoCompleteTextView eleventhDropdown, TextInputEditText sixthInput, MyTextInputLayout fifteenthInputLayout, TextInputEditText seventhInput, MyTextInputLayout sixteenthInputLayout, AutoCompleteTextView twelfthDropdown, MyTextInputLayout seventeenthInputLayout) {
        // The base receives 3 here, where BaseItemBinding passes 0, along with the root view and a
        // null object.
        super(3, view, (Object) null);
        // No argument is checked for null; each is stored exactly as received.
        this.firstInput = textInputEditText;
        this.firstInputLayout = firstInputLayout;
        this.firstIcon = imageView;
        this.firstDropdown = firstDropdown;
        this.secondInputLayout = myTextInputLayout;
        this.secondDropdown = secondDropdown;
        this.thirdInputLayout = thirdInputLayout;
        this.thirdDropdown = thirdDropdown;
        this.fourthInputLayout = fourthInputLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.fourthDropdown = fourthDropdown;
        this.fifthInputLayout = fifthInputLayout;
        this.secondInput = secondInput;
        this.sixthInputLayout = sixthInputLayout;
        this.seventhDropdown = seventhDropdown;
        this.seventhInputLayout = seventhInputLayout;
        this.eighthDropdown = eighthDropdown;
        this.eighthInputLayout = eighthInputLayout;
        this.thirdLabel = thirdLabel;
        this.firstSelector = firstSelector;
        this.firstCheckBox = firstCheckBox;
        this.fourthLabel = fourthLabel;
        this.thirdInput = thirdInput;
        this.ninthInputLayout = ninthInputLayout;
        this.fifthLabel = fifthLabel;
        this.secondSelector = secondSelector;
        this.fourthInput = fourthInput;
        this.tenthInputLayout = tenthInputLayout;
        this.secondCheckBox = checkBox2;
        this.eleventhInputLayout = eleventhInputLayout;
        this.fifthInput = fifthInput;
        this.ninthDropdown = ninthDropdown;
        this.twelfthInputLayout = twelfthInputLayout;
        this.tenthDropdown = tenthDropdown;
        this.thirteenthInputLayout = thirteenthInputLayout;
        this.fourteenthInputLayout = fourteenthInputLayout;
        this.eleventhDropdown = eleventhDropdown;
        this.sixthInput = sixthInput;
        this.fifteenthInputLayout = fifteenthInputLayout;
        this.seventhInput = seventhInput;
        this.sixteenthInputLayout = sixteenthInputLayout;
        this.twelfthDropdown = twelfthDropdown;
        // The constructor only compiles once every final field is assigned, so adding a widget
        // field also means adding a parameter and an assignment here.
        this.seventeenthInputLayout = seventeenthInputLayout;
    }
}
