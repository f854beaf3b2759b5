/*
 * Reads and writes DispositivoFisico rows and finds devices through their RecursoLogico and
 * ServicoAssinante links, using the inherited factory and GenericRepository operations. Most
 * lookups share one error scheme: a PersistenceException is logged at ERROR and rethrown as an
 * OSSBusinessException carrying RICPE_002 with the cause's message formatted in, and any other
 * exception becomes RICPE_999 with its fixed message. delete asks hasChildren first, so a device
 * still referenced by a RecursoLogico is kept. Single-result finders return null or an Optional
 * when nothing matches, depending on the method.
 */
package com.belrifen.oss.resourceinventory.cpe.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.CatalogoDispositivo;
import com.belrifen.oss.resourceinventory.cpe.entity.DispositivoFisico;
import com.belrifen.oss.resourceinventory.cpe.entity.EstadoRecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.RecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.repository.factory.GenericRepository;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

public class DispositivoFisicoRepository extends GenericRepository 
{
	@Inject private OSSLogger logger;

    public <T> void create(DispositivoFisico entity) throws OSSBusinessException {
        logger.log("INFO", "Criando registro na tabela DispositivoFisico: " + entity);
        super.create(entity);
    }

    public <T> void update(DispositivoFisico entity) throws OSSBusinessException {
        logger.log("INFO", "Atualizando o registro na tabela DispositivoFisico: " + entity);
        super.update(entity);
    }

    public <T> void delete(DispositivoFisico entity) throws OSSBusinessException {
        logger.log("INFO", "Excluindo o registro na tabela DispositivoFisico: " + entity);
        // When children exist nothing is removed and no exception is thrown, so a caller cannot
        // tell from the return whether the row was deleted; hasChildren may itself throw
        // OSSBusinessException.
        if(!hasChildren(entity)) {super.delete(entity);}
        else logger.log("INFO", "Contem registros filhos");
    }

    /**
     * Returns every device linked to the service through its logical resources, so one service
     * with two RecursoLogico rows yields two devices.
     */
    public List<DispositivoFisico> listByServiceId(String serviceId) throws OSSBusinessException {
        List<DispositivoFisico> result;
        try {
            logger.log("INFO", "Buscando registros na tabela DispositivoFisico para o serviceId = " + serviceId);
            Query query = factory.createQuery("SELECT df FROM ServicoAssinante sa INNER JOIN RecursoLogico rl ON (sa.id = rl.servicoAssinanteId) INNER JOIN DispositivoFisico df ON (df.id = rl.dispositivoFisicoId) WHERE UPPER(sa.serviceId) = ?1");
            // A null serviceId throws NullPointerException here, which the generic catch below
            // turns into RICPE_999 rather than RICPE_002.
            query.setParameter(1, serviceId.toUpperCase());
            result = query.getResultList();
        } catch (PersistenceException e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(), String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
        } catch (Exception e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), FalloutCode.RICPE_999.getMessage());
        }
        return result;
    }

    public DispositivoFisico findById(Integer id) throws OSSBusinessException {
        logger.log("INFO", "Buscando o registro na tabela DispositivoFisico com id: " + id);
        return super.findById(DispositivoFisico.class, id);
    }

    /**
     * Runs the same join as listByServiceId but keeps a single result.
     */
    public DispositivoFisico findByServiceId(String serviceId) throws OSSBusinessException {
        List<DispositivoFisico> dispositivosFisicos;
        try {
            logger.log("INFO", "Buscando registro na tabela DispositivoFisico para o serviceId = " + serviceId);
            Query query = factory.createQuery("SELECT df FROM ServicoAssinante sa INNER JOIN RecursoLogico rl ON (sa.id = rl.servicoAssinanteId) INNER JOIN DispositivoFisico df ON (df.id = rl.dispositivoFisicoId) WHERE UPPER(sa.serviceId) = ?1");
            // Unlike listByServiceId, a null serviceId is bound as null instead of failing; for
            // example "svc1" is bound as "SVC1" and matches a stored "Svc1".
            query.setParameter(1, serviceId != null ? serviceId.toUpperCase() : null);
            dispositivosFisicos = query.getResultList();
        } catch (PersistenceException e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(), String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
        } catch (Exception e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), FalloutCode.RICPE_999.getMessage());
        }
        // Returns null, not an Optional, when no device matches, and only the first row when
        // several do.
        return dispositivosFisicos.isEmpty() ? null : dispositivosFisicos.get(0);
    }

    public DispositivoFisico findByAccessId(String accessId, EstadoRecursoLogico estadoRecursoLogico) throws OSSBusinessException {
        List<DispositivoFisico> dispositivosFisicos;
        try {
            // estadoRecursoLogico is dereferenced here inside the try, so a null state ends as
            // RICPE_999.
            logger.log("INFO", "Buscando registro na tabela DispositivoFisico para o accessId = " + accessId + " e EstadoRecurso = " + estadoRecursoLogico.getEstadoRecurso());
            Query query = factory.createQuery("SELECT df FROM ServicoAssinante sa INNER JOIN RecursoLogico rl ON (sa.id = rl.servicoAssinanteId) INNER JOIN DispositivoFisico df ON (df.id = rl.dispositivoFisicoId) WHERE UPPER(sa.accessId) = ?1 and UPPER(rl.estadoRecursoLogicoId) = ?2");
            query.setParameter(1, accessId != null ? accessId.toUpperCase() : null);
            // The state is bound by its id converted to a string, compared against the upper-cased
            // estadoRecursoLogicoId column.
            query.setParameter(2, estadoRecursoLogico.getId().toString());
            dispositivosFisicos = query.getResultList();
        } catch (PersistenceException e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(), String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
        } catch (Exception e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), FalloutCode.RICPE_999.getMessage());
        }
        // As in findByServiceId, no match yields null and several matches yield the first.
        return dispositivosFisicos.isEmpty() ? null : dispositivosFisicos.get(0);
    }

    /**
     * Counts a device as having children when any RecursoLogico row points at its id; delete
     * relies on this answer.
     */
    public boolean hasChildren(DispositivoFisico dispositivoFisico) throws OSSBusinessException {
        boolean result = false;
        // A null device skips the query and reports no children.
        if(null != dispositivoFisico) {
            List<RecursoLogico> recursosLogicos;
            try {
                logger.log("INFO", "Buscando registro na tabela RecursoLogico para o DispositivoFisico ID = " + dispositivoFisico.getId());
                Query query = factory.createQuery("SELECT rl from RecursoLogico rl WHERE rl.dispositivoFisicoId = ?1");
                query.setParameter(1, dispositivoFisico.getId());
                recursosLogicos = query.getResultList();
            } catch (PersistenceException e) {
                logger.log("ERROR", "Error:" + e.getMessage());
                throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(), String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
            } catch (Exception e) {
                logger.log("ERROR", "Error:" + e.getMessage());
                throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), FalloutCode.RICPE_999.getMessage());
            }
            // True when the query returned at least one RecursoLogico.
            return (!recursosLogicos.isEmpty() && null != recursosLogicos);
        }
        // Reached only for a null device, returning false.
        return result;
    }

    public Optional<DispositivoFisico> findByMacaddress(String macaddress) throws OSSBusinessException {
        List<DispositivoFisico> list;
        try {
            logger.log("INFO", "Buscando registro na tabela DispositivoFisico para o macAddress = " + macaddress);
            // The MAC address is compared exactly, with no case folding.
            Query query = factory.createQuery("SELECT df from DispositivoFisico df WHERE df.macAddress = ?1");
            query.setParameter(1, macaddress);
            list = query.getResultList();
        } catch (PersistenceException e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(), String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
        } catch (Exception e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), FalloutCode.RICPE_999.getMessage());
        }
        // An empty Optional means no device has this MAC; duplicates resolve to the first row
        // returned.
        return list.stream().findFirst();
    }

    public Optional<DispositivoFisico> findBySerialNumber(String serialNumber) throws OSSBusinessException {
        List<DispositivoFisico> list;
        try {
            logger.log("INFO", "Buscando registro na tabela DispositivoFisico para o numeroSerial = " + serialNumber);
            // The serial number is compared exactly against numeroSerial.
            Query query = factory.createQuery("SELECT df from DispositivoFisico df WHERE df.numeroSerial = ?1");
            query.setParameter(1, serialNumber);
            list = query.getResultList();
        } catch (PersistenceException e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(), String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
        } catch (Exception e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), FalloutCode.RICPE_999.getMessage());
        }
        // An empty Optional means no match; only the first of several rows is returned.
        return list.stream().findFirst();
    }

    /**
     * Reports whether any device uses the given catalogue entry by returning one such device.
     */
    public Optional<DispositivoFisico> findByCatalogo(CatalogoDispositivo catalogo) throws OSSBusinessException {
        try {
            logger.log("INFO", "Buscando registro na tabela DispositivoFisico para o catalogo = " + catalogo);
            // A null catalogo throws NullPointerException here, which the generic catch turns into
            // RICPE_999.
            Integer catalogoId = catalogo.getId();
            // An unsaved catalogue with no id skips the query and falls through to an empty
            // Optional.
            if (null != catalogoId) {
                Query query = factory.createQuery("SELECT df from DispositivoFisico df WHERE df.catalogoDispositivoId = ?1");
                query.setParameter(1, catalogoId);
                List<DispositivoFisico> dispositivoFisicos = query.getResultList();
                if (null != dispositivoFisicos) {
                    return dispositivoFisicos.stream().findFirst();
                }
            }
        } catch (PersistenceException e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(), String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
        } catch (Exception e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), FalloutCode.RICPE_999.getMessage());
        }
        // Reached only when the catalogue id is null or the query returned null.
        return Optional.empty();
    }

    /**
     * Unlike findByAccessId, no resource state is applied, so devices in every state are returned.
     */
    public List<DispositivoFisico> listByAccessId(ResourceInventoryEntity entity) throws OSSBusinessException {
        List<DispositivoFisico> result;
        logger.log("INFO", "Extraindo o accessId da entidade...");
        // Extraction runs outside the try, so any exception it throws reaches the caller without
        // being mapped to a RICPE code.
        String accessId = EntityExtractor.extractAccessId(entity);
        logger.log("INFO", "Buscando registro na tabela DispositivoFisico para o accessId: " + accessId);
        try {
            // accessId is compared exactly here, whereas findByAccessId upper-cases both sides.
            Query query = factory.createQuery("SELECT df from DispositivoFisico df INNER JOIN RecursoLogico rl ON (df.id = rl.dispositivoFisicoId) INNER JOIN ServicoAssinante sa ON (rl.servicoAssinanteId = sa.id) WHERE sa.accessId = ?1");
            query.setParameter(1, accessId);
            result = query.getResultList();
            // The result is logged through the inherited logOut before it is returned.
            logger.log("INFO", logOut(result));
        } catch (PersistenceException e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_002.getDescription(), FalloutCode.RICPE_002.getValue(), String.format(FalloutCode.RICPE_002.getMessage(), "Erro de conexão", e.getMessage()));
        } catch (Exception e) {
            logger.log("ERROR", "Error:" + e.getMessage());
            throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), FalloutCode.RICPE_999.getMessage());
        }
        return result;
    }
}
