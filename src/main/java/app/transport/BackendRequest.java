/*
 * A value object that pairs an event collection with an extras byte array. Equality and hashing
 * compare the array by content and the events through their own equals and hashCode.
 */
package app.transport;

import java.util.Arrays;

public final class BackendRequest {
    public final Iterable events;
    public final byte[] extras;

    public BackendRequest(Iterable events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendRequest)) {
            return false;
        }
        BackendRequest backendRequest = (BackendRequest) obj;
        if (!this.events.equals(backendRequest.events) || !Arrays.equals(this.extras, backendRequest.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: events hashing to 0 with null extras give (0 ^ 1000003) * 1000003, which wraps
        // to -721379959, then XOR with 0.
        return Arrays.hashCode(this.extras) ^ ((this.events.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
