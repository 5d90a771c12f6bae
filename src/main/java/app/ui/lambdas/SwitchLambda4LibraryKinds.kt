// Library internals moved out of SwitchLambda4 (not built): Compose's lazy item content, text
// selection and font resolution (kinds 0-2), androidx.sqlite's cursor factory (3) and the story SDK view's loaded
// callback (4). The served libraries hold them under their real names. Lines moved verbatim from SwitchLambda4.kt,
// in invoke's when (kind) again, in a class of this file's name; see the README.
package app.ui.lambdas

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.appcompat.app.y0_2
import callbacks.ThreeArgCallback
import com.appsamurai.peltedor.PeltedorDataSource
import com.appsamurai.peltedor.PeltedorView
import font.FontFamily
import font.FontFamilyResolver
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import font.ImmutableTypefaceResult
import framework.SqliteProgram
import geometry.Rect
import paragraph.ParagraphIntrinsics
import selection.SelectionAdjustment
import selection.SelectionBounds
import selection.SelectionManager
import sqlite.SqlQuery
import storydata.StoryLoadInfo
import common.SharedFunctions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import units.IntSize

class SwitchLambda4LibraryKinds(val kind: Int, val target: Any?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = receiver as ItemScope
                (p1 as Number).toInt()
                val composer = p2 as Composer
                // Only the scope bits (mask 0xe) of these flags reach the target; the other bits
                // serve only the skip test below.
                var flags = (p3 as Number).toInt()
                // When no scope bits are set, 4 is recorded if the composer reports the scope
                // changed, otherwise 2.
                if (flags and 0xe == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // 0x28b keeps bits 0, 1, 3, 7 and 9. The body is skipped only when they equal 130
                // (bits 1 and 7 alone) and the composer is skipping; skipToGroupEnd must run
                // before the early return.
                if (flags and 0x28b == 130) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                (target as ThreeArgCallback).invoke(scope, composer, flags and 0xe)
                Unit
            }

            1 -> {
                val isInTouchMode = receiver as Boolean
                val layoutCoordinates = p1 as androidx.compose.ui.layout.q_2
                var position = (p2 as Offset).packedValue
                val adjustment = p3 as SelectionAdjustment?

                val size = layoutCoordinates.o()
                // The packed size holds the width in its high 32 bits; the height comes from the
                // low half.
                val w = (size shr 32).toInt().toFloat()
                val h = IntSize.getHeight(size).toFloat()

                // Clamp the position to the layout bounds when it falls outside them.
                val isInside = SelectionBounds.containsInclusive(position, Rect(0.0f, 0.0f, w, h))
                if (!isInside) {
                    // For example, (-5, 40) in a 100 x 30 layout becomes (0, 30); each axis is
                    // clamped on its own.
                    val x = when {
                        Offset.getX(position) < 0.0f -> 0.0f
                        Offset.getX(position) > w -> w
                        else -> Offset.getX(position)
                    }

                    val y = when {
                        Offset.getY(position) < 0.0f -> 0.0f
                        Offset.getY(position) > h -> h
                        else -> Offset.getY(position)
                    }

                    position = SharedFunctions.offsetOf(x, y)
                }

                val manager = target as SelectionManager
                val positionInContainer =
                    SelectionManager.convertToContainerCoordinates(manager, layoutCoordinates, position)
                // When the converted position is unspecified, the manager is left untouched.
                if (SharedFunctions.isSpecified(positionInContainer)) {
                    manager.setInTouchMode(isInTouchMode)
                    // The stored previous layout is cleared before updateSelection, so that update
                    // runs without it.
                    manager.previousSelectionLayout = null
                    manager.updateSelection(positionInContainer, Offset.UNSPECIFIED, false, adjustment)
                    manager.focusRequester.requestFocus()
                    // The toolbar is hidden and handle offsets refreshed only after the selection
                    // has been updated and focus requested.
                    manager.showToolbar = false
                    manager.updateHandleOffsets()
                }

                Unit
            }

            2 -> {
                val fontFamily = receiver as FontFamily
                val fontWeight = p1 as FontWeight
                val fontStyle = (p2 as FontStyle).value
                val fontSynthesis = (p3 as FontSynthesis).value

                val intrinsics = this.target as ParagraphIntrinsics

                val fontRequest = (intrinsics.fontFamilyResolver as FontFamilyResolver)
                    .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)

                // Immutable results are used as they are. Any other result is wrapped with the
                // current resolvedTypefaces, the wrapper replaces that field, and its d field
                // supplies the Typeface.
                val foundTypeFace = if (fontRequest is ImmutableTypefaceResult) {
                    (fontRequest.value as Typeface)
                } else {
                    val tracker = y0_2(fontRequest, intrinsics.resolvedTypefaces)
                    intrinsics.resolvedTypefaces = tracker
                    tracker.d as Typeface
                }
                foundTypeFace
            }

            3 -> {
                val db = receiver as SQLiteDatabase?
                val masterQuery = p1 as SQLiteCursorDriver?
                val editTable = p2 as String?
                val query = p3 as SQLiteQuery
                val caller = target as SqlQuery

                // The caller's arguments are bound into the query before the cursor is built on
                // it. The parameters follow SQLiteDatabase.CursorFactory.newCursor, and the cursor
                // is the return value.
                caller.bindTo(SqliteProgram(query))
                SQLiteCursor(masterQuery, editTable, query)
            }

            4 -> {
                val groupItems = receiver as List<*>
                val dataSource = p1 as PeltedorDataSource
                val loadInfo = p2 as StoryLoadInfo?
                val loadDuration = (p3 as Number).toLong()

                // The loaded groups, source, optional load info and duration as a Long are all
                // forwarded to the view.
                PeltedorView.j(target as PeltedorView, groupItems, dataSource, loadInfo, loadDuration)
                Unit
            }
            else -> Unit
        }
    }
}
