package com.belrifen.oss.resourceinventory.cpe.rules;

/**
 * Fato das regras de categoria: result recebe o nome da categoria do dispositivo
 * (CATEGORIA_DISPOSITIVO.NOME_CATEGORIA).
 */
public class Categoria {

	private String result;

	public String getResult() {
		return result;
	}

	/**
	 * result is null until set. The category rules write the category name here.
	 */
	public void setResult(String result) {
		this.result = result;
	}
}
