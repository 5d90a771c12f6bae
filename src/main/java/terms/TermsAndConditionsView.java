package terms;

/**
 * The web page screen as its presenter and host see it. handleBackPressed is false when the page
 * went back in its own history and the press is used up.
 */
public interface TermsAndConditionsView {
    boolean handleBackPressed();
}
