/*
 * Offers payment helpers under pagamentiLocal: a rounding value for a payment DTO, combo options
 * for one payment, and a search for instalments still to pay. Unlike the CRUD resources, it
 * extends CdtAbstractRest and builds its connector with no arguments, storing it in a static field
 * on first use. Only the instalment search passes the current user session to the connector.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOPagamenti;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOPagamentiRate;
import it.normenix.suite.pagamenti.pri.connector.PagPagamentiLocalConnector;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOCercaRateDaPagareParams;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("pagamentiLocal")
public class PagPagamentiLocalRest extends CdtAbstractRest{
    
    private static PagPagamentiLocalConnector connector;

    public PagPagamentiLocalConnector getConnector() throws WebException {
        
        // The first call creates the connector, and every later call on any instance returns that
        // same object.
        if (connector == null) {
            connector = new PagPagamentiLocalConnector();
        }
        return connector;
    }

    /**
     * The posted payment DTO goes to the connector unchanged, and the Double result is wrapped in
     * CdtDTOOptional.
     */
    @POST
    @Path("calcolaArrotondamento")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Double> calcolaArrotondamento(PagDTOPagamenti pagamento) throws WebException {
        return getConnector().calcolaArrotondamento(pagamento);
    }

    /**
     * pkidPagamento is read from the URL path, and the connector turns it into combobox elements.
     */
    @GET
    @Path("getOpzioniPagamentoForCombo/{pkidPagamento}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CtlDTOComboboxElement> getOpzioniPagamentoForCombo(@PathParam("pkidPagamento") Long pkidPagamento) throws WebException {
        return getConnector().getOpzioniPagamentoForCombo(pkidPagamento);
    }

    @POST
    @Path("cercaRateDaPagare")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PagDTOPagamentiRate> cercaRateDaPagare(PagDTOCercaRateDaPagareParams params) throws WebException {
        // The session is fetched per request and passed along with the search parameters.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().cercaRateDaPagare(session, params);
    }
}
