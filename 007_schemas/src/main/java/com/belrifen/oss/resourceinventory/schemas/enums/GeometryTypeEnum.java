/*
 * Geometry kinds whose text form is exactly the constant name; fromValue throws on unknown text.
 */
package com.belrifen.oss.resourceinventory.schemas.enums;

public enum GeometryTypeEnum {

	POINT, 
	LINE, 
	GRAPH, 
	RING_POLYGON;

    public String value() {
        return name();
    }

    public static GeometryTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
