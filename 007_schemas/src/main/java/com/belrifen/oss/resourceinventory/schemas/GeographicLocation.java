package com.belrifen.oss.resourceinventory.schemas;

import com.belrifen.oss.resourceinventory.schemas.enums.GeometryTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no JAXB annotations. When nested, it binds through its public properties.
 */
public class GeographicLocation
{
	private GeometryTypeEnum geometryType;

	/**
	 * The misspelled name is the bound property name, so renaming it changes the XML and JSON.
	 */
	private Double accurany;

	// indicates the Spatial Reference System used for the location
	private String spatialRef;

	private List<GeographicPoint> geometry;

	public GeographicLocation()
	{
		super();
	}

	public GeographicLocation(GeometryTypeEnum geometryType, Double accurany, String spatialRef,
			List<GeographicPoint> geometry)
	{
		super();
		this.geometryType = geometryType;
		this.accurany = accurany;
		this.spatialRef = spatialRef;
		this.geometry = geometry;
	}

	/**
	 * @return the geometryType
	 */
	public GeometryTypeEnum getGeometryType()
	{
		return geometryType;
	}

	/**
	 * @param geometryType
	 *            the geometryType to set
	 */
	public void setGeometryType(GeometryTypeEnum geometryType)
	{
		this.geometryType = geometryType;
	}

	/**
	 * @return the accurany
	 */
	public Double getAccurany()
	{
		return accurany;
	}

	/**
	 * @param accurany
	 *            the accurany to set
	 */
	public void setAccurany(Double accurany)
	{
		this.accurany = accurany;
	}

	/**
	 * @return the spatialRef
	 */
	public String getSpatialRef()
	{
		return spatialRef;
	}

	/**
	 * @param spatialRef
	 *            the spatialRef to set
	 */
	public void setSpatialRef(String spatialRef)
	{
		this.spatialRef = spatialRef;
	}

	/**
	 * @return the geometry
	 */
	public List<GeographicPoint> getGeometry()
	{
		if (this.geometry == null)
		{
			this.geometry = new ArrayList<GeographicPoint>();
		}

		return this.geometry;
	}

	/**
	 * @param geometry
	 *            the geometry to set
	 */
	public void setGeometry(List<GeographicPoint> geometry)
	{
		this.geometry = geometry;
	}

	@Override
	public String toString()
	{
		// Prints the field as it is, so it shows null if the getter has never been called.
		return "GeographicLocation [geometryType=" + geometryType + ", accurany=" + accurany + ", spatialRef="
				+ spatialRef + ", geometry=" + geometry + "]";
	}

}
