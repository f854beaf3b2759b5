/*
 * Fills a resource inventory request with the TV coverage of its address: DTH satellite
 * technologies and, when a cabinet is present, IPTV availability and TV platform.
 * getDetermineAvailability loads all coverage as a map keyed by city and state and picks the
 * address's rows. It rebuilds the satellite block from the DTH rows, then hands the same rows to
 * coverageIPTV, which appends characteristics to the cabinet's first shelf. The entity passed in
 * is changed in place and returned, so callers see the results on their own object.
 */
package com.belrifen.oss.resourceinventory.television.core;

import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.schemas.ResourceCharacteristicSpecification;
import com.belrifen.oss.resourceinventory.schemas.Satellite;
import com.belrifen.oss.resourceinventory.schemas.Technology;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.television.core.validation.DetermineAvailability;
import com.belrifen.oss.resourceinventory.television.entity.CidadeUf;
import com.belrifen.oss.resourceinventory.television.entity.Cobertura;
import com.belrifen.oss.resourceinventory.television.enums.ExceptionInfoEnum;
import com.belrifen.oss.resourceinventory.television.repository.DetermineAvailabilityRepository;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;

/**
 * Controller tbl_cobertura - Dth, IPTV
 *
 */
public class DetermineAvailabilityController {
	
	public static final String GPON = "GPON";
	public static final String SIP = "SIP";
	/**
	 * DTH and IPTV are compared case-insensitively with each row's technology value; IPTV is also
	 * the id of the availability characteristic written to the shelf, and TV_PLATFORM the id of
	 * the platform characteristic.
	 */
	public static final String DTH = "DTH";
	public static final String IPTV = "IPTV";
	public static final String TV_PLATFORM = "TV_PLATFORM";


	@Inject
	private DetermineAvailabilityRepository determineAvailabilityRepository;
	
	@Inject
	OSSLogger logger;
	
	/**
	 * <p>get Determine Availability</p>
	 * 
	 * @Param <p>ResourceInventoryEntity</p>
	 * 
	 * @Return <p>{@link ResourceInventoryEntity}<p>
	 * 
	 * */
	public ResourceInventoryEntity getDetermineAvailability(@DetermineAvailability ResourceInventoryEntity resourceInventoryEntity) {	
				
		// Any exception in the lookup is logged under RITELEVISION_004 and thrown on as an
		// OSSException, so a failed lookup is never answered as a partly filled entity.
		try {
			// A null entity, or one with no address, skips every lookup and is returned as passed,
			// null included.
			if(resourceInventoryEntity != null && resourceInventoryEntity.getAddress() != null) {

				// The key built below finds rows only when CidadeUf's equals and hashCode match a
				// key of this map.
				Map<CidadeUf, List<Cobertura>> cobertura = determineAvailabilityRepository.getCobertura();

				CidadeUf cidadeUf = new CidadeUf(resourceInventoryEntity.getAddress().getCity(), resourceInventoryEntity.getAddress().getStateOrProvince());			

				// A city with no coverage entry has no offer: an empty satellite and, with a cabinet,
				// IPTV "false".
				List<Cobertura> coberturaLista = cobertura.getOrDefault(cidadeUf, Collections.emptyList());

				/*
				 * Satellite
				 * */
				
				resourceInventoryEntity.setSatellite(new Satellite());
				
				// The satellite block was just replaced, so it holds only this city's DTH rows,
				// one Technology per row built from its satellite and CAS values; two DTH rows
				// give two entries, none gives an empty satellite.
				for (Cobertura selectedCobertura : coberturaLista) {
					// Calling equalsIgnoreCase on the constant makes a row with a null technology
					// count as non-DTH instead of throwing.
					if(DetermineAvailabilityController.DTH.equalsIgnoreCase(selectedCobertura.getTechnology())) {
						resourceInventoryEntity.getSatellite().getTechnology().add(new Technology(selectedCobertura.getSatellite(), selectedCobertura.getCas()));
					}
				}

				/* 
				 * IPTV - Cabinet and Model
				 * */					
				
				if(resourceInventoryEntity.getCabinet() != null) {
					// Without a cabinet there is nowhere to record IPTV, so neither IPTV nor
					// TV_PLATFORM is added.
					this.coverageIPTV(resourceInventoryEntity, coberturaLista);
				}				
			}
		}catch (Exception e) {
			logger.log("ERROR", ExceptionInfoEnum.RITELEVISION_004.getDescription().concat(" - ")
					.concat("DetermineAvailabilityController - method getDetermineAvailability"));
			// The description becomes the message and the original exception's message the detail;
			// the caught exception itself is not attached.
			throw new OSSException(ExceptionInfoEnum.RITELEVISION_004.getDescription(), e.getMessage());
		}		
		return resourceInventoryEntity;
		
	}

	/**
	 * <p>Coverage IPTV </p>
	 *
	 * */
	private void coverageIPTV(ResourceInventoryEntity resourceInventoryEntity, List<Cobertura> coberturaLista) {
		
		// Only the first row that is IPTV and has the address's network owner counts; IPTV rows of
		// other owners leave availability at "false".
		Optional<Cobertura> cobIptv = coberturaLista.stream()
				.filter(p -> DetermineAvailabilityController.IPTV.equalsIgnoreCase(p.getTechnology())
				&& resourceInventoryEntity.getAddress().getNetworkOwner().equals(p.getNetworkOwner()))
				.findFirst();
		
		ResourceCharacteristicSpecification resourceCharacteristicSpecification = new ResourceCharacteristicSpecification();
		resourceCharacteristicSpecification.setId(DetermineAvailabilityController.IPTV);
		resourceCharacteristicSpecification.setValue(Boolean.toString(cobIptv.isPresent()));
		// Both characteristics go to the first shelf only; a cabinet with no shelves makes get(0)
		// throw, which the caller's catch turns into an OSSException.
		resourceInventoryEntity.getCabinet().getHasShelves().get(0).getResourceCharacteristicSpecifications().add(resourceCharacteristicSpecification);
		
		// TV_PLATFORM is added only when the matched row has a platform, so IPTV "true" can appear
		// without it.
		if(cobIptv.isPresent() && cobIptv.get().getTvPlatform() != null) {
			ResourceCharacteristicSpecification resourceCharacteristicSpecificationTVPlatform = new ResourceCharacteristicSpecification();
			resourceCharacteristicSpecificationTVPlatform.setId(DetermineAvailabilityController.TV_PLATFORM);
			resourceCharacteristicSpecificationTVPlatform.setValue(cobIptv.get().getTvPlatform());
			resourceInventoryEntity.getCabinet().getHasShelves().get(0).getResourceCharacteristicSpecifications().add(resourceCharacteristicSpecificationTVPlatform);
		}
		
	}	
	
}
