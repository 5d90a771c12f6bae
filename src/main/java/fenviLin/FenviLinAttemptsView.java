package fenviLin;

/** The payment attempts expired screen, as its model holds it. */
public interface FenviLinAttemptsView {
}
