package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxStampaFascConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaFasc;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaFascDett;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaFascExtended;
import it.normenix.suite.personale.pri.mapper.GpxStampaFascMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACStampaFasc;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * CRUD resource under "stampaFasc". The type parameters fix the business, DTO, DAC, mapper and
 * connector classes used by CdtCrudRest.
 */
@Path("stampaFasc")
public class GpxStampaFascRest
        extends CdtCrudRest<GpxBLGTabBase, GpxDTOStampaFasc, GpxDACStampaFasc, GpxStampaFascMapper, GpxStampaFascConnector> {
    private static GpxStampaFascConnector connector;

    /**
     * Riempie il GpxStampaFascConnector.
     *
     * @return il GpxStampaFascConnector
     * @throws WebException
     */
    @Override
    public GpxStampaFascConnector getConnector() throws WebException {
        if (GpxStampaFascRest.connector == null) {
            // The class tokens are passed in the same order as the type parameters on the class
            // and must stay consistent with them.
            GpxStampaFascRest.connector = new GpxStampaFascConnector(
                    GpxBLGTabBase.class,
                    GpxDTOStampaFasc.class,
                    GpxDACStampaFasc.class,
                    GpxStampaFascMapper.class
            );
        }

        return GpxStampaFascRest.connector;
    }

    /**
     * Restituisce tutte le stampe fascicolo
     *
     * @return lista GpxDTOStampaFasc
     * @throws WebException
     */
    @GET
    @Path("getAll")
    public List<GpxDTOStampaFasc> getAll() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getAll(session);
    }

    /**
     * Restituisce i dettagli della stampa fascicolo con il pkid dato
     *
     * @return lista GpxDTOStampaFascDett
     * @throws WebException
     */
    @GET
    @Path("getDettListByStampaFascPkid/{stampaFascPkid}")
    public List<GpxDTOStampaFascDett> getDettListByStampaFascPkid(@PathParam(value = "stampaFascPkid") Long stampaFascPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getDettListByStampaFascPkid(session, stampaFascPkid);
    }

    /**
     * Restituisce i modelli collegati al fascinfo dato
     *
     * @return lista CdtDTOPkLite dei modelli
     * @throws WebException
     */
    @GET
    @Path("getModelli/{stampaFascinfoPkid}")
    public List<CdtDTOPkLite> getModelli(@PathParam(value = "stampaFascinfoPkid") Long stampaFascinfoPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getModelli(session, stampaFascinfoPkid);
    }

    /**
    * Esegue la ricerca dei dati del fascinfo
    *
    * @return GpxDTOFascinfo
    * @throws WebException
    */
    @GET
    @Path("getFascinfo/{fascinfoPkid}")
    public GpxDTOFascinfo getCodInfo(@PathParam(value = "fascinfoPkid") Long fascinfoPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getFascinfo(session, fascinfoPkid);
    }

    /**
     * Calcola i dati per riempire la griglia
     *
     * @return lista CdtDTOPkLite gpxloadfiltri
     * @throws WebException
     */
    @GET
    @Path("loadGridFiltri/{stampaFascDettPkid}")
    public List<CdtDTOPkLite> loadGridFiltri(@PathParam(value = "stampaFascDettPkid") Long stampaFascDettPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().loadGridFiltri(session, stampaFascDettPkid);
    }

    /**
     * Salva la stampa fascicolo
     *
     * @return GpxDTOStampaFasc
     * @throws WebException
     */
    @POST
    @Path("salvaStampaFasc")
    public GpxDTOStampaFasc salvaStampaFasc(GpxDTOStampaFascExtended gpxDTOStampaFasc) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().salvaStampaFasc(session, gpxDTOStampaFasc);
    }

    /**
     * Elimina la stampa fascicolo con il pkid dato
     *
     * @return esito dell'eliminazione
     * @throws WebException
     */
    @GET
    @Path("deleteStampaFasc/{stampaFascPkid}")
    public CdtDTOOptional<Boolean> deleteStampaFasc(@PathParam(value = "stampaFascPkid") Long stampaFascPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().deleteStampaFasc(session, stampaFascPkid);
    }
}
