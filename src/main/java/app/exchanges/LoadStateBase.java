package app.exchanges; // The base of the exchange screen's load states (LoadState); its users read no member of it

public abstract class LoadStateBase {
}
