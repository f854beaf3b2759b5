/*
 * Drives OSSExceptionFactory with fallout configurations built from prefix TEST, a default
 * description and two JSON resource files, checking the code, description and detail of each
 * OSSBusinessException it returns.
 */
package com.belrifen.oss.common.fallout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.fallout.entity.OSSFalloutConfiguration;

import org.junit.jupiter.api.Test;

class OSSExceptionFactoryTest {

	private OSSBusinessException fallout(String errorCode, String errorMessage, String exceptionFile) {
		// Arguments are the code prefix, the description used when no mapping applies, the
		// exception file and the description file.
		OSSFalloutConfiguration configuration = new OSSFalloutConfiguration("TEST", "Erro ao chamar o servico", exceptionFile, "falloutDescription.json");
		configuration.setErrorCode(errorCode);
		configuration.setErrorMessage(errorMessage);
		configuration.setDetailMessage(errorCode + "; " + errorMessage);
		return OSSExceptionFactory.getOSSBusinessException(configuration);
	}

	@Test
	void mappedErrorGetsFaultCodeAndDescription() {
		// A mapped error takes the fault code from the exception file and its text from the
		// description file, as both description and message; the detail stays as configured.
		OSSBusinessException e = fallout("-1", "Falha: Porta OCUPADA no equipamento", "falloutException.json");
		assertEquals("TEST-010", e.getCode());
		assertEquals("Porta indisponivel", e.getDescription());
		assertEquals("Porta indisponivel", e.getMessage());
		assertEquals("-1; Falha: Porta OCUPADA no equipamento", e.getDetail());
		// Line breaks, a tab and lower-case text in the message still match the same entry.
		assertEquals("TEST-010", fallout("-1", "Falha:\nPorta ocupada\n\tat equipamento", "falloutException.json").getCode());
	}

	@Test
	void unmappedErrorKeepsOriginWithSuffix003() {
		// Unmapped errors get the prefix plus -003 and keep the configured description.
		OSSBusinessException unknownCode = fallout("99", "qualquer", "falloutException.json");
		assertEquals("TEST-003", unknownCode.getCode());
		assertEquals("Erro ao chamar o servico", unknownCode.getDescription());
		// a code that maps to a fault without description is unmapped too
		assertEquals("TEST-003", fallout("7", null, "falloutException.json").getCode());
	}

	@Test
	void missingFileGivesSuffix004() {
		// An exception file that cannot be found gives the prefix plus -004 with a fixed
		// description and detail.
		OSSBusinessException e = fallout("-1", "porta ocupada", "naoExiste.json");
		assertEquals("TEST-004", e.getCode());
		assertEquals("Erro Interno", e.getDescription());
		assertEquals("Nao foi encontrado o arquivo de configuração", e.getDetail());
	}
}
