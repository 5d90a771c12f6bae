/*
 * An access100 mapper that passes each string to StringCrypto.toUrl; the shared INSTANCE holds no
 * state.
 */
package app.tango.o;

final class StringMapper implements 
  com.welrorel.protection.functional.access100 
{
	
	public StringMapper() {}
	
	@Override
	public final Object BuildConfig(Object o) {
		return StringCrypto.toUrl((String) o);
	}
	
	
	public static final StringMapper INSTANCE = new StringMapper();
}
