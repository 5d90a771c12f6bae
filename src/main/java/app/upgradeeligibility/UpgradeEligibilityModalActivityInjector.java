package app.upgradeeligibility;

/* Entry point of the activity component that the upgrade eligibility modal is injected through (InjectedActivity casts the component to it; ActivityComponent implements it). */
public interface UpgradeEligibilityModalActivityInjector {
}
