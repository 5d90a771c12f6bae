/*
 * An immutable value holding a popup's offset, its PopupAlignment and a center x, with value-based
 * equals, hashCode and toString. The no-argument constructor gives offset (0, 0), TopCenter and 0.
 */
package composables;

import androidx.compose.ui.unit.IntOffsetKt;

import q2.i_2;

public final class TooltipPopupPosition {
   public final long offset;
   public final PopupAlignment alignment;
   public final float centerPositionX;

   public TooltipPopupPosition(long offset, PopupAlignment alignment, float centerPositionX) {
      this.offset = offset;
      this.alignment = alignment;
      this.centerPositionX = centerPositionX;
   }

   public TooltipPopupPosition() {
      this(IntOffsetKt.IntOffset(0, 0), PopupAlignment.TopCenter, 0.0F);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TooltipPopupPosition)) {
         return false;
      } else {
         TooltipPopupPosition position = (TooltipPopupPosition)other;
         // Offsets are compared through i_2.b, and alignments by identity, which is enough for
         // enum constants.
         if (!i_2.b(this.offset, position.offset)) {
            return false;
         } else if (this.alignment != position.alignment) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode, so equal objects hash alike.
            return Float.compare(this.centerPositionX, position.centerPositionX) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      int stable = i_2.c;
      // The hash is computed as (offset * 31 + alignment) * 31 + center, each part taken as its
      // own hash.
      return Float.hashCode(this.centerPositionX) + (this.alignment.hashCode() + Long.hashCode(this.offset) * 31) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TooltipPopupPosition(offset=");
      builder.append((Object) i_2.d(this.offset));
      builder.append(", alignment=");
      builder.append(this.alignment);
      builder.append(", centerPositionX=");
      builder.append(this.centerPositionX);
      builder.append(')');
      return builder.toString();
   }
}
