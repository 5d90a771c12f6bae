/*
 * Immutable holder for three optional profile documents: a secondary passport, a national ID and a
 * driving license. Any of them may be null. Equality compares the three fields pairwise, and
 * hashing combines them in declaration order.
 */
package app.profile.edit;

import com.weldaro.copaAirlines.domainLayer.models.request.ProfileDocument;

public final class AuxDocuments {
    public final ProfileDocument secondaryPassport;
    public final ProfileDocument nationalId;
    public final ProfileDocument drivingLicense;

    public AuxDocuments(ProfileDocument secondaryPassport, ProfileDocument nationalId, ProfileDocument drivingLicense) {
        this.secondaryPassport = secondaryPassport;
        this.nationalId = nationalId;
        this.drivingLicense = drivingLicense;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuxDocuments)) {
            return false;
        }
        AuxDocuments auxDocument = (AuxDocuments) obj;
        // areEqual returns true when both sides are null, so two holders missing the same
        // documents compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.secondaryPassport, auxDocument.secondaryPassport)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nationalId, auxDocument.nationalId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.drivingLicense, auxDocument.drivingLicense)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are combined in order with a factor of 31, and a null field counts as 0;
        // hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        int firstHash;
        ProfileDocument profileDocument = this.secondaryPassport;
        int lastHash = 0;
        if (profileDocument == null) {
            firstHash = 0;
        } else {
            firstHash = profileDocument.hashCode();
        }
        int result = (firstHash * 31) + (this.nationalId == null ? 0 : this.nationalId.hashCode());
        ProfileDocument profileDocument2 = this.drivingLicense;
        if (profileDocument2 != null) {
            lastHash = profileDocument2.hashCode();
        }
        return (result * 31) + lastHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AuxDocument(secondaryPassport=");
        sb.append(this.secondaryPassport);
        sb.append(", nationalID=");
        sb.append(this.nationalId);
        sb.append(", drivingLicense=");
        sb.append(this.drivingLicense).append(')');
        return sb.toString();
    }
}
