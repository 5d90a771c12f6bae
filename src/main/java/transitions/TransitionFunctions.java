/*
 * Both methods pass their arguments to TransitionKt. Callers get a Transition from
 * updateTransition and pass it to createAnimation to animate one value between its initial and
 * target values.
 */
package transitions; // Compose's Transition functions as the text field code calls them with its composer: updateTransition and createTransitionAnimation

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import animation.AnimationSpec;
import animation.TwoWayConverter;

public final class TransitionFunctions {
    private TransitionFunctions() {
    }

    public static Transition updateTransition(Object targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    public static State createAnimation(Transition transition, Object initialValue, Object targetValue, AnimationSpec spec, TwoWayConverter converter, Composer composer) {
        // spec must be a FiniteAnimationSpec or the cast throws ClassCastException. Every
        // animation gets the label "ValueAnimation" and changed flags 0.
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, (FiniteAnimationSpec) spec, converter, "ValueAnimation", composer, 0);
    }
}
