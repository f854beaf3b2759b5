/*
 * Builds new inventory entities in memory from an incoming ResourceInventoryEntity, without saving
 * them. It builds a subscriber service with ids, RFS type, state and, for VOIP orders, a telephone
 * number. It builds a physical device holding only its expected category, and a logical resource
 * linking a device to a subscriber service. toRecursoLogico copies getId() from both arguments, so
 * the device and service should already have ids when it is called.
 */
package com.belrifen.oss.resourceinventory.cpe.mapping;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.CategoriaDispositivo;
import com.belrifen.oss.resourceinventory.cpe.entity.DispositivoFisico;
import com.belrifen.oss.resourceinventory.cpe.entity.EstadoServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.entity.RecursoLogico;
import com.belrifen.oss.resourceinventory.cpe.entity.ServicoAssinante;
import com.belrifen.oss.resourceinventory.cpe.enums.EstadoServico;
import com.belrifen.oss.resourceinventory.cpe.enums.TipoRfs;
import com.belrifen.oss.resourceinventory.cpe.repository.CategoriaDispositivoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.EstadoServicoAssinanteRepository;
import com.belrifen.oss.resourceinventory.cpe.rules.ExecutionRules;
import com.belrifen.oss.resourceinventory.cpe.utils.CpeConstants;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.ResourceFacingService;
import com.belrifen.oss.resourceinventory.schemas.ServiceDescribedBy;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.Optional;

import javax.inject.Inject;

public class EntityConverter {

    @Inject
    private OSSLogger logger;

    @Inject
    private EstadoServicoAssinanteRepository estadoServicoAssinanteRepository;

    @Inject
    private CategoriaDispositivoRepository categoriaDispositivoRepository;

    @Inject
    private ExecutionRules rules;

    /**
     * Reads the state row first, then fills the service, access and RFS type fields from the
     * entity. The telephone number is set only for VOIP orders that carry a telephone number
     * characteristic.
     */
    public ServicoAssinante toServicoAssinante(ResourceInventoryEntity entity, EstadoServico estado) {
        logger.log("INFO", "Convertendo ResourceInventoryEntity para ServicoAssinante...");
        // If this lookup returns null, the later estadoServico.getId() call throws
        // NullPointerException.
        EstadoServicoAssinante estadoServico = estadoServicoAssinanteRepository.findByEstadoServico(estado);

        ServicoAssinante servicoAssinante = new ServicoAssinante();

        String serviceId = EntityExtractor.extractServiceId(entity);
        String accessId = EntityExtractor.extractAccessId(entity);
        String roiName = EntityExtractor.extractResourceOrderItemName(entity);

        logger.log("INFO", "Criando registro ServicoAssinante com serviceId = " + serviceId + " e accessId = " + accessId);

        // Compares the raw order item name with the VOIP ROI name ignoring case, so any other item
        // type leaves numeroTelefone unset.
        if (TipoRfs.VOIP.getRoiName().equalsIgnoreCase(entity.getResourceOrder().getResourceOrderItem().getName())) {
            Optional<ResourceFacingService> telephoneRfs = EntityExtractor.extractTelephoneRfs(entity);
            if (telephoneRfs.isPresent()) {

                // Takes the first ServiceDescribedBy whose name equals TELEPHONE_NUMBER ignoring
                // case, and any later matches are ignored.
                Optional<ServiceDescribedBy> serviceDescribedBy = telephoneRfs.get().getServiceDescribedBy().stream()
                        // pegar a descrição do número de telefone
                        .filter(service -> (CpeConstants.TELEPHONE_NUMBER.equalsIgnoreCase(service.getName()))).findFirst();

                if (serviceDescribedBy.isPresent()) {

                    // Only the first characteristic value is used as the telephone number.
                    String telephone = serviceDescribedBy.get()
                            .getServiceSpecCharDescribes()
                            .get(0)
                            .getValue();

                    logger.log("INFO", "Numero de telefone do cliente: " + telephone);
                    servicoAssinante.setNumeroTelefone(telephone);

                }

            }
        }

        servicoAssinante.setServiceId(serviceId);
        servicoAssinante.setAccessId(accessId);
        // The ROI name is stored as-is, and AllocateHelper later compares it with
        // TipoRfs.VOIP.getRoiName() and maps it back through TipoRfs.fromRoiName.
        servicoAssinante.setTipoRfs(roiName);
        servicoAssinante.setEstadoServicoAssinanteId(estadoServico.getId());

        return servicoAssinante;
    }

    /**
     * The category name comes from the execution rules and is resolved to a category row.
     */
    public DispositivoFisico toDispositivoFisico(ResourceInventoryEntity entity) throws OSSBusinessException {
        logger.log("INFO", "Convertendo ResourceInventoryEntity para DispositivoFisico...");
        DispositivoFisico dispositivoFisico = new DispositivoFisico();
        String categoria = rules.defineNomeCategoria(entity);
        CategoriaDispositivo categoriaDispositivo = categoriaDispositivoRepository.findByNomeCategoria(categoria);

        // An unknown category leaves the expected category unset instead of failing, so the device
        // is returned with no category id.
        if (null != categoriaDispositivo) {
            dispositivoFisico.setCategoriaDispositivoEsperada(categoriaDispositivo.getId());
        }

        return dispositivoFisico;
    }

    public RecursoLogico toRecursoLogico(DispositivoFisico dispositivoFisico, ServicoAssinante servicoAssinante) {
        logger.log("INFO", "Convertendo DispositivoFisico e ServicoAssinante para RecursoLogico...");
        RecursoLogico recursoLogico = new RecursoLogico();

        // 0 is the same value defineIdFxs returns when no FXS port applies, and a caller can
        // replace it through setIdFxs.
        recursoLogico.setIdFxs(0);
        // Only ids are copied, so a device or service without an id yields null links here.
        recursoLogico.setDispositivoFisicoId(dispositivoFisico.getId());
        recursoLogico.setServicoAssinanteId(servicoAssinante.getId());

        return recursoLogico;
    }

}
