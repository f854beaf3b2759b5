/*
 * Runs a named query by service id and status that expects exactly one NetworkInfoEntity. It tags
 * the result with resource type DSLAM, logs the query and the result, and detaches the entity so
 * later changes to it are not written back. Any failure, including no row or several rows, is
 * returned as an entity with error code 1 and the exception message instead of being thrown.
 */
package com.belrifen.oss.resourceinventory.tbs.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.tbs.entity.NetworkInfoEntity;
import com.belrifen.oss.resourceinventory.tbs.enums.RetrieveInfoType;
import com.belrifen.oss.resourceinventory.tbs.repository.factory.GenericRepository;

import java.io.Serializable;

import javax.inject.Inject;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

public class NetworkInfoRepository extends GenericRepository implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	private final String TYPE_OF_RESOURCE = "DSLAM";
				
	@Inject
    protected OSSLogger logger;

	public NetworkInfoEntity getRetrieveNetworkInfo(String serviceId, String status) throws OSSBusinessException {

		NetworkInfoEntity entity = new NetworkInfoEntity();
		
		try {
			TypedQuery<NetworkInfoEntity> query = getFactory().createNamedQuery(
					RetrieveInfoType.RETRIEVE_NETWORK_INFO.getValue(), NetworkInfoEntity.class);
			query.setParameter("P_DESIGNATOR", serviceId);
			query.setParameter("P_CIRCUIT_ACTIVITY_IND", status);
			logIn(query, RetrieveInfoType.RETRIEVE_NETWORK_INFO);
			
			// If this throws, entity is still the empty instance created above, and the catch
			// block fills it with the error.
			entity = query.getSingleResult();

			entity.setTypeOfResource(TYPE_OF_RESOURCE);
			logOut(entity); 
			getFactory().detach(entity);

		} catch (Exception e) {
			entity.setCodErro(1);
			entity.setMsgErro(e.getMessage());
		}
		
		return entity;
	}


	private void logIn(Query query, RetrieveInfoType retrieveInfoType) {
		logger.log("INFO", getlogIn(retrieveInfoType.getValue(), query));
	}

	private void logOut(NetworkInfoEntity result) {  
		logger.log("INFO", result.toString());
	}
}
