/*
 * Builder over MapItemData; putItem stores an ItemDefaultData under an int key in the message's
 * mutable map.
 */
package app.message;

import com.bravemex.protobuf.a0_2;

public final class MapItemBuilder
	extends
	    a0_2
    {

    public MapItemBuilder()
	{
	super(MapItemData.getDefaultInstance());
	}


    public final void putItem(int key, ItemDefaultData value)
	{
	e();
	MapItemData.mutableMap(
	        ((MapItemData) this.b)).put(key, value);
	}

    }
