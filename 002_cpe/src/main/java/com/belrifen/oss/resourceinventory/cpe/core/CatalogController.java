/*
 * Handles the device catalogue and its support lookups: it lists, reads, merges and deletes
 * catalogue entries, and it lists vendors and device categories. It can also tell whether any
 * physical device points to a catalogue entry. Failures in delete, merge and getById are reported
 * as OSSBusinessException with fallout code RICPE_003.
 */
package com.belrifen.oss.resourceinventory.cpe.core;

import com.belrifen.oss.common.exception.OSSBusinessException;
import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.entity.CatalogoDispositivo;
import com.belrifen.oss.resourceinventory.cpe.entity.CategoriaDispositivo;
import com.belrifen.oss.resourceinventory.cpe.entity.DispositivoFisico;
import com.belrifen.oss.resourceinventory.cpe.enums.FalloutCode;
import com.belrifen.oss.resourceinventory.cpe.repository.CatalogoDispositivoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.CategoriaDispositivoRepository;
import com.belrifen.oss.resourceinventory.cpe.repository.DispositivoFisicoRepository;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

/**
 * Controller para manuseio de métodos relacionados ao catálogo e outras
 * entidades de apoio.
 *
 */
public class CatalogController
{
	@Inject private OSSLogger logger;
	@Inject private CatalogoDispositivoRepository catalogoDispositivoRepository;
	@Inject private DispositivoFisicoRepository dispositivoFisicoRepository;
	@Inject private CategoriaDispositivoRepository categoriaDispositivoRepository;

	/**
	 * Metodo responsável para listar todos os registros do catálogo de dispositivos.
	 */
	public List<CatalogoDispositivo> listAll()
	{
		logger.log("INFO", "Iniciando o CatalogController no CPE...");
		return catalogoDispositivoRepository.listAll();
	}

	public void delete(Integer catalogoId) throws OSSBusinessException {
	    logger.log("INFO", "Iniciando o delete CatalogController no CPE...");
        try {
            // A missing id yields null rather than an exception, and that null is turned into the
            // "no record" business error.
            CatalogoDispositivo catalogoDispositivo = catalogoDispositivoRepository.findById(catalogoId);
            if(null == catalogoDispositivo)
                throw new OSSBusinessException(FalloutCode.RICPE_003.getDescription(), FalloutCode.RICPE_003.getValue(), "Nenhum resgistro encontrado ");
            catalogoDispositivoRepository.delete(catalogoDispositivo);
        } catch (OSSBusinessException obe) {
            // The business error from the null check is rethrown unchanged, so its message is not
            // replaced by the generic one below.
            logger.log("ERROR", obe.getMessage());
            throw obe;
        } catch (Exception e) {
            logger.log("ERROR", e.getMessage());
            // Any other failure during the delete is reported as the entry having a linked device,
            // whatever its real cause; the original message only goes to the log.
            throw new OSSBusinessException(FalloutCode.RICPE_003.getDescription(), FalloutCode.RICPE_003.getValue(), "O equipamento não pode ser excluído pois possui um dispositivo vinculado a ele ");
        }
    }

	public void merge(CatalogoDispositivo catalogo) throws OSSBusinessException {
        logger.log("INFO", "Iniciando o merge CatalogController no CPE...");
        //Checar o modelo do catalogo
        Optional<CatalogoDispositivo> modelo = catalogoDispositivoRepository.findByModel(catalogo.getModelo());
        // Model must be unique, but a match on the same id is allowed, so an update that keeps its
        // own model passes. For example, saving id 5 with a model already held by id 7 is
        // rejected, while saving id 5 with its own model is accepted.
        if (modelo.isPresent() && !modelo.get().getId().equals(catalogo.getId()))
            throw new OSSBusinessException(FalloutCode.RICPE_003.getDescription(), FalloutCode.RICPE_003.getValue(), "Modelo já existente na base do Inventário de Equipamentos");
        //Checar o sku do catalogo
        Optional<CatalogoDispositivo> sku = catalogoDispositivoRepository.findBySku(catalogo.getSku());
        // SKU uniqueness uses the same rule, and it is checked only after the model check has
        // passed.
        if (sku.isPresent() && !sku.get().getId().equals(catalogo.getId()))
            throw new OSSBusinessException(FalloutCode.RICPE_003.getDescription(), FalloutCode.RICPE_003.getValue(), "SKU já existente na base do Inventário de Equipamentos");

        catalogoDispositivoRepository.merge(catalogo);
    }

	public CatalogoDispositivo getById(Integer catalogoId) throws OSSBusinessException {
	    logger.log("INFO", "CatalogController CPE Buscando Catalogo por id...");
	    try {
            // A missing id can return null here without raising an error; only repository
            // exceptions become RICPE_003.
            return catalogoDispositivoRepository.findById(catalogoId);
        } catch (Exception e) {
	        throw new OSSBusinessException(FalloutCode.RICPE_003.getDescription(), FalloutCode.RICPE_003.getValue(), "Nenhum resgistro encontrado ");
        }
    }

	public boolean hasAssociatedDevices(CatalogoDispositivo catalogo) throws OSSBusinessException {
	    // True as soon as one physical device references the catalogue entry.
	    Optional<DispositivoFisico> dispositivoFisico = dispositivoFisicoRepository.findByCatalogo(catalogo);
	    return dispositivoFisico.isPresent();
    }

    public List<String> listAllVendors(){
	    return catalogoDispositivoRepository.listAllVendors();
    }

    public List<CategoriaDispositivo> listAllCategories() {
	    return categoriaDispositivoRepository.listAll();
    }
}
