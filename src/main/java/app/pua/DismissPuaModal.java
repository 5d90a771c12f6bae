/*
 * Stateless UiState with one shared instance in INSTANCE.
 */
package app.pua;

public final class DismissPuaModal extends UiState {
    public static final DismissPuaModal INSTANCE = new DismissPuaModal();
}
