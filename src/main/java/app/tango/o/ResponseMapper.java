/*
 * Maps a ServerResponse to the result of ResponseParser.parse; any other input type fails with
 * ClassCastException.
 */
package app.tango.o;

final class ResponseMapper implements 
  com.welrorel.protection.functional.lambdaprotection4 
{
	
	public ResponseMapper(){}
	
	public static final ResponseMapper INSTANCE = new ResponseMapper();

	@Override
	public final Object protection(Object input) {
		return ResponseParser.parse((ServerResponse)input);
	}
}
