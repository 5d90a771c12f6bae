package wt;

/* An entry point of the application component that the program calls no member of. */
public interface c_2 {
}
