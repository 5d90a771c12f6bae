/*
 * Keeps the modal activity as its WrongMilesModalView, together with the frequent flyer number it
 * was opened with. It declares no methods of its own.
 */
package paylater.wrongmiles;

import com.weldaro.copaAirlines.presentationLayer.paylater.payLaterSolriTraMilesNumberModal.PayLaterSolriTraMilesModalActivity;

public final class WrongMilesModalPresenter implements WrongMilesModalCallbacks {
    public WrongMilesModalView presenter;
    public final String frequentFlyerNumber;

    public WrongMilesModalPresenter(PayLaterSolriTraMilesModalActivity modal, String frequentFlyerNumber) {
        super();
        this.presenter = modal;
        this.frequentFlyerNumber = frequentFlyerNumber;
    }
}
