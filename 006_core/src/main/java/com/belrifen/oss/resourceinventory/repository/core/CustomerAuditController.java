/*
 * Persists customer audit records through a container-injected JPA entity manager for the
 * ri_repository_unit context; create only queues the insert and does not flush it here.
 */
package com.belrifen.oss.resourceinventory.repository.core;

import com.belrifen.oss.common.interceptor.annotation.Logged;
import com.belrifen.oss.resourceinventory.schemas.api.CustomerAuditEntity;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Logged
public class CustomerAuditController {

    @PersistenceContext(name = "ri_repository_unit")
    private EntityManager em;

    public void create(final CustomerAuditEntity entity) {
        em.persist(entity);
    }
}
