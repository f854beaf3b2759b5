package com.belrifen.oss.resourceinventory.radius.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.radius.enums.ExceptionInfoEnum;
import com.belrifen.oss.resourceinventory.radius.repository.AllocateRepository;
import com.belrifen.oss.resourceinventory.radius.validation.Allocate;
import com.belrifen.oss.resourceinventory.radius.validation.ValidatorEntity;
import com.belrifen.oss.resourceinventory.schemas.Cabinet;
import com.belrifen.oss.resourceinventory.schemas.ResourceCharacteristicSpecification;
import com.belrifen.oss.resourceinventory.schemas.Shelf;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Controlador responsável por alocar um IP estático a um Designador de Acesso.
 */


public class AllocateController extends ValidatorEntity implements Serializable{
   
    private static final long serialVersionUID = 4501865998279734435L;
    
    @Inject
    private OSSLogger logger ;
    
    @Inject
    private AllocateRepository allocateRepository;
    /**
     * Aloca IP
     * 
     * Método responsável por alocar IP ao Designador de Acesso informado.
     * 
     * @param allocateEntity entidade com o Designador de Acesso
     * 
     * @return entidade Entidade de Recurso de Inventário - Resource Inventory Entity
     *  
     * @throws OSSBusinessException Exceção customizada OSS - Controla as exceções de processamento
     */
    public ResourceInventoryEntity allocate(@Allocate ResourceInventoryEntity allocateEntity) throws OSSBusinessException {
	// Throws a NullPointerException if the entity has no resource-facing service, so the @Allocate
	// validation has to reject such input before this point.
	final String DESIGNADOR_ACESSO = allocateEntity.getResourceFacingService().getServiceId();
	logger.log("INFO", "Alocando IP ao Designador: '" + DESIGNADOR_ACESSO + "'" );
	/** 
	 * Lê a cidade SHASTA_CITY
	 */
        String shastaCity = allocateRepository.getShastaCity(DESIGNADOR_ACESSO);
        /**
         * Busca o IP_ADDRESS para o Designador e o SHASTA_CITY
         */
        String ipAddress  = allocateRepository.getIpAddress(DESIGNADOR_ACESSO, shastaCity);
        // A null IP means the pool had nothing for this designator and city; no repository write
        // happens in that case.
        if(ipAddress != null){
            /**
             * Alocando o IP encontrado acima.
             */
            allocateRepository.allocateIp(ipAddress);
	    /**
	     * Verifica se já existe um registro para o Designador com este IP.
	     */
            if(allocateRepository.checkAllocateIpToDesignator(DESIGNADOR_ACESSO, ipAddress) == true){
                /**
                 * Se existe registro para o Designador de Acesso, ele é atualizado com o IP_ADDRESS.
                 */
                allocateRepository.allocateUpdateIpToDesignator(ipAddress, DESIGNADOR_ACESSO);
            } else {
                /**
                 * Senão, um novo registro é incluído para o Designador informado.
                 */
                allocateRepository.allocateIpToDesignator(ipAddress, DESIGNADOR_ACESSO);
            }
    	    // The response carries only the IP, not the caller's entity.
    	    return getResourceInventoryEntity(ipAddress);
        } else {
            logger.log("ERROR", "IP_ADDRESS nulo na tabela TNETPRO_POOL");
            // The description and code come from RIRADIUS_004, but the message template comes from
            // RIRADIUS_002, formatted with a single string argument.
            throw new OSSBusinessException(ExceptionInfoEnum.RIRADIUS_004.getDescription(), ExceptionInfoEnum.RIRADIUS_004.getCode(), 
        	    String.format(ExceptionInfoEnum.RIRADIUS_002.getMessage(), "Erro: IP_ADDRESS nulo na tabela TNETPRO_POOL"));
        }
    }

    /**
     * Builds the reply shape cabinet, then one shelf, then one characteristic "STATIC_IP_IPV4"
     * whose value is the IP, for example 10.0.0.5.
     */
    private ResourceInventoryEntity getResourceInventoryEntity(String ipAddress) {
        ResourceCharacteristicSpecification rcs = new ResourceCharacteristicSpecification();
        rcs.setId("STATIC_IP_IPV4");
        rcs.setValue(ipAddress);
        
        Shelf shelf = new Shelf();
        shelf.getResourceCharacteristicSpecifications().add(rcs);
        
        Cabinet cabinet = new Cabinet();
        List<Shelf> hasShelves = new ArrayList<>();
        hasShelves.add(shelf);
        cabinet.setHasShelves(hasShelves);
        
        ResourceInventoryEntity resourceInventoryEntity = new ResourceInventoryEntity();
        resourceInventoryEntity.setCabinet(cabinet);
        return resourceInventoryEntity;
    }

}
