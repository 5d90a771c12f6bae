package upgrade; // The upgrade modal screen as its presenter holds it (UpgradeModalActivity implements it)

public interface UpgradeModalView { }
