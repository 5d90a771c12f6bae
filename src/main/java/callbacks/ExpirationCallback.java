package callbacks;

/* A Kotlin four-argument function: the story view's gesture callback (gesture, start point, current point, distance) and SwitchLambda4. */
public interface ExpirationCallback extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
