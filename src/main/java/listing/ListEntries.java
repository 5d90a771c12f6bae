package listing;

import java.util.List;

/** The entries of a list from position start on. */
public final class ListEntries implements Entries {
    public final List list;
    public final int start;

    public ListEntries(List list, int start) {
        this.list = list;
        this.start = start;
    }

    @Override
    public int size() {
        return list.size() - start;
    }
}
