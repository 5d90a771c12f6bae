package enums;

/* The codes of an int-coded enum, 1 to count in order: what each such enum's _values() returns. */
public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
