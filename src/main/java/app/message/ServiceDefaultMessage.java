/*
 * Builder that starts from the instance ServiceDefaultData.getDefaultInstance returns.
 */
package app.message;

import com.bravemex.protobuf.a0_2;

public final class ServiceDefaultMessage
	extends
	    a0_2
    {

    public ServiceDefaultMessage()
	{
	super(ServiceDefaultData.getDefaultInstance());
	}

    }
