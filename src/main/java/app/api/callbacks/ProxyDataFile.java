/*
 * Value object for a request that carries an optional boarding-pass body, with path, headers,
 * service tag, responder and a session that the constructor always leaves null. equals, hashCode
 * and toString cover all six fields in Kotlin data-class style.
 */
package app.api.callbacks;

import app.booking.ResponseCallback;

import app.service.TripOperation;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import com.weldaro.copaAirlines.domainLayer.models.request.GetBoardingPass;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ProxyDataFile {
    public final String path;
    public final Map headers;
    public final TripOperation serviceTag;
    public final ResponseCallback responder;
    public final Object body;
    public final Session session;

    /**
     * Bit 16 of i drops the boarding pass. For example, i = 16 stores a null body, while i = 0
     * keeps the given GetBoardingPass. Only path is null-checked, but hashCode also needs headers,
     * serviceTag and responder to be non-null.
     */
    public ProxyDataFile(String str, Map map, TripOperation tripOperation, ResponseCallback responseCallback, GetBoardingPass getBoardingPass, int i) {
        Intrinsics.checkNotNullParameter(str, "path");
        GetBoardingPass boardingPass = (i & 16) != 0 ? null : getBoardingPass;
        this.path = str;
        this.headers = map;
        this.serviceTag = tripOperation;
        this.responder = responseCallback;
        this.body = boardingPass;
        this.session = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyDataFile)) {
            return false;
        }
        ProxyDataFile proxyDataFile = (ProxyDataFile) obj;
        // serviceTag is compared by identity. The other fields go through Intrinsics.areEqual, so
        // maps compare by content.
        if (!Intrinsics.areEqual(this.path, proxyDataFile.path) || !Intrinsics.areEqual(this.headers, proxyDataFile.headers) || this.serviceTag != proxyDataFile.serviceTag || !Intrinsics.areEqual(this.responder, proxyDataFile.responder) || !Intrinsics.areEqual(this.body, proxyDataFile.body) || !Intrinsics.areEqual(this.session, proxyDataFile.session)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The path, headers, serviceTag and responder hashes are folded by repeated times-31-plus
        // steps. body and session then add 0 when null, so a request without a boarding pass still
        // hashes.
        int hashCode = (this.responder.hashCode() + ((this.serviceTag.hashCode() + ((this.headers.hashCode() + (this.path.hashCode() * 31)) * 31)) * 31)) * 31;
        Object obj = this.body;
        return ((hashCode + (obj == null ? 0 : obj.hashCode())) * 31) + (this.session == null ? 0 : this.session.hashCode());
    }

    public final String toString() {
        String str = this.path;
        Map map = this.headers;
        TripOperation tripOperation = this.serviceTag;
        ResponseCallback responseCallback = this.responder;
        Object obj = this.body;
        Session session = this.session;
        StringBuilder sb = new StringBuilder("ProxyDataFile(path=");
        sb.append(str);
        sb.append(", headers=");
        sb.append(map);
        sb.append(", serviceTag=");
        sb.append(tripOperation);
        sb.append(", responder=");
        sb.append(responseCallback);
        sb.append(", body=");
        sb.append(obj);
        sb.append(", session=");
        sb.append(session);
        sb.append(")");
        return sb.toString();
    }
}
