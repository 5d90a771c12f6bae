/*
 * Immutable value describing a failed service call: an int error code, the throwable behind it,
 * and optional request and response details such as path, service tag, body and response codes. A
 * bitmask constructor, in the style of Kotlin default-argument masks, nulls or zeroes any field
 * whose bit is set. The two shorter constructors delegate to it with mask 0. equals, hashCode and
 * toString all cover the same ten fields, so two reports match only when every field is equal.
 */
package app.service;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Utils;

import animation2.ArrayUtils;

public final class ErrorReport {

    public final Object body;

    public final int errorCode;

    public final Boolean fromWeb;

    public final String path;

    public final String responseCode;

    public final String responseErrorBodyCode;

    public final String responseType;

    public final String serviceTag;

    /**
     * Required; the main constructor rejects null before assigning anything, and hashCode relies
     * on that.
     */
    public final Throwable cause;

    public final Boolean isOnRetrievedData;

    /**
     * Each mask bit replaces one argument with its default: 1 resets errorCode to 0; 4 path, 8
     * serviceTag, 16 body, 32 responseCode, 64 responseErrorBodyCode, 256 fromWeb and 512
     * isOnRetrievedData become null. Bits 2 and 128 change nothing. For example, mask 36 (4 + 32)
     * keeps every argument except path and responseCode, which end up null.
     */
    public ErrorReport(int errorCode, Throwable cause, String path, String serviceTag, Object body, String responseCode, String responseErrorBodyCode, Boolean fromWeb, Boolean isOnRetrievedData, int defaultsMask) {
        // Fails fast with an exception naming "cause" when it is null, before any field is
        // written.
        Intrinsics.checkNotNullParameter(cause, "cause");
        int flag = ((defaultsMask & 1) != 0 ? 0 : errorCode);
        String stringValue3 = (defaultsMask & 4) == 0 ? path : null;
        String stringValue2 = (defaultsMask & 8) == 0 ? serviceTag : null;
        Object objectValue = (defaultsMask & '\u0010') == 0 ? body : null;
        String stringValue = (defaultsMask & ' ') == 0 ? responseCode : null;
        String stringValue5 = (defaultsMask & '@') == 0 ? responseErrorBodyCode : null;
        String stringValue4 = null;
        Boolean booleanValue = (defaultsMask & 256) == 0 ? fromWeb : null;
        Boolean booleanValue2 = (defaultsMask & 512) == 0 ? isOnRetrievedData : null;
        this.errorCode = flag;
        this.cause = cause;
        this.path = stringValue3;
        this.serviceTag = stringValue2;
        this.body = objectValue;
        this.responseCode = stringValue;
        this.responseErrorBodyCode = stringValue5;
        this.responseType = stringValue4;
        this.fromWeb = booleanValue;
        this.isOnRetrievedData = booleanValue2;
    }

    /** The forms that Kotlin callers use: every argument given, or only the code and the cause. */
    public ErrorReport(int errorCode, Throwable cause, String path, String serviceTag, Object body, String responseCode, String responseErrorBodyCode, Boolean fromWeb, Boolean isOnRetrievedData) {
        // Mask 0 keeps every argument exactly as passed.
        this(errorCode, cause, path, serviceTag, body, responseCode, responseErrorBodyCode, fromWeb, isOnRetrievedData, 0);
    }

    public ErrorReport(int errorCode, Throwable cause) {
        // errorCode and cause are kept, and every optional field ends up null.
        this(errorCode, cause, null, null, null, null, null, null, null, 0);
    }

    @Override
    public final String toString() {
        String str7 = "ErrorReport(error=";
        // The error= part shows whatever Utils.errorNameOrNull returns for the code, not the raw
        // integer.
        String str = Utils.errorNameOrNull(this.errorCode);
        String str6 = ", cause=";
        Throwable str2 = this.cause;
        String str5 = ", path=";
        String str3 = this.path;
        String str4 = ", serviceTag=";
        String str9 = this.serviceTag;
        String str8 = ", body=";
        Object str12 = this.body;
        String str19 = ", responseCode=";
        String str13 = this.responseCode;
        String str20 = ", responseErrorBodyCode=";
        Object responseType = this.responseErrorBodyCode;
        String str21 = ", responseType=";
        String str22 = this.responseType;
        String str23 = ", fromWeb=";
        Object fromWeb = this.fromWeb;
        String str24 = ", isOnRetrievedData=";
        Object isOnRetrievedData = this.isOnRetrievedData;
        String str25 = ")";
        StringBuilder stringBuilder = new StringBuilder();
        // Fields appear in a fixed order. Null values print as the text "null" through
        // StringBuilder.append.
        stringBuilder = stringBuilder.append(str7).append(str).append(str6).append(str2).append(str5).append(str3).append(str4).append(str9).append(str8).append(str12).append(str19).append(str13).append(str20).append(responseType).append(str21).append(str22).append(str23).append(fromWeb).append(str24).append(isOnRetrievedData).append(str25);
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;
        if (this == other) {
            return isEqual;
        }
        if (!(other instanceof ErrorReport)) {
            return false;
        }
        ErrorReport report = (ErrorReport) other;
        // The int code is compared directly. The remaining fields use Intrinsics.areEqual, which
        // treats two nulls as equal and a null and a non-null as different.
        if (this.errorCode != report.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cause, report.cause)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, report.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceTag, report.serviceTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, report.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseCode, report.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseErrorBodyCode, report.responseErrorBodyCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseType, report.responseType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromWeb, report.fromWeb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isOnRetrievedData, report.isOnRetrievedData)) {
            return false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int errorCode = this.errorCode;
        // Folds the same fields equals compares with a multiplier of 31, so equal reports get
        // equal hashes. A zero code contributes 0; any other code goes through ArrayUtils.hashInt.
        int i1 = (errorCode == 0 ? 0 : ArrayUtils.hashInt(errorCode)) * 31;
        // No null check is needed because the constructor refuses a null cause.
        int i2 = (cause.hashCode() + i1) * 31;
        String path = this.path;
        int i3 = (i2 + (path == null ? 0 : path.hashCode())) * 31;
        String serviceTag = this.serviceTag;
        int i4 = (i3 + (serviceTag == null ? 0 : serviceTag.hashCode())) * 31;
        Object body = this.body;
        int i5 = (i4 + (body == null ? 0 : body.hashCode())) * 31;
        String responseCode = this.responseCode;
        int i6 = (i5 + (responseCode == null ? 0 : responseCode.hashCode())) * 31;
        String responseErrorBodyCode = this.responseErrorBodyCode;
        int i7 = (i6 + (responseErrorBodyCode == null ? 0 : responseErrorBodyCode.hashCode())) * 31;
        String responseType = this.responseType;
        int i8 = (i7 + (responseType == null ? 0 : responseType.hashCode())) * 31;
        Boolean fromWeb = this.fromWeb;
        int i9 = (i8 + (fromWeb == null ? 0 : fromWeb.hashCode())) * 31;
        Boolean isOnRetrievedData = this.isOnRetrievedData;
        // A null isOnRetrievedData adds i, which is 0, matching how the other nullable fields are
        // treated.
        return i9 + (isOnRetrievedData != null ? isOnRetrievedData.hashCode() : i);
    }
}
