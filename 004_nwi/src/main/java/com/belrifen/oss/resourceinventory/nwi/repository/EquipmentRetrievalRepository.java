/*
 * Runs one stored procedure to look up network equipment, taking a city and a hostname from the
 * request's service characteristics. Each cursor row is read by column position into an
 * EquipmentRetrievalEntity. The flow argument then chooses the shape: a flat Equipment, or an
 * Equipment that carries one port adapter card. getParamValue supplies the inputs,
 * castToEquipmentRetrievalEntity converts the rows, and the two mappers write the results onto the
 * entity passed in. That same entity is changed in place and returned, so equipment already on it
 * is kept and the new rows are added after it.
 */
package com.belrifen.oss.resourceinventory.nwi.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.nwi.core.utils.Constants;
import com.belrifen.oss.resourceinventory.nwi.entity.EquipmentRetrievalEntity;
import com.belrifen.oss.resourceinventory.nwi.enums.ExceptionInfoEnum;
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
import java.util.List;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.ParameterMode;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;
import javax.persistence.QueryTimeoutException;
import javax.persistence.StoredProcedureQuery;

public class EquipmentRetrievalRepository {

    @Inject
    private OSSLogger logger;

    /**
     * Schema-qualified name of the procedure; it is created as a named stored-procedure query on
     * each call.
     */
    private final String PROC_GET_ELEMENTS_NWI = "EOSR_NWI_OWNER.SP_GET_ELEMENTS_NWI";

    /**
     * Bound to the nwiDS persistence context; it is used only to build the stored-procedure query.
     */
    @PersistenceContext(name = "nwiDS")
    private EntityManager factory;

    @SuppressWarnings("unchecked")
    public ResourceInventoryEntity getEquipment(ResourceInventoryEntity entity, String flow) throws OSSBusinessException {
        logger.log("INFO", getClass().getName() + " -  executando procedure " + PROC_GET_ELEMENTS_NWI);
        List<EquipmentRetrievalEntity> resultList = null;
        Integer codRetorno = null;
        String msgRetorno = "";

        try {

            StoredProcedureQuery storedProcedureQuery = factory.createStoredProcedureQuery(PROC_GET_ELEMENTS_NWI);
            // Each parameter is registered by name before any value is set or read, and the names
            // must match the procedure's own. The ref cursor is registered with void.class because
            // it carries no scalar type.
            storedProcedureQuery.registerStoredProcedureParameter(Constants.P_CITY_NAME, String.class, ParameterMode.IN);
            storedProcedureQuery.registerStoredProcedureParameter(Constants.P_EQUIPMENT, String.class, ParameterMode.IN);
            storedProcedureQuery.registerStoredProcedureParameter(Constants.CURSOR, void.class, ParameterMode.REF_CURSOR);
            storedProcedureQuery.registerStoredProcedureParameter(Constants.P_COD_RETORNO, Integer.class, ParameterMode.OUT);
            storedProcedureQuery.registerStoredProcedureParameter(Constants.P_MSG_RETORNO, String.class, ParameterMode.OUT);

            // The city is the value whose type is cnlAcronym in the VIVO2 group. If no such
            // characteristic exists, null is bound.
            storedProcedureQuery.setParameter(Constants.P_CITY_NAME, getParamValue(entity, Constants.NETWORK_OWNER_VIVO2, Constants.CNL_ACRONYM));
            // The hostname comes from the Equipment group's Hostname value type, found the same
            // way as the city.
            storedProcedureQuery.setParameter(Constants.P_EQUIPMENT, getParamValue(entity, Constants.EQUIPMENT, Constants.HOSTNAME));

            storedProcedureQuery.execute();

            // The cursor is read as raw Object[] rows, and this unchecked cast is why the method
            // suppresses warnings. If the cursor value is null, the loop in the converter throws
            // and the error leaves through the generic catch.
            resultList = castToEquipmentRetrievalEntity((List<Object[]>) storedProcedureQuery.getOutputParameterValue(Constants.CURSOR));
            codRetorno = (Integer) storedProcedureQuery.getOutputParameterValue(Constants.P_COD_RETORNO);
            msgRetorno = (String) storedProcedureQuery.getOutputParameterValue(Constants.P_MSG_RETORNO);

            logger.log("INFO", "getEquipment codRetorno: " + codRetorno);
            logger.log("INFO", "getEquipment msgRetorno: " + msgRetorno);

        } catch (QueryTimeoutException | NoResultException | NonUniqueResultException e) {
            throw new OSSBusinessException(ExceptionInfoEnum.RITBS_002.getDescription(),
                    ExceptionInfoEnum.RITBS_002.getCode(),
                    String.format(ExceptionInfoEnum.RITBS_002.getMessage(), "Erro ao chamar a procedure SP_GET_ELEMENTS_NWI no NWI", e.getMessage()));
        } catch (PersistenceException e) {
            throw new OSSBusinessException(ExceptionInfoEnum.RITBS_002.getDescription(),
                    ExceptionInfoEnum.RITBS_002.getCode(),
                    String.format(ExceptionInfoEnum.RITBS_002.getMessage(), "Erro ao chamar a procedure SP_GET_ELEMENTS_NWI no NWI", e.getMessage()));
        } catch (Exception e) {
            logger.log("ERROR", "ERROR: " + e);
            throw new OSSBusinessException(ExceptionInfoEnum.RITBS_999.getDescription(),
                    ExceptionInfoEnum.RITBS_999.getCode(), e.getMessage());
        }

        logger.log("INFO", "flow: " + flow);
        // The constant comes first in equals, so a null flow falls through both branches instead
        // of throwing.
        if (Constants.CABINET.equals(flow)) {
            equipmentMapper(entity, codRetorno, msgRetorno, resultList);

        } else if (Constants.EQUIPMENT.equals(flow)) {
            equipmentMapperWithHasCards(entity, codRetorno, msgRetorno, resultList);
        }
        return entity;
    }

    /**
     * Builds one Equipment per row, each holding a single PortAdapterCard. The card reuses the
     * equipment's id and host as its own id and name, and holds the vendor, model, description and
     * a physical resource.
     */
    private void equipmentMapperWithHasCards(final ResourceInventoryEntity entity, final Integer codRetorno, final String msgRetorno, final List<EquipmentRetrievalEntity> resultQuery) {
        if (resultQuery != null && !resultQuery.isEmpty()) {
            List<Equipment> equipments = new ArrayList<>();
            for (EquipmentRetrievalEntity resultEquipment : resultQuery) {
                Equipment equipment = new Equipment();
                equipment.setId(String.valueOf(resultEquipment.getEquipmentId()));
                equipment.setOrigin(Constants.NWI);
                equipment.setName(resultEquipment.getHost());

                PhysicalResource physicalResource = new PhysicalResource();
                physicalResource.setTypeOfResource(resultEquipment.getEquipmentType());

                List<IPAddress> ipAddressList = new ArrayList<>();
                IPAddress ipAddress = new IPAddress();
                ipAddress.setNetworkNumber(resultEquipment.getIp());
                ipAddressList.add(ipAddress);

                AtomicNetworkAddress atomicNetworkAddress = new AtomicNetworkAddress();
                // The row's interface value goes into the hostname of the atomic network address,
                // not the equipment host.
                atomicNetworkAddress.setHostname(resultEquipment.getIntface());

                NetworkAddressAssociation networkAddressAssociation = new NetworkAddressAssociation();
                networkAddressAssociation.setIpAddressList(ipAddressList);
                networkAddressAssociation.setAtomicNetworkAddress(atomicNetworkAddress);

                physicalResource.setNetworkAddressAssociation(networkAddressAssociation);

                PortAdapterCard portAdapterCard = new PortAdapterCard();
                portAdapterCard.setId(String.valueOf(resultEquipment.getEquipmentId()));
                portAdapterCard.setName(resultEquipment.getHost());
                portAdapterCard.setPhysicalResource(physicalResource);
                portAdapterCard.setVendor(resultEquipment.getSupplier());
                portAdapterCard.setModel(resultEquipment.getModel());
                portAdapterCard.setNotes(resultEquipment.getDescription());

                // Arrays.asList returns a fixed-size list, so a caller adding cards to it later
                // would get UnsupportedOperationException.
                equipment.setHasCards(Arrays.asList(portAdapterCard));

                equipments.add(equipment);
            }

            // Adding to the existing list requires that list to be modifiable. New rows always
            // follow any equipment already present.
            if (entity.getEquipment() != null) {
                entity.getEquipment().addAll(equipments);
            } else {
                entity.setEquipment(equipments);
            }
        }

        // The code and message are set even when the cursor is empty, so callers still see the
        // procedure's status.
        entity.setCodeReturn(codRetorno);
        entity.setMessageReturn(msgRetorno);

    }

    /**
     * Flat shape: the id, host, type, IP, vendor and model are set directly on each Equipment,
     * with origin NWI.
     */
    private void equipmentMapper(final ResourceInventoryEntity entity, final Integer codRetorno, final String msgRetorno, final List<EquipmentRetrievalEntity> resultQuery) {
        if (resultQuery != null && !resultQuery.isEmpty()) {
            List<Equipment> equipments = new ArrayList<>();
            for (EquipmentRetrievalEntity resultEquipment : resultQuery) {
                Equipment equipment = new Equipment();
                equipment.setId(String.valueOf(resultEquipment.getEquipmentId()));
                equipment.setName(resultEquipment.getHost());
                equipment.setTypeOfResource(resultEquipment.getEquipmentType());
                equipment.setIp(resultEquipment.getIp());
                equipment.setVendor(resultEquipment.getSupplier());
                equipment.setModel(resultEquipment.getModel());
                equipment.setOrigin(Constants.NWI);

                equipments.add(equipment);
            }

            if (entity.getEquipment() != null) {
                entity.getEquipment().addAll(equipments);
            } else {
                entity.setEquipment(equipments);
            }
        }

        entity.setCodeReturn(codRetorno);
        entity.setMessageReturn(msgRetorno);

    }

    /**
     * Columns are read by fixed position, 0 to 8, so each row needs at least nine values or
     * indexing throws. The order of the procedure's cursor columns must match these indices.
     */
    private List<EquipmentRetrievalEntity> castToEquipmentRetrievalEntity(List<Object[]> outputParameterValue) {
        List<EquipmentRetrievalEntity> result = new ArrayList<>();
        for (Object[] objects : outputParameterValue) {

            logger.log("INFO", "Retorno CURSOR_RETURN: " + objects.toString());

            EquipmentRetrievalEntity entity = new EquipmentRetrievalEntity();
            // A null id column becomes 0, and the mappers then set it as the string "0".
            entity.setEquipmentId(objectToInteger(objects[0]));
            entity.setName(objectToString(objects[1]));
            entity.setHost(objectToString(objects[2]));
            entity.setEquipmentType(objectToString(objects[3]));
            entity.setIp(objectToString(objects[4]));
            entity.setSupplier(objectToString(objects[5]));
            entity.setModel(objectToString(objects[6]));
            entity.setAcronymCity(objectToString(objects[7]));
            entity.setDescription(objectToString(objects[8]));

            logger.log("INFO", "castToEquipmentRetrievalEntity - entity: "+entity);

            result.add(entity);
        }

        return result;
    }

    /**
     * Converts through toString, so a numeric column holding twelve reads as "12" and parses to
     * 12. A value with a fractional or non-numeric form, such as "12.5", throws
     * NumberFormatException.
     */
    private Integer objectToInteger(Object in) {
        Integer result = 0;
        if (in != null){
            result = Integer.parseInt(in.toString());
        }
        return result;
    }

    /**
     * Nulls become "", so the mapped text fields are never null. Any other object becomes its
     * toString form.
     */
    private String objectToString(Object in) {
        String result = "";
        if (in != null){
            result = String.valueOf(in);
        }
        return result;
    }

    /**
     * Returns the first value whose group name matches networkOwner and whose value type matches
     * paramName; both comparisons ignore case, so "vivo2" matches "VIVO2". Returns null when
     * nothing matches. The resource-facing service and its lists must be non-null.
     */
    private String getParamValue(final ResourceInventoryEntity entity, final String networkOwner, final String paramName) {
        for (ServiceDescribedBy sdb : entity.getResourceFacingService().getServiceDescribedBy()) {
            if (networkOwner.equalsIgnoreCase(sdb.getName())) {
                for (ServiceSpecCharDescribes sscd : sdb.getServiceSpecCharDescribes()) {
                    if (paramName.equalsIgnoreCase(sscd.getValueType())) {
                        logger.log("INFO", "EquipmentRetrievalRepository - getParamValue - " + paramName + " : " + sscd.getValue());
                        return sscd.getValue();
                    }
                }
            }
        }
        return null;
    }
}
