package com.belrifen.oss.resourceinventory.cpe.utils;

import com.belrifen.oss.resourceinventory.cpe.enums.RoiAction;
import com.belrifen.oss.resourceinventory.schemas.CustomerFacingService;
import com.belrifen.oss.resourceinventory.schemas.ResourceFacingService;
import com.belrifen.oss.resourceinventory.schemas.ResourceOrderItem;
import com.belrifen.oss.resourceinventory.schemas.ServiceSpecCharDescribes;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.Optional;

/**
 * Lê os dados de um pedido do CPE (ResourceInventoryEntity). A parte que falta na entidade dá
 * null (ou Optional vazio), nunca exceção.
 * <ul>
 * <li>item: resourceOrder.resourceOrderItem (name R_CPE_ACCESS, R_CPE_VOIP ou R_CPE_STB; action);</li>
 * <li>RFS do item: resourceFacingService, cujo serviceId é o designador do item (Banda Larga,
 * Linha Telefônica ou STB) e cujos serviceDescribedBy são as características (nome e primeiro
 * valor);</li>
 * <li>CFS: o primeiro customerFacingService, cujo serviceId é o Designador de Acesso do cliente,
 * comum aos serviços ACCESS, VOIP e STB, e cuja lista resourceFacingService traz, num MODIFY, o
 * RFS de telefone com action CEASE (número antigo) e o com action PROVIDE (número novo).</li>
 * </ul>
 */
public abstract class EntityExtractor {

	/**
	 * The action is null when the order or item is missing. DeallocateValidator checks for null
	 * before comparing.
	 */
	public static String extractResourceOrderItemAction(ResourceInventoryEntity entity) {
		ResourceOrderItem item = extractResourceOrderItem(entity);
		return null == item ? null : item.getAction();
	}

	public static String extractResourceOrderItemName(ResourceInventoryEntity entity) {
		ResourceOrderItem item = extractResourceOrderItem(entity);
		return null == item ? null : item.getName();
	}

	/**
	 * O designador do serviço do item (serviceId do RFS); null quando não informado.
	 */
	public static String extractServiceId(ResourceInventoryEntity entity) {
		// Only a null entity or RFS is guarded. The serviceId may still be null or blank, which
		// the validators reject.
		return null == entity || null == entity.getResourceFacingService() ? null : entity.getResourceFacingService().getServiceId();
	}

	/**
	 * O Designador de Acesso do cliente (serviceId do CFS).
	 */
	public static String extractAccessId(ResourceInventoryEntity entity) {
		CustomerFacingService cfs = extractCustomerFacingService(entity);
		return null == cfs ? null : cfs.getServiceId();
	}

	/**
	 * O serviceId do CFS: o Designador de Acesso, que no item ACCESS é também o designador do seu
	 * RFS; por ele se acha o dispositivo da banda já alocada.
	 */
	public static String extractServiceIdFromCfs(ResourceInventoryEntity entity) {
		return extractAccessId(entity);
	}

	public static Optional<ServiceSpecCharDescribes> extractVoiceTotalPorts(ResourceInventoryEntity entity) {
		return extractCharacteristic(entity, CpeConstants.VOICE_TOTAL_PORTS);
	}

	/**
	 * A característica do RFS do item com esse nome (sem diferenciar maiúsculas): o seu primeiro
	 * valor.
	 */
	public static Optional<ServiceSpecCharDescribes> extractCharacteristic(ResourceInventoryEntity entity, String name) {
		return null == entity ? Optional.empty() : extractCharacteristic(entity.getResourceFacingService(), name);
	}

	/**
	 * O texto da característica do RFS do item, ou null.
	 */
	public static String extractCharacteristicValue(ResourceInventoryEntity entity, String name) {
		// The value is returned as received, untrimmed. Callers decide whether blank counts as
		// missing.
		return extractCharacteristic(entity, name).map(ServiceSpecCharDescribes::getValue).orElse(null);
	}

	/**
	 * O RFS de telefone do item (num PROVIDE): o RFS do item, quando traz TELEPHONE_NUMBER.
	 */
	public static Optional<ResourceFacingService> extractTelephoneRfs(ResourceInventoryEntity entity) {
		// Only the item's own RFS is checked, not the CFS list. The result is empty unless that
		// RFS has a TELEPHONE_NUMBER with a value.
		return Optional.ofNullable(null == entity ? null : entity.getResourceFacingService()).filter(EntityExtractor::isTelephoneRfs);
	}

	/**
	 * O RFS de telefone do CFS com essa ação (num MODIFY: CEASE o número antigo, PROVIDE o novo).
	 */
	public static Optional<ResourceFacingService> extractTelephoneRfs(ResourceInventoryEntity entity, RoiAction action) {
		CustomerFacingService cfs = extractCustomerFacingService(entity);
		if (null == cfs)
			return Optional.empty();
		// Only the first CFS is searched, and the action is compared ignoring case. If two phone
		// RFS share an action, findFirst keeps the first.
		return cfs.getResourceFacingService().stream()
				.filter(rfs -> null != rfs && action.getAction().equalsIgnoreCase(rfs.getAction()) && isTelephoneRfs(rfs))
				.findFirst();
	}

	public static String extractTelephoneNumber(ResourceFacingService rfs) {
		return extractCharacteristic(rfs, CpeConstants.TELEPHONE_NUMBER).map(ServiceSpecCharDescribes::getValue).orElse(null);
	}

	private static boolean isTelephoneRfs(ResourceFacingService rfs) {
		return extractCharacteristic(rfs, CpeConstants.TELEPHONE_NUMBER).isPresent();
	}

	private static Optional<ServiceSpecCharDescribes> extractCharacteristic(ResourceFacingService rfs, String name) {
		if (null == rfs)
			return Optional.empty();
		// Names are compared ignoring case. An entry with no values or a null first value is
		// skipped, and the search moves on. Example: [X with no values, X with values [v1, v2]]
		// gives v1.
		return rfs.getServiceDescribedBy().stream()
				.filter(sdb -> null != sdb && name.equalsIgnoreCase(sdb.getName()) && !sdb.getServiceSpecCharDescribes().isEmpty())
				.map(sdb -> sdb.getServiceSpecCharDescribes().get(0))
				.filter(value -> null != value)
				.findFirst();
	}

	private static ResourceOrderItem extractResourceOrderItem(ResourceInventoryEntity entity) {
		// A missing order or item gives null, so the action and name extractors return null too.
		return null == entity || null == entity.getResourceOrder() ? null : entity.getResourceOrder().getResourceOrderItem();
	}

	private static CustomerFacingService extractCustomerFacingService(ResourceInventoryEntity entity) {
		// Only index 0 is read. Further CFS entries never supply the access designator.
		return null == entity || entity.getCustomerFacingService().isEmpty() ? null : entity.getCustomerFacingService().get(0);
	}
}
