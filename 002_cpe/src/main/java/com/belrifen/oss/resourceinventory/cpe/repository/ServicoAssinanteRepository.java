/*
 * Data access for ServicoAssinante rows. Create, update, delete and find-by-id log the entity and
 * delegate to GenericRepository. The lookup methods extract a serviceId or accessId from a
 * ResourceInventoryEntity with EntityExtractor and run JPQL through the inherited factory.
 * findByServiceId falls back to findByAccessId when the entity yields no serviceId, and both
 * return the first match or null. Persistence failures in the lookups become RICPE_002.
 * findByAccessId and listByAccessId also turn any other exception into RICPE_999, while
 * findByDispositivoFisico translates nothing.
 */
package com.belrifen.oss.resourceinventory.cpe.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.DispositivoFisico;
import com.belrifen.oss.resourceinventory.cpe.entity.ServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.repository.factory.GenericRepository;
import com.belrifen.oss.resourceinventory.cpe.utils.CpeConstants;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * Serviços de acesso a tabela de ServicoAssinante
 * 
 *
 */
public class ServicoAssinanteRepository extends GenericRepository {

	@Inject
	private OSSLogger logger; 
	
	/**
	 * @param entity
	 * @throws OSSBusinessException
	 */
	public <T> void create(ServicoAssinante entity) throws OSSBusinessException {
		
		logger.log("INFO", "Criando registro na tabela ServicoAssinante: " + entity);
		
		super.create(entity);
	}
	
	/**
	 * @param entity
	 * @throws OSSBusinessException
	 */
	public <T> void update(ServicoAssinante entity) throws OSSBusinessException {

		logger.log("INFO", "Atualizando o registro na tabela ServicoAssinante: " + entity);
		
		super.update(entity);
	}

	/**
	 * @param entity
	 * @throws OSSBusinessException
	 */
	public <T> void delete(ServicoAssinante entity) throws OSSBusinessException {

		logger.log("INFO", "Excluindo o registro na tabela ServicoAssinante: " + entity);
		
		super.delete(entity);
	}

	/**
	 * @param id
	 * @return ServicoAssinante
	 * @throws OSSBusinessException
	 */
	public ServicoAssinante findById(Integer id) throws OSSBusinessException {

		logger.log("INFO", "Buscando o registro na tabela ServicoAssinante com id: " + id);
		
		return super.findById(ServicoAssinante.class, id);
	}

	/**
	 * Only a PersistenceException is translated here. A null serviceId skips this query entirely
	 * and hands the whole lookup to findByAccessId, so the value compared against the serviceId
	 * column then depends on the access-id rules below.
	 */
	@SuppressWarnings("unchecked")
	public ServicoAssinante findByServiceId(ResourceInventoryEntity entity)
			throws OSSBusinessException {
		
		logger.log("INFO", "Extraindo o serviceId da entidade, de acordo com as regras de RFS...");
		String serviceId = EntityExtractor.extractServiceId(entity);
		
		if (null != serviceId) {
			try {

				logger.log("INFO", String.format("Buscando o serviceId %s na tabela ServicoAssinante...", serviceId));
				Query query = factory.createQuery("SELECT sa FROM ServicoAssinante sa WHERE sa.serviceId = ?1");
				
				query.setParameter(1, serviceId);
				
				List<ServicoAssinante> servicosAssinantes = query.getResultList();
				// The query has no ORDER BY, so when several rows share a serviceId, which one
				// comes back depends on the order the database returns them in.
				return servicosAssinantes.isEmpty() ? null : servicosAssinantes.get(0);
				
			} catch (PersistenceException e) {
				throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(),
						String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
			} 
		}
		else return findByAccessId(entity);
	}
	
	/**
	 * @param entity
	 * @return ServicoAssinante
	 * @throws OSSBusinessException
	 */
	@SuppressWarnings("unchecked")
	public ServicoAssinante findByAccessId(ResourceInventoryEntity entity)
			throws OSSBusinessException {

		logger.log("INFO", "Extraindo o accessId da entidade...");
		List<ServicoAssinante> servicosAssinantes = null;
		String accessId = EntityExtractor.extractAccessId(entity);
		String sql = null;
		// find() accepts a match anywhere in the string. An access id that contains no
		// designator-pattern match is treated as a service id and compared against the serviceId
		// column; only values that do match are compared against accessId.
		if (!CpeConstants.ACCESS_DESIGNATOR_PATTERN.matcher(accessId).find()) 
			sql ="SELECT sa FROM ServicoAssinante sa WHERE sa.serviceId = ?1";
		else sql ="SELECT sa FROM ServicoAssinante sa WHERE sa.accessId = ?1";
		
		try {

			logger.log("INFO", String.format("Buscando o accessId %s na tabela ServicoAssinante...", accessId));
			Query query = factory.createQuery(sql);
			query.setParameter(1, accessId);
			servicosAssinantes = query
					.getResultList();

		} catch (PersistenceException e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(),
					String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
		} catch (Exception e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(),
					FalloutCode.RICPE_999.getMessage());
		}

		// The list is never null here, because every path that leaves it unassigned has already
		// thrown.
		return servicosAssinantes.isEmpty() ? null : servicosAssinantes.get(0);
	}

	/**
	 * @param dispositivoFisico
	 * @return List<ServicoAssinante>
	 */
	@SuppressWarnings("unchecked")
	public List<ServicoAssinante> findByDispositivoFisico(DispositivoFisico dispositivoFisico) {

		// There is no DISTINCT, so a subscriber linked to several logical resources on the same
		// device appears once for each link. Exceptions from this query reach the caller
		// untranslated.
		Query query = factory.createQuery("SELECT sa FROM ServicoAssinante sa INNER JOIN RecursoLogico rl ON (sa.id = rl.servicoAssinanteId) "
										+ "WHERE rl.dispositivoFisicoId = ?1");
		query.setParameter(1, dispositivoFisico.getId());
		
		return query.getResultList();
	}
	
	@SuppressWarnings("unchecked")
	public List<ServicoAssinante> listByAccessId(ResourceInventoryEntity entity)
			throws OSSBusinessException {

		logger.log("INFO", "Extraindo o accessId da entidade...");
		
		String accessId = EntityExtractor.extractAccessId(entity);
		
		logger.log("INFO", "Buscando registro na tabela ServicoAssinante para o AccessId: " + accessId);
		
		try {

			// The inner join drops subscribers that have no RecursoLogico row. Like the device
			// lookup, a subscriber with several linked logical resources is repeated once per
			// link. An empty list is returned as is, not raised as an error.
			Query query = factory.createQuery("SELECT sa from ServicoAssinante sa INNER JOIN RecursoLogico rl ON(sa.id = rl.servicoAssinanteId) "
											+ "WHERE sa.accessId = ?1");
			
			query.setParameter(1, accessId);
			
			List<ServicoAssinante> result = query.getResultList();
			
			logger.log("INFO", logOut(result));
			
			return result;
		} catch (PersistenceException e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(),
					String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
		} catch (Exception e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(),
					FalloutCode.RICPE_999.getMessage());
		}
	}
}
