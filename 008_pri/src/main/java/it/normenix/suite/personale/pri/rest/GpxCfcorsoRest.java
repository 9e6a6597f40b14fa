/*
 * Exposes the cfcorso operations as JAX-RS endpoints, each forwarding to one shared
 * GpxCfcorsoConnector that is created on first use. Unlike the certificate endpoints, none of
 * these reads a user session; each passes only the request DTO or the path id. Most endpoints use
 * POST with the DTO as the body, including reads such as getList, readFiltri and readEdizione. The
 * requirement saves and reads each come in three variants that call one connector method with a
 * different one-letter code.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCfcorsoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfcorso;
import it.normenix.suite.personale.pri.dto.GpxDTOCfedizione;
import it.normenix.suite.personale.pri.dto.GpxDTOCfsessxediz;
import it.normenix.suite.personale.pri.mapper.GpxCfcorsoMapper;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cfcorso")
public class GpxCfcorsoRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCfcorso, GpxDACCfcorso, GpxCfcorsoMapper, GpxCfcorsoConnector> {

    /**
     * Static and shared by all instances. It stays null until getConnector first runs.
     */
    private static GpxCfcorsoConnector connector;

    /**
     * Creates the connector once and returns the same object afterwards. Every endpoint goes
     * through this method rather than the field.
     */
    @Override
    public GpxCfcorsoConnector getConnector() throws WebException {
        if (null == connector) {
            connector = new GpxCfcorsoConnector(GpxBLGFormazione.class, GpxDTOCfcorso.class, GpxDACCfcorso.class, GpxCfcorsoMapper.class);
        }

        return connector;
    }

    /**
     * salvaRequisitiR, salvaRequisitiC and salvaRequisitiN all call salvaRequisiti and differ only
     * in the literal second argument. The code comes from the endpoint path, not the request body,
     * so a new code needs its own endpoint.
     */
    @POST
    @Path("salvaRequisitiR")
    public GpxDTOCfcorso salvaRequisitiR(GpxDTOCfcorso dto) throws WebException {
        return getConnector().salvaRequisiti(dto, "R");
    }

    @POST
    @Path("salvaRequisitiC")
    public GpxDTOCfcorso salvaRequisitiC(GpxDTOCfcorso dto) throws WebException {
        return getConnector().salvaRequisiti(dto, "C");
    }

    @POST
    @Path("salvaRequisitiN")
    public GpxDTOCfcorso salvaRequisitiN(GpxDTOCfcorso dto) throws WebException {
        return getConnector().salvaRequisiti(dto, "N");
    }

    @POST
    @Path("salvaFiltri")
    public GpxDTOCfcorso salvaFiltri(GpxDTOCfcorso dto) throws WebException {
        return getConnector().salvaFiltri(dto);
    }

    @POST
    @Path("eliminaReferenti")
    public CdtDTOOptional<Boolean> eliminaReferenti(GpxDTOCfcorso dto) throws WebException {
        return getConnector().eliminaReferenti(dto);
    }

    @POST
    @Path("salvaReferente")
    public GpxDTOCfcorso salvaReferente(GpxDTOCfcorso dto) throws WebException {
        return getConnector().salvaReferente(dto);
    }

    @POST
    @Path("salvaCorso")
    public GpxDTOCfcorso salvaCorso(GpxDTOCfcorso dto) throws WebException {
        return getConnector().salvaCorso(dto);
    }

    /**
     * Uses POST rather than GET so the DTO can be sent as the request body.
     */
    @POST
    @Path("getList")
    public List<GpxDTOCfcorso> getList(GpxDTOCfcorso dto) throws WebException {
        return getConnector().getList(dto);
    }

    @POST
    @Path("calcolaQtaProgr")
    public GpxDTOCfcorso calcolaQtaProgr(GpxDTOCfcorso dto) throws WebException {
        return getConnector().calcolaQtaProgr(dto);
    }

    @POST
    @Path("calcolaQtaProgranno")
    public GpxDTOCfcorso calcolaQtaProgranno(GpxDTOCfcorso dto) throws WebException {
        return getConnector().calcolaQtaProgranno(dto);
    }

    @POST
    @Path("loadReferenti")
    public GpxDTOCfcorso loadReferenti(GpxDTOCfcorso dto) throws WebException {
        return getConnector().loadReferenti(dto);
    }

    /**
     * JAX-RS converts the pkid path segment to Long. A non-numeric value gets a 404 before the
     * connector is reached.
     */
    @GET
    @Path("getListEdizioni/{pkid}")
    public List<GpxDTOCfedizione> getListEdizioni(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().getListEdizioni(pkid);
    }

    @GET
    @Path("getListSessioni/{pkid}")
    public List<GpxDTOCfsessxediz> getListSessioni(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().getListSessioni(pkid);
    }

    @POST
    @Path("readEdizione")
    public GpxDTOCfedizione readEdizione(GpxDTOCfedizione dto) throws WebException {
        return getConnector().readEdizione(dto);
    }

    @POST
    @Path("salvaEdizione")
    public GpxDTOCfedizione salvaEdizione(GpxDTOCfedizione dto) throws WebException {
        return  getConnector().salvaEdizione(dto);
    }

    @POST
    @Path("eliminaEdizione")
    public CdtDTOOptional<Boolean> eliminaEdizione(GpxDTOCfedizione dto) throws WebException {
        return getConnector().eliminaEdizione(dto);
    }

    @POST
    @Path("salvaSessione")
    public GpxDTOCfsessxediz salvaSessione(GpxDTOCfsessxediz dto) throws WebException {
        return getConnector().salvaSessione(dto);
    }

    @POST
    @Path("eliminaSessione")
    public CdtDTOOptional<Boolean> eliminaSessione(GpxDTOCfsessxediz dto) throws WebException {
        return getConnector().eliminaSessione(dto);
    }

    @POST
    @Path("readFiltri")
    public GpxDTOCfcorso readFiltri(GpxDTOCfcorso dto) throws WebException {
        return getConnector().readFiltri(dto);
    }

    @GET
    @Path("loadTpMeta")
    public List<CdtDTOPkLite> loadTpMeta() throws WebException {
        return getConnector().loadTpMeta();
    }

    /**
     * Mirrors the salvaRequisiti variants: readReqcon receives "R", "C" or "N" depending on which
     * of the three paths was called.
     */
    @POST
    @Path("readReqconR")
    public GpxDTOCfcorso readReqconR(GpxDTOCfcorso dto) throws WebException {
        return getConnector().readReqcon(dto, "R");
    }

    @POST
    @Path("readReqconC")
    public GpxDTOCfcorso readReqconC(GpxDTOCfcorso dto) throws WebException {
        return getConnector().readReqcon(dto, "C");
    }

    @POST
    @Path("readReqconN")
    public GpxDTOCfcorso readReqconN(GpxDTOCfcorso dto) throws WebException {
        return getConnector().readReqcon(dto, "N");
    }

    @POST
    @Path("duplicaCorso")
    public GpxDTOCfcorso duplicaCorso(GpxDTOCfcorso dto) throws WebException {
        return getConnector().duplicaCorso(dto);
    }

    /**
     * A GET that takes a path id and returns the connector's Boolean result wrapped in
     * CdtDTOOptional.
     */
    @GET
    @Path("leggiCftpvereff/{pkid}")
    public CdtDTOOptional<Boolean> leggiCftpvereff(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().leggiCftpvereff(pkid);
    }

}
