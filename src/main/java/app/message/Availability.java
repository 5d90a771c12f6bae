/*
 * Defines a message type with one boolean field, isAvailable_, whose runtime objects are served
 * through k, which returns a different object depending on the ordinal of a c0_2 value. A default
 * instance is created and registered in the static initializer, and newBuilder and
 * getDefaultInstance start from it. A parser is created on first request and then reused.
 */
package app.message;

import com.bravemex.protobuf.b0_2;
import com.bravemex.protobuf.c0_2;
import com.bravemex.protobuf.d0_2;
import com.bravemex.protobuf.e1_2;
import com.bravemex.protobuf.i1_2;

/***
 * Message holding a single availability flag.
 */
public final class Availability extends d0_2
    {
    private static final Availability DEFAULT_INSTANCE = new Availability();


    public static void setIsAvailable(final Availability instance,
                                      final boolean value)
	{
	instance.isAvailable_ = value;
	}


    @Override
    public final Object k(final c0_2 method)
	{
	// Dispatch on the ordinal of the requested method.
	switch (method.ordinal())
	    {
	    case 0:
		return (byte) 1;
	    case 1:
		return null;
	    case 2:
		final Object[] objects = { "isAvailable_", };
		Availability defaultInstance;
		return new i1_2(defaultInstance = DEFAULT_INSTANCE,
		        "", objects);
	    case 3:
		return new Availability();
	    case 4:
		return new AvailabilityBuilder();
	    case 5:
		return DEFAULT_INSTANCE;
	    case 6:
		e1_2 parser;

		// The volatile PARSER is read once without a lock and again inside the class lock, so
		// concurrent first calls create only one b0_2.
		if ((parser = PARSER) == null)
		    synchronized (Availability.class)
			{
			if (((parser = PARSER)) == null)
			    PARSER = parser = new b0_2();
			}
		return parser;
	    default:
		throw new UnsupportedOperationException();
	    }
	}

    public static final int ISAVAILABLE_FIELD_NUMBER = 1;
    private boolean isAvailable_;


    public static Availability getDefaultInstance()
	{
	return DEFAULT_INSTANCE;
	}


    public static AvailabilityBuilder newBuilder()
	{
	return (AvailabilityBuilder) DEFAULT_INSTANCE.i();
	}


    static
	{
	d0_2.r(Availability.class, DEFAULT_INSTANCE);
	}

    private static volatile e1_2 PARSER;
    }
