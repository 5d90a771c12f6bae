/*
 * Keeps references to the views of one form screen as public final fields, so callers reach each
 * view directly instead of looking it up. The stored views include text inputs with their
 * MyTextInputLayout wrappers, labels, dividers, section layouts, one image and a nested
 * common.PageLoaderBinding. The constructor copies each argument into a field and nothing else: it
 * does no lookup and no check, so a null argument stays null. Whoever builds the binding decides
 * which view lands in which field. getRoot returns the outer FrameLayout.
 */
package app.ui7;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class BookingFormBinding2 implements ViewBinding {

    public final FrameLayout root;

    public final ConstraintLayout header;

    public final TextView headerTitle;

    public final View divider1;

    public final TextView fieldLabel1;

    public final TextView fieldLabel2;

    public final View divider2;

    public final TextView fieldLabel3;

    public final ConstraintLayout section1;

    public final LinearLayout section1Body;

    /**
     * An AutoCompleteTextView, unlike the TextInputEditText inputs, so it can show a suggestion
     * dropdown while the user types.
     */
    public final AutoCompleteTextView countryInput;

    public final MyTextInputLayout countryLayout;

    public final TextView countryError;

    public final View divider3;

    public final TextView fieldLabel4;

    public final TextView fieldLabel5;

    public final View divider4;

    public final TextView fieldLabel6;

    public final TextView fieldLabel7;

    public final TextView fieldLabel8;

    public final View divider5;

    public final TextView fieldLabel9;

    public final TextInputEditText nameInput;

    public final MyTextInputLayout nameLayout;

    public final LinearLayout nameRow;

    public final TextInputEditText emailInput;

    public final MyTextInputLayout emailLayout;

    public final TextView emailError;

    public final TextView phoneError;

    public final View divider6;

    public final TextView fieldLabel10;

    public final View divider7;

    public final TextView fieldLabel11;

    public final TextInputEditText noteInput;

    public final MyTextInputLayout noteLayout;

    public final AutoCompleteTextView cityInput;

    public final MyTextInputLayout cityLayout;

    public final TextView cityError;

    public final View divider8;

    public final TextView fieldLabel12;

    public final TextView fieldLabel13;

    public final TextInputEditText postalInput;

    public final MyTextInputLayout postalLayout;

    public final TextView stateLabel;

    public final View divider9;

    public final TextView fieldLabel14;

    public final ConstraintLayout addressSection;

    public final ConstraintLayout contactSection;

    public final TextView contactLabel;

    public final View divider10;

    public final TextView fieldLabel15;

    public final LinearLayout actionRow;

    /**
     * Holds a common.PageLoaderBinding object rather than a View, stored exactly as passed.
     */
    public final common.PageLoaderBinding submitProgress;

    public final TextView submitError;

    public final View divider11;

    public final TextView fieldLabel17;

    public final TextInputEditText cardInput;

    public final MyTextInputLayout cardLayout;

    public final TextInputEditText cvvInput;

    public final MyTextInputLayout cvvLayout;

    public final ConstraintLayout paymentSection;

    public final TextView paymentLabel;

    public final TextView paymentError;

    public final View divider12;

    public final TextView fieldLabel18;

    public final TextView fieldLabel19;

    public final View divider13;

    public final TextView fieldLabel20;

    public final TextView fieldLabel21;

    public final ImageView securityIcon;

    public final ConstraintLayout footerSection;

    public final TextView footerLabel;

    public final View divider14;

    public final TextView fieldLabel22;

    /**
     * Arguments are matched only by position, and most share a type (TextView, View,
     * MyTextInputLayout, ConstraintLayout), so swapping two of them still compiles. Parameter
     * names do not always match the field they fill, so read the assignments below for the real
     * mapping before reordering anything.
     */
    public BookingFormBinding2(
        FrameLayout root,
        ImageView icon,
        ConstraintLayout header,
        TextView headerTitle,
        View divider1,
        TextView fieldLabel1,
        TextView fieldLabel2,
        View divider2,
        TextView fieldLabel3,
        ConstraintLayout section1,
        LinearLayout section1Body,
        AutoCompleteTextView countryInput,
        MyTextInputLayout countryLayout,
        TextView fieldLabel4,
        View divider3,
        TextView fieldLabel5,
        TextView fieldLabel6,
        View divider4,
        TextView fieldLabel7,
        TextView fieldLabel8,
        TextView fieldLabel9,
        View divider5,
        TextView fieldLabel10,
        TextInputEditText nameInput,
        MyTextInputLayout nameLayout,
        LinearLayout nameRow,
        TextInputEditText emailInput,
        MyTextInputLayout emailLayout,
        TextView fieldLabel11,
        TextView phoneError,
        View divider6,
        TextView stateError,
        View divider7,
        TextView fieldLabel12,
        TextInputEditText noteInput,
        MyTextInputLayout noteLayout,
        AutoCompleteTextView cityInput,
        MyTextInputLayout cityLayout,
        TextView fieldLabel13,
        View divider8,
        TextView fieldLabel14,
        TextView fieldLabel15,
        TextInputEditText postalInput,
        MyTextInputLayout postalLayout,
        TextView stateLabel,
        View divider9,
        TextView fieldLabel16,
        ConstraintLayout addressSection,
        ConstraintLayout contactSection,
        TextView contactLabel,
        View divider10,
        TextView fieldLabel17,
        LinearLayout actionRow,
        common.PageLoaderBinding submitProgress,
        TextView stateError2,
        View divider11,
        TextView fieldLabel19,
        TextInputEditText cardInput,
        MyTextInputLayout cardLayout,
        TextInputEditText cvvInput,
        MyTextInputLayout cvvLayout,
        ConstraintLayout paymentSection,
        TextView paymentLabel,
        TextView paymentError,
        View divider12,
        TextView fieldLabel20,
        TextView fieldLabel21,
        View divider13,
        TextView fieldLabel22,
        TextView fieldLabel23,
        ImageView securityIcon,
        ConstraintLayout footerSection,
        TextView footerLabel,
        View divider14,
        TextView fieldLabel24
    ) {
        // The icon field is declared after the constructor. A final field may sit anywhere in the
        // class as long as every constructor assigns it exactly once.
        this.root = root;

        this.icon = icon;

        this.header = header;

        this.headerTitle = headerTitle;

        this.divider1 = divider1;

        this.fieldLabel1 = fieldLabel1;

        this.fieldLabel2 = fieldLabel2;

        this.divider2 = divider2;

        this.fieldLabel3 = fieldLabel3;

        this.section1 = section1;

        this.section1Body = section1Body;

        this.countryInput = countryInput;

        this.countryLayout = countryLayout;

        // countryError is filled from the parameter named fieldLabel4, so the label numbering
        // shifts from here on.
        this.countryError = fieldLabel4;

        this.divider3 = divider3;

        // From here through fieldLabel9, each fieldLabelN field takes parameter fieldLabelN+1. For
        // example, field fieldLabel4 gets fieldLabel5 and field fieldLabel9 gets fieldLabel10.
        this.fieldLabel4 = fieldLabel5;

        this.fieldLabel5 = fieldLabel6;

        this.divider4 = divider4;

        this.fieldLabel6 = fieldLabel7;

        this.fieldLabel7 = fieldLabel8;

        this.fieldLabel8 = fieldLabel9;

        this.divider5 = divider5;

        this.fieldLabel9 = fieldLabel10;

        this.nameInput = nameInput;

        this.nameLayout = nameLayout;

        this.nameRow = nameRow;

        this.emailInput = emailInput;

        this.emailLayout = emailLayout;

        // emailError takes the parameter named fieldLabel11.
        this.emailError = fieldLabel11;

        this.phoneError = phoneError;

        this.divider6 = divider6;

        // Field fieldLabel10 takes the parameter named stateError, not fieldLabel10.
        this.fieldLabel10 = stateError;

        this.divider7 = divider7;

        // The shift of one resumes here: field fieldLabel11 gets parameter fieldLabel12.
        this.fieldLabel11 = fieldLabel12;

        this.noteInput = noteInput;

        this.noteLayout = noteLayout;

        this.cityInput = cityInput;

        this.cityLayout = cityLayout;

        // cityError takes parameter fieldLabel13. The next two label fields, fieldLabel12 and
        // fieldLabel13, take parameters fieldLabel14 and fieldLabel15.
        this.cityError = fieldLabel13;

        this.divider8 = divider8;

        this.fieldLabel12 = fieldLabel14;

        this.fieldLabel13 = fieldLabel15;

        this.postalInput = postalInput;

        this.postalLayout = postalLayout;

        this.stateLabel = stateLabel;

        this.divider9 = divider9;

        // Field fieldLabel14 takes parameter fieldLabel16. The class has no fieldLabel16 field.
        this.fieldLabel14 = fieldLabel16;

        this.addressSection = addressSection;

        this.contactSection = contactSection;

        this.contactLabel = contactLabel;

        this.divider10 = divider10;

        // Field fieldLabel15 takes parameter fieldLabel17.
        this.fieldLabel15 = fieldLabel17;

        this.actionRow = actionRow;

        this.submitProgress = submitProgress;

        // submitError takes the parameter named stateError2.
        this.submitError = stateError2;

        this.divider11 = divider11;

        // The gap grows to two here, because no fieldLabel18 parameter exists: field fieldLabel17
        // gets fieldLabel19. The same holds down to the end, where field fieldLabel22 gets
        // fieldLabel24.
        this.fieldLabel17 = fieldLabel19;

        this.cardInput = cardInput;

        this.cardLayout = cardLayout;

        this.cvvInput = cvvInput;

        this.cvvLayout = cvvLayout;

        this.paymentSection = paymentSection;

        this.paymentLabel = paymentLabel;

        this.paymentError = paymentError;

        this.divider12 = divider12;

        this.fieldLabel18 = fieldLabel20;

        this.fieldLabel19 = fieldLabel21;

        this.divider13 = divider13;

        this.fieldLabel20 = fieldLabel22;

        this.fieldLabel21 = fieldLabel23;

        this.securityIcon = securityIcon;

        this.footerSection = footerSection;

        this.footerLabel = footerLabel;

        this.divider14 = divider14;

        this.fieldLabel22 = fieldLabel24;
    }

    public final ImageView icon;

    @Override
    public final View getRoot() {
        // Always the FrameLayout passed first. Section layouts such as header or footerSection are
        // never returned here.
        return root;
    }
}
