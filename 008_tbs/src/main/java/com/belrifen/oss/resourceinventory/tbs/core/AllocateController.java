/*
 * Maps a resource inventory request onto an AllocateEntity, passes it to the allocation
 * repository, and writes the result back into the same request entity. allocate copies order,
 * customer, address, service and switch fields plus fixed request-type and activity values, then
 * scans customer-facing service characteristics for RPON and rate values.
 * getResourceInventoryEntity attaches the returned document number and turns any non-zero return
 * code into an OSSBusinessException. One fallout configuration instance field is reused for every
 * failure.
 */
package com.belrifen.oss.resourceinventory.tbs.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.fallout.OSSExceptionFactory;
import com.belrifen.oss.common.fallout.entity.OSSFalloutConfiguration;
import com.belrifen.oss.resourceinventory.schemas.CustomerFacingService;
import com.belrifen.oss.resourceinventory.schemas.ResourceOrder;
import com.belrifen.oss.resourceinventory.schemas.ResourceOrderItem;
import com.belrifen.oss.resourceinventory.schemas.ServiceDescribedBy;
import com.belrifen.oss.resourceinventory.schemas.ServiceSpecCharDescribes;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.tbs.core.validation.Allocate;
import com.belrifen.oss.resourceinventory.tbs.core.validation.ValidatorEntity;
import com.belrifen.oss.resourceinventory.tbs.entity.AllocateEntity;
import com.belrifen.oss.resourceinventory.tbs.enums.AccessEnum;
import com.belrifen.oss.resourceinventory.tbs.enums.ExceptionInfoEnum;
import com.belrifen.oss.resourceinventory.tbs.enums.OrderEnum;
import com.belrifen.oss.resourceinventory.tbs.enums.RequestTypeEnum;
import com.belrifen.oss.resourceinventory.tbs.repository.AllocateRepository;

import java.io.Serializable;

import javax.inject.Inject;

public class AllocateController extends ValidatorEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Return code the repository reports for a successful allocation; any other value is raised as
     * a business exception.
     */
    private static final int SUCCESS = 0;
    
    @Inject
    private AllocateRepository allocateRepository;
    
    /**
     * Built once per controller with the RITBS_003 code and its description formatted with the
     * procedure name. getResourceInventoryEntity overwrites its error code and messages on each
     * failure, so every failure on one controller instance writes to this same object.
     */
    OSSFalloutConfiguration falloutConfig = new OSSFalloutConfiguration(
            ExceptionInfoEnum.RITBS_003.getCode(), String.format(ExceptionInfoEnum.RITBS_003.getDescription(), "TLF_SP_ALLOCATE"),
            "falloutException.json",
            "falloutDescription.json");
    
    public ResourceInventoryEntity allocate(@Allocate ResourceInventoryEntity entity) throws OSSBusinessException {
        AllocateEntity allocate = new AllocateEntity();
        
        // Each getter chain here dereferences nested objects without null checks, so the request
        // must already carry customer order, customer, address, cabinet, switch and
        // resource-facing service.
        allocate.setPurchaseOrderNumber(entity.getCustomerOrder().getPurchaseOrderNumber());
        allocate.setAccountNumber(entity.getCustomerOrder().getInvolvesCustomer().getId());
        allocate.setCustomerLocation(entity.getAddress().getId());
        allocate.setRequestType(RequestTypeEnum.BROADBAND.getValue());
        allocate.setActivityInd(OrderEnum.NEW.getValue());
        allocate.setNoteText(entity.getPhysicalResourceSummary());
        allocate.setDesignadorAcesso(entity.getResourceFacingService().getServiceId());
        allocate.setSwitchName(entity.getAddress().getPlacePhysicalResourceAssoc().getCabinet().getSwitchesAssociated().getName());
        allocate.setActivityIndAcesso(AccessEnum.NEW.getValue());

        // Only the first characteristic of each described-by entry is read, and names match
        // case-sensitively. When several entries share a name, the last one with a non-null value
        // wins: two "Downstream" entries with 50 then 100 leave rateQuantityD at 100.
        for (CustomerFacingService customerFacingService : entity.getCustomerFacingService()) {
        	if (customerFacingService != null && customerFacingService.getServiceDescribedBy() != null) {
        		for (ServiceDescribedBy serviceDescribedBy : customerFacingService.getServiceDescribedBy()) {
        			if (serviceDescribedBy != null && serviceDescribedBy.getServiceSpecCharDescribes() != null
        					&& !serviceDescribedBy.getServiceSpecCharDescribes().isEmpty() 
        					&& serviceDescribedBy.getServiceSpecCharDescribes().get(0).getValue() != null ) {
				if ("RPON".equals(serviceDescribedBy.getName())) {
					allocate.setRpon(serviceDescribedBy.getServiceSpecCharDescribes().get(0).getValue());
				} else if ("Downstream".equals(serviceDescribedBy.getName())) {
					allocate.setRateQuantityD(serviceDescribedBy.getServiceSpecCharDescribes().get(0).getValue());
				} else if ("Upstream".equals(serviceDescribedBy.getName())) {
					allocate.setRateQuantityU(serviceDescribedBy.getServiceSpecCharDescribes().get(0).getValue());
				}
            }
        }
        	}
        	
        }
        
        // The repository's filled-in AllocateEntity is folded back into the request entity, and
        // this call throws if its return code is not SUCCESS.
        return  this.getResourceInventoryEntity(allocateRepository.allocate(allocate), entity);
    }
    
    public ResourceInventoryEntity getResourceInventoryEntity(AllocateEntity allocate, ResourceInventoryEntity entity) throws OSSBusinessException {
    
    	// The document number is attached before the return code is checked. A failed allocation
    	// that still returned a number leaves the entity holding the order item and a null cabinet
    	// when the exception is thrown.
    	if (allocate.getDocumentNumber() != null) {
    		ResourceOrder resourceOrder = new ResourceOrder();
    		ResourceOrderItem resourceOrderItem = new ResourceOrderItem();
    		resourceOrderItem.setId(allocate.getDocumentNumber().toString());
    		resourceOrder.setResourceOrderItem(resourceOrderItem);
    		entity.setResourceOrder(resourceOrder);
    		
    		entity.setCabinet(null);
    	}
    	
    	Integer errorCode = allocate.getReturnCode(); 
    	// Example: return code 5 with message "No port" sets error code "5" and detail message "5;
    	// No port" before the exception is built from the shared configuration.
    	if (SUCCESS != errorCode) {
    		falloutConfig.setErrorCode(String.valueOf(errorCode));
            falloutConfig.setErrorMessage(allocate.getMessage());
            falloutConfig.setDetailMessage(errorCode  + "; " + allocate.getMessage());
            throw OSSExceptionFactory.getOSSBusinessException(falloutConfig);
    	} 
    	return entity;
    }

}
