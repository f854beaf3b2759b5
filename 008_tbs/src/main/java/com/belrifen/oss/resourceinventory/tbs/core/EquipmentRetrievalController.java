package com.belrifen.oss.resourceinventory.tbs.core;

import com.belrifen.oss.common.interceptor.annotation.Logged;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.schemas.ServiceDescribedBy;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.tbs.core.dao.EquipmentRetrievalDao;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * Picks between a lookup by location and an equipment detail lookup from the described-by names.
 */
@Logged
public class EquipmentRetrievalController implements Serializable {

	private static final long serialVersionUID = 1L;

	@Inject
	protected OSSLogger logger;

	@Inject
	private EquipmentRetrievalDao dao;

	public ResourceInventoryEntity retrieval(ResourceInventoryEntity entity) {
		String flow = identifyFlow(entity);

		// A null flow falls through and the entity is returned unchanged.
		if ("EQUIPMENT_RETRIEVAL".equalsIgnoreCase(flow)) {
			logger.log("INFO", "EquipmentRetrievalController - Consulta: EQUIPMENT_RETRIEVAL");
			return getEquipmentByLocation(entity);
		} else if ("EQUIPMENT_DETAIL".equalsIgnoreCase(flow)) {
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
		String flow = null;

		if (entity.getResourceFacingService() != null
				&& entity.getResourceFacingService().getServiceDescribedBy() != null
				&& !entity.getResourceFacingService().getServiceDescribedBy().isEmpty()) {
			// VIVO1/VIVO2 take precedence over Equipment wherever they appear in the list, because
			// a separate first pass scans only for them.
			for (ServiceDescribedBy sdb : entity.getResourceFacingService().getServiceDescribedBy()) {
				// Matching is case-insensitive, and null names are tolerated because the literal
				// is the receiver.
				if ("VIVO1".equalsIgnoreCase(sdb.getName()) || "VIVO2".equalsIgnoreCase(sdb.getName())) {
					flow = "EQUIPMENT_RETRIEVAL";
					return flow;
				}
			}
			for (ServiceDescribedBy sdb : entity.getResourceFacingService().getServiceDescribedBy()) {
				if ("Equipment".equalsIgnoreCase(sdb.getName())) {
					flow = "EQUIPMENT_DETAIL";
					return flow;
				}
			}
		}
		// Null when the service or its list is absent or empty, or when no entry name matches.
		return flow;
	}

}
