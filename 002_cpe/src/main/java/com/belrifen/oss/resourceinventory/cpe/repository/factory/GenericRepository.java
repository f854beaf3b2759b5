package com.belrifen.oss.resourceinventory.cpe.repository.factory;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.resourceinventory.cpe.utils.CpeConstants;

import java.io.Serializable;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Base dos repositórios do CPE: o EntityManager da unidade CPEDS (tabelas no schema CPE_OWNER)
 * e as operações comuns de escrita e leitura por id.
 *
 * As escritas rodam na transação de quem chama e fazem flush, para que um erro do banco (por
 * exemplo uma chave estrangeira violada) apareça aqui, dentro do try do controller, e não só no
 * commit.
 */
public class GenericRepository implements Serializable {

	private static final long serialVersionUID = 1L;

	@PersistenceContext(unitName = CpeConstants.CPE_DATASOURCE)
	protected EntityManager factory;

	/**
	 * persist expects a new entity. JPA rejects one whose id already exists, at persist or at
	 * flush, so send those to update.
	 */
	public <T> void create(T entity) throws OSSBusinessException {
		factory.persist(entity);
		factory.flush();
	}

	/**
	 * Merge: atualiza a linha do id da entidade, ou insere uma nova quando o id é nulo.
	 */
	public <T> void update(T entity) throws OSSBusinessException {
		// merge works on a managed copy and leaves the argument detached. The copy is dropped
		// here, so the caller's object does not receive a generated id.
		factory.merge(entity);
		factory.flush();
	}

	/**
	 * Aceita também uma entidade desanexada (lida em outra transação ou recebida por REST).
	 */
	public <T> void delete(T entity) throws OSSBusinessException {
		factory.remove(factory.contains(entity) ? entity : factory.merge(entity));
		factory.flush();
	}

	/**
	 * find gives null when no row has this id, and JPA rejects a null id with
	 * IllegalArgumentException.
	 */
	public <T> T findById(Class<T> type, Object id) throws OSSBusinessException {
		return factory.find(type, id);
	}

	/**
	 * Texto de log do resultado de uma consulta.
	 */
	protected String logOut(Object result) {
		return "Resultado: " + result;
	}
}
