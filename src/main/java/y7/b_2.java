package y7; // androidx.room.migration.Migration under its short name (the generated code lists none)

public abstract class b_2 extends androidx.room.migration.Migration {
    public b_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
