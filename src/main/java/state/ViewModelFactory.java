package state;

/** Makes view models whose state is saved with owner. */
public final class ViewModelFactory {
    public final StateOwner owner;

    public ViewModelFactory(StateOwner owner) {
        this.owner = owner;
    }
}
