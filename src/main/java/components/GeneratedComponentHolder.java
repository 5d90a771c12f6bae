package components;

/* What hands out the generated component it holds (an injected activity, for its ActivityComponent). */
public interface GeneratedComponentHolder {
    Object getGeneratedComponent();
}
