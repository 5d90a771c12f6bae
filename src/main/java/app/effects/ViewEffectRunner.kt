/*
 * Runs one of two visual effects on the host, chosen by runnerType. A value of 0 fades fadeView
 * out, and any other value fires a confetti burst from the centre of anchorView into confettiView.
 * The burst fills in a ConfettiEmitter's colors, velocity, timing, shapes and location. It wraps
 * them, with sizes and a fade setting, in a ConfettiSystem, then registers the emitter with its
 * view and keeps it in host.confettiEmitter.
 */
package app.effects

import android.graphics.Color
import android.graphics.Rect
import android.view.animation.DecelerateInterpolator
import confetti.ConfettiEmitter
import fade.FadeConfig
import peltedor.serializers.ColorPalette
import particles.CircleShape
import particles.ParticleShape
import particles.ParticleSize
import particles.SquareShape
import ud.ConfettiSystem

class ViewEffectRunner(@JvmField val host: EffectHost, @JvmField val runnerType: Int) : Runnable {

   override fun run() {
      when (runnerType) {
         0 -> {
            val animator = host.fadeView.animate()
            animator.setInterpolator(DecelerateInterpolator())
            // The fade lasts half of fadeDuration, so a fadeDuration of 600 gives 300.
            animator.setDuration(host.fadeDuration / 2)
            animator.alpha(0.0f)
            animator.start()
         }
         else -> {
            val rect = Rect()
            host.anchorView.getGlobalVisibleRect(rect)
            // This is the centre of the anchor's visible area on screen. A rect from left 100 to
            // right 300 has width 200, so centerX is 200. Rect sizes are ints, so an odd width
            // rounds down.
            val centerX = rect.width() / 2 + rect.left
            val centerY = rect.height() / 2 + rect.top
            val emitter = ConfettiEmitter(host.confettiView)
            // Color.parseColor throws IllegalArgumentException if a palette hex string cannot be
            // parsed.
            emitter.colors = listOf(
               ColorPalette.COLOR_F26645,
               ColorPalette.COLOR_FFC75C,
               ColorPalette.COLOR_7AC7A3,
               ColorPalette.COLOR_4DC2D9,
               ColorPalette.COLOR_94638C,
            ).map { Color.parseColor(it.hex) }.toIntArray()
            val velocity = emitter.velocity
            // Angles from 0 to 359 degrees, converted to radians, send particles out in almost
            // every direction.
            velocity.minAngle = Math.toRadians(0.0)
            velocity.maxAngle = Math.toRadians(359.0)
            velocity.minSpeed = 4.0f
            val maxSpeed = 7.0f
            // Negative speeds are clamped to zero
            velocity.maxSpeed = if (maxSpeed < 0.0f) 0.0f else maxSpeed
            val timing = emitter.timing
            timing.enabled = true
            timing.durationMillis = 2000L
            emitter.shapes = arrayOf<ParticleShape>(SquareShape, CircleShape)
               .filterIsInstance<ParticleShape>()
               .toTypedArray()
            // The sizes are not stored on the emitter; they reach the particles only through the
            // ConfettiSystem built below.
            val sizes = arrayOf(ParticleSize(5.0f, 10), ParticleSize(6.0f, 12))
               .filterIsInstance<ParticleSize>()
               .toTypedArray()
            val location = emitter.location
            location.x = centerX
            location.y = centerY
            val fade = FadeConfig(2)
            fade.amount = 120
            fade.enabled = false
            // The render system reads the emitter's own velocity, shapes, colors and timing
            // objects. It is set before the emitter joins the view's list and before the view is
            // invalidated.
            emitter.renderSystem = ConfettiSystem(location, emitter.velocity, sizes, emitter.shapes, emitter.colors, emitter.timing, fade)
            val view = emitter.view
            view.emitters.add(emitter)
            view.invalidate()
            host.confettiEmitter = emitter
         }
      }
   }
}
