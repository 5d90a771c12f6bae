/*
 * Holds the views of a long passenger and payment form inside a NestedScrollView: name, address,
 * contact, card, billing, promo and company sections, mostly text fields or dropdowns next to
 * MyTextInputLayouts, plus six checkboxes, dividers, labels, a bottom container and the
 * page-loader binding. The constructor stores eighty-two references unchanged and getRoot returns
 * the outer FrameLayout. Nothing in this class reads input, validates a field or shows or hides a
 * section.
 */
package app.ui7;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import common.PageLoaderBinding;

public final class PassengerFormBinding
  implements ViewBinding
{
  /**
   * The outer FrameLayout and the only view getRoot returns; bottomContainer is a second
   * FrameLayout that is never returned.
   */
  public final FrameLayout rootLayout;
  public final CheckBox termsCheckBox;
  public final ImageView logoImage;
  public final View dividerTop;
  /**
   * Text fields come as a TextInputEditText declared next to its MyTextInputLayout; there are
   * sixteen edit fields and twenty-two layouts, the six extra layouts being declared next to the
   * country, state, city, expiry, billing-country and nationality dropdowns.
   */
  public final TextInputEditText firstNameEdit;
  public final MyTextInputLayout firstNameLayout;
  public final View dividerBottom;
  public final TextInputEditText lastNameEdit;
  public final MyTextInputLayout lastNameLayout;
  public final CheckBox optInCheckBox;
  public final CheckBox saveCheckBox;
  public final LinearLayout sectionOne;
  public final ConstraintLayout contentLayout;
  public final LinearLayout sectionTwo;
  /**
   * Eight AutoCompleteTextView dropdowns are held in all; titleDropdown and genderDropdown have no
   * MyTextInputLayout field beside them.
   */
  public final AutoCompleteTextView countryDropdown;
  public final MyTextInputLayout countryLayout;
  public final AutoCompleteTextView stateDropdown;
  public final MyTextInputLayout stateLayout;
  public final AutoCompleteTextView cityDropdown;
  public final MyTextInputLayout cityLayout;
  /**
   * Nine plain TextViews carry the error, hints and section labels, from errorText as
   * paramTextView1 through passportLabel as paramTextView9.
   */
  public final TextView errorText;
  public final TextInputEditText addressEdit;
  public final MyTextInputLayout addressLayout;
  public final TextInputEditText address2Edit;
  public final MyTextInputLayout address2Layout;
  public final LinearLayout addressSection;
  public final TextInputEditText zipEdit;
  public final MyTextInputLayout zipLayout;
  public final TextView zipHint;
  /**
   * phoneEdit and emailEdit are declared before both their layouts, so the constructor takes edit,
   * edit, layout, layout here instead of the edit-then-layout order used elsewhere:
   * paramTextInputEditText6 is phone, 7 is email, paramMyTextInputLayout9 phone and 10 email.
   */
  public final TextInputEditText phoneEdit;
  public final TextInputEditText emailEdit;
  public final MyTextInputLayout phoneLayout;
  public final MyTextInputLayout emailLayout;
  public final LinearLayout contactSection;
  public final TextView contactLabel;
  public final LinearLayout paymentSection;
  public final TextView paymentLabel;
  public final CheckBox agreeCheckBox;
  public final TextInputEditText cardNumberEdit;
  public final MyTextInputLayout cardNumberLayout;
  /**
   * expiryDropdown and expiryLayout sit with the card fields; expiryEdit and expiryInputLayout
   * near the end are separate fields of different types, so code must pick the pair by field name
   * and type, not by the word expiry alone.
   */
  public final AutoCompleteTextView expiryDropdown;
  public final MyTextInputLayout expiryLayout;
  public final TextInputEditText cvvEdit;
  public final MyTextInputLayout cvvLayout;
  public final TextView cardHint;
  public final CheckBox saveCardCheckBox;
  public final TextInputEditText holderNameEdit;
  public final MyTextInputLayout holderNameLayout;
  public final TextInputEditText billingEdit;
  public final MyTextInputLayout billingLayout;
  /**
   * One of six CheckBox fields, terms, opt-in, save, agree, save-card and same-as, which arrive as
   * paramCheckBox through paramCheckBox5 in declaration order.
   */
  public final CheckBox sameAsCheckBox;
  public final AutoCompleteTextView billingCountryDropdown;
  public final MyTextInputLayout billingCountryLayout;
  public final LinearLayout billingSection;
  /**
   * The page-loader binding sits inside the argument list, between billingSection and
   * summarySection, not at its start or end.
   */
  public final PageLoaderBinding includedBinding;
  public final LinearLayout summarySection;
  public final TextView summaryLabel;
  public final TextInputEditText promoEdit;
  public final MyTextInputLayout promoLayout;
  public final TextInputEditText companyEdit;
  public final MyTextInputLayout companyLayout;
  public final TextInputEditText vatEdit;
  public final MyTextInputLayout vatLayout;
  public final FrameLayout bottomContainer;
  /**
   * The scroll container is held as a field, but getRoot returns rootLayout, not this view.
   */
  public final NestedScrollView scrollView;
  public final TextView titleText;
  public final AutoCompleteTextView titleDropdown;
  public final LinearLayout nameSection;
  /**
   * nameDivider, dobDivider, nationalityDivider, dividerTop and dividerBottom are all plain Views,
   * so any of them can be passed where another is expected without a compile error.
   */
  public final View nameDivider;
  public final AutoCompleteTextView genderDropdown;
  public final LinearLayout dobSection;
  public final View dobDivider;
  public final TextView dobLabel;
  public final View nationalityDivider;
  public final AutoCompleteTextView nationalityDropdown;
  public final MyTextInputLayout nationalityLayout;
  public final TextInputEditText passportEdit;
  public final MyTextInputLayout passportLayout;
  public final TextView passportLabel;
  /**
   * The second ImageView after logoImage, filled from paramImageView2.
   */
  public final ImageView passportImage;
  public final TextInputEditText expiryEdit;
  public final MyTextInputLayout expiryInputLayout;

  /**
   * Eighty-two arguments assigned strictly by position; the numbered parameter names count per
   * type, not per field, so paramMyTextInputLayout3 becomes countryLayout and paramTextView7
   * becomes titleText. Because so many arguments share a type, a shifted call still compiles and
   * binds the wrong view, most easily among the twenty-two MyTextInputLayouts and sixteen
   * TextInputEditTexts.
   */
  public PassengerFormBinding(FrameLayout paramFrameLayout, CheckBox paramCheckBox, ImageView paramImageView, View paramView1, TextInputEditText paramTextInputEditText1, MyTextInputLayout paramMyTextInputLayout1, View paramView2, TextInputEditText paramTextInputEditText2, MyTextInputLayout paramMyTextInputLayout2, CheckBox paramCheckBox1, CheckBox paramCheckBox2, LinearLayout paramLinearLayout1, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout2, AutoCompleteTextView paramAutoCompleteTextView1, MyTextInputLayout paramMyTextInputLayout3, AutoCompleteTextView paramAutoCompleteTextView2, MyTextInputLayout paramMyTextInputLayout4, AutoCompleteTextView paramAutoCompleteTextView3, MyTextInputLayout paramMyTextInputLayout5, TextView paramTextView1, TextInputEditText paramTextInputEditText3, MyTextInputLayout paramMyTextInputLayout6, TextInputEditText paramTextInputEditText4, MyTextInputLayout paramMyTextInputLayout7, LinearLayout paramLinearLayout3, TextInputEditText paramTextInputEditText5, MyTextInputLayout paramMyTextInputLayout8, TextView paramTextView2, TextInputEditText paramTextInputEditText6, TextInputEditText paramTextInputEditText7, MyTextInputLayout paramMyTextInputLayout9, MyTextInputLayout paramMyTextInputLayout10, LinearLayout paramLinearLayout4, TextView paramTextView3, LinearLayout paramLinearLayout5, TextView paramTextView4, CheckBox paramCheckBox3, TextInputEditText paramTextInputEditText8, MyTextInputLayout paramMyTextInputLayout11, AutoCompleteTextView paramAutoCompleteTextView4, MyTextInputLayout paramMyTextInputLayout12, TextInputEditText paramTextInputEditText9, MyTextInputLayout paramMyTextInputLayout13, TextView paramTextView5, CheckBox paramCheckBox4, TextInputEditText paramTextInputEditText10, MyTextInputLayout paramMyTextInputLayout14, TextInputEditText paramTextInputEditText11, MyTextInputLayout paramMyTextInputLayout15, CheckBox paramCheckBox5, AutoCompleteTextView paramAutoCompleteTextView5, MyTextInputLayout paramMyTextInputLayout16, LinearLayout paramLinearLayout6, PageLoaderBinding paramPageLoaderBinding, LinearLayout paramLinearLayout7, TextView paramTextView6, TextInputEditText paramTextInputEditText12, MyTextInputLayout paramMyTextInputLayout17, TextInputEditText paramTextInputEditText13, MyTextInputLayout paramMyTextInputLayout18, TextInputEditText paramTextInputEditText14, MyTextInputLayout paramMyTextInputLayout19, FrameLayout paramFrameLayout2, NestedScrollView paramNestedScrollView, TextView paramTextView7, AutoCompleteTextView paramAutoCompleteTextView6, LinearLayout paramLinearLayout8, View paramView3, AutoCompleteTextView paramAutoCompleteTextView7, LinearLayout paramLinearLayout9, View paramView4, TextView paramTextView8, View paramView5, AutoCompleteTextView paramAutoCompleteTextView8, MyTextInputLayout paramMyTextInputLayout20, TextInputEditText paramTextInputEditText15, MyTextInputLayout paramMyTextInputLayout21, TextView paramTextView9, ImageView paramImageView2, TextInputEditText paramTextInputEditText16, MyTextInputLayout paramMyTextInputLayout22)
  {
    this.rootLayout = paramFrameLayout;
    this.termsCheckBox = paramCheckBox;
    this.logoImage = paramImageView;
    this.dividerTop = paramView1;
    this.firstNameEdit = paramTextInputEditText1;
    this.firstNameLayout = paramMyTextInputLayout1;
    this.dividerBottom = paramView2;
    this.lastNameEdit = paramTextInputEditText2;
    this.lastNameLayout = paramMyTextInputLayout2;
    this.optInCheckBox = paramCheckBox1;
    this.saveCheckBox = paramCheckBox2;
    this.sectionOne = paramLinearLayout1;
    this.contentLayout = paramConstraintLayout;
    this.sectionTwo = paramLinearLayout2;
    this.countryDropdown = paramAutoCompleteTextView1;
    this.countryLayout = paramMyTextInputLayout3;
    this.stateDropdown = paramAutoCompleteTextView2;
    this.stateLayout = paramMyTextInputLayout4;
    this.cityDropdown = paramAutoCompleteTextView3;
    this.cityLayout = paramMyTextInputLayout5;
    this.errorText = paramTextView1;
    this.addressEdit = paramTextInputEditText3;
    this.addressLayout = paramMyTextInputLayout6;
    this.address2Edit = paramTextInputEditText4;
    this.address2Layout = paramMyTextInputLayout7;
    this.addressSection = paramLinearLayout3;
    this.zipEdit = paramTextInputEditText5;
    this.zipLayout = paramMyTextInputLayout8;
    this.zipHint = paramTextView2;
    this.phoneEdit = paramTextInputEditText6;
    this.emailEdit = paramTextInputEditText7;
    this.phoneLayout = paramMyTextInputLayout9;
    this.emailLayout = paramMyTextInputLayout10;
    this.contactSection = paramLinearLayout4;
    this.contactLabel = paramTextView3;
    this.paymentSection = paramLinearLayout5;
    this.paymentLabel = paramTextView4;
    this.agreeCheckBox = paramCheckBox3;
    this.cardNumberEdit = paramTextInputEditText8;
    this.cardNumberLayout = paramMyTextInputLayout11;
    this.expiryDropdown = paramAutoCompleteTextView4;
    this.expiryLayout = paramMyTextInputLayout12;
    this.cvvEdit = paramTextInputEditText9;
    this.cvvLayout = paramMyTextInputLayout13;
    this.cardHint = paramTextView5;
    this.saveCardCheckBox = paramCheckBox4;
    this.holderNameEdit = paramTextInputEditText10;
    this.holderNameLayout = paramMyTextInputLayout14;
    this.billingEdit = paramTextInputEditText11;
    this.billingLayout = paramMyTextInputLayout15;
    this.sameAsCheckBox = paramCheckBox5;
    this.billingCountryDropdown = paramAutoCompleteTextView5;
    this.billingCountryLayout = paramMyTextInputLayout16;
    this.billingSection = paramLinearLayout6;
    this.includedBinding = paramPageLoaderBinding;
    this.summarySection = paramLinearLayout7;
    this.summaryLabel = paramTextView6;
    this.promoEdit = paramTextInputEditText12;
    this.promoLayout = paramMyTextInputLayout17;
    this.companyEdit = paramTextInputEditText13;
    this.companyLayout = paramMyTextInputLayout18;
    this.vatEdit = paramTextInputEditText14;
    this.vatLayout = paramMyTextInputLayout19;
    this.bottomContainer = paramFrameLayout2;
    this.scrollView = paramNestedScrollView;
    this.titleText = paramTextView7;
    this.titleDropdown = paramAutoCompleteTextView6;
    this.nameSection = paramLinearLayout8;
    this.nameDivider = paramView3;
    this.genderDropdown = paramAutoCompleteTextView7;
    this.dobSection = paramLinearLayout9;
    this.dobDivider = paramView4;
    this.dobLabel = paramTextView8;
    this.nationalityDivider = paramView5;
    this.nationalityDropdown = paramAutoCompleteTextView8;
    this.nationalityLayout = paramMyTextInputLayout20;
    this.passportEdit = paramTextInputEditText15;
    this.passportLayout = paramMyTextInputLayout21;
    this.passportLabel = paramTextView9;
    this.passportImage = paramImageView2;
    this.expiryEdit = paramTextInputEditText16;
    this.expiryInputLayout = paramMyTextInputLayout22;
  }

  @Override
  public final View getRoot()
  {
    return this.rootLayout;
  }
}
