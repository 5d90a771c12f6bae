package wt;

/* An entry point of the retained activity component that the program calls no member of. */
public interface a_2 {
}
