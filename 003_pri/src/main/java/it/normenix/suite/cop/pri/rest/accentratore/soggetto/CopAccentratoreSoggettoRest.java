/*
 * Groups JSON POST endpoints under accentratoresoggetto. There are three calculation grids
 * (occupazioni, mezzi, commissioni), each paired with a conta endpoint that takes the same
 * CopDTOAccentratoreSoggettoOggettiSearch body and returns a count, plus a badge count and print
 * parameters. Every endpoint passes its body unchanged to one static
 * CopAccentratoreSoggettoConnector, created on first use, and returns that connector's result.
 * Because a grid and its conta endpoint share one search type, a client can send the same object
 * to both.
 */
package it.normenix.suite.cop.pri.rest.accentratore.soggetto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.accentratore.soggetto.CopAccentratoreSoggettoConnector;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOAccentratoreSoggettoOggettiSearch;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOGridCalcoliCommissioni;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOGridCalcoliMezzi;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOGridCalcoliOccupazioni;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTORptParametri;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTORptTipoStampaPar;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "accentratoresoggetto")
public class CopAccentratoreSoggettoRest extends CdtBaseRest {

    /**
     * Static and shared by every instance; it starts null and is set once by the getter below.
     */
    private static CopAccentratoreSoggettoConnector connector = null;

    /**
     * Creates the connector on the first call and returns the same object afterwards. Each
     * endpoint calls this method rather than reading the field, so none of them meets a null
     * connector.
     */
    public CopAccentratoreSoggettoConnector getCopAccentratoreSoggettoConnector() {
        if (connector == null) {
            connector = new CopAccentratoreSoggettoConnector();
        }
        return connector;
    }

    /**
     * Takes the raw request text as a String instead of a bound DTO, so reading the JSON is left
     * to the connector's getBadgeCalcoli.
     */
    @POST
    @Path(value = "badgecalcoli")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> badgecalcoli(String jsonString) throws WebException {
        return getCopAccentratoreSoggettoConnector().getBadgeCalcoli(jsonString);
    }

    /**
     * Returns the rows for the occupazioni grid. The matching count lives at
     * calcoli/occupazioni/conta and is a separate connector call with the same parameters.
     */
    @POST
    @Path(value = "calcoli/occupazioni")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CopDTOGridCalcoliOccupazioni> calcolioccupazioni(CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {
        return getCopAccentratoreSoggettoConnector().getCalcoliOccupazioni(parametri);
    }
    
    /**
     * Wraps the count in CdtDTOOptional rather than returning a bare Integer, the same return
     * shape that badgecalcoli uses.
     */
    @POST
    @Path(value = "calcoli/occupazioni/conta")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> calcolioccupazioniconta(CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {
        return getCopAccentratoreSoggettoConnector().getCalcoliOccupazioniConta(parametri);
    }
    
    /**
     * Returns the rows for the mezzi grid, built the same way as the occupazioni endpoint but from
     * a different connector method and row type.
     */
    @POST
    @Path(value = "calcoli/mezzi")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CopDTOGridCalcoliMezzi> calcolimezzi(CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {
        return getCopAccentratoreSoggettoConnector().getCalcoliMezzi(parametri);
    }
    
    /**
     * Gives the count that belongs with calcoli/mezzi when both are called with the same search
     * object.
     */
    @POST
    @Path(value = "calcoli/mezzi/conta")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> calcolimezziconta(CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {
        return getCopAccentratoreSoggettoConnector().getCalcoliMezziConta(parametri);
    }
    
    /**
     * Returns the rows for the commissioni grid as CopDTOGridCalcoliCommissioni elements.
     */
    @POST
    @Path(value = "calcoli/commissioni")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CopDTOGridCalcoliCommissioni> calcolicommissioni(CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {
        return getCopAccentratoreSoggettoConnector().getCalcoliCommissioni(parametri);
    }
    
    /**
     * Gives the count that belongs with calcoli/commissioni when both are called with the same
     * search object.
     */
    @POST
    @Path(value = "calcoli/commissioni/conta")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> calcolicommissioniconta(CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {
        return getCopAccentratoreSoggettoConnector().getCalcoliCommissioniConta(parametri);
    }
    
    /**
     * Returns an array rather than a List; the connector builds the print parameters from the
     * CopDTORptTipoStampaPar body.
     */
    @POST
    @Path(value = "documenti/stampe/parametri")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CopDTORptParametri[] documentistampaparametri(CopDTORptTipoStampaPar parametri) throws WebException {
        return getCopAccentratoreSoggettoConnector().getDocumentiStampeParametri(parametri);
    }
    
}
