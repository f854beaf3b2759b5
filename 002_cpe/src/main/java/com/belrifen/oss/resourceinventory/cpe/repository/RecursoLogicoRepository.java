/*
 * Reads and writes RecursoLogico rows. Writes log the entity and then delegate to
 * GenericRepository, which flushes in the caller's transaction, so a database error appears at the
 * call itself. Each read builds a JPQL string with one positional parameter and hands it to the
 * private list helper, which runs the query and logs the result. The lookups by service or access
 * join ServicoAssinante on servicoAssinanteId.
 */
package com.belrifen.oss.resourceinventory.cpe.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.RecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.repository.factory.GenericRepository;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * Serviços de acesso a tabela de RecursoLogico. As consultas transformam uma PersistenceException
 * em RICPE_002 e qualquer outra exceção em RICPE_999.
 */
public class RecursoLogicoRepository extends GenericRepository
{
	@Inject private OSSLogger logger;

	/**
	 * These three overloads only add a log line before delegating. The entity's toString runs on
	 * every call because it is concatenated into the message.
	 */
	public void create(RecursoLogico entity) throws OSSBusinessException {
		logger.log("INFO", "Criando registro na tabela RecursoLogico: " + entity);
		super.create(entity);
	}

	public void update(RecursoLogico entity) throws OSSBusinessException {
		logger.log("INFO", "Atualizando o registro na tabela RecursoLogico: " + entity);
		super.update(entity);
	}

	public void delete(RecursoLogico entity) throws OSSBusinessException {
		logger.log("INFO", "Excluindo o registro na tabela RecursoLogico: " + entity);
		super.delete(entity);
	}

	/**
	 * Todos os recursos lógicos dos serviços do Designador de Acesso da entidade.
	 */
	public List<RecursoLogico> listByAccessId(ResourceInventoryEntity entity) throws OSSBusinessException {
		// A missing CFS gives a null access id, which is still bound. Since accessId = null
		// matches no row, the result is an empty list, not an error.
		String accessId = EntityExtractor.extractAccessId(entity);
		logger.log("INFO", "Buscando registros na tabela RecursoLogico para o accessId = " + accessId);
		return list("SELECT rl FROM RecursoLogico rl INNER JOIN ServicoAssinante sa ON (rl.servicoAssinanteId = sa.id) WHERE sa.accessId = ?1", accessId);
	}

	public List<RecursoLogico> listByServiceId(String serviceId) throws OSSBusinessException {
		logger.log("INFO", "Buscando registros na tabela RecursoLogico para o serviceId = " + serviceId);
		return list("SELECT rl FROM RecursoLogico rl INNER JOIN ServicoAssinante sa ON (rl.servicoAssinanteId = sa.id) WHERE sa.serviceId = ?1", serviceId);
	}

	/**
	 * O primeiro recurso lógico do serviço, ou null.
	 */
	public RecursoLogico findByServicoAssinanteId(Integer servicoAssinanteId) throws OSSBusinessException {
		logger.log("INFO", "Buscando registro na tabela RecursoLogico para o ServicoAssinante ID = " + servicoAssinanteId);
		// One service may have several logical resources. Only the first is returned, in no fixed
		// order.
		List<RecursoLogico> result = list("SELECT rl FROM RecursoLogico rl WHERE rl.servicoAssinanteId = ?1", servicoAssinanteId);
		return result.isEmpty() ? null : result.get(0);
	}

	/**
	 * O primeiro recurso lógico do dispositivo, ou null.
	 */
	public RecursoLogico findByDispositivoFisicoId(Integer dispositivoFisicoId) throws OSSBusinessException {
		logger.log("INFO", "Buscando registro na tabela RecursoLogico para o DispositivoFisico ID = " + dispositivoFisicoId);
		List<RecursoLogico> result = list("SELECT rl FROM RecursoLogico rl WHERE rl.dispositivoFisicoId = ?1", dispositivoFisicoId);
		return result.isEmpty() ? null : result.get(0);
	}

	@SuppressWarnings("unchecked")
	private List<RecursoLogico> list(String jpql, Object parameter) throws OSSBusinessException {
		try {
			Query query = factory.createQuery(jpql);
			query.setParameter(1, parameter);
			List<RecursoLogico> result = query.getResultList();
			// The whole list goes through toString into one log line, so large results produce
			// long lines.
			logger.log("INFO", logOut(result));
			return result;
		} catch (PersistenceException e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(), String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
		} catch (Exception e) {
			logger.log("ERROR", "Error:" + e.getMessage());
			throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), FalloutCode.RICPE_999.getMessage());
		}
	}
}
