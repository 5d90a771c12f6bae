package app.profile;

/* Entry point of the activity component; ActivityComponent implements it, the program calls no member of it. */
public interface ActivityEntryPoint {
}
