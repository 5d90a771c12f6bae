package app.startup;

/* The application component's entry point for start-up; the program reads no member through it. */
public interface StartupEntryPoint {
}
