/*
 * Value object for an upgrade modal, holding status, flight number and destination. Only
 * flightNumber is required; equals, hashCode and toString all handle a null status or destination.
 */
package app.upgrade;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.work.WorkUtils;

public final class UpgradeModalModel {
    public final String status, flightNumber, destination;

    public UpgradeModalModel(String status, String flightNumber, String destination) {
        // Constructing with a null flightNumber throws here; the other two fields are not checked.
        Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
        this.status = status;
        this.flightNumber = flightNumber;
        this.destination = destination;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpgradeModalModel)) {
            return false;
        }
        UpgradeModalModel upgradeModalModel = (UpgradeModalModel) obj;
        // areEqual treats two nulls as equal, so models with null statuses can still match.
        if (!Intrinsics.areEqual(this.status, upgradeModalModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flightNumber, upgradeModalModel.flightNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.destination, upgradeModalModel.destination);
    }

    /**
     * Hashes the same three fields that equals compares, so equal models get equal hashes.
     */
    public int hashCode() {
        // This hashes a null status as 0, so hashing accepts a null status. A null
        // destination adds 0 below.
        int combine = HashCombiner.combine(this.flightNumber, (this.status == null ? 0 : this.status.hashCode()) * 31, 31);
        String str = this.destination;
        return combine + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        // A null status prints as "null", for example "UpgradeModalModel(status=null,
        // flightNumber=123, destination=".
        StringBuilder mState = new StringBuilder("UpgradeModalModel(status=").append(this.status).append(", flightNumber=").append(this.flightNumber).append(", destination=");
        return WorkUtils.appendStringAndChar(mState, this.destination, ')');
    }
}
