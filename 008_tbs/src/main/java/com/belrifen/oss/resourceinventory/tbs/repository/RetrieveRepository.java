/*
 * Runs JPA named queries through the factory from GenericRepository to load cross-connection,
 * network-sync, assigned telephone number and network-location records. The two RetrieveEntity
 * lookups copy the caller's inputs back onto the loaded row, log the query and result, then detach
 * it. On any failure they mark an entity with erro 1 and the exception message instead of
 * throwing. The network-location lookup falls back through three queries in turn and ends with an
 * empty entity.
 */
package com.belrifen.oss.resourceinventory.tbs.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.tbs.entity.RetrieveAssignedTelNumEntity;
import com.belrifen.oss.resourceinventory.tbs.entity.RetrieveEntity;
import com.belrifen.oss.resourceinventory.tbs.entity.RetrieveNetworkLocationEntity;
import com.belrifen.oss.resourceinventory.tbs.enums.RetrieveInfoType;
import com.belrifen.oss.resourceinventory.tbs.repository.factory.GenericRepository;

import java.io.Serializable;

import javax.inject.Inject;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class RetrieveRepository extends GenericRepository implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Fixed resource type stamped onto the row returned by the two RetrieveEntity lookups, only on
	 * their success path.
	 */
	private final String TYPE_OF_RESOURCE = "DSLAM";
	
	@Inject
	protected OSSLogger logger;

	/*
	* Recupera os dados de cross connection pelo numero do documento.
	* Em caso de erro, marca a entidade recebida com erro e mensagem.
	*/
	public RetrieveEntity getRetrieveCrossConnectionInfo(RetrieveEntity retrieveEntity) throws OSSBusinessException {
		try {
			
			// Captured before the query because retrieveEntity is replaced by the loaded row, and
			// this value is copied back onto it afterwards. A null document number throws here and
			// ends in the catch below.
			Integer documentNumber = new Integer(retrieveEntity.getDocumentNumber().intValue());
			
			TypedQuery<RetrieveEntity> typedQuery = getFactory().createNamedQuery(RetrieveInfoType.CROSS_CONNECTION_INFO.getValue(), RetrieveEntity.class);
			typedQuery.setParameter("P_DOCUMENT_NUMBER", retrieveEntity.getDocumentNumber());
			logIn(typedQuery, RetrieveInfoType.CROSS_CONNECTION_INFO);
			
			// getSingleResult throws when zero or several rows match. If it throws, retrieveEntity
			// still refers to the caller's entity, so that entity gets the error mark.
			retrieveEntity = typedQuery.getSingleResult();
			retrieveEntity.setTypeOfResource(TYPE_OF_RESOURCE);
			retrieveEntity.setDocumentNumber(documentNumber);
			
			logOut(retrieveEntity);
			
			// Detaching takes the row out of the persistence context, so later changes by callers
			// are not tracked by it.
			getFactory().detach(retrieveEntity);
			
		} catch (Exception e) {
			
			// If the failure happens after the query succeeded, as in logOut or detach, the loaded
			// row is marked instead of the caller's entity.
			retrieveEntity.setErro(1);
			
			retrieveEntity.setMsg(e.getMessage());
		}

		return retrieveEntity;

	}
	
	
	/*
	* Recupera os dados de network sync pelo numero do documento e indicador de atividade do circuito.
	* Em caso de erro, marca a entidade recebida com erro e mensagem.
	*/ 
	public RetrieveEntity getRetrieveNetworkSyncInfo(RetrieveEntity retrieveEntity) throws OSSBusinessException {
		try {
			
			// Both inputs are kept because the query result replaces retrieveEntity. Both are
			// written back onto the loaded row before it is returned.
			Integer documentNumber = new Integer(retrieveEntity.getDocumentNumber().intValue());
			String circuitActivityInd = retrieveEntity.getCircuitActivityInd();
			
			TypedQuery<RetrieveEntity> typedQuery = getFactory().createNamedQuery(RetrieveInfoType.NETWORK_SYNC_INFO.getValue(), RetrieveEntity.class);
			typedQuery.setParameter("P_DOCUMENT_NUMBER", retrieveEntity.getDocumentNumber());
			typedQuery.setParameter("P_CIRCUIT_ACTIVITY_IND", retrieveEntity.getCircuitActivityInd());
			logIn(typedQuery, RetrieveInfoType.NETWORK_SYNC_INFO);
			retrieveEntity = typedQuery.getSingleResult();
			retrieveEntity.setTypeOfResource(TYPE_OF_RESOURCE);
			retrieveEntity.setDocumentNumber(documentNumber);
			retrieveEntity.setCircuitActivityInd(circuitActivityInd);
			logOut(retrieveEntity);
			getFactory().detach(retrieveEntity);
		} catch (Exception e) {
			retrieveEntity.setErro(1);
			retrieveEntity.setMsg(e.getMessage());
		}

		return retrieveEntity;

	}
	
	/*
	* Recupera o numero de telefone atribuido pelo numero do pedido de compra.
	* Em caso de erro, retorna uma entidade vazia.
	*/ 
	public RetrieveAssignedTelNumEntity getRetrieveAssignedTelNumEntity(String purchaseOrderNumber) throws OSSBusinessException {
		// Returned as is when the query fails, including no or several matches. The exception is
		// only logged, so callers get an empty entity rather than an error.
		RetrieveAssignedTelNumEntity resultAssignedTelNum = new RetrieveAssignedTelNumEntity();
		try {			
			TypedQuery<RetrieveAssignedTelNumEntity> queryAssignedTelNum = getFactory()
					.createNamedQuery("QueryAcessAssignedTelNum", RetrieveAssignedTelNumEntity.class)
						.setParameter(1,purchaseOrderNumber);
			
			resultAssignedTelNum = queryAssignedTelNum.getSingleResult();
		} catch (Exception e) {
			logger.error("Erro ao Consultar o getRetrieveAssignedTelNumEntity: " + e.getMessage(), e);
		}

		return resultAssignedTelNum;

	}
	
	/*
	* Recupera a network location. Se nada for encontrado, tenta pelo piloto
	* e depois pelo numero do pedido do piloto.
	*/
	public RetrieveNetworkLocationEntity getNetworkLocationEntity(String purchaseOrderNumber, String documentNumber) throws OSSBusinessException {
		RetrieveNetworkLocationEntity retrieveNetworkLocationEntity = null;
		try {
			logger.log("INFO", "Executando a query: QueryNetworkLocation");
			
			// Positional parameters alternate order number and document number, each bound twice,
			// in positions 1 to 4.
			TypedQuery<RetrieveNetworkLocationEntity> queryNetworkLocation = getFactory()
					.createNamedQuery("QueryNetworkLocation", RetrieveNetworkLocationEntity.class)
						.setParameter(1, purchaseOrderNumber)
						.setParameter(2, documentNumber)
						.setParameter(3, purchaseOrderNumber)
						.setParameter(4, documentNumber);
			
			retrieveNetworkLocationEntity = queryNetworkLocation.getSingleResult();
			
		} catch (Exception ex) {
			logger.error("Erro ao executar a query: QueryNetworkLocation. Exception:  " + ex.getMessage(), ex);
		}
		// A null here means the query threw, since no other path leaves it unset. Only
		// documentNumber is passed on; purchaseOrderNumber is not used by the fallbacks.
		return retrieveNetworkLocationEntity != null ? retrieveNetworkLocationEntity : getNetworkLocationByPilot(documentNumber);
	}

	private RetrieveNetworkLocationEntity getNetworkLocationByPilot(String documentNumber) {
		RetrieveNetworkLocationEntity retrieveNetworkLocationEntity = null;
		try {
			logger.log("INFO", "Executando a query: QueryNetworkLocationByPilot");
			
			TypedQuery<RetrieveNetworkLocationEntity> queryNetworkLocation = getFactory()
					.createNamedQuery("QueryNetworkLocationByPilot", RetrieveNetworkLocationEntity.class)
						.setParameter(1, documentNumber);
			
			
			retrieveNetworkLocationEntity = queryNetworkLocation.getSingleResult();
			
		} catch (Exception ex) {
			logger.error("Erro ao executar a query: QueryNetworkLocationByPilot. Exception:  " + ex.getMessage(), ex);
		}
		// Second fallback, taken only when the pilot query threw. It is keyed by the same document
		// number.
		return retrieveNetworkLocationEntity != null ? retrieveNetworkLocationEntity : getNetworkLocationByPilotOrderNumber(documentNumber);
	}
	
	private RetrieveNetworkLocationEntity getNetworkLocationByPilotOrderNumber(String documentNumber) {	
		try {
			logger.log("INFO", "Executando a query subsequente: QueryNetworkLocationByPilotOrderNumber");
			
			TypedQuery<RetrieveNetworkLocationEntity> queryNetworkLocation = getFactory()
					.createNamedQuery("QueryNetworkLocationByPilotOrderNumber", RetrieveNetworkLocationEntity.class)
						.setParameter(1, documentNumber);
			// A found row is returned straight from the try, so the log line and empty entity
			// below run only after a failure.
			return  queryNetworkLocation.getSingleResult();
			
		} catch (Exception ex) {
			logger.error("Erro ao executar a query: QueryNetworkLocationByPilotOrderNumber. Exception:  " + ex.getMessage(), ex);
		}
		logger.log("INFO", "Nenhum range encontrado.");
		// A new empty entity is returned instead of null, so the chain started by
		// getNetworkLocationEntity never yields null.
		return  new RetrieveNetworkLocationEntity();
	}
	

	/**
	 * The logged text comes from getlogIn, built from the query's registered name and the query
	 * itself.
	 */
	private void logIn(Query query,RetrieveInfoType retrieveInfoType) {
		logger.log("INFO", getlogIn(retrieveInfoType.getValue(), query));
	}
	
	private void logOut(RetrieveEntity result) {
		logger.log("INFO", result.toString());
	}
}
