/*
 * Value holder pairing a response object with an int status, with equality and hashing over both
 * fields.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

import flightstatus.FlightStatusType;
import animation2.ArrayUtils;

public final class ResponseStatusObject {
    public final Object response;
    public final int status;

    public ResponseStatusObject(Object response, int status) {
        FlightStatusType.checkEnumNotNull(status, "status");
        this.response = response;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseStatusObject)) {
            return false;
        }
        ResponseStatusObject responseStatusObject = (ResponseStatusObject) obj;
        Object otherResponse = responseStatusObject.response;
        // The response comparison is null-safe, so two objects with null responses and the same
        // status are equal.
        return Intrinsics.areEqual(this.response, otherResponse) && this.status == responseStatusObject.status;
    }

    @Override
    public final int hashCode() {
        Object obj = this.response;
        // A null response counts as 0, so its hash is just hashInt(status); otherwise
        // response.hashCode() * 31 is added.
        return ArrayUtils.hashInt(this.status) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The status enum is not in the tree, so it prints as its number (0 as null).
        return "ResponseStatusObject(response=" + this.response + ", status=" + FlightStatusType.cardTypeName(this.status) + ")";
    }
}
