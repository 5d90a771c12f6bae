package app.activity;

/* Component with no members of its own. */
public final class EmptyComponent implements vt.e_2,
        yt.a_2 {

}
