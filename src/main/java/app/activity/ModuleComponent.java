/*
 * Holds the AppComponent and one provider; DoubleCheck memoizes the LazyProviderFactory, so every
 * get() on provider returns the same RetainedLifecycleImpl.
 */
package app.activity;

public final class ModuleComponent implements
        st.a_2,
        wt.a_2,
        wt.e_2,
        dagger.hilt.internal.GeneratedComponent {

    public final ModuleComponent self;
    public final AppComponent component;
    public javax.inject.Provider provider;

    public ModuleComponent(AppComponent component) {
        this.self = this;
        this.component = component;
        this.provider = dagger.internal.DoubleCheck.provider(new LazyProviderFactory());
    }
}
