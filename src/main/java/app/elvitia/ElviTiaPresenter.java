package app.elvitia;

/** The payments error modal's presenter, as the modal holds it; the modal only closes, so it asks nothing of it. */
public interface ElviTiaPresenter {
}
