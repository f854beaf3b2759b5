/*
 * Holds the string keys and values shared by the CPE code, plus one compiled regular expression.
 * Most values equal their constant's name, so the value can be read off the name; the exceptions
 * are the data source, the two file names, SET_TOP_BOX, the two cease type values and
 * STATE_ACTIVE.
 */
package com.belrifen.oss.resourceinventory.cpe.utils;

import java.util.regex.Pattern;

/**
 * Declared abstract, so it cannot be created with new; every member is static final and is read
 * through the class name.
 */
public abstract class CpeConstants {

	public static final String CPE_DATASOURCE = "CPEDS";
	/**
	 * Both are bare file names with no directory part.
	 */
	public static final String FALLOUT_EXCEPTIONS_FILENAME = "falloutException.json";
	public static final String FALLOUT_DESCRIPTION_FILENAME = "falloutDescription.json"; 
	
	public static final String TELEPHONE = "TELEPHONE";
	public static final String TELEPHONE_NUMBER = "TELEPHONE_NUMBER";
	public static final String MACADDRESS = "MACADDRESS";
	public static final String GPON_SERIAL_NUMBER = "GPON_SERIAL_NUMBER";	
	public static final String SERIAL_NUMBER = "SERIAL_NUMBER";
	public static final String VOICE_EQUIPMENT_TYPE = "VOICE_EQUIPMENT_TYPE";
	public static final String VOICE_TOTAL_PORTS = "VOICE_TOTAL_PORTS";
	public static final String VOICE_USED_PORTS = "VOICE_USED_PORTS";
	public static final String BB_EQUIPMENT_TYPE = "BB_EQUIPMENT_TYPE";
	public static final String EQUIPMENT_TYPE = "EQUIPMENT_TYPE";
	public static final String TECHNOLOGY = "TECHNOLOGY";
	public static final String DVR = "DVR";
	public static final String HPNA = "HPNA";
	public static final String EQUIPMENT_MODEL = "EQUIPMENT_MODEL";
	public static final String EQUIPMENT_VENDOR = "EQUIPMENT_VENDOR";
	public static final String AMBOS = "AMBOS";
	/**
	 * The only value here with spaces and mixed case, so exact string comparisons must use this
	 * spelling rather than STB.
	 */
	public static final String SET_TOP_BOX = "Set Top Box";
	public static final String STB = "STB";
	public static final String HGU = "HGU";
	public static final String IPTV = "IPTV";
	public static final String MODELO = "MODELO";
	public static final String FABRICANTE = "FABRICANTE";
	public static final String REDE = "REDE";
	public static final String TIPO_DISPOSITIVO = "TIPO_DISPOSITIVO";
	public static final String DESCRICAO = "DESCRICAO";
	public static final String TIPO_RFS = "TIPO_RFS";
	public static final String NOME_CATEGORIA = "NOME_CATEGORIA";
	public static final String NOME_CARACTERISTICA = "NOME_CARACTERISTICA";
	public static final String VALOR = "VALOR";
	public static final String ATA = "ATA";
	public static final String CASN = "CASN";
	public static final String IPTV_CEASE_TYPE = "IPTV_CEASE_TYPE";
	/**
	 * Values named after the IPTV_CEASE_TYPE key above.
	 */
	public static final String IPTV_CEASE_TYPE_VALUE_TOTAL = "TOTAL";
	public static final String IPTV_CEASE_TYPE_VALUE_PARTIAL = "PARTIAL";	
	
	public static final String ID_FXS = "ID_FXS";
	public static final String STATE_ACTIVE = "ACTIVE";
	public static final String CARACTERISTICAS_DISPOSITIVO = "CARACTERISTICAS_DISPOSITIVO";
	public static final String WIFI = "WIFI";
	public static final String SUPORTA = "SUPORTA";

	/**
	 * Anchored only at the end: find() on "ABC-069" matches, while matches() succeeds only on the
	 * whole string "-069". Pattern is immutable, so this single compiled instance can be shared
	 * across threads.
	 */
	public static final Pattern ACCESS_DESIGNATOR_PATTERN = Pattern.compile("-069$"); 

}
