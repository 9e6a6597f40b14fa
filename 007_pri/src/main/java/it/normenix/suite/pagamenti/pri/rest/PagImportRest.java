/*
 * Serves the list of payment imports under import: a combo of import types, a search returning
 * grid rows, and a count for the same search DTO. All three are JSON POST endpoints that forward
 * to one connector. The connector is kept in a static field and built lazily from the four classes
 * that match the CdtCrudRest type arguments.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagImportConnector;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImport;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportGrid;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportSearch;
import it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti.PagImportMapper;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACImport;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("import")

public class PagImportRest extends CdtCrudRest<PagBLG, PagDTOImport, PagDACImport, PagImportMapper, PagImportConnector> {

    private static PagImportConnector connector;

    @Override
    public PagImportConnector getConnector() throws WebException {
      
        // Created only when still null, then returned to every later caller on any instance.
        if (connector == null)
            connector = new PagImportConnector(PagBLG.class, PagDTOImport.class, PagDACImport.class, PagImportMapper.class);

        return connector;
    }


    /**
     * The whole request body is bound to appPrefix as a String, which the connector uses to build
     * the combobox elements.
     */
    @POST 
    @Path("getComboTipoImportazione")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CtlDTOComboboxElement> getComboTipoImportazione(String appPrefix) throws WebException {
        return getConnector().getComboTipoImportazione(appPrefix);
    }


    /**
     * Returns the grid rows the connector finds for the filters in the posted DTO.
     */
    @POST 
    @Path("ricerca")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PagDTOImportGrid> ricerca(PagDTOImportSearch params) throws WebException {
        return getConnector().ricerca(params);
    }

    /**
     * Takes the same search DTO type as ricerca, and the total comes back inside CdtDTOOptional.
     */
    @POST 
    @Path("getListCount")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> getListCount(PagDTOImportSearch params) throws WebException {
        return getConnector().getListCount(params);
    }

    
}
