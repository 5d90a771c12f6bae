package ancillary;

/* Entry point of the fragment component that AncillaryFragment is injected from (ViewComponent implements it). */
public interface AncillaryComponent {
}
