package com.belrifen.oss.resourceinventory.radius.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.radius.enums.ExceptionInfoEnum;
import com.belrifen.oss.resourceinventory.radius.repository.DeallocateRepository;
import com.belrifen.oss.resourceinventory.radius.validation.Deallocate;
import com.belrifen.oss.resourceinventory.radius.validation.ValidatorEntity;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * Controlador responsável por desalocar o IP estático de um Designador de Acesso.
 */

public class DeallocateController extends ValidatorEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @Inject
    private OSSLogger logger;
    
    @Inject
    private DeallocateRepository deallocateRepository;
    
    public ResourceInventoryEntity deallocate(@Deallocate ResourceInventoryEntity deallocateEntity) throws OSSBusinessException {
	// Throws a NullPointerException if the resource-facing service is missing, so the @Deallocate
	// validation has to catch that first.
	final String DESIGNADOR_ACESSO = deallocateEntity.getResourceFacingService().getServiceId();
	logger.log("INFO", "Desalocadndo Ip ao Designador: '" + DESIGNADOR_ACESSO + "'");
	/**
	 * Pesquisa o IP a ser desalocado.
	 */
	String ipAddress = deallocateRepository.getIpAddress(DESIGNADOR_ACESSO);
	/**
	 * Caso o IP seja encontrado, ele será desalocado.
	 */
	if(ipAddress != null){
	    /**
	     * Desalocando o IP retornado da verificação acima.
	     */
	    deallocateRepository.deallocateIpAddress(ipAddress);
	    /**
	     * Desalocando o Designador do Atrelamento com o IP.
	     */
	    deallocateRepository.deallocateDesignador(DESIGNADOR_ACESSO);
	    // Returns the caller's entity unchanged.
	    return deallocateEntity;
        } else {
	    logger.log("ERROR", "IP_ADDRESS nulo na tabela TNETPRO_POOL");
            throw new OSSBusinessException(ExceptionInfoEnum.RIRADIUS_004.getDescription(), ExceptionInfoEnum.RIRADIUS_004.getCode(), 
        	    String.format(ExceptionInfoEnum.RIRADIUS_002.getMessage(), "Erro: IP_ADRESS nulo na tabela TNETPRO_POOL"));
        }
    }
}
