package app.search;

/* Entry point of the fragment component; ViewComponent implements it, the program calls no member of it. */
public interface ViewEntryPoint {
}
