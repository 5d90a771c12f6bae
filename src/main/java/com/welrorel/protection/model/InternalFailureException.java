package com.welrorel.protection.model;

import app.tango.util.ExceptionMapper;

import com.welrorel.protection.functional.Maybe;

import proguard.annotation.Keep;

@Keep
public final class InternalFailureException extends ProtectionException {

    public InternalFailureException(Exception exception, long value, Maybe<Long> maybeValue) {
        // The superclass receives whatever ExceptionMapper returns for the given exception, which
        // need not be that same exception.
        super((Exception) ExceptionMapper.dispatch(new Object[]{exception}, 1315856548, -1315856548, (int) System.currentTimeMillis()), value, maybeValue);
    }

    /**
     * Without a second value, Maybe.none() takes its place.
     */
    public InternalFailureException(Exception exception, long value) {
        this(exception, value, Maybe.none());
    }
}
