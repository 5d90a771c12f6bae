/*
 * Builder whose b step returns a ConfigImpl built from its fields; c returns this builder itself.
 */
package work;

import work.h0_2;
import work.i0_2;

public final class Builder extends h0_2 {
    @Override
    public final i0_2 b() {
        return new ConfigImpl(this);
    }

    @Override
    public final h0_2 c() {
        return this;
    }

    protected Builder() {
        super(null);
    }
}
