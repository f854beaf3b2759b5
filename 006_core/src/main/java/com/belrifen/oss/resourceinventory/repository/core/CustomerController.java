/*
 * Manages customer rows keyed by access designator through JPA, and every public operation does
 * its lookup through findCustomer's named query. Create skips the insert when a row already
 * exists. Update and delete go through findExistingCustomer, which turns a missing row into a
 * business error. Writes are flushed at once, so database errors surface inside the call rather
 * than at commit.
 */
package com.belrifen.oss.resourceinventory.repository.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.interceptor.annotation.Logged;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.schemas.api.CustomerEntity;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.PersistenceContext;

@Logged
public class CustomerController {

    @Inject
    private OSSLogger logger;

    @PersistenceContext(name = "ri_repository_unit")
    private EntityManager em;

    public void create(CustomerEntity entity) throws OSSBusinessException {

        String accessDesignator = entity.getAccessDesignator();

        // Create does nothing for a designator that already exists: the existing row is logged,
        // and the incoming entity's fields are dropped rather than merged. Only a duplicate-row
        // lookup failure propagates as an exception.
        try {
            CustomerEntity customer = findCustomer(accessDesignator);

            if (customer != null) {
                logger.log("INFO", "ResourceFacingServiceEntity ja existente na base de dados - ServiceId:" + accessDesignator);
                return;
            }
        } catch (OSSBusinessException e) {
            logger.error("Failed to retrieve resourceFacingServiceEntity", e);
            throw e;
        }

        // The flush pushes the insert now, so a constraint violation is raised in this method.
        em.persist(entity);
        em.flush();
    }

    public void update(CustomerEntity entity) throws OSSBusinessException {

        CustomerEntity customer = findExistingCustomer(entity.getAccessDesignator());
        // Only status is copied onto the stored row; any other field that differs in the incoming
        // entity is ignored.
        customer.setStatus(entity.getStatus());

        // The customer was loaded by the query in this persistence context, so the status change
        // is tracked and the flush writes it.
        em.merge(customer);
        em.flush();
    }

    public CustomerEntity retrieve(String accessDesignator) throws OSSBusinessException {

        // Returns null rather than throwing when no row matches, so callers must check for it.
        return findCustomer(accessDesignator);
    }

    public void delete(String accessDesignator) throws OSSBusinessException {

        CustomerEntity customer = findExistingCustomer(accessDesignator);

        // remove requires a managed instance, which is why the row is looked up first instead of
        // removing a caller-supplied object.
        em.remove(customer);
        em.flush();

        // After a successful remove the entity is no longer managed, so contains should be false.
        if (em.contains(customer)) {
            logger.log("ERROR", "Failed to delete Customer");
        } else {
            logger.log("INFO", "Success to delete Custoemr");
        }
    }

    // findCustomer returns null when no row matches; for update and delete an unknown designator
    // is a business error.
    private CustomerEntity findExistingCustomer(final String accessDesignator) throws OSSBusinessException {
        CustomerEntity customer = findCustomer(accessDesignator);
        if (customer == null) {
            throw new OSSBusinessException("AccessDesignator not found - " + accessDesignator, "RIREPOSITORY-002", "No customer with this access designator");
        }
        return customer;
    }

    private CustomerEntity findCustomer(final String accessDesignator) throws OSSBusinessException {
        logger.log("INFO", "Retrieve Customer by AccessDesignator: " + accessDesignator);

        try {
            // getSingleResult throws NoResultException for zero rows and NonUniqueResultException
            // for two or more. Zero rows map to null. Two or more map to RIREPOSITORY-002, the
            // same code findExistingCustomer uses for a missing designator.
            CustomerEntity customer = em.createNamedQuery("CustomerEntity.byAccessDesignator", CustomerEntity.class)
                    .setParameter("accessDesignator", accessDesignator).getSingleResult();

            logger.log("INFO", "Retrieve Customer: " + customer.toString());

            return customer;
        }
        catch (NoResultException ex) {
            logger.log("INFO", "AccessDesignator not found.");
            return null;
        }
        catch (NonUniqueResultException e) {
            logger.log("ERROR", "AccessDesignator not found - " + e.getMessage());
            throw new OSSBusinessException("AccessDesignator not found - " + accessDesignator, "RIREPOSITORY-002", e.getMessage());
        }
    }

}
