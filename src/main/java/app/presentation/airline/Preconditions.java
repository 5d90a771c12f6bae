package app.presentation.airline;

/** Argument and result checks that the compiled code calls under this name. */
public final class Preconditions {
    private Preconditions() {
    }

    /** The value itself; a null value throws NullPointerException. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }

    /** Throws the failure that a coroutine's resumed result carries, else does nothing. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The app's language for the booking and payment pages: the device language when the app has it, else English. */
    public static String currentLanguage() {
        String language = java.util.Locale.getDefault().getLanguage();
        return "es".equals(language) || "pt".equals(language) || "fr".equals(language) ? language : "en";
    }

    /** The travel guide screen on a Composer handed in by hand (app.travelguide.TravelGuideScreens). */
    public static void TravelGuideScreen(app.travelguide.ObriNoViewModel viewModel, kotlin.jvm.functions.Function0 onBack,
                                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.travelguide.TravelGuideScreens.screen(viewModel, onBack, composer);
    }
}
