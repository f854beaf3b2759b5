/*
 * Shared string constants. EquipmentRetrievalDao uses NETWORK_OWNER_VIVO2 as the described-by
 * entry name when it reads the location characteristics for the equipment query.
 */
package com.belrifen.oss.resourceinventory.tbs.core.utils;

public class Constants {

	public static final String GRANITE = "GRANITE";
	public static final String TBS = "TBS";

	public static final String NETWORK_OWNER_VIVO1 = "VIVO1";
	public static final String NETWORK_OWNER_VIVO2 = "VIVO2";

	public static final String EQUIPMENT = "Equipment";
	public static final String ORIGIN = "origin";
	public static final String CABINET = "Cabinet";
	public static final String HOSTNAME = "Hostname";

	public static final String EQUIPMENT_RETRIEVAL = "EQUIPMENT_RETRIEVAL";
	public static final String EQUIPMENT_DETAIL = "EQUIPMENT_DETAIL";
}
