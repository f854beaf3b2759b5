/*
 * Checks JSONUtil's conversions between objects and JSON text and how it reports a parse failure.
 */
package com.belrifen.oss.common.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.belrifen.oss.common.exception.OSSException;
import com.belrifen.oss.common.fallout.entity.OSSFallout;

import org.junit.jupiter.api.Test;

class JSONUtilTest {

	@Test
	void valuesToTextAndBack() {
		// Null becomes the text nulo, and strings and numbers come out as their plain text.
		assertEquals("nulo", JSONUtil.getValue(null));
		assertEquals("texto", JSONUtil.getValue("texto"));
		assertEquals("42", JSONUtil.getValue(42));
		String json = "{\"errorCode\":\"-1\",\"faultCode\":\"TEST-001\"}";
		OSSFallout fallout = JSONUtil.getObjectValue(json, OSSFallout.class);
		assertEquals("TEST-001", fallout.getFaultCode());
		// The unset errorMessage and faultDescription are left out, so writing the parsed object
		// gives back the input text.
		assertEquals(json, JSONUtil.getValue(fallout));
	}

	@Test
	void parseErrorBecomesOSSException() {
		OSSException e = assertThrows(OSSException.class, () -> JSONUtil.getObjectValue("{ nao e json", OSSFallout.class));
		assertEquals("Erro ao extrair objeto do xml", e.getDescription());
	}
}
