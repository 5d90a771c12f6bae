package app.activity;

/* The application component's injector type; BaseApplication sets the injected fields itself. */
public interface ApplicationInjector {
}
