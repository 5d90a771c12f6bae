// The retry handler that ExchangeErrorBinding holds as its guideline variable; IndexedItemHolder is the one kind.
package app.retry;

public interface ExchangeModel {
}
