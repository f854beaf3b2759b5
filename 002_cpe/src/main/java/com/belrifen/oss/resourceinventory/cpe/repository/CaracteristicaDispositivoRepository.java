/*
 * Reads and updates CaracteristicaDispositivo rows, logging each call at INFO before delegating to
 * the inherited update or to a query built on the inherited factory. No method here catches
 * exceptions, so failures reach the caller unchanged.
 */
package com.belrifen.oss.resourceinventory.cpe.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.CaracteristicaDispositivo;
import com.belrifen.oss.resourceinventory.cpe.repository.factory.GenericRepository;

import java.util.List;

import javax.inject.Inject;
import javax.persistence.Query;

public class CaracteristicaDispositivoRepository extends GenericRepository 
{
	@Inject
    private OSSLogger logger;

    /**
     * Delegates to the inherited update rather than to a create, so the row is written through the
     * generic update path.
     */
    public void merge(CaracteristicaDispositivo caracteristica) throws OSSBusinessException {
        logger.log("INFO", "Mesclando o registro na tabela CaracteristicaDispositivo: " + caracteristica);
        super.update(caracteristica);
    }

    public List<CaracteristicaDispositivo> findByCatalogoDispositivoId(Integer id) {
        logger.log("INFO", "Buscando as características do catálogo de id: " + id + "...");
        // The filter follows the catalogo association to its id, so the match is on the linked
        // CatalogoDispositivo and not on a plain column.
        Query query = factory.createQuery("SELECT cd FROM CaracteristicaDispositivo cd WHERE cd.catalogo.id = ?1");
        query.setParameter(1, id);
        // An empty list, not null, comes back when the catalogue has no characteristics, so the
        // size logged next can be zero.
        List<CaracteristicaDispositivo> caracteristicas = query.getResultList();
        logger.log("INFO", "Encontradas " + caracteristicas.size() + " características no catálogo!");
        return caracteristicas;
    }
}
