/*
 * Serves CatalogoDispositivo lookups by category and model, id, exact model, SKU and vendor, along
 * with create, update and delete. Each method logs at INFO, then either delegates to the inherited
 * GenericRepository operation or runs a query built on the inherited factory. No method here
 * catches exceptions, so query and persistence failures reach the caller unchanged. The
 * single-result finders wrap the first match in an Optional, while the list methods return
 * whatever the query yields.
 */
package com.belrifen.oss.resourceinventory.cpe.repository;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.CatalogoDispositivo;
import com.belrifen.oss.resourceinventory.cpe.repository.factory.GenericRepository;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;
import javax.persistence.Query;

public class CatalogoDispositivoRepository extends GenericRepository 
{
	@Inject private OSSLogger logger;

    public List<CatalogoDispositivo> findByCategoriaDispositivoIdAndModel(Integer categoriaDispositivoId, String model) {
        logger.log("INFO", "Buscando o catálogo de dispositivos com Categoria de id: " + categoriaDispositivoId + " Modelo: " + model + "...");
        // Both the stored model and the argument are upper-cased, so the model match ignores case
        // while the category id must match exactly.
        Query query = factory.createQuery("SELECT cd FROM CatalogoDispositivo cd WHERE cd.categoriaDispositivoId = ?1 AND UPPER(cd.modelo) = ?2");
        query.setParameter(1, categoriaDispositivoId);
        // A null model throws here before any query runs; for example "ab-100" is bound as
        // "AB-100" and matches a stored "Ab-100".
        query.setParameter(2, model.toUpperCase());
        List<CatalogoDispositivo> catalogo = query.getResultList();
        logger.log("INFO", "Encontrados " + catalogo.size() + " equipamentos no catálogo!");
        return catalogo;
    }

    public CatalogoDispositivo findById(Integer id) throws OSSBusinessException {
        logger.log("INFO", "Buscando o registro na tabela CatalogoDispositivo com id: " + id);
        return super.findById(CatalogoDispositivo.class, id);
    }

    public List<CatalogoDispositivo> listAll() {
        logger.log("INFO", "Buscando o catálogo de dispositivos");
        Query query = factory.createQuery("SELECT a FROM CatalogoDispositivo a");
        List<CatalogoDispositivo> catalogo = query.getResultList();
        logger.log("INFO", "Encontrados " + catalogo.size() + " equipamentos no catálogo!");
        return catalogo;
    }

    public void delete(CatalogoDispositivo catalogoDispositivo) throws OSSBusinessException {
        logger.log("INFO", "Excluindo o registro na tabela CatalogoDispositivo: " + catalogoDispositivo);
        super.delete(catalogoDispositivo);
    }

    public void create(CatalogoDispositivo catalogoDispositivo) throws OSSBusinessException {
        logger.log("INFO", "Criando o registro na tabela CatalogoDispositivo: " + catalogoDispositivo);
        super.create(catalogoDispositivo);
    }

    /**
     * Unlike findByCategoriaDispositivoIdAndModel, this compares the model exactly, so "ab-100"
     * does not match "AB-100".
     */
    public Optional<CatalogoDispositivo> findByModel(String modelo) {
        logger.log("INFO", "Buscando registros na tabela CatalogoDispositivo com modelo: " + modelo);
        Query query = factory.createQuery("SELECT cd FROM CatalogoDispositivo cd WHERE cd.modelo = ?1");
        query.setParameter(1, modelo);
        List<CatalogoDispositivo> catalogo = query.getResultList();
        // Only the first row is kept when several share the model, and an empty Optional means no
        // match.
        return catalogo.stream().findFirst();
    }

    public Optional<CatalogoDispositivo> findBySku(String sku) {
        logger.log("INFO", "Buscando registros na tabela CatalogoDispositivo com sku: " + sku);
        Query query = factory.createQuery("SELECT cd FROM CatalogoDispositivo cd WHERE cd.sku = ?1");
        query.setParameter(1, sku);
        List<CatalogoDispositivo> skus = query.getResultList();
        // The first matching SKU wins if duplicates exist; no row gives an empty Optional.
        return skus.stream().findFirst();
    }

    /**
     * Delegates to the inherited update, so it writes through the same path as
     * CaracteristicaDispositivoRepository.merge.
     */
    public void merge(CatalogoDispositivo catalogo) throws OSSBusinessException {
        logger.log("INFO", "Incluindo o registro na tabela CatalogoDispositivo: " + catalogo);
        super.update(catalogo);
    }

    public List<String> listAllVendors() {
        logger.log("INFO", "Buscando todos os registros de fabricantes da tabela CatalogoDispositivo");
        // DISTINCT collapses repeated fabricante values, so each vendor appears once however many
        // catalogue entries it has.
        Query query = factory.createQuery("SELECT DISTINCT cd.fabricante FROM CatalogoDispositivo cd");
        return query.getResultList();
    }
}
