/*
 * Holds one shared t0_2 built from UINT32 with 0 and MESSAGE with ItemDefaultData's entry default.
 */
package app.message;

import com.bravemex.protobuf.g2_2;
import com.bravemex.protobuf.t0_2;

public abstract class EntryDefaults
    {
    public static final t0_2 entryDefault = new t0_2(
            g2_2.UINT32, 0, g2_2.MESSAGE, ItemDefaultData.getEntryDefault());
    }
