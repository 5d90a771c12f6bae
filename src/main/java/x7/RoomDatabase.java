package x7; // The name the database classes extend: the same RoomDatabase as x_2

public abstract class RoomDatabase extends x_2 {
}
