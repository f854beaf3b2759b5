/*
 * Builds the "allocate" named query from the shared EntityManager and binds twelve input
 * parameters from the AllocateEntity. It logs the bound parameters, runs the query expecting
 * exactly one result, and logs the returned document number, code and message. Callers get either
 * that entity or an OSSBusinessException, because every failure inside the call is translated.
 */
package com.belrifen.oss.resourceinventory.tbs.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.tbs.entity.AllocateEntity;
import com.belrifen.oss.resourceinventory.tbs.enums.ExceptionInfoEnum;
import com.belrifen.oss.resourceinventory.tbs.repository.factory.GenericRepository;

import java.io.Serializable;

import javax.inject.Inject;
import javax.persistence.PersistenceException;
import javax.persistence.TypedQuery;

/**
 * Aloca o acesso no TBS pela procedure ASAP.TLF_SP_ALLOCATE (named query "allocate"). O codigo e a
 * mensagem de retorno voltam na entidade; quem os trata eh o AllocateController.
 */
public class AllocateRepository extends GenericRepository implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Must match a named query registered in the persistence unit. An unknown name makes
	 * createNamedQuery throw IllegalArgumentException, which is not a PersistenceException and so
	 * ends up as RITBS_999.
	 */
	private static final String ALLOCATE = "allocate";

	@Inject
	protected OSSLogger logger;

	/**
	 * Falhas na chamada viram OSSBusinessException: erros de persistencia RITBS_002, os demais
	 * RITBS_999.
	 */
	public AllocateEntity allocate(AllocateEntity allocate) throws OSSBusinessException {
		try {
			// Query creation sits inside the try so that failures here are translated like
			// execution failures.
			TypedQuery<AllocateEntity> query = getFactory().createNamedQuery(ALLOCATE, AllocateEntity.class);
			// Parameter names must match the declared ones exactly. An unknown name throws
			// IllegalArgumentException from setParameter and ends up as RITBS_999.
			query.setParameter("P_PON", allocate.getPurchaseOrderNumber());
			query.setParameter("P_RPON", allocate.getRpon());
			query.setParameter("P_ACCOUNT_NBR", allocate.getAccountNumber());
			query.setParameter("P_CUSTOMER_LOCATION", allocate.getCustomerLocation());
			query.setParameter("P_REQUEST_TYPE", allocate.getRequestType());
			query.setParameter("P_ACTIVITY_IND", allocate.getActivityInd());
			query.setParameter("P_NOTE_TEXT", allocate.getNoteText());
			query.setParameter("P_DESIGNADOR_ACESSO", allocate.getDesignadorAcesso());
			query.setParameter("P_SWITCH", allocate.getSwitchName());
			query.setParameter("P_BIT_RATE_QUANTITY_U", allocate.getRateQuantityU());
			query.setParameter("P_BIT_RATE_QUANTITY_D", allocate.getRateQuantityD());
			query.setParameter("P_ACTIVITY_IND_ACESSO", allocate.getActivityIndAcesso());
			// Logged before execution, so the line shows what was sent even when the call then
			// fails.
			logger.log("INFO", getlogIn(ALLOCATE, query));

			// If no row comes back, getSingleResult throws NoResultException; if several do, it
			// throws NonUniqueResultException. Both are PersistenceException subclasses, so both
			// are reported as RITBS_002.
			AllocateEntity result = query.getSingleResult();
			logger.log("INFO", "Retorno da procedure TLF_SP_ALLOCATE: documento " + result.getDocumentNumber()
					+ ", codigo " + result.getReturnCode() + ", mensagem " + result.getMessage());
			return result;

		} catch (PersistenceException e) {
			// The "%s: %s" template gives, for example, "Erro ao chamar a procedure
			// TLF_SP_ALLOCATE no TBS: " followed by the cause message.
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_002.getDescription(),
					ExceptionInfoEnum.RITBS_002.getCode(), String.format(ExceptionInfoEnum.RITBS_002.getMessage(),
							"Erro ao chamar a procedure TLF_SP_ALLOCATE no TBS", e.getMessage()));
		} catch (Exception e) {
			// This catch has to stay after the PersistenceException one; otherwise it would take
			// persistence errors too and report them as RITBS_999.
			throw new OSSBusinessException(ExceptionInfoEnum.RITBS_999.getDescription(),
					ExceptionInfoEnum.RITBS_999.getCode(), e.getMessage());
		}
	}
}
