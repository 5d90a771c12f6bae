package app.activity;

public final class ModuleComponent implements
        st.a_2,
        wt.a_2,
        wt.e_2,
        yt.a_2 {

    public final ModuleComponent self;
    public final AppComponent component;
    public gv.a_2 provider;

    public ModuleComponent(AppComponent component) {
        this.self = this;
        this.component = component;
        // Set once per ModuleComponent from a new factory; the field stays public and mutable.
        this.provider = zt.a_2.a(new LazyProviderFactory());
    }
}
