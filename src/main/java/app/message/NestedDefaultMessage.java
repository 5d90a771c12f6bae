/*
 * Builder that starts from the instance NestedDefaultData.getDefaultInstance returns.
 */
package app.message;

import com.bravemex.protobuf.a0_2;

public final class NestedDefaultMessage
	extends
	    a0_2
    {

    public NestedDefaultMessage()
	{
	super(NestedDefaultData.getDefaultInstance());
	}

    }
