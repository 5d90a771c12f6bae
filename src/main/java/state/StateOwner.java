package state;

/** An owner of saved view-model state. */
public interface StateOwner {
}
