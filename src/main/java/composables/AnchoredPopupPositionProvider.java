/*
 * Computes a popup's position from an anchor rectangle, the window size and the popup size. Each
 * position and size is a packed long whose x is read with >> 32 and whose y is read through
 * q2.i_2.c. The popup first lines up with the anchor through one BiasAlignment and then gets the
 * fixed offset. Finally only its x is moved to sit around centerPositionX, and every call reports
 * an arrow offset to onArrowOffsetChanged.
 */
package composables;

import kotlin.jvm.internal.Intrinsics;

import app.ui.textfield.i_2;

import ly.b0_2;

import q2.j_2;
import q2.l_2;
import q2.m_2;

import t2.q_2;

import uv.k_2;

public final class AnchoredPopupPositionProvider implements q_2 {
   public final androidx.compose.ui.Alignment alignment;
   public final long offset;
   public final float centerPositionX;
   public final float edgePadding;
   public final k_2 onArrowOffsetChanged;

   /**
    * Only androidx.compose.ui.BiasAlignment is accepted, so the cast to androidx.compose.ui.BiasAlignment in a() cannot fail.
    */
   public AnchoredPopupPositionProvider(androidx.compose.ui.BiasAlignment alignment, long offset, float centerPositionX, float edgePadding, i_2 onArrowOffsetChanged) {
      this.alignment = alignment;
      this.offset = offset;
      this.centerPositionX = centerPositionX;
      this.edgePadding = edgePadding;
      this.onArrowOffsetChanged = onArrowOffsetChanged;
   }

   // Aligns the popup to the anchor, then moves it horizontally around centerPositionX
   // within the window's padded width and reports the resulting arrow offset.
   @Override
   public long a(j_2 anchorBounds, long windowSize, m_2 layoutDirection, long popupContentSize) {
      Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      long zero = b0_2.a(0, 0);
      // The fields a, b, c and d serve as left, top, right and bottom, so the anchor size is right
      // minus left by bottom minus top.
      int right = anchorBounds.c;
      int left = anchorBounds.a;
      int bottom = anchorBounds.d;
      int top = anchorBounds.b;
      long anchorSize = w8.f_2.A(right - left, bottom - top);
      androidx.compose.ui.BiasAlignment biasAlignment = (androidx.compose.ui.BiasAlignment) this.alignment;
      // The base x is the anchor's left edge plus the anchor's alignment x, minus the popup's
      // alignment x. For example, left 40, anchor alignment 50 and popup alignment 30 give 60.
      long anchorAlignmentOffset = biasAlignment.a(0L, anchorSize, layoutDirection);
      int popupWidth = (int) (popupContentSize >> 32);
      long popupAlignmentOffset = biasAlignment.a(0L, w8.f_2.A(popupWidth, l_2.b(popupContentSize)), layoutDirection);
      long anchorTopLeft = b0_2.a(left, top);
      int zeroY = q2.i_2.c(zero);
      long anchorPosition = b0_2.a((int) (zero >> 32) + (int) (anchorTopLeft >> 32), q2.i_2.c(anchorTopLeft) + zeroY);
      int anchorPositionY = q2.i_2.c(anchorPosition);
      long alignedAnchor = b0_2.a((int) (anchorPosition >> 32) + (int) (anchorAlignmentOffset >> 32), q2.i_2.c(anchorAlignmentOffset) + anchorPositionY);
      long popupAlignment = b0_2.a((int) (popupAlignmentOffset >> 32), q2.i_2.c(popupAlignmentOffset));
      long basePosition = b0_2.a((int) (alignedAnchor >> 32) - (int) (popupAlignment >> 32), q2.i_2.c(alignedAnchor) - q2.i_2.c(popupAlignment));
      long offset = this.offset;
      // Outside Ltr the x part of the offset is negated, so an x of 10 adds 10 in Ltr and -10 in
      // Rtl; y is always added unchanged.
      long directedOffset = b0_2.a((int) (offset >> 32) * (layoutDirection == m_2.Ltr ? 1 : -1), q2.i_2.c(offset));
      int basePositionY = q2.i_2.c(basePosition);
      long result = b0_2.a((int) (basePosition >> 32) + (int) (directedOffset >> 32), q2.i_2.c(directedOffset) + basePositionY);
      float centerX = this.centerPositionX;
      float padding = this.edgePadding;
      // leftSpace and rightSpace are the room between centerPositionX and each padded window edge.
      // A window of 400, a center of 200 and padding of 16 give 184 on each side.
      float leftSpace = centerX - padding;
      float windowWidth = (int) (windowSize >> 32);
      float rightSpace = windowWidth - centerX - padding;
      int popupHalfWidth = (int) (w8.f_2.o0(popupContentSize) >> 32);
      float doublePadding = 2 * padding;
      float usableWidth = windowWidth - doublePadding;
      float halfWidth = popupHalfWidth;
      boolean fitsAroundCenter = halfWidth <= leftSpace && halfWidth <= rightSpace;
      k_2 callback = this.onArrowOffsetChanged;
      // Only x changes in these branches. In the window above, a halfWidth of 50 fits both sides,
      // so x becomes 150 and the callback gets 50 - 32 = 18.
      if (fitsAroundCenter) {
         result = b0_2.a((int) centerX - popupHalfWidth, q2.i_2.c(result));
         callback.invoke(halfWidth - doublePadding);
      } else if (popupWidth >= usableWidth) {
         // A popup at least as wide as the padded width is placed at the x of o0(windowSize) minus
         // halfWidth. The callback gets the center's distance from the popup's left edge, less
         // padding.
         result = b0_2.a((int) (w8.f_2.o0(windowSize) >> 32) - popupHalfWidth, q2.i_2.c(result));
         callback.invoke(centerX - (int) (result >> 32) - padding);
      } else if (halfWidth > rightSpace) {
         // With too little room on the right, the popup is set flush with the window's right edge.
         // For example, a window of 400, center 360, padding 16, width 200 and halfWidth 100 give
         // rightSpace 24, x 200 and a callback value of 100 - 24 + 100 - 32 = 144.
         result = b0_2.a((int) (windowSize >> 32) - popupWidth, q2.i_2.c(result));
         callback.invoke(halfWidth - rightSpace + halfWidth - doublePadding);
      } else if (halfWidth > leftSpace) {
         // With too little room on the left, the popup goes to x 0 and the callback gets
         // leftSpace.
         result = b0_2.a(0, q2.i_2.c(result));
         callback.invoke(leftSpace);
      } else {
         callback.invoke(centerX);
      }

      return result;
   }
}
