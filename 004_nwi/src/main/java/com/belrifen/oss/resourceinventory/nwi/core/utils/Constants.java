/*
 * Shared string keys for the NWI module: the group names and value types looked up on a request's
 * characteristics, the flow values that choose an equipment shape, the origin tag for mapped
 * equipment, and the stored-procedure parameter names.
 */
package com.belrifen.oss.resourceinventory.nwi.core.utils;

public class Constants {

    public static final String NWI = "NWI";
    public static final String NETWORK_OWNER_VIVO1 = "VIVO1";
    public static final String NETWORK_OWNER_VIVO2 = "VIVO2";
    public static final String EQUIPMENT = "Equipment";
    public static final String ORIGIN = "origin";
    public static final String CABINET = "Cabinet";
    public static final String CITY = "city";
    public static final String HOSTNAME = "Hostname";

    //PROCEDURES
    public static final String CURSOR = "CURSOR_RETURN";
    /**
     * Compared case-insensitively with a characteristic's value type, not bound as a procedure
     * parameter.
     */
    public static final String CNL_ACRONYM = "cnlAcronym";
    public static final String P_CITY_NAME = "P_CITY_NAME";
    public static final String P_EQUIPMENT = "P_EQUIPMENT";
    public static final String P_COD_RETORNO = "P_COD_RETORNO";
    public static final String P_MSG_RETORNO = "P_MSG_RETORNO";

    /**
     * Neither key is read by the repository shown here.
     */
    public static final String EQUIPMENT_RETRIEVAL = "EQUIPMENT_RETRIEVAL";
    public static final String EQUIPMENT_DETAIL = "EQUIPMENT_DETAIL";
}
