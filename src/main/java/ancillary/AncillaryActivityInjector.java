package ancillary;

/* Entry point of the activity component that the ancillary activity is injected from (ActivityComponent implements it). */
public interface AncillaryActivityInjector {
}
