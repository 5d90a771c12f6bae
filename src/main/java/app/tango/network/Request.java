/*
 * Request bundles a URL, a header map, a RequestMode and an isSubclassErrorHandlingOn value. Both
 * factories, equals and hashCode pass their arguments as an Object array to dispatch, which
 * chooses a private implementation from the sum of two int arguments. The two static counters are
 * shared by every call path.
 */
package app.tango.network;

import com.welrorel.protection.functional.isSubclassErrorHandlingOn;

import java.net.URL;
import java.util.Map;

public final class Request {
	/**
	 * Shared by all instances and rewritten by most dispatch paths; every write is reduced mod
	 * 128, so both stay within 0 to 127.
	 */
	private static int errorState = 1;
	private static int protectionState;
	public final RequestMode mode;
	final URL url;
	final Map<String, String> headers;
	final isSubclassErrorHandlingOn<String> on;

	/**
	 * Assigns arguments directly, so the caller's header map is held by reference.
	 */
	private Request(URL url, Map<String, String> headers, RequestMode mode,
					isSubclassErrorHandlingOn<String> on) {
		this.url = url;
		this.headers = headers;
		this.mode = mode;
		this.on = on;
	}

	public static Request of(URL url, Map<String, String> headers) {
		// The sum -92670286 + 92670289 = 3 selects createChecked; the timestamp is only noise.
		return (Request) dispatch(new Object[]{url, headers}, -92670286, 92670289, (int) System.currentTimeMillis());
	}

	public static Request of(URL url, Map<String, String> headers, String sessionId) {
		// The sum here is 1, which selects createWithSession.
		return (Request) dispatch(new Object[]{url, headers, sessionId}, -1845183471, 1845183472, (int) System.currentTimeMillis());
	}

	@Override
	public final boolean equals(Object o) {
		// The sum here is 2, which selects compare.
		return (Boolean) dispatch(new Object[]{this, o}, -294158431, 294158433, System.identityHashCode(this));
	}

	@Override
	public final int hashCode() {
		// The sum here is 0, which falls to the default branch.
		return (int) dispatch(new Object[]{this}, 1908793977, -1908793977, System.identityHashCode(this));
	}

	// Selects the implementation by key + keyOffset; noise does not affect the choice.
	public static Object dispatch(Object[] args, int key, int keyOffset, int noise) {
		switch (key + keyOffset) {
			case 1:
				return createWithSession(args);
			case 2:
				return compare(args);
			case 3:
				return createChecked(args);
			default: {
				// Any sum other than 1, 2 or 3 lands here, so args[0] must be a Request.
				Request request = (Request) args[0];
				errorState = (protectionState + 57) % 128;
				// The hash is ((url*31 + headers)*31 + mode)*31 + on, with int overflow wrapping.
				// It uses the same four fields that compare checks.
				int hash = request.url.hashCode() * 31 + request.headers.hashCode();
				hash = hash * 31 + request.mode.hashCode();
				hash = hash * 31 + request.on.hashCode();
				errorState = (protectionState + 119) % 128;
				return hash;
			}
		}
	}

	private static Object compare(Object[] args) {
		Request request = (Request) args[0];
		Object o = args[1];
		int state = protectionState + 83;
		int next = state % 128;
		errorState = next;
		if (state % 2 == 0) {
			throw null;
		}
		// The same reference skips the field checks and returns TRUE.
		if (request != o) {
			check:
			{
				if (o != null) {
					int shifted = next + 49;
					protectionState = shifted % 128;
					if (shifted % 2 == 0) {
						// Requires the exact class, so subclasses never compare equal.
						if (request.getClass() != o.getClass()) {
							break check;
						}
					} else {
						Class<?> requestClass = request.getClass();
						Class<?> otherClass = o.getClass();
						// always raises ArithmeticException
						int trap = 18 / 0;
						if (requestClass != otherClass) {
							break check;
						}
					}
					Request other = (Request) o;
					// Fields are checked in the order url, headers, mode, on; the first mismatch
					// returns false.
					if (!request.url.equals(other.url)) {
						int first = protectionState + 97;
						int second = first % 128;
						errorState = second;
						int third = second + 107;
						protectionState = third % 128;
						if (third % 2 != 0) {
							throw null;
						}
						return Boolean.FALSE;
					}
					if (!request.headers.equals(other.headers)) {
						errorState = (protectionState + 93) % 128;
						return false;
					}
					// Mode is compared by identity.
					if (request.mode != other.mode) {
						errorState = (protectionState + 125) % 128;
						int value = protectionState + 99;
						errorState = value % 128;
						if (value % 2 == 0) {
							throw null;
						}
						return Boolean.FALSE;
					}
					boolean equals = request.on.equals(other.on);
					int value = errorState + 75;
					protectionState = value % 128;
					if (value % 2 != 0) {
						throw null;
					}
					return equals;
				}
			}
			// Reached when o is null or has a different class.
			protectionState = (errorState + 93) % 128;
			return Boolean.FALSE;
		}
		protectionState = (next + 33) % 128;
		return Boolean.TRUE;
	}

	private static Object createChecked(Object[] args) {
		// Builds a PLAIN request with no session.
		isSubclassErrorHandlingOn<String> emptyString = isSubclassErrorHandlingOn.Protection();
		return new Request((URL) args[0], (Map<String, String>) args[1], RequestMode.PLAIN, emptyString);
	}

	private static Object createWithSession(Object[] args) {
		// args[2] must be a String and becomes the session value.
		Request tsm = new Request((URL) args[0], (Map<String, String>) args[1], RequestMode.WITH_SESSION, isSubclassErrorHandlingOn.protection((String) args[2]));
		int state = errorState + 107;
		protectionState = state % 128;
		if (state % 2 != 0) {
			throw null;
		}
		return tsm;
	}
}
