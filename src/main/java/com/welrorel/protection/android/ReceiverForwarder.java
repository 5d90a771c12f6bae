package com.welrorel.protection.android;

final class ReceiverForwarder implements com.welrorel.protection.functional.Receiver {
    private final boolean debug;
    private final com.welrorel.protection.functional.Receiver receiver;
    private final com.welrorel.protection.functional.Supplier mapper;

    public ReceiverForwarder(boolean debug,
            com.welrorel.protection.functional.Receiver receiver,
            com.welrorel.protection.functional.Supplier supplier) {
        this.debug = debug;
        this.receiver = receiver;
        this.mapper = supplier;
    }

    @Override
    public final void accept(Object obj) {
        Protection.handleResponse(this.debug, this.receiver, this.mapper, (com.welrorel.protection.model.Response) obj);
    }
}
