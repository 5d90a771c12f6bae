/*
 * Each instance is tied to one EditProfileBinding and one index fixed at construction, and a()
 * copies a single form value into the profile model. It reads the control the index names, then
 * follows the binding's controller, cast to EditProfileViewModel, to its profileLiveData and the
 * EditProfileModel taken from it, and writes one field there. Indices 0, 1 and 3 to 17 each fill
 * one String field from a text input or dropdown. Index 2 and every index outside 0 to 17 set the
 * isFemale flag from a check box. A null anywhere along that chain ends the call without a write.
 */
package app.ui7;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.h0_2;

import app.profile.edit.EditProfileViewModel;
import app.profile.edit.ProfileCallbacks;
import ui.profile.EditProfileModel;

// Copies an edited form value back into the profile held by the view model; index selects the field.
public final class ViewModelUpdateTask implements h4.f_2 {
    /**
     * Chooses the control and the model field for every call of a(); values 0 to 17 have their own
     * case, and any other value, negative ones included, runs the default branch.
     */
    public final int index;
    /**
     * Supplies both the form views that are read and the controller through which the model is
     * reached.
     */
    public final EditProfileBinding owner;

    public ViewModelUpdateTask(EditProfileBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }


    @Override
    public final void a() {
        int switchIndex = this.index;
        // Reassigned inside whichever case runs and never read after the switch.
        EditProfileModel profileData = null;
        // The binding's fields are read fresh on each call, so a() uses whatever controller the
        // binding holds at that moment, not one captured at construction.
        EditProfileBinding viewBinding = this.owner;

        switch (switchIndex) {
            case 0:

                // The control is read before the null checks, so the read happens even when no
                // model is there to take the value.
                String travelerNumber =
                        sd.d_2.q(viewBinding.thirdInput);
                // controller is declared as ProfileCallbacks but cast to EditProfileViewModel; any
                // other implementation throws ClassCastException, while null simply skips the
                // write.
                ProfileCallbacks viewModel = viewBinding.controller;
                if (viewModel != null) {
                    // A null profileLiveData also skips the write, and the value already read from
                    // the input is discarded.
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        // The result is cast to EditProfileModel and changed in place; this plain
                        // field write sends no change notice of its own.
                        profileData = (EditProfileModel) liveData.d();
                        if (profileData != null) {
                            profileData.travelerNumber = travelerNumber;
                        }

                    }
                }
                // Each break keeps one index to one field; falling through would overwrite the
                // next case's field with this control's value.
                break;

            // Index 1 fills mainAddress from fourthInput, with the same null chain as index 0.
            // Control numbering does not follow the index; for instance, index 10 reads firstInput
            // and index 0 reads thirdInput.
            case 1:

                String mainAddress =
                        sd.d_2.q(viewBinding.fourthInput);
                viewModel = viewBinding.controller;
                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.mainAddress = mainAddress;
                        }

                    }
                }
                break;

            case 2:
                // Index 2 stores the inverse of secondCheckBox: a checked box sets isFemale to
                // false and an unchecked one sets it to true.
                boolean isFemale = viewBinding.secondCheckBox.isChecked();
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;


                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            // The flag is an ObservableBoolean, so set notifies its observers when
                            // the value actually changes; a null flag skips the write.
                            ObservableBoolean field = profileData.isFemale;

                            if (field != null) {
                                field.set(!isFemale);
                            }
                        }
                    }
                }
                break;

            // Index 3 moves fifthInput into passportNumber, through the same controller, live data
            // and model checks as the other text cases.
            case 3:

                String passportNumber =
                        sd.d_2.q(viewBinding.fifthInput);
                viewModel = viewBinding.controller;
                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.passportNumber = passportNumber;
                        }

                    }
                }
                break;

            // Index 4 reads ninthDropdown; dropdowns go through the same helper as text inputs and
            // reach the model as a String.
            case 4:

                String issuingCountry =
                        sd.d_2.q(viewBinding.ninthDropdown);
                viewModel = viewBinding.controller;
                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.issuingCountry = issuingCountry;
                        }
                    }
                }
                break;

            // Index 5 writes expirationDate as the String read from tenthDropdown, with no parsing
            // or date check in this code.
            case 5:

                String expirationDate =
                        sd.d_2.q(viewBinding.tenthDropdown);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.expirationDate = expirationDate;
                        }
                    }
                }
                break;

            // Index 6 moves eleventhDropdown into citizenshipCountry, with the same null chain.
            case 6:

                String citizenshipCountry =
                        sd.d_2.q(viewBinding.eleventhDropdown);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.citizenshipCountry = citizenshipCountry;
                        }
                    }
                }
                break;

            // Index 7 moves sixthInput into phone, stored as read, with no formatting in this
            // code.
            case 7:
                String phone =
                        sd.d_2.q(viewBinding.sixthInput);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.phone = phone;
                        }
                    }
                }
                break;

            // Index 8 moves seventhInput into redressNr.
            case 8:
                String redressNr =
                        sd.d_2.q(viewBinding.seventhInput);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.redressNr = redressNr;
                        }
                    }
                }
                break;

            // Index 9 moves twelfthDropdown into state.
            case 9:

                String state =
                        sd.d_2.q(viewBinding.twelfthDropdown);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.state = state;
                        }
                    }
                }
                break;

            // Index 10 moves firstInput into additionalAddress.
            case 10:
                String additionalAddress =
                        sd.d_2.q(viewBinding.firstInput);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.additionalAddress = additionalAddress;
                        }
                    }
                }
                break;

            // Indices 11 to 14 read the first four dropdowns in order into districtCode,
            // accountCode, cityCode and languageCode.
            case 11:
                String districtCode =
                        sd.d_2.q(viewBinding.firstDropdown);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.districtCode = districtCode;
                        }
                    }
                }
                break;

            case 12:
                String accountCode =
                        sd.d_2.q(viewBinding.secondDropdown);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.accountCode = accountCode;
                        }
                    }
                }
                break;

            case 13:
                String cityCode =
                        sd.d_2.q(viewBinding.thirdDropdown);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.cityCode = cityCode;
                        }
                    }
                }
                break;

            case 14:
                String languageCode =
                        sd.d_2.q(viewBinding.fourthDropdown);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.languageCode = languageCode;
                        }
                    }
                }
                break;

            // Index 15 moves secondInput into taxId.
            case 15:
                String taxId =
                        sd.d_2.q(viewBinding.secondInput);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.taxId = taxId;
                        }
                    }
                }
                break;

            // Indices 16 and 17 read seventhDropdown and eighthDropdown into performanceCode and
            // categoryCode.
            case 16:
                String performanceCode =
                        sd.d_2.q(viewBinding.seventhDropdown);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.performanceCode = performanceCode;
                        }
                    }
                }
                break;

            case 17:
                String categoryCode =
                        sd.d_2.q(viewBinding.eighthDropdown);
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;
                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            profileData.categoryCode = categoryCode;
                        }
                    }
                }
                break;

            // Reached for index 18 and for any other value outside 0 to 17. It writes
            // firstCheckBox's state into isFemale, so both check boxes drive the same flag in
            // opposite senses: checking the first sets it true, and checking the second sets it
            // false.
            default:
                boolean isMale = viewBinding.firstCheckBox.isChecked();
                viewModel = viewBinding.controller;

                if (viewModel != null) {
                    h0_2 liveData = ((EditProfileViewModel) viewModel).profileLiveData;


                    if (liveData != null) {
                        profileData = (EditProfileModel) liveData.d();

                        if (profileData != null) {
                            ObservableBoolean field = profileData.isFemale;

                            if (field != null) {
                                // Unlike index 2, the checked state is written without inversion.
                                field.set(isMale);
                            }
                        }
                    }
                }
                break;
        }
    }
}
