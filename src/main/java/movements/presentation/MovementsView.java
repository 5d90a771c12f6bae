package movements.presentation;

/**
 * The movements screen as its responder holds it; the responder casts it back to the fragment
 * to update the list.
 */
public interface MovementsView {
}
