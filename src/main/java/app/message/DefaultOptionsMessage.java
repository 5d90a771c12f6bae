/*
 * Builder that starts from the instance DefaultOptionsData.getDefaultInstance returns.
 */
package app.message;

import com.bravemex.protobuf.a0_2;

public final class DefaultOptionsMessage
	extends
	    a0_2
    {

    public DefaultOptionsMessage()
	{
	super(DefaultOptionsData.getDefaultInstance());
	}

    }
