/*
 * Chooses between two cabinet-related lookups from the characteristics of the request's
 * resource-facing service and delegates each to the cabinet retrieval repository. retrieval asks
 * identifyFlow for the query type and identifyOrigin for the equipment origin. The Equipment flow
 * with origin exactly "TBS" goes to the equipment tree, the Cabinet flow goes to a location
 * lookup, and anything else returns the request unchanged. The equipment tree path first loads
 * equipment from the repository, then queries cards for each piece of equipment.
 */
package com.belrifen.oss.resourceinventory.tbs.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.schemas.Equipment;
import com.belrifen.oss.resourceinventory.schemas.PortAdapterCard;
import com.belrifen.oss.resourceinventory.schemas.ServiceDescribedBy;
import com.belrifen.oss.resourceinventory.schemas.ServiceSpecCharDescribes;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.tbs.core.validation.CabinetRetrieval;
import com.belrifen.oss.resourceinventory.tbs.repository.CabinetRetrievalRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

public class CabinetRetrievalController implements Serializable {

    private static final long serialVersionUID = 1474105269583554588L;
    
    @Inject
    protected OSSLogger logger;
	
	@Inject
    private CabinetRetrievalRepository cabinetRetrievalRepository;
	
	public ResourceInventoryEntity retrieval(@CabinetRetrieval ResourceInventoryEntity entity) throws OSSBusinessException {
		logger.log("INFO", "CabinetRetrievalController - Iniciando fluxo do retrieval.");
		String flow = identifyFlow(entity);
		String origin = identifyOrigin(entity);
		
		// The flow compare ignores case but the origin compare does not. An Equipment flow with
		// origin "tbs" or null matches neither branch and returns the request as it came in.
		if("Equipment".equalsIgnoreCase(flow) && "TBS".equals(origin)) {
			return getEquipmentTree(entity);
		} else if ("Cabinet".equalsIgnoreCase(flow)) {
			return getCabinetByLocation(entity);		
		}
		return entity;
			
	}
	
	private ResourceInventoryEntity getCabinetByLocation(ResourceInventoryEntity entity) throws OSSBusinessException {
		logger.log("INFO", "CabinetRetrievalController - Iniciando fluxo do getCabinetByLocation.");
		return cabinetRetrievalRepository.getCabinetByLocation(entity);
	}
	
	private ResourceInventoryEntity getEquipmentTree(ResourceInventoryEntity entity) throws OSSBusinessException {
		logger.log("INFO", "CabinetRetrievalController - Iniciando fluxo do getEquipmentTree.");
		// The repository result, not the request, becomes the return value; the input entity only
		// serves as the query.
		ResourceInventoryEntity resourceInventoryEntity = cabinetRetrievalRepository.getEquipmentTrunk(entity);
		
		//se encontrar o equipamento 
		if ( resourceInventoryEntity.getEquipment() != null && !resourceInventoryEntity.getEquipment().isEmpty() ) {
			
			List<Equipment> equipments = new ArrayList<Equipment>();
			
			// Each piece of equipment is rebuilt holding only its id, its cards from a separate
			// repository query and origin "TBS". Any other fields loaded for it are dropped from
			// the response.
			for (Equipment equipmentResource : resourceInventoryEntity.getEquipment()) {
				Equipment equipment = new Equipment();
				List<PortAdapterCard> hasCards = new ArrayList<PortAdapterCard>();
				
				hasCards = cabinetRetrievalRepository.getEquipmentTree(equipmentResource);
				
				equipment.setId(equipmentResource.getId());
				equipment.setHasCards(hasCards);
				equipment.setOrigin("TBS");
				equipments.add(equipment);
			}
			resourceInventoryEntity.setEquipment(equipments);
			resourceInventoryEntity.setCodeReturn(resourceInventoryEntity.getCodeReturn());
			resourceInventoryEntity.setMessageReturn(resourceInventoryEntity.getMessageReturn());
				
		}
		
		return resourceInventoryEntity;
        
	}
	
	/**
	 * Returns "Equipment" as soon as any entry named "Equipment" has a "Hostname" characteristic
	 * with a non-null value. Otherwise it returns "Cabinet", including for an empty list. Only the
	 * first "Hostname" characteristic of an entry is checked, so if its value is null, later ones
	 * are ignored.
	 */
	private String identifyFlow(ResourceInventoryEntity entity) {
		  logger.log("INFO", "EquipmentRetrievalController - Identificando tipo de consulta.");
	   List<ServiceDescribedBy> serviceDescribedBys =  entity.getResourceFacingService().getServiceDescribedBy();
	   for (ServiceDescribedBy serviceDescribedBy : serviceDescribedBys) {
		   if (serviceDescribedBy.getName().equals("Equipment")) {
			   Optional<ServiceSpecCharDescribes> serviceSpecCharDescribe = serviceDescribedBy.getServiceSpecCharDescribes().stream()
				 .filter(s -> s.getValueType().equals("Hostname"))
				 .findFirst();			   
			  
			   if(serviceSpecCharDescribe.isPresent() && serviceSpecCharDescribe.get().getValue() != null) {
				   return "Equipment";
			   } 
		   } 
	   }
	   return "Cabinet";
	}
	
	/**
	 * Unlike identifyFlow, this loop does not stop at a match. The last "Equipment" entry with a
	 * non-null "origin" value decides, and null is returned when none has one.
	 */
	private String identifyOrigin(ResourceInventoryEntity entity) {
		logger.log("INFO", "EquipmentRetrievalController - Identificando a origem do equipamento.");
		String origin = null;
		 List<ServiceDescribedBy> serviceDescribedBys =  entity.getResourceFacingService().getServiceDescribedBy();
		 for (ServiceDescribedBy serviceDescribedBy : serviceDescribedBys) {
			   if (serviceDescribedBy.getName().equals("Equipment")) {
				   Optional<ServiceSpecCharDescribes> serviceSpecCharDescribe = serviceDescribedBy.getServiceSpecCharDescribes().stream()
					 .filter(s -> s.getValueType().equals("origin"))
					 .findFirst();
				   if (serviceSpecCharDescribe.isPresent() && serviceSpecCharDescribe.get().getValue() != null) {
					   origin = serviceSpecCharDescribe.get().getValue();
				   }
			   } 
		   }
		logger.log("DEBUG", "Equipamento com a origem: "+origin);
		return origin;
	}

}
