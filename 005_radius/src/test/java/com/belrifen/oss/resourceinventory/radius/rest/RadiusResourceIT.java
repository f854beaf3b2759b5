/*
 * Integration tests for the RADIUS allocate and deallocate endpoints. They start Payara Micro on
 * an H2 database, seed designator, pool and link rows with SQL, and post bodies that carry only
 * resourceFacingService.serviceId. Each test checks the JSON answer and then the TNETPRO_POOL and
 * TNETPRO_DESIGNADOR_IP rows. Every test uses its own designator and address range, so the shared
 * database needs no cleanup between tests.
 */
package com.belrifen.oss.resourceinventory.radius.rest;

import static com.belrifen.oss.common.test.PayaraMicroServer.call;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belrifen.oss.common.test.PayaraMicroServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RadiusResourceIT {

	private static String database;

	@BeforeAll
	static void start() throws Exception {
		// No INIT schema is set here, so every query names RADIUS_OWNER explicitly.
		database = PayaraMicroServer.h2Url("radius");
		PayaraMicroServer.start("-Dradius.datasource.url=" + database);
	}

	private static List<String> rows(String sql) throws Exception {
		return PayaraMicroServer.rows(database, sql);
	}

	private static void execute(String sql) throws Exception {
		PayaraMicroServer.execute(database, sql);
	}

	private static HttpResponse<String> post(String job, String designator) throws Exception {
		// The designator goes into the JSON unescaped, which lets a blank designator be sent as it
		// is.
		return call("POST", "/" + job, "{\"resourceFacingService\":{\"serviceId\":\"" + designator + "\"}}");
	}

	private static String allocatedIp(HttpResponse<String> response) {
		// The address is read from cabinet.hasShelves[0].resourceCharacteristicSpecifications[0],
		// and its id is checked first so a different characteristic is not mistaken for the IP.
		JsonObject rcs = JsonParser.parseString(response.body()).getAsJsonObject().getAsJsonObject("cabinet").getAsJsonArray("hasShelves")
				.get(0).getAsJsonObject().getAsJsonArray("resourceCharacteristicSpecifications").get(0).getAsJsonObject();
		assertEquals("STATIC_IP_IPV4", rcs.get("id").getAsString());
		return rcs.get("value").getAsString();
	}

	private static void assertError(HttpResponse<String> response, String code, String detail) {
		// The detail is compared in full, not by substring.
		assertEquals(400, response.statusCode());
		JsonObject error = JsonParser.parseString(response.body()).getAsJsonObject();
		assertEquals(code, error.get("code").getAsString());
		assertEquals(detail, error.get("detail").getAsString());
	}

	@Test
	void allocateTakesAFreeAddressOfTheDesignatorsCity() throws Exception {
		execute("INSERT INTO RADIUS_OWNER.TNETPRO_DESIGNADOR VALUES ('CTA-1-069', 'CURITIBA')");
		execute("INSERT INTO RADIUS_OWNER.TNETPRO_POOL (IP_ADDRESS, SHASTA_CITY, ALLOCATED) VALUES ('10.1.0.1', 'LONDRINA', 0), ('10.1.0.2', 'CURITIBA', 1), ('10.1.0.3', 'CURITIBA', 0)");
		HttpResponse<String> response = post("allocate", "CTA-1-069");
		assertEquals(200, response.statusCode());
		assertEquals("10.1.0.3", allocatedIp(response));
		assertEquals(List.of("1"), rows("SELECT ALLOCATED FROM RADIUS_OWNER.TNETPRO_POOL WHERE IP_ADDRESS = '10.1.0.3'"));
		// Allocation marks the pool row and also creates the designator's link row.
		assertEquals(List.of("10.1.0.3"), rows("SELECT IP_ADDRESS FROM RADIUS_OWNER.TNETPRO_DESIGNADOR_IP WHERE DESIGNADOR = 'CTA-1-069'"));
	}

	@Test
	void deallocateFreesTheDesignatorsAddress() throws Exception {
		execute("INSERT INTO RADIUS_OWNER.TNETPRO_POOL (IP_ADDRESS, SHASTA_CITY, ALLOCATED) VALUES ('10.2.0.1', 'MARINGA', 1)");
		// The link is seeded directly, with no TNETPRO_DESIGNADOR row, since deallocation only
		// needs the link and the pool.
		execute("INSERT INTO RADIUS_OWNER.TNETPRO_DESIGNADOR_IP VALUES ('CTA-2-069', '10.2.0.1')");
		HttpResponse<String> response = post("deallocate", "CTA-2-069");
		assertEquals(200, response.statusCode());
		// Deallocation echoes the request entity back.
		assertEquals("CTA-2-069", JsonParser.parseString(response.body()).getAsJsonObject().getAsJsonObject("resourceFacingService").get("serviceId").getAsString());
		assertEquals(List.of("0"), rows("SELECT ALLOCATED FROM RADIUS_OWNER.TNETPRO_POOL WHERE IP_ADDRESS = '10.2.0.1'"));
		assertEquals(List.of(), rows("SELECT IP_ADDRESS FROM RADIUS_OWNER.TNETPRO_DESIGNADOR_IP WHERE DESIGNADOR = 'CTA-2-069'"));
	}

	@Test
	void allocateAgainKeepsTheDesignatorsAddress() throws Exception {
		execute("INSERT INTO RADIUS_OWNER.TNETPRO_DESIGNADOR VALUES ('CTA-3-069', 'CASCAVEL')");
		execute("INSERT INTO RADIUS_OWNER.TNETPRO_POOL (IP_ADDRESS, SHASTA_CITY, ALLOCATED) VALUES ('10.3.0.1', 'CASCAVEL', 0), ('10.3.0.2', 'CASCAVEL', 0)");
		// Both addresses are free, and the lower one in IP_ADDRESS order is taken.
		assertEquals("10.3.0.1", allocatedIp(post("allocate", "CTA-3-069")));
		HttpResponse<String> again = post("allocate", "CTA-3-069");
		assertEquals(200, again.statusCode());
		assertEquals("10.3.0.1", allocatedIp(again));
		assertEquals(List.of("10.3.0.1"), rows("SELECT IP_ADDRESS FROM RADIUS_OWNER.TNETPRO_DESIGNADOR_IP WHERE DESIGNADOR = 'CTA-3-069'"));
		// The repeated allocation did not consume the second free address.
		assertEquals(List.of("0"), rows("SELECT ALLOCATED FROM RADIUS_OWNER.TNETPRO_POOL WHERE IP_ADDRESS = '10.3.0.2'"));
	}

	@Test
	void withoutAnAddressBothJobsAnswerRiradius004() throws Exception {
		execute("INSERT INTO RADIUS_OWNER.TNETPRO_DESIGNADOR VALUES ('CTA-4-069', 'TOLEDO')");
		execute("INSERT INTO RADIUS_OWNER.TNETPRO_POOL (IP_ADDRESS, SHASTA_CITY, ALLOCATED) VALUES ('10.4.0.1', 'TOLEDO', 1), ('10.4.0.2', 'PATO BRANCO', 0)");
		// TOLEDO's only address is allocated and the free one is in another city, so no address is
		// found.
		assertError(post("allocate", "CTA-4-069"), "RIRADIUS-004", "Erro: IP_ADDRESS nulo na tabela TNETPRO_POOL");
		// The other city's free address stays untouched by the failed allocation.
		assertEquals(List.of("0"), rows("SELECT ALLOCATED FROM RADIUS_OWNER.TNETPRO_POOL WHERE IP_ADDRESS = '10.4.0.2'"));
		// The designator has no link row, so deallocation also fails with RIRADIUS-004, but with
		// its own detail text, matched exactly.
		assertError(post("deallocate", "CTA-4-069"), "RIRADIUS-004", "Erro: IP_ADRESS nulo na tabela TNETPRO_POOL");
	}

	@Test
	void aRequestWithoutDesignatorIsRejected() throws Exception {
		// The body lacks resourceFacingService entirely.
		assertError(call("POST", "/allocate", "{\"cabinet\":{\"name\":\"X\"}}"), "RIRADIUS-001", "O valor do campo resourceFacingService.serviceId eh nulo");
		// A designator of only a space is empty after trim and fails like a missing one.
		assertError(post("deallocate", " "), "RIRADIUS-001", "O valor do campo resourceFacingService.serviceId eh nulo");
	}
}
