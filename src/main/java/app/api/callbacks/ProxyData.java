/*
 * Value object describing one proxied HTTP call: where it goes, which method, the header and query
 * maps, who receives the result, and optional body, session and token settings. ProxyRequests
 * reads these fields to assemble headers and to pick GET, POST or PUT, then hands the object to
 * its result handlers. equals, hashCode and toString cover all eleven fields, in the style of a
 * Kotlin data class.
 */
package app.api.callbacks;

import animation2.ArrayUtils;

import app.booking.ResponseCallback;

import app.service.TripOperation;

import collections.EmptyMaps;

import com.weldaro.copaAirlines.domainLayer.models.entities.Session;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Utils;

import flightstatus.FlightStatusType;

import hashing.HashCombiner;

import java.util.Map;

public final class ProxyData {
    public final String path;
    /**
     * buildProxyCall maps this code through ArrayUtils.ordinalOf: 0 calls get, 1 post, 2 put, and
     * any other result throws.
     */
    public final int methodType;
    public final Map queries;
    public final Map headers;
    public final TripOperation serviceTag;
    public final ResponseCallback responder;
    public final Object body;
    public final Class responseType;
    public final String sessionTokenKey;
    public final boolean includeNewVersionHeader;
    public final Session session;

    /**
     * Each set bit of i2 selects a default: 64 makes body null, 128 makes cls null, 512 forces z
     * false and 1024 makes session null. The key is always "session-token", as no argument supplies
     * it, whether or not bit 256 is set. For example, i2 = 320 sets bits 64 and 256. queries is
     * always the empty map, and map becomes the headers.
     */
    public ProxyData(String str, int i, Map map, TripOperation tripOperation, ResponseCallback responseCallback, Object obj, Class cls, boolean z, Session session, int i2) {
        this(str, i, EmptyMaps.INSTANCE, map, tripOperation, responseCallback, (i2 & 64) != 0 ? null : obj, (i2 & 128) != 0 ? null : cls, "session-token", (i2 & 512) != 0 ? false : z, (i2 & 1024) != 0 ? null : session);
    }

    /**
     * Only methodType, serviceTag, responder and sessionTokenKey are checked here. path, queries,
     * headers, serviceTag and responder must also be non-null for hashCode to work. body,
     * responseType and session may be null.
     */
    public ProxyData(String str, int i, Map map, Map map2, TripOperation tripOperation, ResponseCallback responseCallback, Object obj, Class cls, String str2, boolean z, Session session) {
        FlightStatusType.checkEnumNotNull(i, "methodType");
        Intrinsics.checkNotNullParameter(tripOperation, "serviceTag");
        Intrinsics.checkNotNullParameter(responseCallback, "responder");
        Intrinsics.checkNotNullParameter(str2, "sessionTokenKey");
        this.path = str;
        this.methodType = i;
        this.queries = map;
        this.headers = map2;
        this.serviceTag = tripOperation;
        this.responder = responseCallback;
        this.body = obj;
        this.responseType = cls;
        this.sessionTokenKey = str2;
        this.includeNewVersionHeader = z;
        this.session = session;
    }

    /**
     * Equal only when all eleven fields match. The maps compare by content through Map.equals, so
     * the same entries in a different insertion order still match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyData)) {
            return false;
        }
        ProxyData proxyData = (ProxyData) obj;
        // serviceTag is compared by identity. The other fields are compared through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.path, proxyData.path) || this.methodType != proxyData.methodType || !Intrinsics.areEqual(this.queries, proxyData.queries) || !Intrinsics.areEqual(this.headers, proxyData.headers) || this.serviceTag != proxyData.serviceTag || !Intrinsics.areEqual(this.responder, proxyData.responder) || !Intrinsics.areEqual(this.body, proxyData.body) || !Intrinsics.areEqual(this.responseType, proxyData.responseType) || !Intrinsics.areEqual(this.sessionTokenKey, proxyData.sessionTokenKey) || this.includeNewVersionHeader != proxyData.includeNewVersionHeader || !Intrinsics.areEqual(this.session, proxyData.session)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash. This starts
        // by folding methodType into the path hash times 31.
        int c = ArrayUtils.combineHash(this.methodType, this.path.hashCode() * 31, 31);
        int hashCode = (this.responder.hashCode() + ((this.serviceTag.hashCode() + ((this.headers.hashCode() + ((this.queries.hashCode() + c) * 31)) * 31)) * 31)) * 31;
        Object obj = this.body;
        int i = 0;
        // A null body, responseType or session adds 0, so those fields may be absent without a
        // NullPointerException.
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Class cls = this.responseType;
        int A = HashCombiner.combine(this.sessionTokenKey, (hashCode2 + (cls == null ? 0 : cls.hashCode())) * 31, 31);
        boolean z = this.includeNewVersionHeader;
        // The flag adds 1 or 0. For example, with A = 10 and the flag true, i3 = (10 + 1) * 31 =
        // 341, and a null session leaves 341 as the result.
        int i2 = z ? 1 : 0;
        int i3 = (A + i2) * 31;
        Session session = this.session;
        if (session != null) {
            i = session.hashCode();
        }
        return i3 + i;
    }

    /**
     * methodType is printed as a name through Utils.httpMethodName. All other fields print as they
     * are, including the full header and body contents.
     */
    public final String toString() {
        String str = this.path;
        int i = this.methodType;
        Map map = this.queries;
        Map map2 = this.headers;
        TripOperation tripOperation = this.serviceTag;
        ResponseCallback responseCallback = this.responder;
        Object obj = this.body;
        Class cls = this.responseType;
        String str2 = this.sessionTokenKey;
        boolean z = this.includeNewVersionHeader;
        Session session = this.session;
        StringBuilder sb = new StringBuilder("ProxyData(path=");
        sb.append(str);
        sb.append(", methodType=");
        sb.append(Utils.httpMethodName(i));
        sb.append(", queries=");
        sb.append(map);
        sb.append(", headers=");
        sb.append(map2);
        sb.append(", serviceTag=");
        sb.append(tripOperation);
        sb.append(", responder=");
        sb.append(responseCallback);
        sb.append(", body=");
        sb.append(obj);
        sb.append(", responseType=");
        sb.append(cls);
        sb.append(", sessionTokenKey=");
        sb.append(str2);
        sb.append(", includeNewVersionHeader=");
        sb.append(z);
        sb.append(", session=");
        sb.append(session);
        sb.append(")");
        return sb.toString();
    }
}
