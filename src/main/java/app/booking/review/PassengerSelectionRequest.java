/*
 * Value holder pairing a map of selected clubs with a map of selected passengers, with equality,
 * hashing and text all built from both maps. Two requests are equal when each pair of maps is
 * equal, and the hash mixes the two maps' hashes so that it agrees with equals.
 */
package app.booking.review;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Revisión de la selección de clubes y pasajeros.
 *
 * @property selectedClubs Los clubes seleccionados.
 * @property selectedPassengers Los pasajeros seleccionados.
 */
public final class PassengerSelectionRequest extends SelectionRequest {
    public final HashMap selectedClubs;
    public final HashMap selectedPassengers;

    public PassengerSelectionRequest(HashMap selectedClubs, HashMap selectedPassengers) {
        // Only selectedClubs is checked here, and a null throws at construction;
        // selectedPassengers is stored as given.
        Intrinsics.checkNotNullParameter(selectedClubs, "selectedClubs");
        this.selectedClubs = selectedClubs;
        this.selectedPassengers = selectedPassengers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PassengerSelectionRequest)) {
            return false;
        } else {
            PassengerSelectionRequest prineVexSelectionReview = (PassengerSelectionRequest) obj;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so map
            // contents decide, not identity.
            if (!Intrinsics.areEqual((Object) this.selectedClubs, (Object) prineVexSelectionReview.selectedClubs)) {
                return false;
            } else {
                if (!Intrinsics.areEqual((Object) this.selectedPassengers, (Object) prineVexSelectionReview.selectedPassengers)) {
                    return false;
                }
                return true;
            }
        }
    }

    public final int hashCode() {
        int hash;
        hash = selectedClubs.hashCode();
        // The multiply-by-31 step keeps the two hashes apart, for example a clubs hash of 3 and a
        // passengers hash of 5 give 3 * 31 + 5 = 98.
        hash = (hash * 31) + selectedPassengers.hashCode();
        return hash;
    }

    public final String toString() {
        return "PrineVexSelectionReview(selectedClubs=" + this.selectedClubs + ", selectedPassengers=" + this.selectedPassengers + ")";
    }

}
