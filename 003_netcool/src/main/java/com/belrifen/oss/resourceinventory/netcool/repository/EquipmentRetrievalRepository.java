/*
 * Calls a stored procedure once per equipment of an inventory entity and turns the returned cursor
 * rows into port adapter cards on that equipment. getEquipment runs the loop: it reads the city
 * value from the entity's service characteristics, runs the procedure with the city and the
 * equipment name, and converts each cursor row by column position. Rows are collected per
 * equipment and only attached by equipmentMapperWithHasCards after every call has succeeded, so a
 * failure part way leaves the equipment unchanged. Database and other errors are rethrown as
 * OSSBusinessException.
 */
package com.belrifen.oss.resourceinventory.netcool.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.netcool.core.utils.Constants;
import com.belrifen.oss.resourceinventory.netcool.entity.EquipmentRetrievalEntity;
import com.belrifen.oss.resourceinventory.netcool.enums.ExceptionInfoEnum;
import com.belrifen.oss.resourceinventory.netcool.repository.factory.GenericRepository;
import com.belrifen.oss.resourceinventory.schemas.AtomicNetworkAddress;
import com.belrifen.oss.resourceinventory.schemas.Equipment;
import com.belrifen.oss.resourceinventory.schemas.IPAddress;
import com.belrifen.oss.resourceinventory.schemas.NetworkAddressAssociation;
import com.belrifen.oss.resourceinventory.schemas.PhysicalResource;
import com.belrifen.oss.resourceinventory.schemas.PortAdapterCard;
import com.belrifen.oss.resourceinventory.schemas.ServiceDescribedBy;
import com.belrifen.oss.resourceinventory.schemas.ServiceSpecCharDescribes;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.ParameterMode;
import javax.persistence.PersistenceException;
import javax.persistence.QueryTimeoutException;
import javax.persistence.StoredProcedureQuery;

public class EquipmentRetrievalRepository extends GenericRepository {

	private static final long serialVersionUID = -8033484033628300825L;

	@Inject
	private OSSLogger logger;
	/**
	 * procedure
	 */
	private final String PROC_GET_ELEMENTS = "NETCOOL.SP_GET_ELEMENTS_NETCOOL";

	/**
	 * Changes and returns the same entity object. A null or empty equipment list returns at once,
	 * with no database call and no return code set. When the list is not empty, the
	 * resource-facing service and its descriptions must be present, because getParamValue walks
	 * them.
	 */
	public ResourceInventoryEntity getEquipment(ResourceInventoryEntity entity) throws OSSBusinessException {
		logger.log("INFO", getClass().getName() + " -  executando procedure " + PROC_GET_ELEMENTS);
		Map<Equipment, List<EquipmentRetrievalEntity>> rowsByEquipment = null;
		Integer codRetorno = null;
		String msgRetorno = "";

		try {
			// The identity map keys rows by object reference, so two equipment entries that are
			// equal by equals() or share a name still keep separate row lists.
			rowsByEquipment = new IdentityHashMap<>();

			if (entity.getEquipment() == null || entity.getEquipment().isEmpty()) {
				logger.log("INFO", "Lista de equipamentos vazia!");

				return entity;
			}
			// The rows of each call are kept in rowsByEquipment under their own equipment. The
			// return code and message are overwritten on each pass, so only the last call's values
			// are kept.
			for (Equipment equipment : entity.getEquipment()) {
				logger.log("INFO", getClass().getName() + " -  executando procedure " + PROC_GET_ELEMENTS
						+ " para o equipamento: " + equipment.getName());
				// A new query is built for each equipment, and every parameter is registered
				// before its value is set and before execute.
				StoredProcedureQuery procedureQuery = getFactory().createStoredProcedureQuery(PROC_GET_ELEMENTS);

				procedureQuery.registerStoredProcedureParameter(Constants.P_CITY_NAME, String.class, ParameterMode.IN);
				procedureQuery.registerStoredProcedureParameter(Constants.P_EQUIPMENT, String.class, ParameterMode.IN);
				// The cursor rows are read back with getOutputParameterValue, cast to a list of
				// Object arrays and converted by position in castToEquipmentRetrievalEntity.
				procedureQuery.registerStoredProcedureParameter(Constants.CURSOR, void.class, ParameterMode.REF_CURSOR);
				procedureQuery.registerStoredProcedureParameter(Constants.P_COD_RETORNO, Integer.class,
						ParameterMode.OUT);
				procedureQuery.registerStoredProcedureParameter(Constants.P_MSG_RETORNO, String.class,
						ParameterMode.OUT);

				// The city value is the same on every pass; it is passed as null when no matching
				// characteristic exists.
				procedureQuery.setParameter(Constants.P_CITY_NAME,
						getParamValue(entity, Constants.NETWORK_OWNER_VIVO2, Constants.CNL_ACRONYM));
				procedureQuery.setParameter(Constants.P_EQUIPMENT, equipment.getName());

				procedureQuery.execute();
				rowsByEquipment.put(equipment,
						castToEquipmentRetrievalEntity((List<Object[]>) procedureQuery.getOutputParameterValue(Constants.CURSOR)));

				codRetorno = (Integer) procedureQuery.getOutputParameterValue(Constants.P_COD_RETORNO);
				msgRetorno = (String) procedureQuery.getOutputParameterValue(Constants.P_MSG_RETORNO);
				logger.log("INFO", "getEquipment codRetorno: " + codRetorno);
				logger.log("INFO", "getEquipment msgRetorno: " + msgRetorno);
				logger.log("INFO", getClass().getName() + " -  procedure " + PROC_GET_ELEMENTS
						+ " executada com sucesso para o equipamento: " + equipment.getName());
			}
		} catch (QueryTimeoutException | NoResultException | NonUniqueResultException e) {
			// These three types are subclasses of PersistenceException, so they must be caught
			// before it. Both branches give RITBS_002 with the same text plus the cause message.
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_002.getDescription(),
					ExceptionInfoEnum.RITBS_002.getCode(), String.format(ExceptionInfoEnum.RITBS_002.getMessage(),
							"Erro ao chamar a procedure SP_GET_ELEMENTS_NETCOOL no Netcool", e.getMessage()));
		} catch (PersistenceException e) {
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_002.getDescription(),
					ExceptionInfoEnum.RITBS_002.getCode(), String.format(ExceptionInfoEnum.RITBS_002.getMessage(),
							"Erro ao chamar a procedure SP_GET_ELEMENTS_NETCOOL no Netcool", e.getMessage()));
		} catch (Exception e) {
			// Anything else, such as a missing service structure or a cursor row that is too
			// short, is logged and rethrown as RITBS_999 with only the raw message.
			logger.log("ERROR", "ERROR: " + e);

			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_999.getDescription(),
					ExceptionInfoEnum.RITBS_999.getCode(), e.getMessage());
		}
		equipmentMapperWithHasCards(entity, codRetorno, msgRetorno, rowsByEquipment);
		
		return entity;
	}

	/**
	 * Rows are mapped to PortAdapterCard objects and appended to the hasCards list of the equipment
	 * whose call returned them.
	 */
	private void equipmentMapperWithHasCards(ResourceInventoryEntity entity, Integer codRetorno,
			String msgRetorno, Map<Equipment, List<EquipmentRetrievalEntity>> resultQuery) {

		// Nothing changes, not even the return code, unless at least one call returned a row. For
		// example, three equipment with empty cursors leave the entity untouched.
		if (resultQuery != null && resultQuery.values().stream().anyMatch(rows -> !rows.isEmpty())) {
			if (entity.getEquipment() != null) {
				for (Equipment equipmentFromEntity : entity.getEquipment()) {
					// The lookup finds an entry because getEquipment stored one for each element
					// of this same list.
					for (EquipmentRetrievalEntity resultEquipment : resultQuery.get(equipmentFromEntity)) {

						// Each row becomes its own card: the type goes to the physical resource,
						// the IP to a one-element address list, the name to the card id, the host
						// to the card name, the supplier to the vendor and the description to the
						// notes.
						PhysicalResource physicalResource = new PhysicalResource();
						physicalResource.setTypeOfResource(resultEquipment.getEquipmentType());

						List<IPAddress> ipAddressList = new ArrayList<>();
						IPAddress ipAddress = new IPAddress();
						ipAddress.setNetworkNumber(resultEquipment.getIp());
						ipAddressList.add(ipAddress);

						AtomicNetworkAddress atomicNetworkAddress = new AtomicNetworkAddress();
						atomicNetworkAddress.setHostname(resultEquipment.getIntface());

						NetworkAddressAssociation networkAddressAssociation = new NetworkAddressAssociation();
						networkAddressAssociation.setIpAddressList(ipAddressList);
						networkAddressAssociation.setAtomicNetworkAddress(atomicNetworkAddress);
						physicalResource.setNetworkAddressAssociation(networkAddressAssociation);

						PortAdapterCard portAdapterCard = new PortAdapterCard();
						portAdapterCard.setId(String.valueOf(resultEquipment.getName()));
						portAdapterCard.setName(resultEquipment.getHost());
						portAdapterCard.setPhysicalResource(physicalResource);
						portAdapterCard.setVendor(resultEquipment.getSupplier());
						portAdapterCard.setModel(resultEquipment.getModel());
						portAdapterCard.setNotes(resultEquipment.getDescription());

						// Cards already on the equipment are kept, and the new ones are appended
						// after them.
						if (equipmentFromEntity.getHasCards() != null) {
							equipmentFromEntity.getHasCards().add(portAdapterCard);
						} else {
							// growable list, later rows are appended to it
							equipmentFromEntity.setHasCards(new ArrayList<>(Arrays.asList(portAdapterCard)));
						}
					}
				}
				entity.setCodeReturn(codRetorno);
				entity.setMessageReturn(msgRetorno);
			}
		}
	}

	/**
	 * Columns 0 to 6 are read as name, host, equipment type, IP, supplier, city acronym and
	 * description. A row with fewer than seven columns throws ArrayIndexOutOfBoundsException, and
	 * an empty cursor yields an empty list.
	 */
	@SuppressWarnings("unchecked")
	private List<EquipmentRetrievalEntity> castToEquipmentRetrievalEntity(List<Object[]> outputParameterValue) {
		List<EquipmentRetrievalEntity> result = new ArrayList<>();
		for (Object[] objects : outputParameterValue) {

			EquipmentRetrievalEntity entity = new EquipmentRetrievalEntity();

			entity.setName(objectToString(objects[0]));
			entity.setHost(objectToString(objects[1]));
			entity.setEquipmentType(objectToString(objects[2]));
			entity.setIp(objectToString(objects[3]));
			entity.setSupplier(objectToString(objects[4]));
			entity.setAcronymCity(objectToString(objects[5]));
			entity.setDescription(objectToString(objects[6]));
			
			logger.log("INFO", "castToEquipmentRetrievalEntity - entity: " + entity);
			result.add(entity);
		}

		return result;
	}

	/**
	 * Null becomes the empty string and any other value its String.valueOf text, so a numeric
	 * column 42 becomes "42" and the mapped fields are never null.
	 */
	private String objectToString(Object in) {
		String result = "";
		if (in != null) {
			result = String.valueOf(in);
		}
		return result;
	}
	
	/**
	 * Scans, in order, the service descriptions whose name equals networkOwner (ignoring case). It
	 * returns the value of the first characteristic whose valueType equals paramName, and null if
	 * none matches.
	 */
	private String getParamValue(ResourceInventoryEntity entity, String networkOwner, String paramName) {
		for(ServiceDescribedBy sdb : entity.getResourceFacingService().getServiceDescribedBy()) {
			if(networkOwner.equalsIgnoreCase(sdb.getName())) {
				for(ServiceSpecCharDescribes sscd : sdb.getServiceSpecCharDescribes()) {
					if(paramName.equalsIgnoreCase(sscd.getValueType())) {
						logger.log("INFO", "EquipmentRetrievalRepository - getParamValue - " 
								+ paramName + " : " + sscd.getValue());
						return sscd.getValue();
					}
				}
			}
		}
		return null;
	}

}
