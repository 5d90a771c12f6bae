/*
 * Exposes StringCrypto.decryptString as an access100 mapper; the shared INSTANCE holds no state.
 */
package app.tango.o;

final class StringLookup implements com.welrorel.protection.functional.access100 
  
{
	public StringLookup() {}
	
	@Override
	public final Object BuildConfig(Object o) {
        return StringCrypto.decryptString((String) o);
	}
	
	public static final StringLookup INSTANCE = new StringLookup();
}
