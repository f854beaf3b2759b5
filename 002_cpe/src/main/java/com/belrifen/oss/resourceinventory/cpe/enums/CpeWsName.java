/*
 * Pairs each CPE web-service operation with the operation name string returned by getName.
 */
package com.belrifen.oss.resourceinventory.cpe.enums;

public enum CpeWsName {
	ALLOCATE("allocateResource"),
	DEALLOCATE("deallocateResource"),
	UPDATE("updateResource"),
	INSTALL("installResource"),
	UNINSTALL("uninstallResource");

	private final String name;

	CpeWsName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
