/*
 * Reads CPE inventory data through named JPA queries: the whole catalogue, and the client
 * information for one order entity. For client information, the access identifier comes from the
 * subscriber row that ServicoAssinanteRepository finds, and each result row is then given its
 * device characteristics. Both methods translate errors the same way. A PersistenceException
 * becomes RICPE_002 with an "Erro de conexão" message, an OSSBusinessException is logged and
 * rethrown unchanged, and any other exception becomes RICPE_999.
 */
package com.belrifen.oss.resourceinventory.cpe.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.CatalogoInfo;
import com.belrifen.oss.resourceinventory.cpe.entity.ClientInformation;
import com.belrifen.oss.resourceinventory.cpe.entity.ServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.enums.EstadoServico;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.repository.factory.GenericRepository;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.CacheStoreMode;
import javax.persistence.PersistenceException;
import javax.persistence.TypedQuery;

/**
 * Repositório de utils usados em operações de retrieve.
 * 
 */
public class RetrieveRepository extends GenericRepository {

	@Inject
	private OSSLogger logger;
	
	@Inject
	private ServicoAssinanteRepository assinanteRepository;
	
	@Inject
	private CaracteristicaDispositivoRepository caracteristicaDispositivoRepository;

	public static final String QUERY_BY_ESTADO_SERVICO = " ";
	/**
	 * @return List<CatalogoInfo>
	 */
	public List<CatalogoInfo> retrieveCatalog() throws OSSBusinessException {

		List<CatalogoInfo> result = null;
		try {
			// The REFRESH store mode makes entities read by this query overwrite any copies
			// already held in the shared cache, so cached data never masks database changes.
			TypedQuery<CatalogoInfo> query = getEntityManager().createNamedQuery(
					"QueryRetrieveCatalog", CatalogoInfo.class)
					.setHint("javax.persistence.cache.storeMode", CacheStoreMode.REFRESH);

			result = query.getResultList();

			logger.log("INFO", logOut(result));

			// An empty or null catalogue counts as a failure. The RICPE_999 thrown here is caught
			// by the OSSBusinessException branch below and rethrown as is, rather than rewrapped
			// by the generic Exception branch.
			if (null == result || result.isEmpty()) {

				throw new OSSBusinessException(
						FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), "Não há nenhum registro no inventário CPE");
			}
			return result;
		} catch (PersistenceException e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(),
					String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
		} catch (OSSBusinessException e) {
			// This branch must stay ahead of the generic Exception catch; otherwise business
			// errors raised inside the try would lose their own code and message.
			logger.log("ERROR", "Error:" + e.getMessage());
			throw e;
		} catch (Exception e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(),
					FalloutCode.RICPE_999.getMessage());
		}
	}

	/**
	 * @param entity
	 * @param estadoServico
	 * @return List<ClientInformation>
	 */
	public List<ClientInformation> retrieveClientInformation(ResourceInventoryEntity entity, EstadoServico estadoServico)
			throws OSSBusinessException {

		List<ClientInformation> result = null;

		try {
			String estado = null;
			// When no service state is given, the query filters on EM_APROVISIONAMENTO.
			if (null == estadoServico)
				estado = EstadoServico.EM_APROVISIONAMENTO.getValue();
			else estado = estadoServico.getValue();
			
			// A null result, meaning no subscriber row was found, is allowed. The access id is
			// then taken straight from the entity instead of from the stored subscriber.
			ServicoAssinante servicoAssinante = assinanteRepository.findByServiceId(entity);
			
			String accessId = null;
			
			if (null == servicoAssinante)
				accessId = EntityExtractor.extractAccessId(entity);
			else accessId = servicoAssinante.getAccessId();
			
			TypedQuery<ClientInformation> query = getEntityManager()
					.createNamedQuery("RetrieveClientInformation", ClientInformation.class)
					.setHint("javax.persistence.cache.storeMode", CacheStoreMode.REFRESH);

			// Positions 1 and 2 must match the placeholders of the RetrieveClientInformation named
			// query: the access id first, then the state value.
			query.setParameter(1, accessId);
			query.setParameter(2, estado);
			logger.log("INFO", logIn("RetrieveClientInformation", query));
			
			result = query.getResultList();
			
			// Each row with a catalogue device id costs one extra query for its characteristics.
			// Rows whose id is null keep whatever characteristics they already had.
			for (ClientInformation product : result) {
				if (null != product.getCatalogoDispositivoId()) {
					product.setCaracteristicas(
							caracteristicaDispositivoRepository.findByCatalogoDispositivoId(product.getCatalogoDispositivoId()));
				}
			}
			
			logger.log("INFO", logOut(result));
			return result;
		} catch (PersistenceException e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(),
					String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
		} catch (OSSBusinessException e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw e;
		} catch (Exception e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(),
					FalloutCode.RICPE_999.getMessage());
		}
	}
}
