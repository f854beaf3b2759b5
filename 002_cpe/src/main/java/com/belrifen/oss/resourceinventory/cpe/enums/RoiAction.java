package com.belrifen.oss.resourceinventory.cpe.enums;

/**
 * Ações de um item do ResourceOrder; getAction é comparado sem diferenciar maiúsculas.
 */
public enum RoiAction {
	/**
	 * Each action string equals its constant name. Callers compare it ignoring case.
	 */
	PROVIDE("PROVIDE"),
	ADD("ADD"),
	MODIFY("MODIFY"),
	CEASE("CEASE"),
	DELETE("DELETE");

	private final String action;

	RoiAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}
}
