package com.belrifen.oss.resourceinventory.schemas;

/**
 * A point of a GeographicLocation geometry; like GeographicLocation it binds through its public
 * properties.
 */
public class GeographicPoint
{

	public GeographicPoint()
	{
		super();
	}

}
