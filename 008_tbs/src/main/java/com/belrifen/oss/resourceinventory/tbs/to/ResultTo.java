package com.belrifen.oss.resourceinventory.tbs.to;

import java.io.Serializable;

/**
 * Resultado montado pelo chamador de uma procedure; as entidades o carregam como campo transiente.
 */
public class ResultTo implements Serializable {

	private static final long serialVersionUID = 1L;

}
