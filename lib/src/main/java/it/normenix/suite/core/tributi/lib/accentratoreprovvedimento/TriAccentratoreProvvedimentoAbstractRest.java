/*
 * Exposes a provvedimento hub as JAX-RS endpoints that only forward to the connector a subclass
 * returns. Each request calls it and returns its result unchanged as JSON. The oggetti and
 * oggetti/conta endpoints take the same search body: one gives a page of rows, the other its
 * count.
 */
package it.normenix.suite.core.tributi.lib.accentratoreprovvedimento;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriDTOAccentratoreProvvedimentoOggettiSearch.TipoOggetto;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * A tax app's hub of a provvedimento, that each app's resource inherits: GET menuConfig/{pkid},
 * POST oggetti and oggetti/conta (the search), GET oggetti/colonne?oggetto=MEZZO|OCCUPAZIONE.
 */
public abstract class TriAccentratoreProvvedimentoAbstractRest extends CdtAbstractRest {

    /**
     * Called on every request; each subclass supplies its app's connector.
     */
    public abstract TriAccentratoreProvvedimentoAbstractConnector getConnector();

    @GET
    @Path("menuConfig/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public TriDTOAccentratoreProvvedimentoMenuConfig menuConfig(@PathParam("pkid") Long pkid) throws WebException {
        // The connector's default getMenuConfig reads the provvedimento first. An unknown pkid
        // therefore ends in a WebException instead of a menu.
        return getConnector().getMenuConfig(pkid);
    }

    @POST
    @Path("oggetti")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<Map> oggetti(TriDTOAccentratoreProvvedimentoOggettiSearch params) throws WebException {
        return getConnector().getOggetti(params);
    }

    @POST
    @Path("oggetti/conta")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> oggettiConta(TriDTOAccentratoreProvvedimentoOggettiSearch params) throws WebException {
        return getConnector().getOggettiCount(params);
    }

    @GET
    @Path("oggetti/colonne")
    @Produces(MediaType.APPLICATION_JSON)
    public List<TriDTOGridColumnConfig> oggettiColonne(@QueryParam("oggetto") TipoOggetto oggetto) throws WebException {
        // JAX-RS converts the oggetto value to TipoOggetto by name (MEZZO or OCCUPAZIONE). When
        // the value is absent the connector gets null, and the default column config ignores the
        // argument.
        return getConnector().getGridOggettiColumnsConfig(oggetto);
    }
}
