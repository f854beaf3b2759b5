/*
 * Immutable city and state pair used as a hash map key. equals and hashCode both use the two
 * fields through the null-tolerant Objects helpers, so keys match only on identical spelling; a
 * different case or accent gives a different key.
 */
package com.belrifen.oss.resourceinventory.television.entity;

import java.util.Objects;

/**
 * Key of the coverage map: city and state together, both compared exactly.
 */
public class CidadeUf {

	private final String cidade;

	private final String uf;

	public CidadeUf(String cidade, String uf) {
		this.cidade = cidade;
		this.uf = uf;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CidadeUf)) {
			return false;
		}
		CidadeUf other = (CidadeUf) obj;
		return Objects.equals(cidade, other.cidade) && Objects.equals(uf, other.uf);
	}

	@Override
	public int hashCode() {
		return Objects.hash(cidade, uf);
	}

}
