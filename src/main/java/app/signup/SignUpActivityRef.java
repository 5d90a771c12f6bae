package app.signup;

/**
 * The sign-up screen as its presenter holds it: it loads the sign-up page into its web view.
 */
public interface SignUpActivityRef {
    void loadSignUpPage(String url);
}
