/*
 * Routes an equipment query to one of two DAO lookups, chosen by the names of the described-by
 * entries on the request's resource-facing service. identifyFlow picks the query type, retrieval
 * logs it and dispatches, and the DAO result is returned in place of the request. A request
 * matching neither name comes back unchanged.
 */
package com.belrifen.oss.resourceinventory.tbs.core;

import static com.belrifen.oss.resourceinventory.tbs.core.utils.Constants.EQUIPMENT;
import static com.belrifen.oss.resourceinventory.tbs.core.utils.Constants.EQUIPMENT_DETAIL;
import static com.belrifen.oss.resourceinventory.tbs.core.utils.Constants.EQUIPMENT_RETRIEVAL;
import static com.belrifen.oss.resourceinventory.tbs.core.utils.Constants.NETWORK_OWNER_VIVO1;
import static com.belrifen.oss.resourceinventory.tbs.core.utils.Constants.NETWORK_OWNER_VIVO2;

import com.belrifen.oss.common.interceptor.annotation.Logged;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.schemas.ServiceDescribedBy;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.tbs.core.dao.EquipmentRetrievalDao;

import java.io.Serializable;

import javax.inject.Inject;

@Logged
public class EquipmentRetrievalController implements Serializable {

	private static final long serialVersionUID = 1L;

	@Inject
	protected OSSLogger logger;

	@Inject
	private EquipmentRetrievalDao dao;

	public ResourceInventoryEntity retrieval(ResourceInventoryEntity entity) {
		String flow = identifyFlow(entity);

		// identifyFlow can return null; equalsIgnoreCase(null) is false, so both branches are
		// skipped and the entity is returned as is.
		if (EQUIPMENT_RETRIEVAL.equalsIgnoreCase(flow)) {
			logger.log("INFO", "EquipmentRetrievalController - Consulta: EQUIPMENT_RETRIEVAL");
			return getEquipmentByLocation(entity);
		} else if (EQUIPMENT_DETAIL.equalsIgnoreCase(flow)) {
			logger.log("INFO", "EquipmentRetrievalController - Consulta: EQUIPMENT_DETAIL");
			return getEquipmentDetail(entity);
		}
		return entity;

	}

	private ResourceInventoryEntity getEquipmentByLocation(ResourceInventoryEntity entity) {
		logger.log("INFO", "EquipmentRetrievalController - Iniciando fluxo do EquipmentByLocation.");
		return this.dao.getEquipmentByLocation(entity);
	}

	private ResourceInventoryEntity getEquipmentDetail(ResourceInventoryEntity entity) {
		logger.log("INFO", "EquipmentRetrievalController - Iniciando fluxo do EquipmentDetail.");
		return this.dao.getEquipmentDetail(entity);
	}

	private String identifyFlow(ResourceInventoryEntity entity) {
		logger.log("INFO", "EquipmentRetrievalController - Identificando tipo de consulta.");

		if (entity.getResourceFacingService() != null
				&& entity.getResourceFacingService().getServiceDescribedBy() != null
				&& !entity.getResourceFacingService().getServiceDescribedBy().isEmpty()) {
			// Two separate passes give the network-owner names priority over EQUIPMENT whatever
			// their position: a list holding EQUIPMENT then an owner name still yields
			// EQUIPMENT_RETRIEVAL.
			for (ServiceDescribedBy sdb : entity.getResourceFacingService().getServiceDescribedBy()) {
				// Matching is case-insensitive, and null names are tolerated because the constant
				// is the receiver.
				if (NETWORK_OWNER_VIVO1.equalsIgnoreCase(sdb.getName()) || NETWORK_OWNER_VIVO2.equalsIgnoreCase(sdb.getName())) {
					return EQUIPMENT_RETRIEVAL;
				}
			}
			for (ServiceDescribedBy sdb : entity.getResourceFacingService().getServiceDescribedBy()) {
				if (EQUIPMENT.equalsIgnoreCase(sdb.getName())) {
					return EQUIPMENT_DETAIL;
				}
			}
		}
		// Reached when the service or its list is missing or empty, or when no entry name matches
		// either constant.
		return null;
	}

}
