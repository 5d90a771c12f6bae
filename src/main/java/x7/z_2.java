/*
 * Hands Room's open helper the DatabaseConfiguration that b_2 wraps, with the delegate and hashes
 * passed unchanged.
 */
package x7; // androidx.room.RoomOpenHelper under its short name

public class z_2 extends androidx.room.RoomOpenHelper {
    public z_2(b_2 configuration, androidx.room.RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.config, delegate, identityHash, legacyHash);
    }
}
