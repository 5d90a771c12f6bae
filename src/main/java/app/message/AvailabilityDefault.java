/*
 * Builder that starts from the instance AvailabilityDefaultData.getDefaultInstance returns.
 */
package app.message;

import com.bravemex.protobuf.a0_2;

public final class AvailabilityDefault
	extends
	    a0_2
    {

    public AvailabilityDefault()
	{
	super(AvailabilityDefaultData.getDefaultInstance());
	}


    }
