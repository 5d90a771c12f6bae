package app.decoder;

/** Extends {@link app.codec.Decoder} with seek capability. */
public interface SeekableDecoder extends app.codec.Decoder {
  /**
   * Moves the decoder to a new position.
   *
   * @param timeUs The new time in microseconds.
   */
  void seekTo(long timeUs);
}
