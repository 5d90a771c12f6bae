package app.account;

/* Entry point of the fragment component that AccountFragment is injected from (ViewComponent implements it). */
public interface AccountComponent {
}
