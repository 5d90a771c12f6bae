/*
 * Implements many bound, zero-argument function references in one class, chosen by kind. For each
 * kind, the companion supplies the reflective owner, name and signature metadata, while invoke
 * performs the matching call on the receiver. The receiver is an ActionHandler, a StoryPageView, a
 * View or a ConfettiSystem, depending on kind. Most kinds forward a playback or gesture call;
 * kinds 13 and 14 animate the page out or back. Kind 16 and any unlisted kind spawn one randomized
 * confetti particle.
 */
package app.peltedor.cart

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import kotlin.jvm.internal.FunctionReferenceImpl
import util.ViewExtensions
import td.ParticleSpawn
import ud.ConfettiSystem
import wd.ParticleShape

/**
 * The receiver's type must match what invoke casts to for the given kind, or invoke throws
 * ClassCastException.
 */
internal class PlayerCallbackReference(
    val kind: Int,
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), flagsOf(kind)), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 is registered under the fallback name onLongPress. It pauses playback and
                // hides the overlay.
                val handler = receiver as ActionHandler
                handler.actionManager.onPause.invoke()
                handler.actionManager.onOverlayVisibilityChange.invoke(false)
            }
            // Touch end is reported first, then playback resumes and the overlay is shown again.
            1 -> {
                val handler = receiver as ActionHandler
                handler.actionManager.onUserTouchEnded.invoke()
                val actionManager = handler.actionManager
                actionManager.onResume.invoke()
                actionManager.onOverlayVisibilityChange.invoke(true)
            }
            2, 4 -> (receiver as StoryPageView).pause()
            3, 5, 9 -> (receiver as StoryPageView).resume()
            6 -> (receiver as StoryPageView).onSeekStarted()
            7 -> (receiver as StoryPageView).onSeekEnded()
            8 -> {
                val owner = receiver as StoryPageView
                // Pauses only from state 4; in other states this kind does nothing.
                if (owner.state == 4) {
                    owner.pause()
                }
            }
            // This is the only kind that returns a value, a Boolean. It is also the only kind
            // whose metadata uses flags 1.
            10 -> return ViewExtensions.isLayoutDirectionLtr(receiver as View)
            11 -> (receiver as StoryPageView).onPreviousClick()
            12 -> (receiver as StoryPageView).onControlsVisibilityToggle()
            13 -> {
                val peltedorView = receiver as StoryPageView

                // The pull-down listener is told before the shrink animation starts.
                peltedorView.onPullDown.invoke(true)

                // Shrinks both axes to zero around a pivot at the bottom centre, in pixels. A 400
                // by 800 view pivots at (200, 800).
                val animation = ScaleAnimation(
                    1f, 0f,
                    1f, 0f,
                    Animation.ABSOLUTE,
                    (peltedorView.width / 2).toFloat(),
                    Animation.ABSOLUTE,
                    peltedorView.height.toFloat()
                )
                animation.setAnimationListener(
                    Listener(peltedorView)
                )
                animation.duration = 200L
                peltedorView.startAnimation(animation)
            }
            14 -> {
                val owner = receiver as StoryPageView
                // ViewPropertyAnimator starts on its own, so no start call is needed.
                // StoryRunnable runs when the page has slid back to 0.
                owner.animate().translationY(0f)
                    .withEndAction(StoryRunnable(owner, 0))
            }
            15 -> (receiver as StoryPageView).onItemCompleted()
            else -> {
                // Appends exactly one particle per call. Its shape, size and colour are each
                // picked uniformly from the system's lists, so an empty list makes nextInt throw.
                val confettiSystem = receiver as ConfettiSystem
                val particles = confettiSystem.particles
                val position = confettiSystem.emitterPosition
                val location = ParticleShape(position.x, position.y)
                val random = confettiSystem.random
                val shapes = confettiSystem.shapes
                val shape = shapes[random.nextInt(shapes.size)]
                val sizes = confettiSystem.sizes
                val size = sizes[random.nextInt(sizes.size)]
                val colors = confettiSystem.colors
                val color = colors[random.nextInt(colors.size)]
                val config = confettiSystem.config
                val timeToLive = config.timeToLive
                val fadeOut = config.fadeOutEnabled
                val settings = confettiSystem.velocitySettings
                val maxSpeed = settings.maxSpeed
                val settingsRandom = settings.random
                // With no maximum, the speed is fixed at minSpeed. With min 2, max 6 and a random
                // draw of 0.5, the speed is 4.
                val speed = if (maxSpeed == null) {
                    settings.minSpeed
                } else {
                    settings.minSpeed + settingsRandom.nextFloat() * (maxSpeed - settings.minSpeed)
                }
                val maxAngle = settings.maxAngle
                val angle = if (maxAngle == null) {
                    settings.minAngle
                } else {
                    // The angle is in radians because it feeds Math.cos and Math.sin directly;
                    // with no maxAngle it is fixed at minAngle.
                    settings.minAngle + settingsRandom.nextDouble() * (maxAngle - settings.minAngle)
                }
                // Splits the speed into x and y parts. An angle of 0 at speed 4 gives (4, 0).
                val velocity = ParticleShape(
                    Math.cos(angle).toFloat() * speed,
                    Math.sin(angle).toFloat() * speed
                )
                // Add new particle spawn point
                particles.add(
                    ParticleSpawn(
                        location,
                        color,
                        shape,
                        size,
                        timeToLive,
                        fadeOut,
                        ParticleShape(0.0f, 0.0f),
                        velocity,
                        config.rotationEnabled,
                        config.accelerationEnabled,
                        settings.damping
                    )
                )
            }
        }
        return Unit
    }

    private companion object {
        /**
         * Kind 0 and any other unmatched kind fall through to ActionHandler, matching the
         * onLongPress name used for them.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> ActionHandler::class.java
            10 -> ViewExtensions::class.java
            16 -> ConfettiSystem::class.java
            in 2..15 -> StoryPageView::class.java
            else -> ActionHandler::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            1 -> "onTouchUp"
            2, 4 -> "pause"
            3, 5, 9 -> "resume"
            6 -> "onSeekStarted"
            7 -> "onSeekEnded"
            8 -> "onPause"
            10 -> "isLayoutDirectionLtr"
            11 -> "onPreviousClick"
            12 -> "onControlsVisibilityToggle"
            13 -> "onSwipeDownComplete"
            14 -> "onSwipeDownCancel"
            15 -> "onItemCompleted"
            16 -> "addConfetti"
            else -> "onLongPress"
        }

        fun signatureOf(kind: Int): String = when (kind) {
            1 -> "onTouchUp()V"
            2, 4 -> "pause()V"
            3, 5, 9 -> "resume()V"
            6 -> "onSeekStarted()V"
            7 -> "onSeekEnded()V"
            8 -> "onPause()V"
            10 -> "isLayoutDirectionLtr(Landroid/view/View;)Z"
            11 -> "onPreviousClick()V"
            12 -> "onControlsVisibilityToggle()V"
            13 -> "onSwipeDownComplete()V"
            14 -> "onSwipeDownCancel()V"
            15 -> "onItemCompleted()V"
            16 -> "addConfetti()V"
            else -> "onLongPress()V"
        }

        /**
         * Only kind 10 gets flag 1; every other kind uses 0.
         */
        fun flagsOf(kind: Int): Int = if (kind == 10) 1 else 0
    }
}
