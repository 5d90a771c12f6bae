/*
 * Adapts StringCrypto.decryptWith to the access100 interface: each input string is passed in a
 * one-element argument array, with the current time truncated to int as the last argument, and the
 * result is cast to isSubclassErrorHandlingOn.
 */
package app.tango.o;

final class DecryptMapper implements 
    com.welrorel.protection.functional.access100 {
	
	
	public DecryptMapper() {}
	
	@Override
	public final Object BuildConfig(Object rawInput) {
	    String input = (String) rawInput;
        return (com.welrorel.protection.functional.isSubclassErrorHandlingOn) StringCrypto.decryptWith(new Object[]{input}, -45729861, 45729862, (int) System.currentTimeMillis());
	}
	
	
	public static final DecryptMapper INSTANCE = new DecryptMapper();
}
