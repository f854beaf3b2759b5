/*
 * Picks the CPE device category by running the Drools rule session "ExecutionKS" from the
 * classpath container. The logger, the entity, the RFS type value and an empty Categoria are
 * inserted as facts. The rules are then fired, and the defineNomeCategoria query reads the
 * category back. When the rules produce no non-empty result, ACCESS and VOIP fall back to the HGU
 * constant and every other type fails with RICPE_007.
 */
package com.belrifen.oss.resourceinventory.cpe.rules;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.interceptor.annotation.Logged;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.enums.TipoRfs;
import com.belrifen.oss.resourceinventory.cpe.utils.CpeConstants;
import com.belrifen.oss.resourceinventory.cpe.utils.EntityExtractor;
import com.belrifen.oss.resourceinventory.schemas.api.ResourceInventoryEntity;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;

import org.kie.api.KieServices;
import org.kie.api.command.Command;
import org.kie.api.runtime.ExecutionResults;
import org.kie.api.runtime.KieContainer;
import org.kie.api.runtime.StatelessKieSession;
import org.kie.api.runtime.rule.QueryResults;
import org.kie.api.runtime.rule.QueryResultsRow;
import org.kie.internal.command.CommandFactory;

/**
 * A new instance is created for each request; the rule session is built fresh on every call
 * anyway.
 */
@RequestScoped
@Logged
public class ExecutionRules  {

	
	@Inject
	private OSSLogger logger;
	
	private static final String QUERY_CATEGORIA 	= "defineNomeCategoria";
	/**
	 * @param entity
	 * @return String
	 * @throws OSSBusinessException
	 */
	public String defineNomeCategoria(ResourceInventoryEntity entity)
			throws OSSBusinessException {

		logger.log("INFO", "Disparando regras para definição da categoria do equipamento CPE...");

		KieServices ks = KieServices.Factory.get();

		KieContainer kContainer = ks.getKieClasspathContainer();

		StatelessKieSession kSession = kContainer
				.newStatelessKieSession("ExecutionKS");

		// The RFS type is derived from the resource order item name. Its inner value becomes a
		// rule fact, and the enum itself drives the fallback below.
		TipoRfs tipoRfs = TipoRfs.fromRoiName(EntityExtractor.extractResourceOrderItemName(entity));
		
		List<Command<?>> commands = new ArrayList<Command<?>>();

		// Order matters: every fact must be inserted before newFireAllRules, and the query must
		// come after it, so that it sees the Categoria as the rules left it.
		commands.add(CommandFactory.newInsert(logger));
		commands.add(CommandFactory.newInsert(entity));
		commands.add(CommandFactory.newInsert(tipoRfs.getTipoRfs()));
		commands.add(CommandFactory.newInsert(new Categoria()));
		
		commands.add(CommandFactory.newFireAllRules());
		// The query name doubles as the result identifier, which is why result.getValue uses the
		// same constant.
		commands.add(CommandFactory.newQuery(QUERY_CATEGORIA,QUERY_CATEGORIA));
		
		Categoria categoria = null;
		
		ExecutionResults result = kSession.execute(CommandFactory.newBatchExecution(commands));
		QueryResults queryResult = QueryResults.class.cast(result.getValue(QUERY_CATEGORIA));
		// If several rows carry a categoria, the last non-null one wins.
		for (QueryResultsRow row : queryResult) {
			if(null != row.get("categoria")) {
				categoria = (Categoria) row.get("categoria");
				logger.log("INFO", "Categoria definida: " + categoria.getResult());
			}
		}
		
		// For example, if the rules leave the result empty for a VOIP order, the method returns
		// HGU. The same empty result for any type other than ACCESS or VOIP throws RICPE_007
		// instead.
		if (null == categoria || null == categoria.getResult() || categoria.getResult().isEmpty()) {
			if (!TipoRfs.ACCESS.equals(tipoRfs) && !TipoRfs.VOIP.equals(tipoRfs))
				throw new OSSBusinessException(
						FalloutCode.RICPE_007.getDescription(), FalloutCode.RICPE_007.getValue(),
						"Não foi encontrada nenhuma categoria de dispositivo.");
			else {
				categoria = new Categoria();
				categoria.setResult(CpeConstants.HGU);
			}
		}
		
		return categoria.getResult();
	}
	
}
