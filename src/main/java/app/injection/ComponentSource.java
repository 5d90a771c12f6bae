package app.injection;

/* What hands out the generated (Hilt) component it holds: a Hilt fragment, for its fragment component. */
public interface ComponentSource {
    Object generatedComponent();
}
