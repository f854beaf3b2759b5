/*
 * Starts a server once for the class with an H2 database named core and drives the customer
 * endpoints over HTTP. Outcomes are checked in the response, or directly in the CUSTOMER and
 * CUSTOMER_AUDIT tables. The database URL is kept in a static field so row queries and raw inserts
 * reach the same store the server uses. Each test works on its own access designator, so all tests
 * share one database without colliding, whatever order they run in.
 */
package com.belrifen.oss.resourceinventory.repository.rest;

import static com.belrifen.oss.common.test.PayaraMicroServer.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belrifen.oss.common.test.PayaraMicroServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CustomerResourceIT {

	/**
	 * Set once in start and read by rows and by the raw insert; null until start has run.
	 */
	private static String database;

	/**
	 * Must run before any test: the H2 URL goes to the server as the core.datasource.url system
	 * property, so server and tests see one database.
	 */
	@BeforeAll
	static void start() throws Exception {
		database = PayaraMicroServer.h2Url("core");
		PayaraMicroServer.start("-Dcore.datasource.url=" + database);
	}

	/**
	 * Results are compared against List.of single values, so each query here selects one column.
	 */
	private static List<String> rows(String sql) throws Exception {
		return PayaraMicroServer.rows(database, sql);
	}

	/**
	 * Builds the JSON body by string concatenation, so designator and status must not contain
	 * quotes.
	 */
	private static HttpResponse<String> create(String designator, String status) throws Exception {
		return call("POST", "/customer", "{\"accessDesignator\":\"" + designator + "\",\"status\":\"" + status + "\"}");
	}

	@Test
	void createStoresTheCustomer() throws Exception {
		assertEquals(200, create("CTA-100-069", "ACTIVE").statusCode());
		assertEquals(List.of("ACTIVE"), rows("SELECT STATUS FROM CUSTOMER WHERE ACCESS_DESIGNATOR = 'CTA-100-069'"));
	}

	@Test
	void createOfAnExistingDesignatorKeepsTheFirstRow() throws Exception {
		create("CTA-101-069", "ACTIVE");
		// The second create must not overwrite: the row read back keeps ACTIVE, not SUSPENDED.
		assertEquals(200, create("CTA-101-069", "SUSPENDED").statusCode());
		assertEquals(List.of("ACTIVE"), rows("SELECT STATUS FROM CUSTOMER WHERE ACCESS_DESIGNATOR = 'CTA-101-069'"));
	}

	@Test
	void retrieveAnswersWithTheCustomer() throws Exception {
		create("CTA-102-069", "ACTIVE");
		HttpResponse<String> response = call("GET", "/customer/CTA-102-069", null, "clientId", "test", "messageId", "m-102");
		assertEquals(200, response.statusCode());
		// The charset suffix comes from the resource's @Produces constant, not from the plain JSON
		// media type.
		assertEquals("application/json;charset=UTF-8", response.headers().firstValue("Content-Type").get());
		JsonObject customer = JsonParser.parseString(response.body()).getAsJsonObject();
		assertEquals("CTA-102-069", customer.get("accessDesignator").getAsString());
		assertEquals("ACTIVE", customer.get("status").getAsString());
	}

	@Test
	void retrieveOfAnUnknownDesignatorHasNoBody() throws Exception {
		HttpResponse<String> response = call("GET", "/customer/CTA-404-069", null);
		assertEquals(200, response.statusCode());
		assertEquals("", response.body());
	}

	@Test
	void updateChangesOnlyTheStatus() throws Exception {
		create("CTA-103-069", "ACTIVE");
		// The id 999 in the body must not disturb the stored row; only STATUS is checked
		// afterwards.
		assertEquals(200, call("PUT", "/customer", "{\"accessDesignator\":\"CTA-103-069\",\"status\":\"SUSPENDED\",\"id\":999}").statusCode());
		assertEquals(List.of("SUSPENDED"), rows("SELECT STATUS FROM CUSTOMER WHERE ACCESS_DESIGNATOR = 'CTA-103-069'"));
	}

	@Test
	void deleteRemovesTheCustomer() throws Exception {
		create("CTA-104-069", "ACTIVE");
		assertEquals(200, call("DELETE", "/customer/CTA-104-069", null).statusCode());
		assertTrue(rows("SELECT STATUS FROM CUSTOMER WHERE ACCESS_DESIGNATOR = 'CTA-104-069'").isEmpty());
	}

	@Test
	void updateOrDeleteOfAnUnknownDesignatorIsABusinessError() throws Exception {
		// Both calls run before the loop starts; each must fail with the same not-found
		// description.
		for (HttpResponse<String> response : List.of(call("PUT", "/customer", "{\"accessDesignator\":\"CTA-107-069\",\"status\":\"SUSPENDED\"}"),
				call("DELETE", "/customer/CTA-107-069", null))) {
			assertEquals(400, response.statusCode(), response.body());
			assertEquals("AccessDesignator not found - CTA-107-069", JsonParser.parseString(response.body()).getAsJsonObject().get("description").getAsString());
		}
	}

	@Test
	void auditRecordsAnEntry() throws Exception {
		assertEquals(200, call("POST", "/customer/audit", "{\"accessDesignator\":\"CTA-105-069\",\"status\":\"CANCELLED\"}").statusCode());
		assertEquals(List.of("CANCELLED"), rows("SELECT STATUS FROM CUSTOMER_AUDIT WHERE ACCESS_DESIGNATOR = 'CTA-105-069'"));
	}

	@Test
	void businessExceptionIsABadRequestCarryingItsCode() throws Exception {
		// Inserts two rows with one designator directly in SQL; retrieve must then fail with code
		// RIREPOSITORY-002 while the description still reads not found.
		PayaraMicroServer.execute(database, "INSERT INTO CUSTOMER (ACCESS_DESIGNATOR, STATUS) VALUES ('CTA-106-069', 'A'), ('CTA-106-069', 'B')");
		HttpResponse<String> response = call("GET", "/customer/CTA-106-069", null);
		assertEquals(400, response.statusCode());
		JsonObject error = JsonParser.parseString(response.body()).getAsJsonObject();
		assertEquals("RIREPOSITORY-002", error.get("code").getAsString());
		assertEquals("AccessDesignator not found - CTA-106-069", error.get("description").getAsString());
	}
}
