package listing;

/** A read-only run of entries (Kotlin's List view). */
public interface Entries {
    int size();
}
