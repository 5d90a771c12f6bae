package app.ui.callbacks;

/* Entry point of the fragment component that UpgradeListFragment is injected from (ViewComponent implements it). */
public interface UpgradeComponent {
}
