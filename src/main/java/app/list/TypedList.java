package app.list;

import java.util.ArrayList;

import app.model.EffectHost;

/**
 * ArrayList whose lookups and removals only match EffectHost items or null.
 */
public final class TypedList extends ArrayList implements ItemList
    {

    @Override
    public final boolean contains(final Object relatedItem)
	{
	if (relatedItem == null)
	    // Nulls match null items.
	    return super.contains((EffectHost) relatedItem);

	if (! (relatedItem instanceof EffectHost))
	    return false;

	return super.contains((EffectHost) relatedItem);
	}


    @Override
    public final int indexOf(final Object relatedItem)
	{
	if (relatedItem == null)
	    // Nulls match null items.
	    return super.indexOf((EffectHost) relatedItem);

	if (! (relatedItem instanceof EffectHost))
	    return -1;

	return super.indexOf((EffectHost) relatedItem);
	}

    @Override
    public final int lastIndexOf(final Object relatedItem)
	{
	if (relatedItem == null)
	    // Nulls match null items.
	    return super.lastIndexOf((EffectHost) relatedItem);

	if (! (relatedItem instanceof EffectHost))
	    return -1;

	return super.lastIndexOf((EffectHost) relatedItem);
	}

    @Override
    public final boolean remove(final Object relatedItem)
	{
	if (relatedItem == null)
	    // Nulls match null items.
	    return super.remove((EffectHost) relatedItem);

	if (! (relatedItem instanceof EffectHost))
	    return false;

	return super.remove((EffectHost) relatedItem);
	}

    }
