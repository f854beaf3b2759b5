/*
 * Integration tests that start the TBS service in a Payara Micro server against a PostgreSQL
 * database built by a script, then POST JSON to its allocate, gatherResourceInformation,
 * networkInfo and equipmentRetrieval operations. start must run before any test: it builds the
 * database, stores its JDBC URL in the shared database field, truncates the five asap tables, and
 * only then starts the server pointed at that URL. Each test seeds its own rows with execute and
 * calls the service through post, which also asserts the status. It then reads results back with
 * row or values and compares them with the reply and the tables.
 */
package com.belrifen.oss.resourceinventory.tbs.rest;

import static com.belrifen.oss.common.test.PayaraMicroServer.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belrifen.oss.common.test.PayaraMicroServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The TBS WAR in Payara Micro against the PostgreSQL stand-in of ASAP (stubs/asap), in a database of
 * its own that each run empties; every test puts in the rows it needs.
 */
class TbsResourceIT {

	/**
	 * Passed to the script as its only argument and used as the last path segment of the JDBC URL,
	 * so both address the same database.
	 */
	private static final String DATABASE = "asap_it";

	/**
	 * JDBC URL, set once by start and read by execute and row; it is null until start has run.
	 */
	private static String database;

	@BeforeAll
	static void start() throws Exception {
		// The script path comes from the asap.script system property, and inheritIO sends its
		// output to the test console. waitFor blocks until the script ends, so the database exists
		// before any connection is opened.
		Process script = new ProcessBuilder("bash", System.getProperty("asap.script"), DATABASE).inheritIO().start();
		// A nonzero exit fails the setup here, before the server starts, so no test runs against a
		// half-built database.
		assertEquals(0, script.waitFor(), "stubs/asap/asap.sh failed");
		database = "jdbc:postgresql://localhost:" + System.getenv().getOrDefault("ASAP_PORT", "5433") + "/" + DATABASE + "?user=asap";
		// Truncating before the server starts keeps rows from a previous run from matching the
		// designators used here. RESTART IDENTITY also resets the sequences owned by the tables'
		// columns.
		execute("TRUNCATE asap.serv_req, asap.circuit_facility, asap.equipment_resource, asap.cabinet_splitter, asap.equipment RESTART IDENTITY");
		// The server gets the datasource URL as a system property and its extra libraries from
		// asap.libs, so this call must come after database is set.
		PayaraMicroServer.start("-Dtbs.datasource.url=" + database, "--addLibs", System.getProperty("asap.libs"));
	}

	/**
	 * Binds the values by position, 1-based, so the first value fills the first marker. Each call
	 * opens its own connection, which by JDBC default commits the statement at once, so the
	 * running server sees the rows.
	 */
	private static void execute(String sql, Object... values) throws Exception {
		try (Connection connection = DriverManager.getConnection(database); PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			statement.execute();
		}
	}

	/**
	 * Puts every column of every returned row into one flat list in column order. A query matching
	 * two rows of one column gives two entries, and an empty list means nothing matched.
	 */
	private static List<String> row(String sql, Object value) throws Exception {
		List<String> row = new ArrayList<>();
		try (Connection connection = DriverManager.getConnection(database); PreparedStatement statement = connection.prepareStatement(sql)) {
			statement.setObject(1, value);
			ResultSet rs = statement.executeQuery();
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					row.add(rs.getString(i));
				}
			}
		}
		return row;
	}

	/**
	 * Goes through the shared call helper and asserts the status with the body as the failure
	 * message before parsing. A body that is not a JSON object makes getAsJsonObject throw.
	 */
	private static JsonObject post(String path, String json, int status) throws Exception {
		HttpResponse<String> response = call("POST", path, json);
		assertEquals(status, response.statusCode(), response.body());
		return JsonParser.parseString(response.body()).getAsJsonObject();
	}

	/** name (or id) to value of a list of logical resources or characteristics */
	private static Map<String, String> values(JsonArray list, String key) {
		// Items without the key are skipped and a repeated key keeps the last value. For example,
		// [{"id":"A","value":"1"},{"name":"B","value":"2"}] with key id gives {A=1}.
		Map<String, String> values = new HashMap<>();
		for (JsonElement element : list) {
			JsonObject item = element.getAsJsonObject();
			if (item.has(key)) {
				values.put(item.get(key).getAsString(), item.get("value").getAsString());
			}
		}
		return values;
	}

	/**
	 * switchName is inserted as raw JSON, so "{}" leaves the switch name out entirely. The
	 * purchase order number is "PON-" plus the designator, and the downstream and upstream values
	 * are fixed at 102400 and 51200.
	 */
	private static String allocation(String designator, String switchName) {
		return "{\"customerOrder\":{\"purchaseOrderNumber\":\"PON-" + designator + "\",\"involvesCustomer\":{\"id\":\"CLI-7\"}},"
				+ "\"address\":{\"id\":\"END-5\",\"placePhysicalResourceAssoc\":{\"cabinet\":{\"switchesAssociated\":" + switchName + "}}},"
				+ "\"resourceFacingService\":{\"serviceId\":\"" + designator + "\"},\"physicalResourceSummary\":\"banda larga\","
				+ "\"customerFacingService\":[{\"serviceDescribedBy\":["
				+ "{\"name\":\"RPON\",\"serviceSpecCharDescribes\":[{\"value\":\"RPON-9\"}]},"
				+ "{\"name\":\"Downstream\",\"serviceSpecCharDescribes\":[{\"value\":\"102400\"}]},"
				+ "{\"name\":\"Upstream\",\"serviceSpecCharDescribes\":[{\"value\":\"51200\"}]}]}]}";
	}

	@Test
	void allocateRecordsTheServiceRequestAndAnswersItsDocumentNumber() throws Exception {
		// The resourceOrderItem id in the reply is taken as the document number of the recorded
		// request.
		JsonObject reply = post("/allocate", allocation("CTA-1-069", "{\"name\":\"SW-CTA\"}"), 200);
		String document = reply.getAsJsonObject("resourceOrder").getAsJsonObject("resourceOrderItem").get("id").getAsString();
		// Upstream 51200 is expected in bit_rate_quantity_u and downstream 102400 in
		// bit_rate_quantity_d. physicalResourceSummary goes to note_text, and the cabinet's switch
		// name goes to switch_name.
		assertEquals(List.of("SO", "PON-CTA-1-069", "RPON-9", "CLI-7", "END-5", "SW-CTA", "51200", "102400", "banda larga"),
				row("SELECT type_of_sr, pon, rpon, account_nbr, customer_location, switch_name, bit_rate_quantity_u, bit_rate_quantity_d, note_text"
						+ " FROM asap.serv_req WHERE designador_acesso = ? ORDER BY document_number", "CTA-1-069"));
		// Exactly one serv_req row exists for the designator, and its document number is the one
		// the reply gave.
		assertEquals(List.of(document), row("SELECT document_number FROM asap.serv_req WHERE designador_acesso = ?", "CTA-1-069"));
	}

	@Test
	void allocateRefusedByTheTbsIsMappedThroughTheFalloutFiles() throws Exception {
		// The first allocation succeeds and records the designator, which is what makes the second
		// identical request be refused.
		post("/allocate", allocation("CTA-2-069", "{\"name\":\"SW-CTA\"}"), 200);
		JsonObject error = post("/allocate", allocation("CTA-2-069", "{\"name\":\"SW-CTA\"}"), 400);
		assertEquals("RITBS-005", error.get("code").getAsString());
		assertEquals("Designador de acesso ja alocado no TBS", error.get("description").getAsString());
		// The detail embeds the document number of the first allocation, read back from serv_req.
		assertEquals("1; DESIGNADOR CTA-2-069 JA POSSUI ALOCACAO NO DOCUMENTO " + row("SELECT document_number FROM asap.serv_req WHERE designador_acesso = ?", "CTA-2-069").get(0),
				error.get("detail").getAsString());
	}

	@Test
	void aFailedValidationIsABadRequestWithTheConstraintCode() throws Exception {
		// With "{}" as switchesAssociated there is no switch name, so validation answers RITBS-001
		// and names the full path of the missing field.
		JsonObject error = post("/allocate", allocation("CTA-3-069", "{}"), 400);
		assertEquals("RITBS-001", error.get("code").getAsString());
		assertEquals("O valor do campo address.placePhysicalResourceAssoc.cabinet.switchesAssociated.name eh nulo", error.get("detail").getAsString());
		// A request refused by validation writes no serv_req row.
		assertTrue(row("SELECT document_number FROM asap.serv_req WHERE designador_acesso = ?", "CTA-3-069").isEmpty());
	}

	@Test
	void gatherResourceFindsTheEquipmentByCabinetAndSplitterOrByItsCard() throws Exception {
		// Equipment 501 is reached in two ways below: through the cabinet and splitter pair, and
		// directly by card id.
		execute("INSERT INTO asap.equipment_resource (equipment_id, name_hl, hostname, nasip, ip_address, mascara_ip, stack_vlan, vlan_vod, fusion)"
				+ " VALUES (501, 'HL-CTA-01', 'olt-cta-01', '172.16.0.9', '10.1.1.9', '255.255.255.0', 300, 1501, 'SIM')");
		execute("INSERT INTO asap.cabinet_splitter (armario, splitter_1n, equipment_id) VALUES ('ARM-01', 'SPL-3', 501)");

		// Looks up by cabinet name ARM-01 and splitter id SPL-3, matching the cabinet_splitter
		// row.
		JsonObject shelf = post("/gatherResourceInformation", "{\"gatherResourceInformation\":{\"cabinet\":{\"name\":\"ARM-01\"},\"splitter\":{\"id\":\"SPL-3\"}}}", 200)
				.getAsJsonObject("cabinet").getAsJsonArray("hasShelves").get(0).getAsJsonObject();
		assertEquals("10.1.1.9", shelf.getAsJsonObject("ipAddress").get("networkNumber").getAsString());
		// mascara_ip and stack_vlan come back as shelf characteristics keyed by id, not by name.
		assertEquals(Map.of("MASCARA_IP", "255.255.255.0", "STACK_VLAN", "300"), values(shelf.getAsJsonArray("resourceCharacteristicSpecifications"), "id"));
		JsonArray logical = shelf.getAsJsonArray("hasCards").get(0).getAsJsonObject().getAsJsonArray("containsPorts").get(0).getAsJsonObject()
				.getAsJsonObject("logicalResourceAssociation").getAsJsonArray("logicalResource");
		// Besides the seeded columns, the logical resources are expected to carry FUSION_NETWORK
		// as true for this equipment.
		assertEquals(Map.of("NAME_HL", "HL-CTA-01", "HOSTNAME", "olt-cta-01", "NASIP", "172.16.0.9", "FUSION_NETWORK", "true", "VLAN_VOD", "1501", "FUSION", "SIM"),
				values(logical, "name"));

		// A card id equal to the equipment_id finds the same equipment without any cabinet or
		// splitter.
		assertEquals("10.1.1.9", post("/gatherResourceInformation", "{\"gatherResourceInformation\":{\"shelf\":{\"hasCards\":[{\"id\":\"501\"}]}}}", 200)
				.getAsJsonObject("cabinet").getAsJsonArray("hasShelves").get(0).getAsJsonObject().getAsJsonObject("ipAddress").get("networkNumber").getAsString());

		// No equipment 502 exists, so the lookup answers 400 with RITBS-001 and puts the id in the
		// detail.
		JsonObject error = post("/gatherResourceInformation", "{\"gatherResourceInformation\":{\"shelf\":{\"hasCards\":[{\"id\":\"502\"}]}}}", 400);
		assertEquals("RITBS-001", error.get("code").getAsString());
		assertEquals("Erro ao buscar recurso no TBS: RECURSO NAO ENCONTRADO PARA O EQUIPAMENTO 502", error.get("detail").getAsString());
	}

	@Test
	void networkInfoAnswersTheFacilityOfTheDesignator() throws Exception {
		// Seeds one facility for CTA-4-069 with activity indicator N; the request below sends the
		// same designator with status N.
		execute("INSERT INTO asap.circuit_facility (designator, circuit_activity_ind, v5id, ip_address, slot, porta_fisica, porta_logica, name_dslam,"
				+ " vendor_name, svlan, cvlan, downstream, upstream, modelo_placa, armario)"
				+ " VALUES ('CTA-4-069', 'N', 'V5-10', '10.20.30.40', '3', '12', '4012', 'DSLAM-CTA-01', 'HUAWEI', '1012', '212', '102400', '51200', 'H80BVDPM', 'ARM-01')");

		JsonObject reply = post("/networkInfo", "{\"resourceFacingService\":{\"serviceId\":\"CTA-4-069\",\"status\":\"N\"}}", 200);
		JsonObject service = reply.getAsJsonObject("resourceFacingService");
		assertEquals("CTA-4-069", service.get("serviceId").getAsString());
		// The downstream and upstream columns come back as DOWNLOAD and UPLOAD characteristics
		// keyed by id.
		assertEquals(Map.of("DOWNLOAD", "102400", "UPLOAD", "51200"),
				values(service.getAsJsonArray("serviceDescribedBy").get(0).getAsJsonObject().getAsJsonArray("serviceSpecCharDescribes"), "id"));
		assertEquals("ARM-01", reply.getAsJsonObject("cabinet").get("name").getAsString());
		JsonObject shelf = reply.getAsJsonObject("cabinet").getAsJsonArray("hasShelves").get(0).getAsJsonObject();
		assertEquals("3", shelf.get("slotId").getAsString());
		assertEquals("DSLAM", shelf.get("typeOfResource").getAsString());
		assertEquals("10.20.30.40", shelf.getAsJsonObject("ipController").get("networkNumber").getAsString());
		assertEquals("DSLAM-CTA-01", shelf.getAsJsonObject("networkAddressAssociation").getAsJsonObject("atomicNetworkAddress").get("hostname").getAsString());
		JsonObject card = shelf.getAsJsonArray("hasCards").get(0).getAsJsonObject();
		assertEquals("H80BVDPM", card.get("model").getAsString());
		JsonObject port = card.getAsJsonArray("containsPorts").get(0).getAsJsonObject();
		// porta_fisica 12 becomes the port id, while porta_logica 4012 and svlan 1012 appear on
		// the network route.
		assertEquals("12", port.get("id").getAsString());
		JsonArray logical = port.getAsJsonObject("logicalResourceAssociation").getAsJsonArray("logicalResource");
		JsonObject route = logical.get(0).getAsJsonObject().getAsJsonObject("networkRouteAssociation").getAsJsonArray("networkRoute").get(0).getAsJsonObject();
		assertEquals("4012", route.get("virtualPort").getAsString());
		assertEquals("1012", route.get("vlanId").getAsString());
		// FUSION_NETWORK and V5ID are read by name from the same logical resource list that holds
		// the route.
		assertEquals("false", values(logical, "name").get("FUSION_NETWORK"));
		assertEquals("V5-10", values(logical, "name").get("V5ID"));
	}

	@Test
	void networkInfoWithoutFacilityIsRITBS001() throws Exception {
		// There is no facility row for CTA-5-069, so the service answers 400.
		JsonObject error = post("/networkInfo", "{\"resourceFacingService\":{\"serviceId\":\"CTA-5-069\",\"status\":\"N\"}}", 400);
		assertEquals("RITBS-001", error.get("code").getAsString());
		// The detail names the procedure, the designator and the status in parentheses.
		assertEquals("ERRO: 1", error.get("description").getAsString());
		assertEquals("RETRIEVE_NETWORK_INFO: FACILIDADE NAO ENCONTRADA PARA O DESIGNADOR CTA-5-069 (N)", error.get("detail").getAsString());
	}

	@Test
	void equipmentRetrievalByLocationListsTheElementsOfTheSite() throws Exception {
		// Both rows are in PR, but only the one at site CTA-NORTE should be returned; the other
		// also has a null nasip.
		execute("INSERT INTO asap.equipment (equipment_id, state_code, site, hostname, nasip, equipment_acronym, vendor_name, equipspec_type)"
				+ " VALUES (200, 'PR', 'CTA-NORTE', 'OLT-CTA-02', '172.16.0.2', 'MA5800', 'HUAWEI', 'OLT'), (201, 'PR', 'CTA-SUL', 'OLT-CTA-03', null, 'C300', 'ZTE', 'OLT')");

		// The equipment is selected by the characteristics whose valueType is stateOrProvince and
		// microarea.
		JsonArray equipment = post("/equipmentRetrieval", "{\"resourceFacingService\":{\"serviceDescribedBy\":[{\"name\":\"VIVO2\",\"serviceSpecCharDescribes\":["
				+ "{\"valueType\":\"stateOrProvince\",\"value\":\"PR\"},{\"valueType\":\"microarea\",\"value\":\"CTA-NORTE\"}]}]}}", 200).getAsJsonArray("equipment");
		// The hostname stored as OLT-CTA-02 is expected in lower case, equipment_id becomes a
		// string id, and origin is TBS.
		assertEquals(JsonParser.parseString("[{\"id\":\"200\",\"name\":\"olt-cta-02\",\"ip\":\"172.16.0.2\",\"model\":\"MA5800\",\"vendor\":\"HUAWEI\","
				+ "\"typeOfResource\":\"OLT\",\"origin\":\"TBS\"}]"), equipment);
	}

	@Test
	void equipmentRetrievalByDetailAnswersTheCardsAndPortsOfTheElement() throws Exception {
		// Builds a tree through equipment_id_pai: OLT 300, slot 301 under it, sub-slot 302 under
		// the slot, and ports 303 and 304 under the sub-slot.
		execute("INSERT INTO asap.equipment (equipment_id, equipment_id_pai, hostname, equipment_acronym, equipment_name, mounting_position_number) VALUES"
				+ " (300, null, 'OLT-CTA-04', 'MA5800', 'OLT CTA 04', null), (301, 300, null, 'SLOT', 'GPON 1', '1'), (302, 301, null, 'SUB', 'GPON 1/0', '0'),"
				+ " (303, 302, null, 'PORT', 'PON 0', '0'), (304, 302, null, 'PORT', 'PON 1', '1')");

		// The hostname is sent in lower case while the row holds OLT-CTA-04, so the lookup is
		// expected to match regardless of case.
		JsonArray equipment = post("/equipmentRetrieval", "{\"resourceFacingService\":{\"serviceDescribedBy\":[{\"name\":\"Equipment\",\"serviceSpecCharDescribes\":["
				+ "{\"valueType\":\"Hostname\",\"value\":\"olt-cta-04\"}]}]}}", 200).getAsJsonArray("equipment");
		// Each card's slotId is its parent id and its subSlotId is its own id. The slot reports
		// its mounting position as slot, and the sub-slot reports it as subSlot and lists its
		// ports. Each port's id is its mounting position and its fiberId is its equipment id.
		assertEquals(JsonParser.parseString("[{\"hasCards\":["
				+ "{\"name\":\"GPON 1\",\"origin\":\"TBS\",\"slot\":\"1\",\"slotId\":\"300\",\"subSlotId\":\"301\"},"
				+ "{\"name\":\"GPON 1/0\",\"origin\":\"TBS\",\"subSlot\":\"0\",\"slotId\":\"301\",\"subSlotId\":\"302\","
				+ "\"containsPorts\":[{\"id\":\"0\",\"fiberId\":\"303\"},{\"id\":\"1\",\"fiberId\":\"304\"}]}]}]"), equipment);
	}
}
