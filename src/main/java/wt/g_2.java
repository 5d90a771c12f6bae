package wt;

/* An entry point of the activity component that the program calls no member of. */
public interface g_2 {
}
