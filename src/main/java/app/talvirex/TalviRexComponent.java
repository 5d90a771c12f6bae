package app.talvirex;

/* Entry point of the fragment component that TalviRexFragment is injected from (ViewComponent implements it). */
public interface TalviRexComponent {
}
