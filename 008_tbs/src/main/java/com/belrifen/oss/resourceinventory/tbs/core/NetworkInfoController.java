/*
 * Looks up network data for a service by id and status through the injected repository and turns
 * the flat result row into a nested resource inventory response. getRetrieve reads the request,
 * calls the repository and checks the error code. It hands a good row to
 * buildResourceInventoryEntityResponse, which builds the cabinet, shelf, card and port tree. That
 * builder calls three helpers for the shelf characteristics, the address association and the
 * port's logical resources. Each optional field of the row is copied only when non-null, so absent
 * data leaves entries out rather than writing nulls.
 */
package com.belrifen.oss.resourceinventory.tbs.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.schemas.AtomicNetworkAddress;
import com.belrifen.oss.resourceinventory.schemas.Cabinet;
import com.belrifen.oss.resourceinventory.schemas.IPAddress;
import com.belrifen.oss.resourceinventory.schemas.LogicalResource;
import com.belrifen.oss.resourceinventory.schemas.LogicalResourceAssociation;
import com.belrifen.oss.resourceinventory.schemas.NetworkAddressAssociation;
import com.belrifen.oss.resourceinventory.schemas.NetworkRoute;
import com.belrifen.oss.resourceinventory.schemas.NetworkRouteAssociation;
import com.belrifen.oss.resourceinventory.schemas.PhysicalPort;
import com.belrifen.oss.resourceinventory.schemas.PortAdapterCard;
import com.belrifen.oss.resourceinventory.schemas.ResourceCharacteristicSpecification;
import com.belrifen.oss.resourceinventory.schemas.ResourceFacingService;
import com.belrifen.oss.resourceinventory.schemas.ServiceDescribedBy;
import com.belrifen.oss.resourceinventory.schemas.ServiceSpecCharDescribes;
import com.belrifen.oss.resourceinventory.schemas.Shelf;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;
import com.belrifen.oss.resourceinventory.tbs.core.validation.NetworkInfo;
import com.belrifen.oss.resourceinventory.tbs.core.validation.ValidatorEntity;
import com.belrifen.oss.resourceinventory.tbs.entity.NetworkInfoEntity;
import com.belrifen.oss.resourceinventory.tbs.enums.RetrieveInfoType;
import com.belrifen.oss.resourceinventory.tbs.repository.NetworkInfoRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state of its own besides the injected repository, so each call builds a fresh response
 * tree.
 */
public class NetworkInfoController extends ValidatorEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Public and field-injected; getRetrieve dereferences it without a check, so it must be set
	 * before any call.
	 */
	@Inject
	public NetworkInfoRepository networkInfoRepository;

	/**
	 * This looks up network data by service id and status and returns the mapped entity. When the
	 * lookup fails or finds nothing, the repository reports codErro 1 and this throws RITBS-001.
	 */
	public ResourceInventoryEntity getRetrieve(
			@NetworkInfo ResourceInventoryEntity entity) throws OSSBusinessException {

		ResourceInventoryEntity retrieveNetworkInfoResult = null;

		// The request must carry a ResourceFacingService; a null one fails here with a
		// NullPointerException before the repository is called.
		ResourceFacingService resourceFacingService = entity.getResourceFacingService();
		String serviceId = resourceFacingService.getServiceId();
		String status = resourceFacingService.getStatus();

		NetworkInfoEntity networkInfoEntity = networkInfoRepository.getRetrieveNetworkInfo(serviceId, status);
		// There are three outcomes: a row with codErro null or 0 is mapped; a row with any other
		// code throws; a null row falls through both branches and the method returns null.
		if (foundWithoutError(networkInfoEntity)) {
			// The request status is stored on the row, so the response's status field, which is
			// read back from circuitActivityInd, echoes what the caller asked for.
			networkInfoEntity.setCircuitActivityInd(status);
			retrieveNetworkInfoResult = buildResourceInventoryEntityResponse(networkInfoEntity);
		} else if (networkInfoEntity != null) {
			// For codErro 1 and msgErro "x", the exception gets "ERRO: 1" as its first argument,
			// code RITBS-001, and "x" prefixed by the RETRIEVE_NETWORK_INFO name and a colon.
			String msg = RetrieveInfoType.RETRIEVE_NETWORK_INFO.toString() + ": "
					+ networkInfoEntity.getMsgErro();
			throw new OSSBusinessException("ERRO: " + networkInfoEntity.getCodErro(), "RITBS-001",
					msg);
		}

		return retrieveNetworkInfoResult;
	}

	/* CONVERT NetworkInfoEntity TO ResourceInventoryEntity RESPONSE */
	private ResourceInventoryEntity buildResourceInventoryEntityResponse(NetworkInfoEntity entity) {

		ResourceInventoryEntity resourceInventoryEntity = new ResourceInventoryEntity();
		ResourceFacingService rfs = new ResourceFacingService();
		// The response service id comes from the row's instancia field, not from the request's
		// serviceId.
		rfs.setServiceId(entity.getInstancia());
		rfs.setStatus(entity.getCircuitActivityInd());
		resourceInventoryEntity.setResourceFacingService(rfs);

		Cabinet cabinet = new Cabinet();
		Shelf shelf = new Shelf();
		shelf.setSlotId(entity.getSlot());
		PortAdapterCard portAdapterCard = new PortAdapterCard();
		portAdapterCard.setModel(entity.getModeloPlaca());
		PhysicalPort physicalPort = new PhysicalPort();
		physicalPort.setId(entity.getPortaFisica());
		// All logical resources hang off the single physical port, which is the only port on the
		// only card of the only shelf.
		physicalPort.setLogicalResourceAssociation(this.buildLogicalResources(entity));
		portAdapterCard.setContainsPorts(Arrays.asList(physicalPort));

		IPAddress ipAddress = new IPAddress();
		ipAddress.setNetworkNumber(entity.getIpAddress());
		// One IPAddress object serves as both the shelf address and the controller address, so a
		// change made through either reference shows in both.
		shelf.setIpAddress(ipAddress);
		shelf.setIpController(ipAddress);
		shelf.setHasCards(Arrays.asList(portAdapterCard));
		shelf.setResourceCharacteristicSpecifications(this.buildResourceCharacteristicSpecifications(entity));
		shelf.setNetworkAddressAssociation(this.buildNetworkAddressAssociation(entity));

		cabinet.setName(entity.getCabinet());
		cabinet.setHasShelves(Arrays.asList(shelf));
		resourceInventoryEntity.setCabinet(cabinet);

		ServiceDescribedBy sdb = new ServiceDescribedBy();
		sdb.setName("BROADBANDVELOCITY");
		// The sdb entry is added through the getter's list, and get(0) below reads that list back,
		// so DOWNLOAD and UPLOAD land under BROADBANDVELOCITY when the list starts empty.
		resourceInventoryEntity.getResourceFacingService().getServiceDescribedBy().add(sdb);

		// DOWNLOAD and UPLOAD repeat the downstream and upstream values that buildLogicalResources
		// also emits as DOWNSTREAM and UPSTREAM logical resources.
		if (entity.getDownstream() != null) {
			ServiceSpecCharDescribes sscd = new ServiceSpecCharDescribes();
			sscd.setId("DOWNLOAD");
			sscd.setValue(entity.getDownstream());
			resourceInventoryEntity.getResourceFacingService().getServiceDescribedBy().get(0).getServiceSpecCharDescribes().add(sscd);
		}
		if (entity.getUpstream() != null) {
			ServiceSpecCharDescribes sscd = new ServiceSpecCharDescribes();
			sscd.setId("UPLOAD");
			sscd.setValue(entity.getUpstream());
			resourceInventoryEntity.getResourceFacingService().getServiceDescribedBy().get(0).getServiceSpecCharDescribes().add(sscd);
		}

		// A null typeOfResource leaves whatever default the new Shelf holds instead of writing
		// null.
		if(entity.getTypeOfResource() != null) {
			shelf.setTypeOfResource(entity.getTypeOfResource());
		}

		return resourceInventoryEntity;
	}

	/**
	 * The association and its AtomicNetworkAddress are always created and only the hostname is
	 * conditional, so a missing DSLAM name yields an empty address rather than null.
	 */
	private NetworkAddressAssociation buildNetworkAddressAssociation(NetworkInfoEntity entity) {
		NetworkAddressAssociation addressAssociation = new NetworkAddressAssociation();
		AtomicNetworkAddress atomicNetworkAddress = new AtomicNetworkAddress();
		if (entity.getNameDslam() != null) {
			atomicNetworkAddress.setHostname(entity.getNameDslam());
		}
		addressAssociation.setAtomicNetworkAddress(atomicNetworkAddress);
		return addressAssociation;
	}

	/**
	 * Returns an empty list, never null, when none of the seven fields is set. Entries keep the
	 * fixed order SVLAN, CVLAN, NAME_DSLAM, MODEL_DSLAM, VENDOR, EXTERNAL_NETWORK_OWNER, V5ID.
	 */
	private List<ResourceCharacteristicSpecification> buildResourceCharacteristicSpecifications(
			NetworkInfoEntity entity) {

		List<ResourceCharacteristicSpecification> resourceCharacteristicSpecifications = new ArrayList<>();
		if (entity.getSvlan() != null) {
			resourceCharacteristicSpecifications
					.add(createResourceCharacteristicSpecification("SVLAN", entity.getSvlan()));
		}
		if (entity.getCvlan() != null) {
			resourceCharacteristicSpecifications
					.add(createResourceCharacteristicSpecification("CVLAN", entity.getCvlan()));
		}
		if (entity.getNameDslam() != null) {
			resourceCharacteristicSpecifications
					.add(createResourceCharacteristicSpecification("NAME_DSLAM", entity.getNameDslam()));
		}
		if (entity.getModelDslam() != null) {
			resourceCharacteristicSpecifications.add(
					createResourceCharacteristicSpecification("MODEL_DSLAM", entity.getModelDslam()));
		}
		if (entity.getVendorName() != null) {
			resourceCharacteristicSpecifications
					.add(createResourceCharacteristicSpecification("VENDOR", entity.getVendorName()));
		}
		if (entity.getExternalNetworkOwner() != null) {
			resourceCharacteristicSpecifications.add(createResourceCharacteristicSpecification(
					"EXTERNAL_NETWORK_OWNER", entity.getExternalNetworkOwner()));
		}
		if (entity.getV5id() != null) {
			resourceCharacteristicSpecifications.add(createResourceCharacteristicSpecification("V5ID", entity.getV5id()));
		}
		return resourceCharacteristicSpecifications;
	}

	/**
	 * Builds the port's logical resource list in a fixed order. It starts with one entry carrying
	 * the INTERNET route, then adds a name/value pair for each non-null field, and adds
	 * FUSION_NETWORK in every case.
	 */
	private LogicalResourceAssociation buildLogicalResources(NetworkInfoEntity entity) {

		LogicalResourceAssociation logicalResourceAssociation = new LogicalResourceAssociation();
		List<LogicalResource> logicalResources = logicalResourceAssociation.getLogicalResource();

		// This first entry gets no name or value; it exists only to carry the network route
		// association.
		LogicalResource logicalResource = new LogicalResource();
		NetworkRouteAssociation networkRouteAssociation = new NetworkRouteAssociation();
		NetworkRoute networkRoute = new NetworkRoute();
		// A null logical port leaves the virtual port unset, as the LOGICAL_PORT entry further down
		// is skipped for null.
		networkRoute.setVirtualPort(entity.getPortaLogica());
		networkRoute.setType("INTERNET");
		networkRouteAssociation.getNetworkRoute().add(networkRoute);
		logicalResource.setNetworkRouteAssociation(networkRouteAssociation);
		logicalResources.add(logicalResource);

		if (entity.getV5id() != null) {
			logicalResources.add(createLogicalResource("V5ID", entity.getV5id()));
		}

		if (entity.getSlot() != null) {
			logicalResources.add(createLogicalResource("SLOT_SHELF", entity.getSlot()));
		}
		if (entity.getPortaFisica() != null) {
			logicalResources.add(createLogicalResource("PHYSICAL_PORT", entity.getPortaFisica()));
		}
		if (entity.getPortaLogica() != null) {
			logicalResources.add(createLogicalResource("LOGICAL_PORT", entity.getPortaLogica()));
		}

		// networkRoute was already added to the first entry above, so setting its VLAN id here
		// still reaches it. The S-VLAN value also appears twice in the list, as VLAN_HSI and as
		// SVLAN.
		if (entity.getSvlan() != null) {
			networkRoute.setVlanId(entity.getSvlan());
			logicalResources.add(createLogicalResource("VLAN_HSI", entity.getSvlan()));
			logicalResources.add(createLogicalResource("SVLAN", entity.getSvlan()));
		}
		if (entity.getCvlan() != null) {
			logicalResources.add(createLogicalResource("CVLAN", entity.getCvlan()));
		}
		if (entity.getCvlanCalculado() != null) {
			logicalResources.add(createLogicalResource("CVLAN_CALCULADO", entity.getCvlanCalculado()));
		}
		if (entity.getDownstream() != null) {
			logicalResources.add(createLogicalResource("DOWNSTREAM", entity.getDownstream()));
		}
		if (entity.getUpstream() != null) {
			logicalResources.add(createLogicalResource("UPSTREAM", entity.getUpstream()));
		}
		if (entity.getModeloPlaca() != null) {
			logicalResources.add(createLogicalResource("MODELO_PLACA", entity.getModeloPlaca()));
		}

		if (entity.getNameBRAS() != null) {
			logicalResources.add(createLogicalResource("NAME_BRAS", entity.getNameBRAS()));
		}
		if (entity.getShasta() != null) {
			logicalResources.add(createLogicalResource("NAME_SHASTA", entity.getShasta()));
		}
		if (entity.getVendorBRAS() != null) {
			logicalResources.add(createLogicalResource("VENDOR_BRAS", entity.getVendorBRAS()));
		}
		if (entity.getHostNameBRAS() != null) {
			logicalResources.add(createLogicalResource("HOSTNAME_BRAS", entity.getHostNameBRAS()));
		}
		if (entity.getSiteBRAS() != null) {
			logicalResources.add(createLogicalResource("SITE_BRAS", entity.getSiteBRAS()));
		}
		// FUSION_NETWORK is the one named entry always present. It is "true" with a NASIP entry
		// beside it when nasIp is set, and "false" alone otherwise.
		if (entity.getNasIp() != null) {
			logicalResources.add(createLogicalResource("NASIP", entity.getNasIp()));
			logicalResources.add(createLogicalResource("FUSION_NETWORK", "true"));
		} else {
			logicalResources.add(createLogicalResource("FUSION_NETWORK", "false"));
		}
		if (entity.getCabinet() != null) {
			logicalResources.add(createLogicalResource("CABINET", entity.getCabinet()));
		}
		if (entity.getNumeroBRAS() != null) {
			logicalResources.add(createLogicalResource("NUMERO_BRAS", entity.getNumeroBRAS()));
		}
		if (entity.getSlotBRAS() != null) {
			logicalResources.add(createLogicalResource("SLOT_BRAS", entity.getSlotBRAS()));
		}
		if (entity.getSubSlotBRAS() != null) {
			logicalResources.add(createLogicalResource("SUBSLOT_BRAS", entity.getSubSlotBRAS()));
		}
		if (entity.getPortaBRAS() != null) {
			logicalResources.add(createLogicalResource("PORTA_BRAS", entity.getPortaBRAS()));
		}
		if (entity.getVlanVOD() != null) {
			logicalResources.add(createLogicalResource("VLAN_VOD", entity.getVlanVOD()));
		}
		if (entity.getVlanVOIP() != null) {
			logicalResources.add(createLogicalResource("VLAN_VOIP", entity.getVlanVOIP()));
		}
		if (entity.getVlanMCAST() != null) {
			logicalResources.add(createLogicalResource("VLAN_MCAST", entity.getVlanMCAST()));
		}
		if (entity.getVlanIPTV() != null) {
			logicalResources.add(createLogicalResource("VLAN_IPTV", entity.getVlanIPTV()));
		}
		if (entity.getTechnology() != null) {
			logicalResources.add(createLogicalResource("TECNOLOGIA", entity.getTechnology()));
		}

		return logicalResourceAssociation;
	}

	/**
	 * Treats a null code like 0, as success. For a row with codErro 2 this returns false and
	 * getRetrieve throws; a null row also returns false, but getRetrieve then returns null without
	 * throwing.
	 */
	private boolean foundWithoutError(NetworkInfoEntity entity) {
		return (entity != null) && (entity.getCodErro() == null || entity.getCodErro() == 0);
	}

	/**
	 * The value goes through toString, so a numeric field becomes its decimal text. Every caller
	 * checks for null first or passes a literal, since a null value here would throw.
	 */
	private LogicalResource createLogicalResource(String name, Object value) {
		LogicalResource logicalResource = new LogicalResource();
		logicalResource.setName(name);
		logicalResource.setValue(value.toString());
		return logicalResource;
	}

	/**
	 * Unlike createLogicalResource, this takes only String values and stores them unchanged, with
	 * no toString conversion.
	 */
	private ResourceCharacteristicSpecification createResourceCharacteristicSpecification(String id, String value) {
		ResourceCharacteristicSpecification resourceCharacteristicSpecification = new ResourceCharacteristicSpecification();
		resourceCharacteristicSpecification.setId(id);
		resourceCharacteristicSpecification.setValue(value);
		return resourceCharacteristicSpecification;
	}

}
