package fenviLin;

/** The payment attempts expired screen's model, as the screen holds it. */
public interface FenviLinAttemptsSessionHolder {
}
