package fenratec;

/** The payment confirmation screen, as its presenter holds it. */
public interface FenraTecView {
}
