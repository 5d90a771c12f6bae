package enums;

import androidx.datastore.preferences.PreferencesProto;

/** The enum position of a stored value's case number. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int caseNumber) {
        return PreferencesProto.Value.ValueCase.forNumber(caseNumber).ordinal();
    }
}
