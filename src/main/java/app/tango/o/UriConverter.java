/*
 * Converts a URL to a URI. When toURI rejects a URL that is not a valid URI, the
 * URISyntaxException is rethrown unchecked, not wrapped.
 */
package app.tango.o;

import java.net.URL;

final class UriConverter implements 
  com.welrorel.protection.functional.lambdaprotection4 {
	
	public UriConverter() {}
	
	@Override
	public final Object protection(Object o) {
		try {
			return ((URL) o).toURI();
		} catch (Throwable error) {
			// sneakyThrow never returns; the throw keywords only satisfy the compiler's return
			// check.
			throw sneakyThrow(error);
		}
	}
	
	// Rethrows a checked exception without wrapping it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	public static final UriConverter INSTANCE = new UriConverter();
}
