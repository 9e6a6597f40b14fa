/*
 * Drives document generation under "generaDocumenti": it reads the periods available for a
 * parameter set, reads payment options for a year, and issues documents either in bulk or for a
 * single case. Every endpoint delegates to one lazily created, shared connector. Unlike the CRUD
 * resources, this class extends no base resource, so it exposes only the endpoints declared here.
 * The three POST endpoints share the PubDTOGeneraDocContPar body; the GET takes a year from the
 * query string.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubGeneraDocContConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGeneraDocContPar;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGeneraDocContPeriodi;
import it.normenix.suite.pubblicita.pri.dto.PubDTOOpzioniPagParAnn;
import it.saga.pubblici.pubblicita.asincrone.PubGeneraDocContRet;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

/**
 * REST Web Service
 *
 * PubGeneraDocCont
 *
 */
@Path("generaDocumenti")
public class PubGeneraDocContRest {

    /**
     * Static, so every request reaches the same connector.
     */
    private static PubGeneraDocContConnector connector;

    private static final String PATH_PERIODI_CALCOLO = "getPeriodi";
    private static final String PATH_EMISSIONE_MASSIVA = "emissioneMassiva";
    private static final String PATH_EMISSIONE_PUNTUALE = "emissionePuntuale";
    private static final String PATH_CFGOPZIONI_ANNO = "getOpzioniPagFromAnno";

    /**
     * Creates the connector on the first call and reuses it afterwards.
     */
    public PubGeneraDocContConnector getPubGeneraDocContConnector() {
        if (connector == null) {
            connector = new PubGeneraDocContConnector();
        }
        return connector;
    }

    @POST
    @Path(PATH_PERIODI_CALCOLO)
    @Produces("application/json")
    @Consumes("application/json")
    public List<PubDTOGeneraDocContPeriodi> getPeriodi(PubDTOGeneraDocContPar parGenDoc) throws WebException {
        return this.getPubGeneraDocContConnector().getPeriodi(parGenDoc);

    }

    @POST
    @Path(PATH_EMISSIONE_MASSIVA)
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<Boolean> emissioneMassiva(PubDTOGeneraDocContPar parGenDoc) throws WebException {
        return this.getPubGeneraDocContConnector().emissioneMassiva(parGenDoc);
    }

    @POST
    @Path(PATH_EMISSIONE_PUNTUALE)
    @Produces("application/json")
    @Consumes("application/json")
    public PubGeneraDocContRet emissionePuntuale(PubDTOGeneraDocContPar parGenDoc) throws WebException {
        return this.getPubGeneraDocContConnector().emissionePuntuale(parGenDoc);
    }

    @GET
    @Path(PATH_CFGOPZIONI_ANNO)
    @Produces("application/json")
    public List<PubDTOOpzioniPagParAnn> getOpzioniPagFromAnno(@QueryParam("anno") Integer anno) throws WebException {
        return this.getPubGeneraDocContConnector().getOpzioniPagFromAnno(anno);
    }
}
