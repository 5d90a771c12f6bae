/*
 * Builder that starts from the instance ItemDefaultData.getDefaultInstance returns.
 */
package app.message;

import com.bravemex.protobuf.a0_2;

public final class ItemDefaultMessage
	extends
	    a0_2
    {

    public ItemDefaultMessage()
	{
	super(ItemDefaultData.getDefaultInstance());
	}
    }
