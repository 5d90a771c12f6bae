package app.di;

/* What holds a generated component and hands it out (the application, for its AppComponent). */
public interface ComponentManager {
    Object getComponent();
}
