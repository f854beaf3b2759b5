/*
 * Reads equipment data from TBS named queries and writes it onto a ResourceInventoryEntity,
 * returning the same entity instance it was given. getEquipmentByLocation takes the state and
 * microarea from the VIVO2 characteristics, runs the location query and appends one Equipment per
 * result row. getEquipmentDetail takes a hostname and runs the tree query. It turns SLOT and SUB
 * rows into cards and attaches PORT rows to SUB cards by matching the port's parent id to the
 * card's child id. It then collapses the entity's equipment list into one equipment holding the
 * distinct cards.
 */
package com.belrifen.oss.resourceinventory.tbs.core.dao;

import static com.belrifen.oss.resourceinventory.tbs.core.utils.Constants.NETWORK_OWNER_VIVO2;

import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.schemas.Equipment;
import com.belrifen.oss.resourceinventory.schemas.PhysicalPort;
import com.belrifen.oss.resourceinventory.schemas.PortAdapterCard;
import com.belrifen.oss.resourceinventory.schemas.ServiceDescribedBy;
import com.belrifen.oss.resourceinventory.schemas.ServiceSpecCharDescribes;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.tbs.entity.RetrievalEquipmentDetailTreeEntity;
import com.belrifen.oss.resourceinventory.tbs.entity.RetrievalEquipmentEntity;
import com.belrifen.oss.resourceinventory.tbs.repository.factory.GenericRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class EquipmentRetrievalDao extends GenericRepository implements Serializable {

	private static final long serialVersionUID = 1L;

	// LOGGER
	@Inject
	private OSSLogger logger;

	// NAMES OF PROCEDURES
	private static final String TLF_SP_SIGITM_GET_ELEMENTO = "TLF_SP_SIGITM_GET_ELEMENTO";
	private static final String TLF_SP_SIGITM_GET_FILHO = "TLF_SP_SIGITM_GET_FILHO";
	@SuppressWarnings("unused")
	private static final String TLF_SP_SIGITM_GET_PORTA = "TLF_SP_SIGITM_GET_PORTA";

	// GENERICS
	private static final String STATE_OR_PROVINCE = "stateOrProvince";
	private static final String MICROAREA = "microarea";
	private static final String EQUIPMENT = "equipment";
	private static final String HOSTNAME = "Hostname";

	// PARAMS OF PROCEDURES
	private static final String P_STATE_CODE = "p_state_code";
	private static final String P_SITE = "p_site";
	private static final String P_HOSTNAME = "p_hostname";
	private static final String P_FUSION = "p_fusion";
	@SuppressWarnings("unused")
	private static final String P_EQUIPMENT_ID = "p_equipment_id";

	// CONSTANTS
	private static final String TBS = "TBS";
	private static final String SUB = "SUB";
	private static final String SLOT = "SLOT";
	private static final String PORT = "PORT";

	/**
	 * The named query runs only when stateOrProvince and microarea are both non-null and
	 * non-empty, bound as p_state_code and p_site. Otherwise the entity comes back untouched.
	 */
	public ResourceInventoryEntity getEquipmentByLocation(ResourceInventoryEntity entity) {
		logger.log("INFO", "EquipmentRetrievalDao - getEquipmentByLocation - Iniciando chamada a Procedure do TBS.");
		TypedQuery<RetrievalEquipmentEntity> query = getFactory().createNamedQuery(RetrievalEquipmentEntity.RETRIEVAL_EQUIPMENT, RetrievalEquipmentEntity.class);

		String stateOrProvince = getParamValue(entity, NETWORK_OWNER_VIVO2, STATE_OR_PROVINCE);
		String microArea = getParamValue(entity, NETWORK_OWNER_VIVO2, MICROAREA);

		if (stateOrProvince != null && !stateOrProvince.isEmpty() && microArea != null && !microArea.isEmpty()) {
			query.setParameter(P_STATE_CODE, stateOrProvince);
			query.setParameter(P_SITE, microArea);
			logIn(query, TLF_SP_SIGITM_GET_ELEMENTO);
			List<RetrievalEquipmentEntity> result = query.getResultList();
			return this.equipmentMapper(entity, result);
		}
		return entity;
	}

	/**
	 * An empty or null result leaves the entity as it was. Each row field is copied only when
	 * non-null, so unset fields keep Equipment's defaults.
	 */
	private ResourceInventoryEntity equipmentMapper(ResourceInventoryEntity entity, List<RetrievalEquipmentEntity> resultQuery) {
		if (resultQuery != null && !resultQuery.isEmpty()) {

			// getEquipments returns the entity's own list when present, so the adds below change
			// it in place. setEquipment matters only when a fresh list was created.
			List<Equipment> equipments = this.getEquipments(entity);
			Equipment equipment;
			for (RetrievalEquipmentEntity resultEquipment : resultQuery) {
				equipment = new Equipment();
				if (resultEquipment.getTypeEquip() != null) {
					equipment.setTypeOfResource(resultEquipment.getTypeEquip());
				}
				if (resultEquipment.getHostname() != null) {
					// Hostnames are stored lower-cased, so "RTR-SP01" becomes "rtr-sp01".
					equipment.setName(resultEquipment.getHostname().toLowerCase());
				}
				if (resultEquipment.getNasip() != null) {
					equipment.setIp(resultEquipment.getNasip());
				}
				equipment.setOrigin(TBS);
				if (resultEquipment.getIdEquip() != null) {
					equipment.setId(resultEquipment.getIdEquip());
				}
				if (resultEquipment.getVendorName() != null) {
					equipment.setVendor(resultEquipment.getVendorName());
				}
				if (resultEquipment.getAcronymEquip() != null) {
					equipment.setModel(resultEquipment.getAcronymEquip());
				}

				equipments.add(equipment);
			}
			entity.setEquipment(equipments);
		}

		return entity;
	}
	
	/**
	 * The hostname comes from the described-by entry named "equipment", compared ignoring case. It
	 * is sent with p_fusion set to "SIM". Without a hostname, the entity is returned as given.
	 */
	public ResourceInventoryEntity getEquipmentDetail(ResourceInventoryEntity entity) {
		logger.log("INFO", "EquipmentRetrievalDao - getEquipmentDetail - Iniciando chamada a Procedure do TBS.");
		
		List<RetrievalEquipmentDetailTreeEntity> resultTree = new ArrayList<>();
		TypedQuery<RetrievalEquipmentDetailTreeEntity> queryTree = getFactory().createNamedQuery("retrievalEquipmentDetailTree", RetrievalEquipmentDetailTreeEntity.class);

		String equipmentName = getParamValue(entity, EQUIPMENT, HOSTNAME);
		
		if (equipmentName != null && !equipmentName.isEmpty()) {
			queryTree.setParameter(P_HOSTNAME, equipmentName);
			queryTree.setParameter(P_FUSION, "SIM");
			this.logIn(queryTree, TLF_SP_SIGITM_GET_FILHO);
			resultTree = queryTree.getResultList();
			
			// MAPPER
			entity = this.equipmentTreeMapper(entity, resultTree);
		}
		return entity;
	}
	
	/**
	 * Only SLOT and SUB rows become cards, and rows with a null acronym are skipped. PORT rows are
	 * read later, when each SUB card collects its ports from the full result list.
	 */
	private ResourceInventoryEntity equipmentTreeMapper(ResourceInventoryEntity entity, List<RetrievalEquipmentDetailTreeEntity> resultTree) {
		logger.log("INFO", "EquipmentRetrievalDao - getEquipmentDetail - Iniciando o mapeamento de dados de retorno do TBS.");
		
		if (resultTree != null && !resultTree.isEmpty()) {
			List<PortAdapterCard> cards = new ArrayList<>(); 
			for (RetrievalEquipmentDetailTreeEntity equipTree : resultTree) {
				if (null != equipTree.getEquipAcronym()) {
					if (SLOT.equalsIgnoreCase(equipTree.getEquipAcronym())) {
						cards.add(getCard(equipTree, SLOT, resultTree));
						
					} else if (SUB.equalsIgnoreCase(equipTree.getEquipAcronym())) {
						cards.add(getCard(equipTree, SUB, resultTree));
					}
				}				
			}
			
			// Runs even when no row was a SLOT or SUB; the entity's equipment is then still collapsed
			// into one equipment holding only the cards it already had.
			return this.saveCard(entity, cards);
		}
		return entity;
	}

	/**
	 * The parent id goes to slotId and the child id to subSlotId. The mount position goes to slot
	 * for SLOT rows or to subSlot for SUB rows. For example, a SUB row with parent "10", child
	 * "20" and position "3" gives slotId 10, subSlotId 20 and subSlot 3. Its ports are the PORT
	 * rows whose parent is "20".
	 */
	private PortAdapterCard getCard(RetrievalEquipmentDetailTreeEntity equipTree, String type, List<RetrievalEquipmentDetailTreeEntity> resultTree) {
		PortAdapterCard card = new PortAdapterCard();
		
		if (equipTree.getEquipIdParent() != null) {
			card.setSlotId(equipTree.getEquipIdParent());
		}
		
		if (equipTree.getEquipIdChild() != null) {
			card.setSubSlotId(equipTree.getEquipIdChild());
		}
		
		if (equipTree.getMountPosNumber() != null) {
			if (SLOT.equalsIgnoreCase(type)) {
				card.setSlot(equipTree.getMountPosNumber());
			} else if (SUB.equalsIgnoreCase(type)) {
				card.setSubSlot(equipTree.getMountPosNumber());
			}
		}
		if (SUB.equalsIgnoreCase(type)) {
			// Ports are matched by this card's child id; a SUB row without a child id has none.
			card.setContainsPorts(getContainsPorts(card, resultTree));
		}
		
		card.setOrigin(TBS);
		if (equipTree.getEquipName() != null) {
			card.setName(equipTree.getEquipName());
		}
		return card;
	}

	private List<PhysicalPort> getContainsPorts(PortAdapterCard card, List<RetrievalEquipmentDetailTreeEntity> resultTree) {
		return this.getPorts(resultTree, card.getSubSlotId());
	}
	
	/**
	 * Scans the whole tree for PORT rows that have a child id and whose parent id equals the given
	 * id, ignoring case. Each match becomes a port whose id is the row's mount position and whose
	 * fiber id is its child id.
	 */
	private List<PhysicalPort> getPorts(List<RetrievalEquipmentDetailTreeEntity> resultTree, String id) {
		List<PhysicalPort> ports = new ArrayList<>();
		for (RetrievalEquipmentDetailTreeEntity resultPort : resultTree) {
			if (PORT.equalsIgnoreCase(resultPort.getEquipAcronym()) && resultPort.getEquipIdChild() != null && resultPort.getEquipIdParent() != null && resultPort.getEquipIdParent().equalsIgnoreCase(id)) {
				PhysicalPort physicalPort = new PhysicalPort();
				if (null != resultPort.getMountPosNumber()) {
					physicalPort.setId(resultPort.getMountPosNumber());
				}
				if (null != resultPort.getEquipIdChild()) {
					physicalPort.setFiberId(resultPort.getEquipIdChild());
				}
				ports.add(physicalPort);
			}
		}
		return ports;
	}

	/**
	 * Adds a new equipment holding only the new cards, creating the list if it is absent.
	 * formatEquipments then rebuilds the list.
	 */
	private ResourceInventoryEntity saveCard(ResourceInventoryEntity entity, List<PortAdapterCard> cards) {
		if (entity.getEquipment() != null) {
			Equipment equipment = new Equipment();
			equipment.setHasCards(cards);
			entity.getEquipment().add(equipment);
		
		} else {
			List<Equipment> equipments = new ArrayList<>();
			Equipment equipment = new Equipment();
			equipment.setHasCards(cards);
			equipments.add(equipment);
			entity.setEquipment(equipments);
		}
		return this.formatEquipments(entity);
	}

	// Merges the distinct cards of all equipments into a single equipment
	private ResourceInventoryEntity formatEquipments(ResourceInventoryEntity entity) {
		List<PortAdapterCard> formatCards = new ArrayList<>();
		// Duplicates are dropped through contains, which relies on PortAdapterCard.equals. Cards
		// keep the order in which they first appear.
		for (Equipment equipment : entity.getEquipment()) {
			for (PortAdapterCard card : equipment.getHasCards()) {
				if (!formatCards.contains(card))
					formatCards.add(card);
			}
		}

		// The replacement equipment carries only the merged cards, so the name, IP, vendor and
		// other fields of earlier equipments are not kept.
		List<Equipment> equipments = new ArrayList<>();
		Equipment equipment = new Equipment();

		equipment.setHasCards(formatCards);

		equipments.add(equipment);
		entity.setEquipment(equipments);
		return entity;
	}


	private void logIn(Query query, String procName) {
		logger.log("INFO", getlogIn(procName, query));
	}
	
	/**
	 * Returns the first characteristic whose value type matches paramName, looking only in
	 * described-by entries whose name matches networkOwner, both ignoring case. Returns null when
	 * nothing matches. Expects the entity to have a resource-facing service.
	 */
	private String getParamValue(ResourceInventoryEntity entity, String networkOwner, String paramName) {
		for (ServiceDescribedBy sdb : entity.getResourceFacingService().getServiceDescribedBy()) {
			if (networkOwner.equalsIgnoreCase(sdb.getName())) {
				for (ServiceSpecCharDescribes sscd : sdb.getServiceSpecCharDescribes()) {
					if (paramName.equalsIgnoreCase(sscd.getValueType())) {
						logger.log("INFO", "EquipmentRetrievalDao - getParamValue - " + paramName + " : " + sscd.getValue());
						return sscd.getValue();
					}
				}
			}
		}
		return null;
	}

	private List<Equipment> getEquipments(ResourceInventoryEntity entity) {
		if (entity.getEquipment() != null)
			return entity.getEquipment();
		return new ArrayList<>();
	}
	
}
