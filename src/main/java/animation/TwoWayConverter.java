package animation; // Compose's TwoWayConverter under the name the text field transition code casts to (without type arguments)

public interface TwoWayConverter extends androidx.compose.animation.core.TwoWayConverter<Object, androidx.compose.animation.core.AnimationVector> {
}
