/*
 * Encoder that also reports, for given options, which encode strategy it uses.
 */
package imagecodec;

public interface StrategyResourceEncoder extends ResourceEncoder {
    int getEncodeStrategy(Options options);
}
