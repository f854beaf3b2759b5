/*
 * String constants shared across the module: source-system and network-owner labels, attribute and
 * characteristic keys, stored procedure parameter names and operation labels.
 */
package com.belrifen.oss.resourceinventory.netcool.core.utils;

public class Constants {
	// ATRIBUTOS GERAIS
	public static final String GRANITE = "GRANITE";
	public static final String TBS = "TBS";
	public static final String NWI = "NWI";
	public static final String NETCOOL = "NETCOOL";
	public static final String NETWORK_OWNER_VIVO1 = "VIVO1";
	public static final String NETWORK_OWNER_VIVO2 = "VIVO2";
	public static final String EQUIPMENT = "Equipment";
	public static final String ORIGIN = "origin";
	public static final String CABINET = "Cabinet";
	
	public static final String HOSTNAME = "Hostname";
	public static final String CURSOR = "CURSOR_RETURN";
	public static final String CNL_ACRONYM = "cnlAcronym"; 
	// ATRIBUTOS DA PROCEDURE
	public static final String P_CITY_NAME = "P_CITY_NAME";
	public static final String P_EQUIPMENT = "P_EQUIPMENT";
	public static final String P_COD_RETORNO = "P_COD_RETORNO";
	public static final String P_MSG_RETORNO = "P_MSG_RETORNO";

	public static final String EQUIPMENT_RETRIEVAL = "EQUIPMENT_RETRIEVAL";
	public static final String EQUIPMENT_DETAIL = "EQUIPMENT_DETAIL";
}
