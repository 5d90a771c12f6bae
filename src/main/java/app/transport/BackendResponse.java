/*
 * An immutable backend result made of a nonzero status code and nextRequestWaitMillis, with value
 * equality over both.
 */
package app.transport;

import animation2.ArrayUtils;

import codes.HashCombiner;

import unnamed.Utils;

public final class BackendResponse {
    public final long nextRequestWaitMillis;
    public final int status;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // A status of 0 is rejected with NullPointerException, so every instance holds a nonzero
        // status.
        if (status != 0) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse backendResponse = (BackendResponse) obj;
        if (!ArrayUtils.sameValue(this.status, backendResponse.status) || this.nextRequestWaitMillis != backendResponse.nextRequestWaitMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // The long is folded to an int by XORing its two halves; a value of 5000 has zero upper
        // bits and contributes 5000.
        return ((ArrayUtils.hashValue(this.status) ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        sb.append(HashCombiner.nameOf(this.status));
        sb.append(", nextRequestWaitMillis=");
        return Utils.appendLongAndString(sb, this.nextRequestWaitMillis, "}");
    }
}
