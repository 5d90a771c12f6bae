/*
 * Holds a BuildConfig source and a URL fixed at construction. For each input, it passes both,
 * along with the input cast to createDefaultErrorHandlerMap, to StringCrypto.resolve.
 */
package app.tango.o;

import java.net.URL;

final class UrlDecryptMapper implements 
  com.welrorel.protection.functional.access100 {
	
	public UrlDecryptMapper(com.welrorel.protection.functional.BuildConfig source, URL url) {
		this.source = source;
		this.url = url;
	}
	
	@Override
	public final Object BuildConfig(Object input) {
        return StringCrypto.resolve(source, url, (com.welrorel.protection.model.createDefaultErrorHandlerMap) input);
	}
	
	
	private final com.welrorel.protection.functional.BuildConfig source;
	private final URL url;
}
