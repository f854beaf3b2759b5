package com.belrifen.oss.resourceinventory.tbs.enums;

/**
 * Consultas de informacao de rede no TBS; o valor eh o nome da named stored procedure query.
 */
public enum RetrieveInfoType {

	/**
	 * Each value must equal a declared named stored procedure query name, or creating the query
	 * fails.
	 */
	RETRIEVE_NETWORK_INFO("retrieveNetworkInfo"),
	CROSS_CONNECTION_INFO("retrieveCrossConnectionInfo"),
	NETWORK_SYNC_INFO("retrieveNetworkSyncInfo");

	private final String value;

	RetrieveInfoType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
