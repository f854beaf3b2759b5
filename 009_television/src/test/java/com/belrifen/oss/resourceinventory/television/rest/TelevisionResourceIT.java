/*
 * Integration tests that start the television service against an H2 database, seed coverage with
 * SQL, and POST addresses to determineAvailability. Satellite lists and shelf characteristics are
 * compared as JSON text. start runs once, and the tests share the database without clearing it, so
 * each test uses its own coverage ids and city ids.
 */
package com.belrifen.oss.resourceinventory.television.rest;

import static com.belrifen.oss.common.test.PayaraMicroServer.call;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belrifen.oss.common.test.PayaraMicroServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.http.HttpResponse;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TelevisionResourceIT {

	/**
	 * Schema prefix inserted before every TBL_ table name, so the SQL in the tests can be written
	 * without it.
	 */
	private static final String OWNER = "RESOURCE_INVENTORY_TV_OWNER.";

	private static String database;

	@BeforeAll
	static void start() throws Exception {
		database = PayaraMicroServer.h2Url("television");
		PayaraMicroServer.start("-Dtelevision.datasource.url=" + database);
	}

	private static void sql(String... statements) throws Exception {
		// Every occurrence of TBL_ in each statement is replaced, not only the one that names the
		// table.
		PayaraMicroServer.execute(database, Arrays.stream(statements).map(sql -> sql.replace("TBL_", OWNER + "TBL_")).toArray(String[]::new));
	}

	/** A city with the coverage rows given as (id, technology, cas, satellite, network owner, tv platform) values. */
	private static void coverage(int city, String uf, String cidade, String... rows) throws Exception {
		// Inserts one city row, then for each coverage row inserts that row and the link between
		// the city and the coverage.
		sql("INSERT INTO TBL_UF_CIDADE VALUES (" + city + ", '" + uf + "', '" + cidade + "')");
		for (String row : rows) {
			// The link's coverage id is the text between the opening parenthesis and the first
			// comma. For example, "(3, 'IPTV', ...)" for city 1 gives VALUES (1, 3).
			sql("INSERT INTO TBL_COBERTURA VALUES " + row,
					"INSERT INTO TBL_RL_CIDADE_COBERTURA VALUES (" + city + ", " + row.substring(1, row.indexOf(',')) + ")");
		}
	}

	private static HttpResponse<String> determine(String address, boolean cabinet) throws Exception {
		// When cabinet is true, a cabinet with one empty shelf is added, which is where the shelf
		// helper reads the IPTV answer.
		return call("POST", "/determineAvailability", "{\"address\":" + address + (cabinet ? ",\"cabinet\":{\"hasShelves\":[{}]}" : "") + "}");
	}

	private static JsonObject reply(HttpResponse<String> response) {
		assertEquals(200, response.statusCode(), response.body());
		return JsonParser.parseString(response.body()).getAsJsonObject();
	}

	private static String satellites(JsonObject reply) {
		// toString keeps the JSON text, so the comparisons depend on the order of both fields and
		// array items.
		return reply.getAsJsonObject("satellite").get("technology").toString();
	}

	private static String shelf(JsonObject reply) {
		return reply.getAsJsonObject("cabinet").getAsJsonArray("hasShelves").get(0).getAsJsonObject().get("resourceCharacteristicSpecifications").toString();
	}

	@Test
	void dthAndIptvCoverageGivesSatellitesIptvAndPlatform() throws Exception {
		coverage(1, "SP", "São Paulo", "(1, 'DTH', 'NAGRA', 'AMAZONAS', 'VIVO2', NULL)", "(2, 'dth', 'IRDETO', 'STAR ONE C2', 'VIVO2', NULL)",
				"(3, 'IPTV', NULL, NULL, 'VIVO2', 'MEDIAROOM')");
		JsonObject reply = reply(determine("{\"city\":\"São Paulo\",\"stateOrProvince\":\"SP\",\"networkOwner\":\"VIVO2\"}", true));
		// Both DTH rows appear in insertion order, including the lower-case 'dth' one, and the
		// IPTV row adds no satellite.
		assertEquals("[{\"cas\":\"NAGRA\",\"satellite\":\"AMAZONAS\"},{\"cas\":\"IRDETO\",\"satellite\":\"STAR ONE C2\"}]", satellites(reply));
		// The IPTV row's network owner matches the request, so IPTV is true and its platform is
		// added as TV_PLATFORM.
		assertEquals("[{\"id\":\"IPTV\",\"value\":\"true\"},{\"id\":\"TV_PLATFORM\",\"value\":\"MEDIAROOM\"}]", shelf(reply));
	}

	@Test
	void coverageIsMatchedByCityAndStateAndIptvByNetworkOwner() throws Exception {
		coverage(10, "PI", "Bom Jesus", "(10, 'DTH', 'NAGRA', 'SES-6', 'VIVO2', NULL)");
		coverage(11, "RS", "Bom Jesus", "(11, 'DTH', 'IRDETO', 'INTELSAT 11', 'VIVO2', NULL)", "(12, 'IPTV', NULL, NULL, 'VIVO1', 'MEDIAROOM')");
		JsonObject reply = reply(determine("{\"city\":\"Bom Jesus\",\"stateOrProvince\":\"RS\",\"networkOwner\":\"VIVO2\"}", true));
		// Bom Jesus exists in PI and RS, and only the RS coverage is returned.
		assertEquals("[{\"cas\":\"IRDETO\",\"satellite\":\"INTELSAT 11\"}]", satellites(reply));
		// The RS IPTV row has a different network owner from the request, so IPTV is false and no
		// TV_PLATFORM appears.
		assertEquals("[{\"id\":\"IPTV\",\"value\":\"false\"}]", shelf(reply));
	}

	@Test
	void coverageChangedBetweenCallsIsReadAgain() throws Exception {
		coverage(20, "RJ", "Niterói", "(20, 'DTH', 'NAGRA', 'AMAZONAS', 'VIVO2', NULL)");
		String address = "{\"city\":\"Niterói\",\"stateOrProvince\":\"RJ\"}";
		assertEquals("[{\"cas\":\"NAGRA\",\"satellite\":\"AMAZONAS\"}]", satellites(reply(determine(address, false))));
		// The second call must see this update, so coverage is not kept between requests.
		sql("UPDATE TBL_COBERTURA SET SATELLITE = 'STAR ONE D2' WHERE ID = 20");
		assertEquals("[{\"cas\":\"NAGRA\",\"satellite\":\"STAR ONE D2\"}]", satellites(reply(determine(address, false))));
	}

	@Test
	void cityWithoutCoverageGivesAnEmptySatelliteAndIptvFalse() throws Exception {
		JsonObject reply = reply(determine("{\"city\":\"Curitiba\",\"stateOrProvince\":\"PR\",\"networkOwner\":\"VIVO2\"}", true));
		// A city without coverage still gets a satellite object, with an empty technology array.
		assertEquals("[]", satellites(reply));
		assertEquals("[{\"id\":\"IPTV\",\"value\":\"false\"}]", shelf(reply));
	}

	@Test
	void failedLookupIsAnErrorNotAPartialAnswer() throws Exception {
		coverage(30, "SC", "Joinville", "(30, 'IPTV', NULL, NULL, 'VIVO2', 'MEDIAROOM')");
		// Joinville has only an IPTV row and the address has no networkOwner; the expected result
		// is a 500, not a reply with partial data.
		HttpResponse<String> response = determine("{\"city\":\"Joinville\",\"stateOrProvince\":\"SC\"}", true);
		assertEquals(500, response.statusCode(), response.body());
		assertEquals("Erro interno", JsonParser.parseString(response.body()).getAsJsonObject().get("description").getAsString());
	}

	@Test
	void addressWithoutStateFailsValidation() throws Exception {
		// The address has a city but no stateOrProvince, so validation rejects it before any
		// lookup.
		HttpResponse<String> response = determine("{\"city\":\"São Paulo\"}", true);
		assertEquals(400, response.statusCode());
		JsonObject error = JsonParser.parseString(response.body()).getAsJsonObject();
		assertEquals("RITELEVISION-001", error.get("code").getAsString());
		assertEquals("O valor do campo address.stateOrProvince eh nulo", error.get("detail").getAsString());
	}
}
