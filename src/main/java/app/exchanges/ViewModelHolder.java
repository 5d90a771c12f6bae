/*
 * Holds a fixed reference back to its owning exchanges view model.
 */
package app.exchanges;

public final class ViewModelHolder {
    public final ExchangesViewModel owner;

    public ViewModelHolder(ExchangesViewModel exchangesViewModel) {
        this.owner = exchangesViewModel;
    }
}
