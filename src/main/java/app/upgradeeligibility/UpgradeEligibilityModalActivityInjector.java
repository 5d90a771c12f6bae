package app.upgradeeligibility;

/* Injector entry point of the activity component for UpgradeEligibilityModalActivity; ActivityComponent implements it, InjectedActivity casts to it. */
public interface UpgradeEligibilityModalActivityInjector {
}
