/*
 * Integration tests that start one Payara Micro server on an H2 database and drive the CPE
 * allocate, deallocate, uninstall and catalog REST endpoints over HTTP. Request bodies are
 * assembled by string builders that nest characteristics inside resource orders. Results are
 * checked in the JSON answers and also by SQL run straight against the same database the server
 * writes to. That SQL access also lets a test set states no endpoint here produces, such as an
 * installed logical resource or a catalog entry linked to a device. Failures are checked as HTTP
 * 400 answers carrying an error code and a detail text.
 */
package com.belrifen.oss.resourceinventory.cpe.rest;

import static com.belrifen.oss.common.test.PayaraMicroServer.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belrifen.oss.common.test.PayaraMicroServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each test works on its own access designator (CTA-n-069), so the tests share one database.
 */
class CpeResourceIT {

	/**
	 * Written once by start and then read by the server and by every row helper, so all tests see
	 * one set of tables.
	 */
	private static String database;

	@BeforeAll
	static void start() throws Exception {
		// The INIT setting creates CPE_OWNER if it is missing and makes it the default schema, so
		// the unqualified table names in the tests resolve there. The escaped semicolon keeps both
		// commands inside INIT instead of ending the URL setting.
		database = PayaraMicroServer.h2Url("cpe") + ";INIT=CREATE SCHEMA IF NOT EXISTS CPE_OWNER\\;SET SCHEMA CPE_OWNER";
		// The server receives the same URL as the cpe.datasource.url system property.
		PayaraMicroServer.start("-Dcpe.datasource.url=" + database);
	}

	/**
	 * Each returned string is one result row, and every query in this class selects a single
	 * column.
	 */
	private static List<String> rows(String sql) throws Exception {
		return PayaraMicroServer.rows(database, sql);
	}

	/**
	 * Changes rows directly and bypasses the server, for states the tested endpoints do not reach.
	 */
	private static void execute(String sql) throws Exception {
		PayaraMicroServer.execute(database, sql);
	}

	/** A characteristic of an RFS: {"name":..,"serviceSpecCharDescribes":[{"value":..}]}. */
	private static String chr(String name, String value) {
		// The name and value are inserted raw, so neither may contain a quote or a backslash.
		return "{\"name\":\"" + name + "\",\"serviceSpecCharDescribes\":[{\"value\":\"" + value + "\"}]}";
	}

	/** An order item for the access accessId, whose own RFS has serviceId and characteristics. */
	private static String order(String item, String action, String serviceId, String accessId, String... characteristics) {
		// With no characteristics String.join gives an empty array, "serviceDescribedBy":[], which
		// the validation test uses to leave out BB_EQUIPMENT_TYPE. The customerFacingService array
		// holds one entry, carrying only the access id.
		return "{\"resourceOrder\":{\"resourceOrderItem\":{\"name\":\"" + item + "\",\"action\":\"" + action + "\"}},"
				+ "\"resourceFacingService\":{\"serviceId\":\"" + serviceId + "\",\"serviceDescribedBy\":[" + String.join(",", characteristics) + "]},"
				+ "\"customerFacingService\":[{\"serviceId\":\"" + accessId + "\"}]}";
	}

	/**
	 * For ACCESS the RFS service id and the access id are the same, and the equipment type is
	 * always HGU.
	 */
	private static HttpResponse<String> allocateAccess(String accessId) throws Exception {
		return call("POST", "/allocate", order("R_CPE_ACCESS", "PROVIDE", accessId, accessId, chr("BB_EQUIPMENT_TYPE", "HGU")));
	}

	/**
	 * substring(4) drops a four-character prefix, so "TEL-1100000100" sends TELEPHONE_NUMBER
	 * 1100000100. Every line here declares two voice ports.
	 */
	private static HttpResponse<String> allocateVoip(String line, String accessId, String equipmentType) throws Exception {
		return call("POST", "/allocate", order("R_CPE_VOIP", "PROVIDE", line, accessId, chr("TELEPHONE_NUMBER", line.substring(4)),
				chr("VOICE_EQUIPMENT_TYPE", equipmentType), chr("VOICE_TOTAL_PORTS", "2")));
	}

	/** The device of the logical resource of a service, and its port. */
	private static String device(String serviceId) throws Exception {
		// Takes the first row only, and throws when the service has no logical resource.
		return rows("SELECT RL.DISPOSITIVO_FISICO_ID FROM RECURSO_LOGICO RL JOIN SERVICO_ASSINANTE SA ON SA.ID = RL.SERVICO_ASSINANTE_ID WHERE SA.SERVICE_ID = '" + serviceId + "'").get(0);
	}

	private static List<String> port(String serviceId) throws Exception {
		// Returns every row, so an assertion on List.of("1") also proves there is exactly one
		// resource.
		return rows("SELECT RL.ID_FXS FROM RECURSO_LOGICO RL JOIN SERVICO_ASSINANTE SA ON SA.ID = RL.SERVICO_ASSINANTE_ID WHERE SA.SERVICE_ID = '" + serviceId + "'");
	}

	/**
	 * The body is passed as the assertion message, so a failure shows the server's answer. The
	 * parsed error is returned for checks on its detail.
	 */
	private static JsonObject error(HttpResponse<String> response, String code) {
		assertEquals(400, response.statusCode(), response.body());
		JsonObject error = JsonParser.parseString(response.body()).getAsJsonObject();
		assertEquals(code, error.get("code").getAsString(), response.body());
		return error;
	}

	/**
	 * Every entry is created in category 1, which is HGU in the seeded categories. The generated
	 * id is then found by model, which works because the server refuses a duplicate model.
	 */
	private static String merge(String modelo, String sku, String fabricante) throws Exception {
		assertEquals(200, call("PUT", "/catalog", "{\"modelo\":\"" + modelo + "\",\"sku\":\"" + sku + "\",\"fabricante\":\"" + fabricante
				+ "\",\"categoriaDispositivoId\":1}").statusCode());
		return rows("SELECT ID FROM CATALOGO_DISPOSITIVO WHERE MODELO = '" + modelo + "'").get(0);
	}

	@Test
	void allocateRecordsAccessVoipAndStbOnTheAccessDevice() throws Exception {
		// The allocate answer echoes the order item name.
		HttpResponse<String> response = allocateAccess("CTA-100-069");
		assertEquals(200, response.statusCode());
		assertEquals("R_CPE_ACCESS", JsonParser.parseString(response.body()).getAsJsonObject().getAsJsonObject("resourceOrder")
				.getAsJsonObject("resourceOrderItem").get("name").getAsString());
		assertEquals(200, allocateVoip("TEL-1100000100", "CTA-100-069", "HGU").statusCode());
		assertEquals(200, call("POST", "/allocate", order("R_CPE_STB", "ADD", "STB-100", "CTA-100-069", chr("EQUIPMENT_TYPE", "STB"))).statusCode());

		// NVL turns a missing number into the text null so every row compares as one string. Only
		// the VOIP row carries the number taken from TELEPHONE_NUMBER, and the ORDER BY makes the
		// order fixed.
		assertEquals(List.of("CTA-100-069:R_CPE_ACCESS:null:Em aprovisionamento", "STB-100:R_CPE_STB:null:Em aprovisionamento",
				"TEL-1100000100:R_CPE_VOIP:1100000100:Em aprovisionamento"),
				rows("SELECT SA.SERVICE_ID || ':' || SA.TIPO_RFS || ':' || NVL(SA.NUMERO_TELEFONE, 'null') || ':' || E.ESTADO_SERVICO FROM SERVICO_ASSINANTE SA "
						+ "JOIN ESTADO_SERVICO_ASSINANTE E ON E.ID = SA.ESTADO_SERVICO_ASSINANTE_ID WHERE SA.ACCESS_ID = 'CTA-100-069' ORDER BY SA.SERVICE_ID"));
		// One HGU device for the access, its logical resources not installed; the phone line on port 1.
		String device = device("CTA-100-069");
		// The category is read through CATEGORIA_DISPOSITIVO_ESPERADA on the device.
		assertEquals(List.of("HGU"), rows("SELECT C.NOME_CATEGORIA FROM DISPOSITIVO_FISICO D JOIN CATEGORIA_DISPOSITIVO C ON C.ID = D.CATEGORIA_DISPOSITIVO_ESPERADA WHERE D.ID = " + device));
		// A VOIP line of type HGU and an STB land on the access device itself; compare
		// ataVoiceCategoryGetsItsOwnDevice.
		assertEquals(List.of(device, device), List.of(device("TEL-1100000100"), device("STB-100")));
		assertEquals(List.of("1"), port("TEL-1100000100"));
		assertEquals(List.of("Não instalado"), rows("SELECT DISTINCT E.ESTADO_RECURSO FROM RECURSO_LOGICO RL JOIN ESTADO_RECURSO_LOGICO E ON E.ID = RL.ESTADO_RECURSO_LOGICO_ID WHERE RL.DISPOSITIVO_FISICO_ID = " + device));

		// The access device is already allocated: a second ACCESS order is refused and adds nothing.
		error(allocateAccess("CTA-100-069"), "RICPE-102");
		// Three is the ACCESS, VOIP and STB resources from above, so the refused order added no
		// row.
		assertEquals(List.of("3"), rows("SELECT COUNT(*) FROM RECURSO_LOGICO WHERE DISPOSITIVO_FISICO_ID = " + device));
	}

	@Test
	void allocateModifyChangesTheTelephoneNumberWhenTheCeasedOneMatches() throws Exception {
		allocateAccess("CTA-101-069");
		allocateVoip("TEL-1100000101", "CTA-101-069", "HGU");
		// %s in the CEASE block is the number the caller believes is current, filled in by
		// String.format below. The PROVIDE block carries the new number.
		String modify = "{\"resourceOrder\":{\"resourceOrderItem\":{\"name\":\"R_CPE_VOIP\",\"action\":\"MODIFY\"}},"
				+ "\"resourceFacingService\":{\"serviceId\":\"TEL-1100000101\",\"serviceDescribedBy\":[" + chr("VOICE_EQUIPMENT_TYPE", "HGU") + "]},"
				+ "\"customerFacingService\":[{\"serviceId\":\"CTA-101-069\",\"resourceFacingService\":["
				+ "{\"action\":\"CEASE\",\"serviceDescribedBy\":[" + chr("TELEPHONE_NUMBER", "%s") + "]},"
				+ "{\"action\":\"PROVIDE\",\"serviceDescribedBy\":[" + chr("TELEPHONE_NUMBER", "1199990101") + "]}]}]}";

		// 1177777777 does not match the inventory number 1100000101, so the order fails with
		// RICPE-105 and the detail shows both values.
		JsonObject error = error(call("POST", "/allocate", String.format(modify, "1177777777")), "RICPE-105");
		assertTrue(error.get("detail").getAsString().contains("(Inventário: 1100000101 | Enviado: 1177777777)"), error.toString());
		// With the matching ceased number the order succeeds and the PROVIDE number replaces the
		// old one.
		assertEquals(200, call("POST", "/allocate", String.format(modify, "1100000101")).statusCode());
		assertEquals(List.of("1199990101"), rows("SELECT NUMERO_TELEFONE FROM SERVICO_ASSINANTE WHERE SERVICE_ID = 'TEL-1100000101'"));
	}

	@Test
	void deallocateRemovesTheLineAndRenumbersTheRemainingPorts() throws Exception {
		allocateAccess("CTA-102-069");
		allocateVoip("TEL-1100000102", "CTA-102-069", "HGU");
		allocateVoip("TEL-1100000202", "CTA-102-069", "HGU");
		// The second line on the same device takes port 2.
		assertEquals(List.of("2"), port("TEL-1100000202"));
		String device = device("CTA-102-069");

		// Ceasing the line on port 1 moves the remaining line from port 2 down to port 1.
		assertEquals(200, call("POST", "/deallocate", order("R_CPE_VOIP", "CEASE", "TEL-1100000102", "CTA-102-069", chr("VOICE_TOTAL_PORTS", "2"))).statusCode());
		assertTrue(rows("SELECT ID FROM SERVICO_ASSINANTE WHERE SERVICE_ID = 'TEL-1100000102'").isEmpty());
		assertEquals(List.of("1"), port("TEL-1100000202"));
		// The access device still serves the other resources.
		assertEquals(List.of("2"), rows("SELECT COUNT(*) FROM RECURSO_LOGICO WHERE DISPOSITIVO_FISICO_ID = " + device));
	}

	@Test
	void deallocateStbRemovesTheSetTopBoxService() throws Exception {
		allocateAccess("CTA-103-069");
		call("POST", "/allocate", order("R_CPE_STB", "ADD", "STB-103", "CTA-103-069", chr("EQUIPMENT_TYPE", "STB")));

		// STB removal has its own path, and its order carries no characteristics.
		assertEquals(200, call("POST", "/deallocate/stb", order("R_CPE_STB", "CEASE", "STB-103", "CTA-103-069")).statusCode());
		assertTrue(rows("SELECT ID FROM SERVICO_ASSINANTE WHERE SERVICE_ID = 'STB-103'").isEmpty());
		// Only the ACCESS resource remains, so the count is one.
		assertEquals(List.of("1"), rows("SELECT COUNT(*) FROM RECURSO_LOGICO WHERE DISPOSITIVO_FISICO_ID = " + device("CTA-103-069")));
	}

	@Test
	void uninstallRemovesAnInstalledLineWithItsOwnDevice() throws Exception {
		allocateAccess("CTA-104-069");
		allocateVoip("TEL-1100000104", "CTA-104-069", "ATA");
		// With type ATA the line gets a separate device, and that device is removed by uninstall
		// below.
		String ata = device("TEL-1100000104");
		String uninstall = order("R_CPE_VOIP", "CEASE", "TEL-1100000104", "CTA-104-069");

		// Not installed yet: nothing to remove.
		error(call("POST", "/uninstall", uninstall), "RICPE-107");
		// Allocation leaves resources in the Não instalado state and no endpoint in these tests
		// installs them, so the state is set here in SQL.
		execute("UPDATE RECURSO_LOGICO SET ESTADO_RECURSO_LOGICO_ID = (SELECT ID FROM ESTADO_RECURSO_LOGICO WHERE ESTADO_RECURSO = 'Instalado') "
				+ "WHERE DISPOSITIVO_FISICO_ID = " + ata);
		assertEquals(200, call("POST", "/uninstall", uninstall).statusCode());
		assertTrue(rows("SELECT ID FROM SERVICO_ASSINANTE WHERE SERVICE_ID = 'TEL-1100000104'").isEmpty());
		// Uninstall deletes the ATA's physical device as well as the service.
		assertTrue(rows("SELECT ID FROM DISPOSITIVO_FISICO WHERE ID = " + ata).isEmpty());
		// The service is gone now.
		error(call("POST", "/uninstall", uninstall), "RICPE-106");
	}

	@Test
	void voipBeforeItsAccessIsRefused() throws Exception {
		// CTA-105-069 was never given an ACCESS allocation, so the VOIP order is refused with
		// RICPE-101.
		JsonObject error = error(allocateVoip("TEL-1100000105", "CTA-105-069", "HGU"), "RICPE-101");
		assertTrue(error.get("detail").getAsString().contains("sem antes efetuar uma alocação de Banda (ACCESS)"), error.toString());
		// The refused order wrote nothing for the access.
		assertTrue(rows("SELECT ID FROM SERVICO_ASSINANTE WHERE ACCESS_ID = 'CTA-105-069'").isEmpty());
	}

	@Test
	void unknownActionIsTheRicpeFallout() throws Exception {
		// An action outside the handled set is answered with the bare code RICPE, with no number.
		JsonObject error = error(call("POST", "/allocate", order("R_CPE_ACCESS", "SUSPEND", "CTA-106-069", "CTA-106-069", chr("BB_EQUIPMENT_TYPE", "HGU"))), "RICPE");
		assertEquals("Ação inválida no ResourceOrder SUSPEND", error.get("detail").getAsString());
	}

	@Test
	void validationFailureIsABadRequestWithTheConstraintCode() throws Exception {
		// The empty characteristics array leaves out the required equipment type.
		assertEquals("BB_EQUIPMENT_TYPE não informado (resourceFacingService.serviceDescribedBy)",
				error(call("POST", "/allocate", order("R_CPE_ACCESS", "PROVIDE", "CTA-107-069", "CTA-107-069")), "RICPE-001").get("detail").getAsString());
		// R_CPE_TV is refused as an order item name on the uninstall path.
		assertEquals("Nome do ResourceOrderItem não informado ou inválido (R_CPE_TV)",
				error(call("POST", "/uninstall", order("R_CPE_TV", "CEASE", "X-107", "CTA-107-069")), "RICPE-001").get("detail").getAsString());
		// An empty object carries no access designator, and that is the detail the server reports.
		assertEquals("Designador de Acesso não informado (customerFacingService.serviceId)",
				error(call("POST", "/deallocate", "{}"), "RICPE-001").get("detail").getAsString());
		// Failed validation leaves the database untouched.
		assertTrue(rows("SELECT ID FROM SERVICO_ASSINANTE WHERE ACCESS_ID = 'CTA-107-069'").isEmpty());
	}

	@Test
	void ataVoiceCategoryGetsItsOwnDevice() throws Exception {
		allocateAccess("CTA-108-069");
		allocateVoip("TEL-1100000108", "CTA-108-069", "ATA");
		String ata = device("TEL-1100000108");
		// Unlike HGU voice, the ATA line is on a device other than the access device.
		assertNotEquals(device("CTA-108-069"), ata);
		assertEquals(List.of("ATA"), rows("SELECT C.NOME_CATEGORIA FROM DISPOSITIVO_FISICO D JOIN CATEGORIA_DISPOSITIVO C ON C.ID = D.CATEGORIA_DISPOSITIVO_ESPERADA WHERE D.ID = " + ata));
		// The line is the only one on its own device, so it takes port 1.
		assertEquals(List.of("1"), port("TEL-1100000108"));
	}

	@Test
	void mergeCreatesAndUpdatesAnEntry() throws Exception {
		String id = merge("MERGE-1", "SKU-M1", "Acme");
		// Sending the existing id updates that entry in place instead of creating a new one.
		assertEquals(200, call("PUT", "/catalog", "{\"id\":" + id + ",\"modelo\":\"MERGE-1\",\"sku\":\"SKU-M1\",\"fabricante\":\"Acme Ltda\",\"categoriaDispositivoId\":1}").statusCode());
		assertEquals(List.of("Acme Ltda"), rows("SELECT FABRICANTE FROM CATALOGO_DISPOSITIVO WHERE ID = " + id));
	}

	@Test
	void mergeRefusesADuplicateModelOrSku() throws Exception {
		merge("DUP-1", "SKU-D1", "Acme");
		assertEquals("Modelo já existente na base do Inventário de Equipamentos",
				error(call("PUT", "/catalog", "{\"modelo\":\"DUP-1\",\"sku\":\"SKU-D2\"}"), "RICPE").get("detail").getAsString());
		assertEquals("SKU já existente na base do Inventário de Equipamentos",
				error(call("PUT", "/catalog", "{\"modelo\":\"DUP-2\",\"sku\":\"SKU-D1\"}"), "RICPE").get("detail").getAsString());
		// LIKE matches both attempted pairs, and one row means only DUP-1 was stored.
		assertEquals(List.of("1"), rows("SELECT COUNT(*) FROM CATALOGO_DISPOSITIVO WHERE MODELO LIKE 'DUP-%' OR SKU LIKE 'SKU-D%'"));
	}

	@Test
	void getByIdAnswersWithTheEntry() throws Exception {
		String id = merge("GET-1", "SKU-G1", "Acme");
		JsonObject entry = JsonParser.parseString(call("GET", "/catalog/" + id, null).body()).getAsJsonObject();
		assertEquals("SKU-G1", entry.get("sku").getAsString());
		assertEquals(1, entry.get("categoriaDispositivoId").getAsInt());
	}

	@Test
	void listAllAnswersWithEveryEntry() throws Exception {
		merge("LIST-1", "SKU-L1", "Acme");
		JsonArray entries = JsonParser.parseString(call("GET", "/catalog", null).body()).getAsJsonArray();
		// Other tests add catalog entries to the shared database, so the size is compared with the
		// live count, as text because rows returns strings.
		assertEquals(rows("SELECT COUNT(*) FROM CATALOGO_DISPOSITIVO").get(0), String.valueOf(entries.size()));
		assertTrue(entries.toString().contains("\"modelo\":\"LIST-1\""), entries.toString());
	}

	@Test
	void listAllVendorsAnswersEachVendorOnce() throws Exception {
		merge("VENDOR-1", "SKU-V1", "Vendor V");
		merge("VENDOR-2", "SKU-V2", "Vendor V");
		JsonArray vendors = JsonParser.parseString(call("GET", "/catalog/vendors", null).body()).getAsJsonArray();
		// A split with limit -1 keeps trailing empty pieces, so occurrences are pieces minus one.
		// For example, ["Vendor V"] splits into 2 pieces, which is 1 occurrence.
		assertEquals(1, vendors.toString().split("Vendor V", -1).length - 1, vendors.toString());
	}

	@Test
	void listAllCategoriesAnswersTheSeededCategories() throws Exception {
		// The comparison is on the exact text, so field order and the ids 1 to 3 must match the
		// seeded categories.
		assertEquals("[{\"id\":1,\"nomeCategoria\":\"HGU\",\"tipoRfs\":\"R_CPE_ACCESS\"},{\"id\":2,\"nomeCategoria\":\"ATA\",\"tipoRfs\":\"R_CPE_VOIP\"},"
				+ "{\"id\":3,\"nomeCategoria\":\"STB\",\"tipoRfs\":\"R_CPE_STB\"}]", call("GET", "/catalog/categories", null).body());
	}

	@Test
	void deleteRemovesAnEntryWithoutDevicesAndRefusesOneWithDevices() throws Exception {
		String free = merge("DEL-1", "SKU-E1", "Acme");
		String linked = merge("DEL-2", "SKU-E2", "Acme");
		allocateAccess("CTA-109-069");
		// Links the entry to the access device directly in SQL.
		execute("UPDATE DISPOSITIVO_FISICO SET CATALOGO_DISPOSITIVO_ID = " + linked + " WHERE ID = " + device("CTA-109-069"));

		assertEquals(200, call("DELETE", "/catalog/" + free, null).statusCode());
		assertTrue(rows("SELECT ID FROM CATALOGO_DISPOSITIVO WHERE ID = " + free).isEmpty());
		assertEquals("O equipamento não pode ser excluído pois possui um dispositivo vinculado a ele ",
				error(call("DELETE", "/catalog/" + linked, null), "RICPE").get("detail").getAsString());
		assertEquals(List.of(linked), rows("SELECT ID FROM CATALOGO_DISPOSITIVO WHERE ID = " + linked));
		// A second delete of the same id now finds no row. The detail, including its trailing
		// space, is matched exactly.
		assertEquals("Nenhum resgistro encontrado ", error(call("DELETE", "/catalog/" + free, null), "RICPE").get("detail").getAsString());
	}

	@Test
	void hasAssociatedDevicesTellsWhetherADeviceUsesTheEntry() throws Exception {
		String id = merge("ASSOC-1", "SKU-A1", "Acme");
		// The body is a bare JSON boolean.
		assertEquals("false", call("POST", "/catalog/devices", "{\"id\":" + id + "}").body());
		allocateAccess("CTA-110-069");
		execute("UPDATE DISPOSITIVO_FISICO SET CATALOGO_DISPOSITIVO_ID = " + id + " WHERE ID = " + device("CTA-110-069"));
		assertEquals("true", call("POST", "/catalog/devices", "{\"id\":" + id + "}").body());
	}
}
