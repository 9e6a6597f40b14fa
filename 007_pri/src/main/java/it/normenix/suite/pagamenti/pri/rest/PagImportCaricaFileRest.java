/*
 * Publishes the file-upload steps of payment import as JSON POST endpoints under importCaricaFile,
 * each forwarding the same form DTO to one shared connector. A client can check whether a file was
 * imported before, get messages about a file, or load it and receive an imported-file DTO. This
 * class does not enforce any order between these calls. The connector is a static field, built on
 * first use and reused afterwards.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pagamenti.pri.connector.PagImportCaricaFileConnector;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOFileImportato;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportCaricaFile;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportCaricaFileForm;
import it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti.PagImportCaricaFileMapper;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACImport;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("importCaricaFile")
public class PagImportCaricaFileRest extends CdtCrudRest<PagBLG, PagDTOImportCaricaFile, PagDACImport, PagImportCaricaFileMapper, PagImportCaricaFileConnector> {

    private static PagImportCaricaFileConnector connector;


    @Override
    public PagImportCaricaFileConnector getConnector() throws WebException {
        
        // The four class literals match the type arguments in the class declaration, so the
        // generic connector is bound to the same types as this resource.
        if (connector == null)
            connector = new PagImportCaricaFileConnector(PagBLG.class, PagDTOImportCaricaFile.class, PagDACImport.class, PagImportCaricaFileMapper.class);

        return connector;
    }


    @POST
    @Path("analizzaFile")
    @Produces(MediaType.APPLICATION_JSON)
    public MsgDTOContainer analizzaFile(PagDTOImportCaricaFileForm params) throws WebException {
        return getConnector().analizzaFile(params);
    }

    @POST
    @Path("caricaFile")
    @Produces(MediaType.APPLICATION_JSON)
    public PagDTOFileImportato caricaFile(PagDTOImportCaricaFileForm params) throws WebException {
        return getConnector().caricaFile(params);
    }

    /**
     * The URL path preCaricaFile differs from the Java method name; clients reach it by path, and
     * the Boolean comes straight from the connector.
     */
    @POST
    @Path("preCaricaFile")
    @Produces(MediaType.APPLICATION_JSON)
    public Boolean verificaFileAlreadyImported(PagDTOImportCaricaFileForm params) throws WebException {
        return getConnector().verificaFileAlreadyImported(params);
    }


}
