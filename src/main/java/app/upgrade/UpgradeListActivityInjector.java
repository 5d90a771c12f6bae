package app.upgrade;

/* Entry point of the activity component that the upgrade list activity is injected from (ActivityComponent implements it). */
public interface UpgradeListActivityInjector {
}
