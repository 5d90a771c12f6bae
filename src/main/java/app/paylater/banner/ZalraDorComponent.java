package app.paylater.banner;

/* Entry point of the activity component that the pay-later summary activity is injected from (ActivityComponent implements it). */
public interface ZalraDorComponent {
}
