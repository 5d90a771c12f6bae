package listing;

/** The one empty run of entries. */
public final class EmptyEntries implements Entries {
    @Override
    public int size() {
        return 0;
    }
}
