package com.belrifen.oss.resourceinventory.radius.repository;

import com.belrifen.oss.resourceinventory.radius.repository.factory.GenericRepository;

import java.util.List;

/**
 * Acesso às tabelas do pool de IPs (TNETPRO_POOL) e dos Designadores de Acesso na alocação de IP.
 */
public class AllocateRepository extends GenericRepository {

	private static final long serialVersionUID = 1L;

	/**
	 * Lê a SHASTA_CITY do Designador de Acesso; null se o Designador não está cadastrado.
	 */
	public String getShastaCity(String designador) {
		// Null when no row matches; if several rows match, only the first is used.
		return first(getFactory().createNativeQuery("SELECT SHASTA_CITY FROM " + RADIUS_SCHEMA + ".TNETPRO_DESIGNADOR WHERE DESIGNADOR = ?1")
				.setParameter(1, designador).getResultList());
	}

	/**
	 * Busca o IP_ADDRESS da SHASTA_CITY para o Designador: o IP já atrelado a ele, senão o primeiro
	 * IP livre do pool; null se não há nenhum.
	 */
	public String getIpAddress(String designador, String shastaCity) {
		return first(getFactory().createNativeQuery("SELECT IP_ADDRESS FROM (SELECT P.IP_ADDRESS FROM " + RADIUS_SCHEMA + ".TNETPRO_POOL P LEFT JOIN "
				+ RADIUS_SCHEMA + ".TNETPRO_DESIGNADOR_IP D ON D.IP_ADDRESS = P.IP_ADDRESS WHERE P.SHASTA_CITY = ?2 AND (D.DESIGNADOR = ?1 OR P.ALLOCATED = 0)"
				+ " ORDER BY CASE WHEN D.DESIGNADOR = ?1 THEN 0 ELSE 1 END, P.IP_ADDRESS) WHERE ROWNUM = 1")
				.setParameter(1, designador).setParameter(2, shastaCity).getResultList());
	}

	/**
	 * Marca o IP como alocado no pool.
	 */
	public void allocateIp(String ipAddress) {
		// Does not check the current state; an address absent from the pool updates zero rows
		// without error.
		getFactory().createNativeQuery("UPDATE " + RADIUS_SCHEMA + ".TNETPRO_POOL SET ALLOCATED = 1 WHERE IP_ADDRESS = ?1")
				.setParameter(1, ipAddress).executeUpdate();
	}

	/**
	 * Verifica se já existe um registro para o Designador com este IP.
	 */
	public boolean checkAllocateIpToDesignator(String designador, String ipAddress) {
		// The concrete numeric type of COUNT(*) depends on the driver, hence the Number cast.
		Number count = (Number) getFactory().createNativeQuery("SELECT COUNT(*) FROM " + RADIUS_SCHEMA + ".TNETPRO_DESIGNADOR_IP WHERE DESIGNADOR = ?1 AND IP_ADDRESS = ?2")
				.setParameter(1, designador).setParameter(2, ipAddress).getSingleResult();
		return count.intValue() > 0;
	}

	public void allocateUpdateIpToDesignator(String ipAddress, String designador) {
		// Rebinds every row of the designator to the new address.
		getFactory().createNativeQuery("UPDATE " + RADIUS_SCHEMA + ".TNETPRO_DESIGNADOR_IP SET IP_ADDRESS = ?1 WHERE DESIGNADOR = ?2")
				.setParameter(1, ipAddress).setParameter(2, designador).executeUpdate();
	}

	public void allocateIpToDesignator(String ipAddress, String designador) {
		getFactory().createNativeQuery("INSERT INTO " + RADIUS_SCHEMA + ".TNETPRO_DESIGNADOR_IP (DESIGNADOR, IP_ADDRESS) VALUES (?1, ?2)")
				.setParameter(1, designador).setParameter(2, ipAddress).executeUpdate();
	}

	private static String first(List<?> rows) {
		// The cast assumes the column is read back as a String.
		return rows.isEmpty() ? null : (String) rows.get(0);
	}
}
