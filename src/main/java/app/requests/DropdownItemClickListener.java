/*
 * Handles item clicks for three dropdowns, choosing the handler from the action passed to the
 * constructor and reading the clicked entry from list by position. Actions 0 and 1 work on an
 * AddSpecialRequestActivity: the first sends the chosen string and the first dropdown's Integer
 * tag to the presenter's applyFilter, the second enables or disables submitting from that tag. Any
 * other action works on a TeltaVikFragment, calling fillFromTraveler directly or, when the
 * traveler has several numbered passports, setting a click listener on the title dropdown. Each
 * handler ends by moving accessibility focus to another dropdown.
 */
package app.requests;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import analytics.AppUtils;

import app.teltavik.PassportPickerClickListener;

import collections.CollectionUtils2;

import com.weldaro.copaAirlines.domainLayer.models.entities.Passport;
import com.weldaro.copaAirlines.domainLayer.models.entities.RelatedTraveler;
import com.weldaro.copaAirlines.presentationLayer.specialRequest.addSpecialRequest.AddSpecialRequestActivity;
import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Item click listener for dropdowns
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final Object host;
    /**
     * Entries shown in the dropdown, indexed by the clicked position: strings for actions 0 and 1,
     * RelatedTraveler objects otherwise.
     */
    public final List list;

    /**
     * host must match the action: 0 and 1 cast it to AddSpecialRequestActivity, any other value to
     * TeltaVikFragment, and a mismatch throws ClassCastException.
     */
    public DropdownItemClickListener(Object host, List list, int action) {
        this.action = action;
        this.host = host;
        this.list = list;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (action) {
            case 0:
                onServiceSelected(parent, view, position, id);
                break;
            case 1:
                onSubMenuSelected(parent, view, position, id);
                break;
            default:
                onTravelerSelected(parent, view, position, id);
                break;
        }
    }

    /**
     * Applies the selected service to the presenter.
     */
    private void onServiceSelected(AdapterView parent, View view, int pos, long id) {
        // When the presenter is null the filter is skipped, but focus still moves to the second
        // dropdown.
        AddSpecialRequestPresenter presenter = ((AddSpecialRequestActivity) host).getPresenter();
        if (presenter != null) {
            String itemValue = (String) CollectionUtils2.getOrNull(pos, list);
            Integer selectedId = null;
            // The first dropdown's tag is used only when it is an Integer; no tag or a tag of
            // another type passes a null id.
            Object tag = ((AddSpecialRequestActivity) host).getBinding().firstDropdown.getTag();
            if (tag instanceof Integer) {
                selectedId = (Integer) tag;
            }
            ((SpecialRequestPresenter) presenter).applyFilter(itemValue, selectedId);
        }
        AutoCompleteTextView serviceAutoComplete = ((AddSpecialRequestActivity) host).getBinding().secondDropdown;
        AppUtils.sendAccessibilityFocus(serviceAutoComplete);
    }

    /**
     * Enables or disables submitting depending on whether a service was selected.
     */
    private void onSubMenuSelected(AdapterView parent, View view, int pos, long id) {
        AddSpecialRequestPresenter presenter = ((AddSpecialRequestActivity) host).getPresenter();
        if (presenter != null) {
            String itemValue = (String) CollectionUtils2.getOrNull(pos, list);
            Integer selectedId = null;
            // The submit state depends only on the first dropdown's tag, not on the clicked
            // sub-menu item: tag 3 enables submitting, while no tag or a String tag disables it.
            Object tag = ((AddSpecialRequestActivity) host).getBinding().firstDropdown.getTag();
            if (tag instanceof Integer) {
                selectedId = (Integer) tag;
            }
            // The presenter is cast to SpecialRequestPresenter to reach its activity; nothing
            // changes when that activity is null.
            SpecialRequestPresenter specialRequestPresenter = (SpecialRequestPresenter) presenter;
            if (selectedId == null) {
                AddSpecialRequestView requestView = specialRequestPresenter.getActivity();
                if (requestView != null) {
                    ((AddSpecialRequestActivity) requestView).disableSubmitButton();
                }
            } else {
                AddSpecialRequestView requestView = specialRequestPresenter.getActivity();
                if (requestView != null) {
                    ((AddSpecialRequestActivity) requestView).enableSubmitButton();
                }
            }
        }
        // Focus then moves to the third dropdown whether or not the presenter existed.
        AutoCompleteTextView subMenuAutoComplete = ((AddSpecialRequestActivity) host).getBinding().thirdDropdown;
        AppUtils.sendAccessibilityFocus(subMenuAutoComplete);
    }

    /**
     * Fills the form from the selected related traveler.
     */
    private void onTravelerSelected(AdapterView parent, View view, int pos, long id) {
        View dividerBottom = null;
        if (((TeltaVikFragment) host).binding != null) {
            dividerBottom = ((TeltaVikFragment) host).binding.dividerBottom;
        }
        // The bottom divider is hidden on every traveler selection, before the list is read.
        if (dividerBottom != null) dividerBottom.setVisibility(View.GONE);
        List selectedPassports = new ArrayList();
        RelatedTraveler selectedTraveler = null;
        if (list != null) {
            // list.get throws IndexOutOfBoundsException for a position outside the list; a null
            // entry leaves no passports and also skips the fill below.
            selectedTraveler = (RelatedTraveler) list.get(pos);
            List filtered = new ArrayList();
            if (selectedTraveler != null && selectedTraveler.getDocuments() != null && selectedTraveler.getDocuments().getPassports() != null) {
                for (Iterator it = selectedTraveler.getDocuments().getPassports().iterator(); it.hasNext(); ) {
                    Object passportObj = it.next();
                    boolean hasNumber = false;
                    // Only non-null passports with a non-null number count toward the choice
                    // below.
                    if (passportObj != null && ((Passport) passportObj).getNumber() != null) {
                        hasNumber = true;
                    }
                    if (hasNumber) {
                        filtered.add(passportObj);
                    }
                }
            }
            selectedPassports = filtered;
        }
        // If list is null nothing is filled, but the divider is still hidden and focus still moves
        // to the gender dropdown.
        if (list != null && list.get(pos) != null) {
            RelatedTraveler traveler = (RelatedTraveler) list.get(pos);
            // Fewer than two numbered passports fill the form directly with index 0; three
            // passports of which one has a null number leave two, so the name section is shown
            // instead.
            if (selectedPassports.size() < 2) {
                // Single passport, hide name section, fill directly
                View nameSection = null;
                if (((TeltaVikFragment) host).binding != null) {
                    nameSection = ((TeltaVikFragment) host).binding.nameSection;
                }
                if (nameSection != null) nameSection.setVisibility(View.GONE);
                View nameDivider = null;
                if (((TeltaVikFragment) host).binding != null) {
                    nameDivider = ((TeltaVikFragment) host).binding.nameDivider;
                }
                if (nameDivider != null) nameDivider.setVisibility(View.GONE);
                ((TeltaVikFragment) host).fillFromTraveler(traveler, 0);
            } else {
                // Multiple passports, show name section and set click listener
                if (((TeltaVikFragment) host).presenter != null) {
                    ((TeltaVikFragment) host).presenter.relatedTraveler = traveler;
                    ((TeltaVikFragment) host).presenter.pendingCount = null;
                }
                ((TeltaVikFragment) host).clearFields();
                // For several passports the presenter keeps the traveler with a null pendingCount,
                // and the fields are cleared before the name section is shown.
                View nameSection2 = null;
                if (((TeltaVikFragment) host).binding != null) {
                    nameSection2 = ((TeltaVikFragment) host).binding.nameSection;
                }
                if (nameSection2 != null) nameSection2.setVisibility(View.VISIBLE);
                AutoCompleteTextView titleDropdown = null;
                if (((TeltaVikFragment) host).binding != null) {
                    titleDropdown = ((TeltaVikFragment) host).binding.titleDropdown;
                }
                if (titleDropdown != null) {
                    // The listener receives the whole traveler and its list position, not the
                    // filtered passport list.
                    titleDropdown.setOnClickListener(new PassportPickerClickListener((TeltaVikFragment) host, traveler, pos));
                }
            }
        }
        AutoCompleteTextView genderDropdown = null;
        if (((TeltaVikFragment) host).binding != null) {
            genderDropdown = ((TeltaVikFragment) host).binding.genderDropdown;
        }
        if (genderDropdown != null) {
            AppUtils.sendAccessibilityFocus(genderDropdown);
        }
    }
}
