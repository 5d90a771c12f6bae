/*
 * Converts a number in the unit given at construction to milliseconds, truncating it to a long
 * first; for example, 1.9 seconds becomes 1 second, which is 1000.
 */
package app.tango.o;

import java.util.concurrent.TimeUnit;

final class MillisConverter 
	implements com.welrorel.protection.functional.access100 
{
	
	public MillisConverter(TimeUnit unit) {
		this.unit = unit;
	}
	
	@Override
	public final Object BuildConfig(Object t) {
        return this.unit.toMillis(((Number) t).longValue());
	}

	private final TimeUnit unit;
}
