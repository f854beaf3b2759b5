package com.belrifen.oss.resourceinventory.cpe.enums;

import com.belrifen.oss.common.exception.OSSBusinessException;

/**
 * Tipo do RFS de um item do ResourceOrder: roiName é o nome do item (e o TIPO_RFS gravado em
 * SERVICO_ASSINANTE e CATEGORIA_DISPOSITIVO), type o rótulo usado nas mensagens ("Designador de
 * <type> <id>") e tipoRfs o fato que as regras de categoria recebem.
 */
public enum TipoRfs {
	/**
	 * roiName must match the item name sent in orders and stored in TIPO_RFS. Changing it stops
	 * existing names and rows from matching.
	 */
	ACCESS("R_CPE_ACCESS", "Banda Larga", "ACCESS"),
	VOIP("R_CPE_VOIP", "Linha Telefônica", "VOIP"),
	STB("R_CPE_STB", "Set Top Box", "STB");

	private final String roiName;
	private final String type;
	private final String tipoRfs;

	TipoRfs(String roiName, String type, String tipoRfs) {
		this.roiName = roiName;
		this.type = type;
		this.tipoRfs = tipoRfs;
	}

	public String getRoiName() {
		return roiName;
	}

	public String getType() {
		return type;
	}

	public String getTipoRfs() {
		return tipoRfs;
	}

	/**
	 * Busca o tipo pelo nome do item, sem diferenciar maiúsculas; um nome desconhecido ou nulo é
	 * um erro de validação (RICPE-001).
	 */
	public static TipoRfs fromRoiName(String roiName) throws OSSBusinessException {
		for (TipoRfs tipoRfs : values()) {
			// equalsIgnoreCase(null) is false, so a null name falls through to the RICPE-001 error
			// rather than a NullPointerException.
			if (tipoRfs.getRoiName().equalsIgnoreCase(roiName))
				return tipoRfs;
		}
		throw new OSSBusinessException(FalloutCode.RICPE_001.getDescription(), FalloutCode.RICPE_001.getValue(),
				String.format(FalloutCode.RICPE_001.getMessage(), "Nome do ResourceOrderItem", "ou inválido (" + roiName + ")"));
	}
}
