/*
 * Calls an availability stored procedure for a cabinet, telephone number and switch.
 * determineAvailability registers the parameters, executes the call, converts the positional
 * cursor rows, and then stamps the return code, message and inputs onto every row. An empty cursor
 * yields one entity carrying only the code and message. Persistence failures become RITBS_002
 * business exceptions, and anything else becomes RITBS_999.
 */
package com.belrifen.oss.resourceinventory.tbs.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.tbs.entity.DetermineAvailabilityEntity;
import com.belrifen.oss.resourceinventory.tbs.enums.ExceptionInfoEnum;
import com.belrifen.oss.resourceinventory.tbs.repository.factory.GenericRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.ParameterMode;
import javax.persistence.PersistenceException;
import javax.persistence.QueryTimeoutException;
import javax.persistence.StoredProcedureQuery;

public class DetermineAvailabilityRepository extends GenericRepository implements Serializable {

	@Inject
    protected OSSLogger logger;
	
	/**
	 * The error texts below name the procedure without its schema prefix, so renaming it means
	 * changing those strings too.
	 */
	private final String PROC_NAME = "ASAP.TLF_SP_DETERMINE_AVAILABILITY";
	
	public List<DetermineAvailabilityEntity> determineAvailability(DetermineAvailabilityEntity entity) throws OSSBusinessException {

		List<DetermineAvailabilityEntity> resultList = null;		
		logger.log("INFO", this.getClass().getName() + " -  executando procedure " + 	PROC_NAME );		 

		try {
			
			StoredProcedureQuery procedureQuery = getFactory().createStoredProcedureQuery(PROC_NAME);			

			// These names must match the procedure's parameters. The cursor uses void.class
			// because it returns rows, and the two OUT values are read only after execute.
			procedureQuery.registerStoredProcedureParameter("P_ARMARIO", String.class, ParameterMode.IN);
			procedureQuery.registerStoredProcedureParameter("P_TELEFONE", String.class, ParameterMode.IN);
			procedureQuery.registerStoredProcedureParameter("P_PROTOCOLO", String.class, ParameterMode.IN);
			procedureQuery.registerStoredProcedureParameter("P_SWITCH", String.class, ParameterMode.IN);
			procedureQuery.registerStoredProcedureParameter("CUR1", void.class, ParameterMode.REF_CURSOR);
			procedureQuery.registerStoredProcedureParameter("P_COD_RETORNO", Integer.class, ParameterMode.OUT);
			procedureQuery.registerStoredProcedureParameter("P_MSG_RETORNO", String.class, ParameterMode.OUT); 

			procedureQuery.setParameter("P_ARMARIO", entity.getCabinet());
			procedureQuery.setParameter("P_TELEFONE", entity.getTelephoneNumber());
			procedureQuery.setParameter("P_PROTOCOLO", null);
			procedureQuery.setParameter("P_SWITCH", entity.getPSwitch());

			procedureQuery.execute();
			
			// Each cursor row arrives as an Object[] in column order, which
			// castToDetermineAvailabilityEntity reads by index.
			resultList = castToDetermineAvailabilityEntity((List<Object[]>) procedureQuery.getOutputParameterValue("CUR1"));
			
			Integer codRetorno = (Integer) procedureQuery.getOutputParameterValue("P_COD_RETORNO"); 
			String msgRetorno = (String) procedureQuery.getOutputParameterValue("P_MSG_RETORNO"); 
			
			updateProcReturnResult(resultList, entity.getCabinet(), entity.getTelephoneNumber(), entity.getPSwitch(), codRetorno, msgRetorno);			
		
			logger.log("INFO", this.getClass().getName() + " -  procedure " + PROC_NAME + " executada com sucesso");

		} catch (QueryTimeoutException | NoResultException | NonUniqueResultException e) {
			// Timeouts and result-count errors are caught first because they subclass
			// PersistenceException; Java rejects catching a subclass after its superclass. Both
			// branches format the same RITBS_002 template with a fixed text and the cause's
			// message.
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_002.getDescription(),
					ExceptionInfoEnum.RITBS_002.getCode(), String.format(
							ExceptionInfoEnum.RITBS_002.getMessage(),
							"Erro ao chamar a procedure TLF_SP_DETERMINE_AVAILABILITY no TBS",
							e.getMessage()));

		} catch (PersistenceException e) {
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_002.getDescription(),
					ExceptionInfoEnum.RITBS_002.getCode(), String.format(ExceptionInfoEnum.RITBS_002.getMessage(),
							"Erro ao chamar a procedure TLF_SP_DETERMINE_AVAILABILITY no TBS",
							e.getMessage()));
		
		} catch (Exception e) {
			// Other failures, such as a ClassCastException on an output value or a
			// NumberFormatException from objectToInteger, keep only the cause's message.
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_999.getDescription(),
					ExceptionInfoEnum.RITBS_999.getCode(), e.getMessage());
		}

		return resultList;
	}	
	
	/**
	 * Overwrites the code, message, cabinet, telephone and switch on each row. For example, two
	 * rows with codRetorno 0 both end up with code 0 and the caller's cabinet. Zero rows instead
	 * produce one placeholder with just the code and message.
	 */
	private void updateProcReturnResult(List<DetermineAvailabilityEntity> resultList, String cabinet, String telefone, String pSwitch, Integer codRetorno, String msgRetorno) {
		
		for (DetermineAvailabilityEntity determineAvailabilityEntity : resultList) {
			determineAvailabilityEntity.setCodeReturn(codRetorno);
			determineAvailabilityEntity.setMessageReturn(msgRetorno);
			determineAvailabilityEntity.setCabinet(cabinet);
			determineAvailabilityEntity.setTelephoneNumber(telefone);
			determineAvailabilityEntity.setPSwitch(pSwitch);
		}

		if (resultList != null && resultList.isEmpty()) {
			DetermineAvailabilityEntity entity = new DetermineAvailabilityEntity();
			entity.setCodeReturn(codRetorno);
			entity.setMessageReturn(msgRetorno);
			resultList.add(entity);
		}
	}

	/**
	 * Reads nineteen positional columns, indexes 0 to 18; a shorter row throws
	 * ArrayIndexOutOfBoundsException, which determineAvailability reports as RITBS_999.
	 */
	private List<DetermineAvailabilityEntity> castToDetermineAvailabilityEntity(List<Object[]> list) {
		List<DetermineAvailabilityEntity> result = new ArrayList<>();

		for (Object[] procResult : list) {

			DetermineAvailabilityEntity entity = new DetermineAvailabilityEntity();

			entity.setTlfSwitch(objectToString(procResult[0]));
			entity.setAvailableCapacityADSL(objectToInteger(procResult[1]));
			entity.setTotalCapacityADSL(objectToInteger(procResult[2]));
			entity.setAvailableCapacityVDSL(objectToInteger(procResult[3]));
			entity.setTotalCapacityVDSL(objectToInteger(procResult[4]));
			entity.setAvailableCapacityFTTH(objectToInteger(procResult[5]));
			entity.setTotalCapacityFTTH(objectToInteger(procResult[6]));
			entity.setAvailableCapacityADSLSIP(objectToInteger(procResult[7]));
			entity.setTotalCapacityADSLSIP(objectToInteger(procResult[8]));
			entity.setAvailableCapacityVDSLSIP(objectToInteger(procResult[9]));
			entity.setTotalCapacityVDSLSIP(objectToInteger(procResult[10]));
			entity.setAvailableCapacityADSLAccess(objectToInteger(procResult[11]));
			entity.setTotalCapacityADSLAccess(objectToInteger(procResult[12]));
			entity.setAvailableCapacityVDSLAccess(objectToInteger(procResult[13]));
			entity.setTotalCapacityVDSLAccess(objectToInteger(procResult[14]));
			entity.setProtocolVoice(objectToString(procResult[15]));
			entity.setTechnologyAdsl(objectToString(procResult[16]));
			entity.setCode(objectToInteger(procResult[17]));
			entity.setMessage(objectToString(procResult[18]));

			result.add(entity);
		}
		return result;
	}
	
	/**
	 * Null gives 0, not null. Otherwise the value's text is parsed, so a BigDecimal of 5 gives 5,
	 * but 5.0 throws NumberFormatException.
	 */
	private Integer objectToInteger(Object in) {
		Integer result = 0;
		if (in != null) {
			result = Integer.parseInt(in.toString());
		}
		return result;
	}

	private String objectToString(Object in) {
		String result = "";
		if (in != null) {
			result = String.valueOf(in);
		}
		return result;
	}	
	
}
