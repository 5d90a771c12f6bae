package com.welrorel.protection.model;

import app.tango.o.NullGuard;

import com.welrorel.protection.functional.isSubclassErrorHandlingOn;

import proguard.annotation.Keep;

@Keep
public final class InternalFailureException extends ProtectionException {

    public InternalFailureException(Exception exception, long value, isSubclassErrorHandlingOn<Long> maybeValue) {
        // The superclass receives whatever NullGuard returns for the given exception, which
        // need not be that same exception.
        super((Exception) NullGuard.invoke(new Object[]{exception}, 1315856548, -1315856548, (int) System.currentTimeMillis()), value, maybeValue);
    }

    /**
     * Without a second value, isSubclassErrorHandlingOn.empty() takes its place.
     */
    public InternalFailureException(Exception exception, long value) {
        this(exception, value, isSubclassErrorHandlingOn.empty());
    }
}
