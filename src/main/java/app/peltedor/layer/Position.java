package app.peltedor.layer;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import peltedor.serializers.PeltedorValueSerializer;

/**
 * The nine positions form a 3×3 grid, top, middle and bottom rows by left, center and right, each
 * with a snake_case wireName.
 */
public enum Position {
  TopLeft("top_left"),
  TopCenter("top_center"),
  TopRight("top_right"),
  Left("left"),
  Center("center"),
  Right("right"),
  BottomLeft("bottom_left"),
  BottomCenter("bottom_center"),
  BottomRight("bottom_right");

  public static final PeltedorValueSerializer SERIALIZER = new PeltedorValueSerializer(10);
  public static final PrimitiveSerialDescriptor descriptor = hq.g_2.g("Position", wy.c_2.i);
  public final String wireName;

  Position(String wireName) {
    this.wireName = wireName;
  }
}
