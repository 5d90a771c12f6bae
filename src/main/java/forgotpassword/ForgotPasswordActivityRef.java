package forgotpassword;

/**
 * The forgot-password screen as its presenter holds it: it loads a page into its web view.
 */
public interface ForgotPasswordActivityRef {
    void loadUrl(String url);
}
