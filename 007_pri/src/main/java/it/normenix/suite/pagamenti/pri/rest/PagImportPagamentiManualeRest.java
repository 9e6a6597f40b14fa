/*
 * Backs manual payment registration with three JSON POST endpoints under importPagamentiManuale,
 * all taking the same search DTO. rateTrovate returns the instalments found, controlliPreSave
 * returns check messages, and registraPagamento performs the save and wraps its Boolean outcome in
 * an optional DTO. Every call goes to one connector kept in a static field and created lazily.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pagamenti.pri.connector.PagImportPagamentiManualeConnector;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamentiManualeSearch;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTORateTrovate;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("importPagamentiManuale")
public class PagImportPagamentiManualeRest extends CdtAbstractRest {

    private static PagImportPagamentiManualeConnector connector;

    public PagImportPagamentiManualeConnector getConnector() throws WebException {
        
        // The first call on any instance builds the connector; later calls from any instance get
        // the same object.
        if (connector == null) {
            connector = new PagImportPagamentiManualeConnector();
        }
        return connector;
    }

    @POST
    @Path("rateTrovate")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PagDTORateTrovate> rateTrovate(PagDTOImportPagamentiManualeSearch params) throws WebException {
        return getConnector().rateTrovate(params);
    }

    @POST
    @Path("controlliPreSave")
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer controlliPreSave(PagDTOImportPagamentiManualeSearch params) throws WebException {
        return getConnector().controlliPreSave(params);
    }

    /**
     * The Boolean travels inside CdtDTOOptional rather than as a bare JSON value.
     */
    @POST
    @Path("registraPagamento")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> registraPagamento(PagDTOImportPagamentiManualeSearch params) throws WebException {
        return getConnector().registraPagamento(params);
    }
}
