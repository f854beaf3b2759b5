/*
 * Looks up one resource record through the repository and reshapes it into a nested inventory
 * response. gatherResource passes the request's gather information to executeQuery. That method
 * looks up by cabinet and splitter when both are present, otherwise by the shelf's first card, and
 * returns null when neither applies. foundWithoutError accepts the record only if it exists and
 * its return code is null or 0. buildResourceInventoryEntityResponse then nests it as cabinet,
 * shelf, card and port, turning the record's non-null optional fields into name/value entries on
 * the shelf and on the port.
 */
package com.belrifen.oss.resourceinventory.tbs.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.schemas.Cabinet;
import com.belrifen.oss.resourceinventory.schemas.IPAddress;
import com.belrifen.oss.resourceinventory.schemas.LogicalResource;
import com.belrifen.oss.resourceinventory.schemas.LogicalResourceAssociation;
import com.belrifen.oss.resourceinventory.schemas.PhysicalPort;
import com.belrifen.oss.resourceinventory.schemas.PortAdapterCard;
import com.belrifen.oss.resourceinventory.schemas.ResourceCharacteristicSpecification;
import com.belrifen.oss.resourceinventory.schemas.Shelf;
import com.belrifen.oss.resourceinventory.schemas.Splitter;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.schemas.api.resourcelifecyclemanagement.v1_0.GatherResourceInformation;
import com.belrifen.oss.resourceinventory.tbs.core.validation.GatherResource;
import com.belrifen.oss.resourceinventory.tbs.entity.GatherResourceEntity;
import com.belrifen.oss.resourceinventory.tbs.repository.GatherResourceInformationRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Apart from the injected logger and repository, every call works only on objects it creates
 * itself, so no per-request state is kept between calls.
 */
public class GatherResourceInformationController implements Serializable {

	private static final long seialVersionUID = 1L;

	@Inject
	private OSSLogger ossLogger;
	
	@Inject
	private GatherResourceInformationRepository gatherResourceInformationRepository;
	
	/**
	 * Empty no-argument constructor; the logger and repository are supplied by injection after
	 * construction, so neither is usable inside it.
	 */
	public GatherResourceInformationController() {}
	
	/**
	 * Builds a tree with exactly one shelf, one card and one port, each wrapped by Arrays.asList
	 * in a fixed-size list that rejects add and remove. Only the cabinet is set on the returned
	 * entity. The record's IP address goes to the shelf, its logical resources to the port, and
	 * its characteristic specifications to the shelf.
	 */
	private ResourceInventoryEntity buildResourceInventoryEntityResponse(GatherResourceEntity gatherResourceEntity) {

		ResourceInventoryEntity resourceInventoryEntity = new ResourceInventoryEntity();		
		Cabinet cabinet = new Cabinet();
		Shelf shelf = new Shelf();
		PortAdapterCard portAdapterCard = new PortAdapterCard();
		PhysicalPort physicalPort = new PhysicalPort();
		IPAddress ipAddress = new IPAddress();
		
		// Copied as is, so a null address on the record leaves the network number null.
		ipAddress.setNetworkNumber(gatherResourceEntity.getIpAddress());	
		physicalPort.setLogicalResourceAssociation(buildLogicalResources(gatherResourceEntity));		
		portAdapterCard.setContainsPorts(Arrays.asList(physicalPort));		
		shelf.setIpAddress(ipAddress);
		shelf.setHasCards(Arrays.asList(portAdapterCard));
		shelf.setResourceCharacteristicSpecifications(buildResourceCharacteristicSpecifications(gatherResourceEntity));
		cabinet.setHasShelves(Arrays.asList(shelf));
		
		resourceInventoryEntity.setCabinet(cabinet);
		
		return resourceInventoryEntity;
	}
	
	/**
	 * Adds one id/value entry for each non-null field, always in this fixed order. A record with
	 * every field null yields an empty mutable list, never null. Example: a record with only
	 * gerencia and V5ID set gives two entries, GERENCIA then V5ID.
	 */
	private List<ResourceCharacteristicSpecification> buildResourceCharacteristicSpecifications(GatherResourceEntity gatherResourceEntity) {
		
		List<ResourceCharacteristicSpecification> resourceCharacteristicSpecifications = new ArrayList<ResourceCharacteristicSpecification>();
		
		if (gatherResourceEntity.getMascaraIp() != null) {
			
			ResourceCharacteristicSpecification ipMask = new ResourceCharacteristicSpecification();
			
			ipMask.setId("MASCARA_IP");
			ipMask.setValue(gatherResourceEntity.getMascaraIp());
			
			resourceCharacteristicSpecifications.add(ipMask);
		
		}
		
		if (gatherResourceEntity.getGerencia() != null) {
			
			ResourceCharacteristicSpecification gerencia = new ResourceCharacteristicSpecification();
			
			gerencia.setId("GERENCIA");
			gerencia.setValue(gatherResourceEntity.getGerencia());
			
			resourceCharacteristicSpecifications.add(gerencia);
		
		}
		
		if (gatherResourceEntity.getSwitchAtendimento() != null) {
			
			ResourceCharacteristicSpecification switchAtendimento = new ResourceCharacteristicSpecification();
			
			switchAtendimento.setId("SWITCH_ATENDIMENTO");
			switchAtendimento.setValue(gatherResourceEntity.getSwitchAtendimento());
			
			resourceCharacteristicSpecifications.add(switchAtendimento);
		
		}
		
		if (gatherResourceEntity.getV5ID() != null) {
			
			ResourceCharacteristicSpecification v5id = new ResourceCharacteristicSpecification();
			
			v5id.setId("V5ID");
			v5id.setValue(gatherResourceEntity.getV5ID());
			
			resourceCharacteristicSpecifications.add(v5id);
		
		}
		
		// The second switch and V5ID pair use ids ending in _2, so both pairs can sit in the same
		// list without sharing an id.
		if (gatherResourceEntity.getSwitchAtendimento2() != null) {
			
			ResourceCharacteristicSpecification switchAtendimento = new ResourceCharacteristicSpecification();
			
			switchAtendimento.setId("SWITCH_ATENDIMENTO_2");
			switchAtendimento.setValue(gatherResourceEntity.getSwitchAtendimento2());
			
			resourceCharacteristicSpecifications.add(switchAtendimento);
		
		}
		
		if (gatherResourceEntity.getV5ID2() != null) {
			
			ResourceCharacteristicSpecification v5id = new ResourceCharacteristicSpecification();
			
			v5id.setId("V5ID_2");
			v5id.setValue(gatherResourceEntity.getV5ID2());
			
			resourceCharacteristicSpecifications.add(v5id);
		
		}
		
		if (gatherResourceEntity.getShasta() != null) {
			
			ResourceCharacteristicSpecification shasta = new ResourceCharacteristicSpecification();
			
			shasta.setId("SHASTA");
			shasta.setValue(gatherResourceEntity.getShasta());
			
			resourceCharacteristicSpecifications.add(shasta);
		
		}
		
		if (gatherResourceEntity.getProtocoloAGCF() != null) {
			
			ResourceCharacteristicSpecification protocoloAGCF = new ResourceCharacteristicSpecification();
			
			protocoloAGCF.setId("PROTOCOLO_AGCF");
			protocoloAGCF.setValue(gatherResourceEntity.getProtocoloAGCF());
			
			resourceCharacteristicSpecifications.add(protocoloAGCF);
		
		}
		
		if (gatherResourceEntity.getNomeAGCF() != null) {
			
			ResourceCharacteristicSpecification nomeAGCF = new ResourceCharacteristicSpecification();
			
			nomeAGCF.setId("NOME_AGCF");
			nomeAGCF.setValue(gatherResourceEntity.getNomeAGCF());
			
			resourceCharacteristicSpecifications.add(nomeAGCF);
		
		}
		
		if (gatherResourceEntity.getIpAddressAGCF() != null) {
			
			ResourceCharacteristicSpecification ipAddressAGCF = new ResourceCharacteristicSpecification();
			
			ipAddressAGCF.setId("IP_ADDRESS_AGCF");
			ipAddressAGCF.setValue(gatherResourceEntity.getIpAddressAGCF());
			
			resourceCharacteristicSpecifications.add(ipAddressAGCF);
		
		}
		
		if (gatherResourceEntity.getStackVlan() != null) {
			
			ResourceCharacteristicSpecification stackVlan = new ResourceCharacteristicSpecification();
			
			stackVlan.setId("STACK_VLAN");
			// Concatenating with "" turns the value into its string form, so 100 becomes "100".
			// The null check above keeps the text "null" from being written.
			stackVlan.setValue(gatherResourceEntity.getStackVlan() + "");
			
			resourceCharacteristicSpecifications.add(stackVlan);
		
		}
		
		if (gatherResourceEntity.getExternalNetworkOwner() != null) {
			
			ResourceCharacteristicSpecification eno = new ResourceCharacteristicSpecification();
			
			eno.setId("EXTERNAL_NETWORK_OWNER");
			eno.setValue(gatherResourceEntity.getExternalNetworkOwner());
			
			resourceCharacteristicSpecifications.add(eno);
		
		}
		
		return resourceCharacteristicSpecifications;		
		
	}
	
	/**
	 * Entries are added to the list returned by getLogicalResource() and no setter is called. The
	 * result therefore depends on that getter handing back the association's own list. Fields are
	 * checked in a fixed order, and each null field is skipped.
	 */
	private LogicalResourceAssociation buildLogicalResources(GatherResourceEntity gatherResourceEntity) {
		
		LogicalResourceAssociation logicalResourceAssociation = new LogicalResourceAssociation();
		
		List<LogicalResource> logicalResources = logicalResourceAssociation.getLogicalResource();
		
		if (gatherResourceEntity.getNameHL() != null) {
		
			LogicalResource nameHL = new LogicalResource();
			nameHL.setName("NAME_HL");
			nameHL.setValue(gatherResourceEntity.getNameHL());
			
			logicalResources.add(nameHL);
		
		}
		
		if (gatherResourceEntity.getVendorHL() != null) {
			LogicalResource vendorHL = new LogicalResource();
			vendorHL.setName("VENDOR_HL");
			vendorHL.setValue(gatherResourceEntity.getVendorHL());
			
			logicalResources.add(vendorHL);
		}
		
		if (gatherResourceEntity.getHostName() != null) {
			LogicalResource hostName = new LogicalResource();
			hostName.setName("HOSTNAME");
			hostName.setValue(gatherResourceEntity.getHostName());
			
			logicalResources.add(hostName);
		}		
		
		// This is the only field with an else branch, so FUSION_NETWORK is always emitted and the
		// list is never empty. It is "true" when NASIP is present and "false" otherwise. Example:
		// a record with only a host name gives HOSTNAME, then FUSION_NETWORK=false.
		if (gatherResourceEntity.getNasip() != null) {
			
			LogicalResource nasip = new LogicalResource();
			nasip.setName("NASIP");
			nasip.setValue(gatherResourceEntity.getNasip());
			
			logicalResources.add(nasip);
			
			LogicalResource fusion = new LogicalResource();
			fusion.setName("FUSION_NETWORK");
			fusion.setValue("true");
			
			logicalResources.add(fusion);
			
		} else {
			
			LogicalResource fusion = new LogicalResource();
			fusion.setName("FUSION_NETWORK");
			fusion.setValue("false");
			
			logicalResources.add(fusion);
			
		}
		
		if (gatherResourceEntity.getSite() != null) {
			LogicalResource site = new LogicalResource();
			site.setName("SITE");
			site.setValue(gatherResourceEntity.getSite());
			
			logicalResources.add(site);
		}
		
		if (gatherResourceEntity.getNumeroBras() != null) {
			LogicalResource numeroBras = new LogicalResource();
			numeroBras.setName("NUMERO_BRAS");
			numeroBras.setValue(gatherResourceEntity.getNumeroBras());
			
			logicalResources.add(numeroBras);
		}
		
		if (gatherResourceEntity.getSlotBras() != null) {
			LogicalResource slotBras = new LogicalResource();
			slotBras.setName("SLOT_BRAS");
			slotBras.setValue(gatherResourceEntity.getSlotBras());
			
			logicalResources.add(slotBras);
		}
		
		if (gatherResourceEntity.getSubSlotBras() != null) {
			LogicalResource subSlotBras = new LogicalResource();
			subSlotBras.setName("SUBSLOT_BRAS");
			subSlotBras.setValue(gatherResourceEntity.getSubSlotBras());
			
			logicalResources.add(subSlotBras);
		}
		
		if (gatherResourceEntity.getPortaBras() != null) {
			LogicalResource portaBras = new LogicalResource();
			portaBras.setName("PORTA_BRAS");
			portaBras.setValue(gatherResourceEntity.getPortaBras());
			
			logicalResources.add(portaBras);
		}
		
		if (gatherResourceEntity.getNumeroAgregador() != null) {
			LogicalResource numeroAgregador = new LogicalResource();
			numeroAgregador.setName("NUMERO_AGREGADOR");
			numeroAgregador.setValue(gatherResourceEntity.getNumeroAgregador());
			
			logicalResources.add(numeroAgregador);
		}
		
		if (gatherResourceEntity.getSlotAgregador() != null) {
			LogicalResource slotAgregador = new LogicalResource();
			slotAgregador.setName("SLOT_AGREGADOR");
			slotAgregador.setValue(gatherResourceEntity.getSlotAgregador());
			
			logicalResources.add(slotAgregador);
		}
	
		if (gatherResourceEntity.getSubSlotAgregador() != null) {
			LogicalResource subSlotAgregador = new LogicalResource();
			subSlotAgregador.setName("SUBSLOT_AGREGADOR");
			subSlotAgregador.setValue(gatherResourceEntity.getSubSlotAgregador());
			
			logicalResources.add(subSlotAgregador);
		}
		
		if (gatherResourceEntity.getPortaAgregador() != null) {
			LogicalResource portaAgregador = new LogicalResource();
			portaAgregador.setName("PORTA_AGREGADOR");
			portaAgregador.setValue(gatherResourceEntity.getPortaAgregador());
			
			logicalResources.add(portaAgregador);
		}
		
		if (gatherResourceEntity.getTipoCategoriaVlan() != null) {
			LogicalResource tipoCategoriaVlan = new LogicalResource();
			tipoCategoriaVlan.setName("TIPO_CATEGORIA_VLAN");
			tipoCategoriaVlan.setValue(gatherResourceEntity.getTipoCategoriaVlan());
			
			logicalResources.add(tipoCategoriaVlan);
		}
		
		if (gatherResourceEntity.getVlanVod() != null) {
			LogicalResource vlanVod = new LogicalResource();
			vlanVod.setName("VLAN_VOD");
			// VLAN numbers are converted to text the same way as the stack VLAN, and the null
			// check again keeps "null" out.
			vlanVod.setValue(gatherResourceEntity.getVlanVod() + "");
			
			logicalResources.add(vlanVod);
		}
		
		if (gatherResourceEntity.getVlanVoip() != null) {
			LogicalResource vlanVoip = new LogicalResource();
			vlanVoip.setName("VLAN_VOIP");
			vlanVoip.setValue(gatherResourceEntity.getVlanVoip() +"");
			
			logicalResources.add(vlanVoip);
		}
		
		if (gatherResourceEntity.getVlanMcast() != null) {
			LogicalResource vlanMcast = new LogicalResource();
			vlanMcast.setName("VLAN_MCAST");
			vlanMcast.setValue(gatherResourceEntity.getVlanMcast() + "");
			
			logicalResources.add(vlanMcast);
		}
		
		if (gatherResourceEntity.getVlanIptv() != null) {
			LogicalResource vlanIpTv = new LogicalResource();
			vlanIpTv.setName("VLAN_IPTV");
			vlanIpTv.setValue(gatherResourceEntity.getVlanIptv() + "");
			
			logicalResources.add(vlanIpTv);
		}
		
		// FUSION is a separate entry from FUSION_NETWORK, and both can appear. FUSION_NETWORK is
		// derived from NASIP, while this value is copied straight from the record.
		if (gatherResourceEntity.getFusion() != null) {
			LogicalResource fusion = new LogicalResource();
			fusion.setName("FUSION");
			fusion.setValue(gatherResourceEntity.getFusion());
			
			logicalResources.add(fusion);
		}
		
		return logicalResourceAssociation;		
		
	}
	
	/**
	 * The cabinet-and-splitter lookup takes priority: when both are present, the shelf is ignored
	 * even if it has cards. Null comes back when neither branch applies or when the repository
	 * itself returns null, and gatherResource reports both as the not-found error.
	 */
	private GatherResourceEntity executeQuery(GatherResourceInformation gatherResourceInformationIn) throws OSSBusinessException {
				
		Splitter splitter = gatherResourceInformationIn.getSplitter();	
		Cabinet cabinet = gatherResourceInformationIn.getCabinet();		
		Shelf shelf = gatherResourceInformationIn.getShelf();								
				
		if (isGatherResourceByCabinetAndSplitter(cabinet, splitter)) {
			
			// Logs the cabinet name and splitter id before the call. The check above tests only
			// that both objects exist, so either value may print as null.
			ossLogger.log("INFO", "Buscando recurso no TBS por meio do Armário: " + cabinet.getName()+" e Splitter: "+splitter.getId());			
			return gatherResourceInformationRepository.gatherResourceInformationByCabinetAndSplitter(cabinet, splitter);
			
		} else if (isGatherResourceByShelf(shelf)) {
			
			// Only the first card is used and any others are ignored; isGatherResourceByShelf has
			// already guaranteed that the list holds at least one.
			PortAdapterCard portAdapterCard = shelf.getHasCards().get(0);
			
			ossLogger.log("INFO", "Buscando recurso no TBS por meio do Shelf: " + portAdapterCard.getId());
			return gatherResourceInformationRepository.gatherResourceInformationByEquipment(portAdapterCard);
			
		}
		
		//Erro na invocacao
		return null;
		
	}	
	
	/**
	 * A record counts as success only when it exists and its return code is absent or zero.
	 * Example: codes null and 0 pass, while code 5 fails and its return message goes into the
	 * exception.
	 */
	private boolean foundWithoutError(GatherResourceEntity gatherResourceEntity) {
		return (gatherResourceEntity != null && (gatherResourceEntity.getCodigoRetorno() == null || gatherResourceEntity.getCodigoRetorno() == 0));				
	}
	
	/**
	 * Entry point. It either returns a populated entity or throws OSSBusinessException with code
	 * "RITBS-001", and never returns null. Both failure cases use the same code and differ only in
	 * the message. Failures of the procedure call come from the repository as RITBS-002 or
	 * RITBS-999.
	 */
	public ResourceInventoryEntity gatherResource(@GatherResource ResourceInventoryEntity resourceInventoryEntity) throws OSSBusinessException {
		
		// executeQuery reads the splitter, cabinet and shelf from this object directly, so a null
		// gather information would raise a NullPointerException rather than the business error.
		GatherResourceEntity gatherResourceEntity = executeQuery(resourceInventoryEntity.getGatherResourceInformation());
		
		if (foundWithoutError(gatherResourceEntity)) {
			
			return buildResourceInventoryEntityResponse(gatherResourceEntity);
		
		} else if (gatherResourceEntity != null) {
			
			// Reached when a record came back with a nonzero return code. The record's message is
			// placed in both the short and the detailed exception text.
			throw new OSSBusinessException("ERRO: "+gatherResourceEntity.getMensagemRetorno(), "RITBS-001", "Erro ao buscar recurso no TBS: "+gatherResourceEntity.getMensagemRetorno());
			
		} else {
			
			throw new OSSBusinessException("ERRO: Recurso não encontrado", "RITBS-001", "Erro ao buscar recurso no TBS: Recurso não encontrado");
			
		}				
		
	}
	
	/**
	 * A missing shelf, a null card list and an empty card list all rule out the shelf lookup.
	 */
	private boolean isGatherResourceByShelf(Shelf shelf) {
		
		return (shelf != null && shelf.getHasCards() != null && shelf.getHasCards().size() > 0);
		
	}
	
	/**
	 * Checks only that both objects are present, not their contents.
	 */
	private boolean isGatherResourceByCabinetAndSplitter(Cabinet cabinet, Splitter splitter) {
		
		return (cabinet != null && splitter != null);
		
	}
}
