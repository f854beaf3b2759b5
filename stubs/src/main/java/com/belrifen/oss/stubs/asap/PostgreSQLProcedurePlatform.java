package com.belrifen.oss.stubs.asap;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.persistence.internal.databaseaccess.OutputParameterForCallableStatement;
import org.eclipse.persistence.internal.sessions.AbstractRecord;
import org.eclipse.persistence.internal.sessions.AbstractSession;
import org.eclipse.persistence.platform.database.PostgreSQLPlatform;
import org.eclipse.persistence.queries.StoredProcedureCall;

/**
 * Stand-in for the Oracle platform with which the stored procedures of the outside system ASAP
 * (called by 008_tbs) are reached: the EclipseLink platform for their PostgreSQL stand-in
 * (stubs/asap/asap.sql), named in the persistence unit (eclipselink.target-database).
 *
 * The procedures have several OUT parameters and REF_CURSORs, which the stock PostgreSQL platform
 * refuses, and the PostgreSQL driver binds and reads parameters by position only. So every call is
 * written as {call name(?, ...)} with one marker per declared parameter, the parameters are bound
 * by position (eclipselink.jpa.naming_into_indexed=true: the declaration order must be the order of
 * the routine's arguments), and an OUT value that EclipseLink asks for by name is read at the
 * position where that OUT parameter was registered.
 */
public class PostgreSQLProcedurePlatform extends PostgreSQLPlatform {

	private static final long serialVersionUID = 1L;

	/** Positions of the OUT parameters registered on each statement, by upper-case name. */
	private final transient Map<Statement, Map<String, Integer>> outPositions = Collections.synchronizedMap(new WeakHashMap<>());

	public PostgreSQLProcedurePlatform() {
		// The driver answers a refcursor as Types.REF_CURSOR and checks the registered type.
		setCursorCode(Types.REF_CURSOR);
	}

	@Override
	public String buildProcedureCallString(StoredProcedureCall call, AbstractSession session, AbstractRecord row) {
		StringBuilder sql = new StringBuilder("{call ").append(call.getProcedureName()).append("(");
		for (int index = 0; index < call.getParameters().size(); index++) {
			sql.append(index == 0 ? "?" : ", ?");
		}
		return sql.append(")}").toString();
	}

	@Override
	public void setParameterValueInDatabaseCall(Object parameter, PreparedStatement statement, int index, AbstractSession session) throws SQLException {
		if (parameter instanceof OutputParameterForCallableStatement) {
			String name = ((OutputParameterForCallableStatement) parameter).getOutputField().getName().toUpperCase();
			outPositions.computeIfAbsent(statement, s -> new HashMap<>()).put(name, index);
		}
		super.setParameterValueInDatabaseCall(parameter, statement, index, session);
	}

	@Override
	public Object getParameterValueFromDatabaseCall(CallableStatement statement, String name, AbstractSession session) throws SQLException {
		Map<String, Integer> positions = outPositions.get(statement);
		Integer index = positions == null ? null : positions.get(name.toUpperCase());
		if (index == null) {
			throw new SQLException("No OUT parameter named " + name);
		}
		return getParameterValueFromDatabaseCall(statement, index, session);
	}
}
