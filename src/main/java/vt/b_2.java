package vt;

/* An entry point of the fragment component that the program calls no member of. */
public interface b_2 {
}
