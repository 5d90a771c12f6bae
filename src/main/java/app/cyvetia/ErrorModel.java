/*
 * Holds an error row's listener and closable flag, with type fixed to Error. A null listener makes
 * construction throw NullPointerException naming the field.
 */
package app.cyvetia;

import static java.util.Objects.requireNonNull;

public final class ErrorModel implements BagItemModel {
    public final ErrorAction listener;
    public final boolean isClosable;
    public final BagItemType type;

    public ErrorModel(final ErrorAction listener, final boolean isClosable) {
        this.type = BagItemType.Error;

        this.listener = requireNonNull(listener, "listener");
        this.isClosable = isClosable;
    }

    @Override
    public BagItemType getType() {
        return type;
    }
}
