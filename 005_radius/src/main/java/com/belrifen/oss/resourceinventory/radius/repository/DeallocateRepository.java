package com.belrifen.oss.resourceinventory.radius.repository;

import com.belrifen.oss.resourceinventory.radius.repository.factory.GenericRepository;

import java.util.List;

/**
 * Acesso às tabelas do pool de IPs (TNETPRO_POOL) e dos Designadores de Acesso na desalocação de IP.
 */
public class DeallocateRepository extends GenericRepository {

	private static final long serialVersionUID = 1L;

	/**
	 * Pesquisa o IP atrelado ao Designador de Acesso; null se não há nenhum.
	 */
	public String getIpAddress(String designador) {
		// A designator bound to several addresses yields only the first row.
		List<?> rows = getFactory().createNativeQuery("SELECT IP_ADDRESS FROM " + RADIUS_SCHEMA + ".TNETPRO_DESIGNADOR_IP WHERE DESIGNADOR = ?1")
				.setParameter(1, designador).getResultList();
		return rows.isEmpty() ? null : (String) rows.get(0);
	}

	/**
	 * Devolve o IP ao pool como livre.
	 */
	public void deallocateIpAddress(String ipAddress) {
		// Counterpart of allocateIp; an address absent from the pool updates nothing.
		getFactory().createNativeQuery("UPDATE " + RADIUS_SCHEMA + ".TNETPRO_POOL SET ALLOCATED = 0 WHERE IP_ADDRESS = ?1")
				.setParameter(1, ipAddress).executeUpdate();
	}

	/**
	 * Remove o atrelamento do Designador com o IP.
	 */
	public void deallocateDesignador(String designador) {
		// Removes every binding of the designator, not just one address.
		getFactory().createNativeQuery("DELETE FROM " + RADIUS_SCHEMA + ".TNETPRO_DESIGNADOR_IP WHERE DESIGNADOR = ?1")
				.setParameter(1, designador).executeUpdate();
	}
}
