package animation; // Compose's FiniteAnimationSpec under the name the text field transition code casts to (without type arguments)

public interface AnimationSpec extends androidx.compose.animation.core.FiniteAnimationSpec<Object> {
}
