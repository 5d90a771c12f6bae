/*
 * Lists nine anchor positions, a three-by-three grid from top left to bottom right, each holding
 * the snake_case name it takes in serialized form. The descriptor declares a primitive string kind
 * named Position.
 */
package app.peltedor.layer;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import peltedor.serializers.PeltedorValueSerializer;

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

  public static final PeltedorValueSerializer serializer = new PeltedorValueSerializer(10);
  public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Position", PrimitiveKind.STRING.INSTANCE);
  public final String value;

  Position(String wireName) {
    this.value = wireName;
  }
}
