package app.message;

import com.bravemex.protobuf.a0_2;

/***
 * Builder for messages of type `Availability`
 */
public final class AvailabilityBuilder
	extends
	    a0_2
    {

    public AvailabilityBuilder()
	{
	super(Availability.getDefaultInstance());
	}
}
