/*
 * Checks and updates CPE inventory records for allocate requests, reading through the injected
 * repositories. validate rejects a physical device whose logical resource is not in the
 * DESCONECTADO state. defineIdFxs works out the next FXS port number for a VOIP subscriber
 * service. modify replaces a subscriber's telephone number using a CEASE/PROVIDE pair, and it is
 * the only method that writes. Each method signals business failures as an OSSBusinessException
 * from the exception factory tagged CpeWsName.ALLOCATE, and defineIdFxs also wraps any other
 * exception as RICPE_999.
 */
package com.belrifen.oss.resourceinventory.cpe.helper;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.DispositivoFisico;
import com.belrifen.oss.resourceinventory.cpe.entity.EstadoRecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.EstadoServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.entity.RecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.ServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.enums.CpeWsName;
import com.belrifen.oss.resourceinventory.cpe.enums.EstadoRecurso;
import com.belrifen.oss.resourceinventory.cpe.enums.EstadoServico;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.enums.RoiAction;
import com.belrifen.oss.resourceinventory.cpe.enums.TipoRfs;
import com.belrifen.oss.resourceinventory.cpe.factory.OssBusinessExceptionFactory;
import com.belrifen.oss.resourceinventory.cpe.repository.EstadoRecursoLogicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.EstadoServicoAssinanteRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.RecursoLogicoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.ServicoAssinanteRepository;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.ResourceFacingService;
import com.belrifen.oss.resourceinventory.schemas.ServiceSpecCharDescribes;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class AllocateHelper {

    @Inject
    private OSSLogger logger;

    @Inject
    private RecursoLogicoRepository recursoLogicoRepository;

    @Inject
    private EstadoRecursoLogicoRepository estadoRecursoLogicoRepository;

    @Inject
    private ServicoAssinanteRepository servicoAssinanteRepository;

    @Inject
    private EstadoServicoAssinanteRepository estadoServicoAssinanteRepository;

    /**
     * Realiza a validação do DispositivoFisico. Caso o DispositivoFisico possua Recurso Lógico já alocado para um Serviço Assinante, lança uma exceção.
     * 
     * @param dispositivoFisico DispositivoFisico a ser validado
     * @throws OSSBusinessException em caso de Recurso Lógico já alocado para um Serviço Assinante
     */
    public void validate(DispositivoFisico dispositivoFisico) throws OSSBusinessException {
        logger.log("INFO", "Verificando se é uma alocação válida...");
        // A null device is not an error: the method returns without any lookup.
        if (null != dispositivoFisico) {
            RecursoLogico recurso = recursoLogicoRepository.findByDispositivoFisicoId(dispositivoFisico.getId());
            // The DESCONECTADO state row is read on every call and compared by id with the
            // resource's state id.
            EstadoRecursoLogico estadoRecursoLogicoDesconectado = estadoRecursoLogicoRepository.findByEstadoRecurso(EstadoRecurso.DESCONECTADO);
            // A resource in any state other than DESCONECTADO counts as allocated, while a
            // disconnected resource lets the device be allocated again.
            if (null != recurso && !estadoRecursoLogicoDesconectado.getId().equals(recurso.getEstadoRecursoLogicoId())) {
                ServicoAssinante servicoAssinante = servicoAssinanteRepository.findById(recurso.getServicoAssinanteId());
                // The message names the service type, mapped from the stored ROI name through
                // TipoRfs.fromRoiName, then the service id and the access id it is bound to.
                String errorMessage = "Designador de " + TipoRfs.fromRoiName(servicoAssinante.getTipoRfs()).getType() + " " + servicoAssinante.getServiceId()
                        + " já alocado para o Designador de Acesso " + servicoAssinante.getAccessId();
                throw OssBusinessExceptionFactory.getFalloutOSSBusinessException(OssBusinessExceptionFactory.DEFAULT_ERROR_CODE, errorMessage, CpeWsName.ALLOCATE);
            }
        }
    }

    /**
     * Define o ID da porta FXS
     * 
     * @param entity Entidade de Allocate
     * @return Integer com ID da porta FXS
     * @throws OSSBusinessException em caso de quantidade de portas indisponível
     */
    public Integer defineIdFxs(ResourceInventoryEntity entity) throws OSSBusinessException {
        try {
            logger.log("INFO", "Iniciando a definição do campo ID_FXS da entidade Recursos Lógico...");
            // 0 is the result for a missing or non-VOIP service and also when every port on the
            // access is already taken.
            Integer idFxs = 0;
            ServicoAssinante servicoAssinante = servicoAssinanteRepository.findByServiceId(entity);
            if (null != servicoAssinante && TipoRfs.VOIP.getRoiName().equalsIgnoreCase(servicoAssinante.getTipoRfs())) {
                // Only VOIP subscriber services on the same access count toward port usage.
                List<ServicoAssinante> servicoAssinanteList = servicoAssinanteRepository.listByAccessId(entity).stream()
                        .filter(sa -> TipoRfs.VOIP.getRoiName().equalsIgnoreCase(sa.getTipoRfs())).collect(Collectors.toList());
                // Keeps the access's logical resources that belong to one of those VOIP services,
                // so the list size is the number of FXS ports in use.
                List<RecursoLogico> recursoLogicoList = recursoLogicoRepository.listByAccessId(entity).stream()
                        .filter(rl -> servicoAssinanteList.stream().anyMatch(sa -> sa.getId().equals(rl.getServicoAssinanteId()))).collect(Collectors.toList());
                Optional<ServiceSpecCharDescribes> voiceTotalPortsOptional = EntityExtractor.extractVoiceTotalPorts(entity);
                if (!voiceTotalPortsOptional.isPresent()) {
                    throw OssBusinessExceptionFactory.getFalloutOSSBusinessException(OssBusinessExceptionFactory.DEFAULT_ERROR_CODE, "Quantidades de portas Fxs indisponível", CpeWsName.ALLOCATE);
                }
                // A non-numeric port count throws NumberFormatException, which the generic catch
                // below turns into RICPE_999.
                Integer voiceTotalPortsConvertido = Integer.parseInt(voiceTotalPortsOptional.get().getValue());
                // Example: with a total of "2" and one VOIP resource on the access, idFxs becomes
                // 2. With two resources it stays 0.
                if (voiceTotalPortsConvertido > recursoLogicoList.size()) {
                    idFxs = recursoLogicoList.size() + 1;
                }
                logger.log("INFO", "Finalizando a definição do campo ID_FXS da entidade Recursos Lógico");
            }
            return idFxs;
        } catch (OSSBusinessException obe) {
            logger.error(obe.getMessage(), obe);
            throw obe;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new OSSBusinessException(FalloutCode.RICPE_999.getDescription(), FalloutCode.RICPE_999.getValue(), e.getMessage());
        }

    }

    /**
     * Atualiza o número de telefone do Serviço Assinante com o número enviado no PROVIDE, desde que o número enviado no CEASE
     * seja o mesmo cadastrado no inventário.
     * 
     * @param entity Entidade de Allocate
     * @throws OSSBusinessException caso o Serviço Assinante não seja encontrado ou o número do CEASE seja diferente do inventário
     */
    public void modify(ResourceInventoryEntity entity) throws OSSBusinessException {
        logger.log("INFO", "Action MODIFY");

        // A missing subscriber service falls through to the final else and fails with the service
        // id from the entity.
        ServicoAssinante servicoAssinante = servicoAssinanteRepository.findByServiceId(entity);

        if (null != servicoAssinante) {
            // The CEASE telephone RFS holds the number the caller claims is being disconnected,
            // and the inventory must match it.
            ResourceFacingService rfsCease = EntityExtractor.extractTelephoneRfs(entity, RoiAction.CEASE).get();
            String numberCease = EntityExtractor.extractTelephoneNumber(rfsCease);

            // Exact, case-sensitive string comparison between the stored number and the CEASE
            // number.
            if (servicoAssinante.getNumeroTelefone().equals(numberCease)) {
                // extrai o novo número do PROVIDE
                ResourceFacingService rfsProvide = EntityExtractor.extractTelephoneRfs(entity, RoiAction.PROVIDE).get();
                String numberProvide = EntityExtractor.extractTelephoneNumber(rfsProvide);

                // The number and the state change in memory first, and the one update call below
                // persists both.
                servicoAssinante.setNumeroTelefone(numberProvide);
                // The service is put into EM_APROVISIONAMENTO along with its new number.
                EstadoServicoAssinante estadoServicoAssinante = estadoServicoAssinanteRepository.findByEstadoServico(EstadoServico.EM_APROVISIONAMENTO);
                servicoAssinante.setEstadoServicoAssinanteId(estadoServicoAssinante.getId());

                servicoAssinanteRepository.update(servicoAssinante);
            } else {
                // The message shows the inventory and submitted numbers side by side for
                // diagnosis.
                throw OssBusinessExceptionFactory.getFalloutOSSBusinessException(OssBusinessExceptionFactory.DEFAULT_ERROR_CODE,
                        "O Número de Telefone no inventário não é o mesmo que está sendo enviado para desconexão (Inventário: " + servicoAssinante.getNumeroTelefone()
                                + " | Enviado: " + numberCease + ")",
                        CpeWsName.ALLOCATE);
            }
        } else {
            throw OssBusinessExceptionFactory.getFalloutOSSBusinessException(OssBusinessExceptionFactory.DEFAULT_ERROR_CODE, "Nenhum recurso encontrado para o Designador de Linha Telefônica " + EntityExtractor
                    .extractServiceId(entity), CpeWsName.ALLOCATE);
        }

    }
}
