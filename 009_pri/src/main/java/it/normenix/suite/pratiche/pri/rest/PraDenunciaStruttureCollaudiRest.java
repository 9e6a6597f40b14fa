/*
 * Serves the "denunciaStruttureCollaudi" resource. It lists collaudo records under a structural
 * declaration, returns combo tabellati and fetches one record with its documents. Each request
 * delegates to one connector that is created on first use and kept in a static field. Unlike the
 * sibling resources, it is parameterized with PraBLG instead of ApeBLG.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraDenunciaStruttureCollaudiConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOColstr;
import it.normenix.suite.pratiche.pri.mapper.ApeColstrMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACColstr;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("denunciaStruttureCollaudi")
public class PraDenunciaStruttureCollaudiRest
        extends CdtCrudRest<PraBLG, ApeDTOColstr,
        ApeDACColstr, ApeColstrMapper, PraDenunciaStruttureCollaudiConnector> {

    /**
     * Static, so all instances share the connector built on the first getConnector call.
     */
    private static PraDenunciaStruttureCollaudiConnector connector;
    
    @Override
    public PraDenunciaStruttureCollaudiConnector getConnector() throws WebException {
        if (connector == null) {
            // PraBLG.class is passed here to match the class's type parameter.
            connector = new PraDenunciaStruttureCollaudiConnector(PraBLG.class, ApeDTOColstr.class
                    , ApeDACColstr.class, ApeColstrMapper.class);
        }
        return connector;
    }

    @GET
    @Path("getListaDenunceStruttureCollaudi/{idDenstr}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<ApeDTOColstr> getListaDenunceStruttureCollaudi(@PathParam("idDenstr") Long idDenstr) throws WebException{
        // The idDenstr path value, for example 9 in getListaDenunceStruttureCollaudi/9, picks the
        // parent declaration whose records are listed.
        return getConnector().getListaDenunceStruttureCollaudi(idDenstr);
    }
    
    @POST
    @Path("getCbeTabellati")
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        // Uses the same PraDTOTabcodTabellati request as the other resources' getCbeTabellati.
        return getConnector().getCbeTabellati(params);
    }
    
    @GET
    @Path("getColstrWithDocs/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTOColstr getColstrWithDocs(@PathParam("pkid") Long pkid) throws WebException{
        // Looks up a single record by the pkid in the path and returns it with its documents.
        return getConnector().getColstrWithDocs(pkid);
    }
    
}
