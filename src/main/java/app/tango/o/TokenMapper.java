/*
 * Binds a TokenService.Source at construction and, for each input, calls
 * TokenService.Source.transform with that source and the input cast to the model
 * isSubclassErrorHandlingOn type.
 */
package app.tango.o;

final class TokenMapper implements 
  com.welrorel.protection.functional.access100 {
	
	public TokenMapper(TokenService.Source tokenSource) {
		this.tokenSource = tokenSource;
	}
	
	@Override
	public final Object BuildConfig(Object input) {
        return TokenService.Source.transform(tokenSource, (com.welrorel.protection.model.isSubclassErrorHandlingOn) input);
	}
	
	private final TokenService.Source tokenSource;
}
