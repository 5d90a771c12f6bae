package render;

/** A hook into rendering. */
public interface RenderHook {
}
