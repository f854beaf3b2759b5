/*
 * Side of a street number, either ODD or EVEN, converted to and from the constant name.
 */
package com.belrifen.oss.resourceinventory.schemas.enums;

public enum StreetNumberSideEnum {

	ODD, 
	EVEN;

    public String value() {
        return name();
    }

    public static StreetNumberSideEnum fromValue(String v) {
        return valueOf(v);
    }

}
