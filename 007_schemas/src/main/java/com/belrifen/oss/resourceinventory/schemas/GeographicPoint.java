package com.belrifen.oss.resourceinventory.schemas;

/**
 * A point of a GeographicLocation geometry; it has no properties of its own.
 */
public class GeographicPoint
{

	/**
	 * The only constructor takes no arguments. There is no state to set up.
	 */
	public GeographicPoint()
	{
		super();
	}

}
