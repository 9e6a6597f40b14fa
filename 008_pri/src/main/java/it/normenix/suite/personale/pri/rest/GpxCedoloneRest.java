package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.personale.pri.connector.GpxCedoloneConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAnacedoloneCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedoloneCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedoloneSearch;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGrpcedoloneCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerscedoloneCustom;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * REST resource mounted at "cedolone". It extends CdtBaseRest, not the CRUD base, so every
 * endpoint reaches its connector through getGpxCedoloneConnector.
 */
@Path("cedolone")
public class GpxCedoloneRest extends CdtBaseRest {

    /**
     * Static, so every instance shares one connector. It is created lazily by
     * getGpxCedoloneConnector.
     */
    private static GpxCedoloneConnector connector = null;

    @Override
    public CdtBaseConnector getConnector() throws WebException {
        // None of the endpoints in this class call this; they use getGpxCedoloneConnector instead.
        return null;
    }

    public GpxCedoloneConnector getGpxCedoloneConnector() {
        // Created with the no-argument constructor on the first call; later calls reuse the same
        // instance.
        if (connector == null) {
            connector = new GpxCedoloneConnector();
        }

        return connector;
    }

    /**
     * Lista Anno di elaborazione (inclusi aggiuntivi) dall'elaborazione definitiva
     * gpxtlogelateMapper.C_TIPOELAB_ELABSC
     *
     * @param pkidEnte    pkidEnte
     * @param qtaAnnoelab qtaAnnoelab
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("setDataSource/{pkidEnte}/{qtaAnnoelab}")
    public CdtDTOPkLite[] setDataSource(@PathParam("pkidEnte") final Long pkidEnte,
                                        @PathParam("qtaAnnoelab") final Integer qtaAnnoelab) throws WebException {
        // This endpoint, like several below, declares no @Produces, so JAX-RS picks the response
        // media type from the request's Accept header.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxCedoloneConnector().setDataSource(session, pkidEnte, qtaAnnoelab);
    }

    /**
     * Popola la combo contraddistinta con ID listAnno con l'elenco degli anni di
     * elaborazione (inclusi aggiuntivi) per cui è valorizzato il campo
     * PKIDGRPCEDOLONE (cedolone) a partire dall’anno di avvio del nuovo
     *
     * @param idEnte idEnte
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("leggiAnni/{idEnte}")
    public Integer[] leggiAnni(@PathParam("idEnte") final Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxCedoloneConnector().leggiAnni(session, idEnte);
    }

    /**
     * @param grpcedolone grpcedolone
     * @return Ritorna una lista di id di GPX_CEDOLONE_T
     * @throws WebException WebException
     */
    @GET
    @Path("getMyCriteria/{grpcedolone}")
    @Produces(MediaType.APPLICATION_JSON)
    public Long[] getMyCriteria(@PathParam("grpcedolone") final Long grpcedolone) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxCedoloneConnector().getMyCriteria(session, grpcedolone);
    }

    /**
     * Ritorna histo_cedolone_a per riempire menu a tendina dei raggruppamenti
     *
     * @return ritorna histo_cedolone_a
     * @throws WebException WebException
     */
    @POST
    @Path("setDataSourceTpMeta")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOPkLite[] setDataSourceTpMeta() throws WebException {
        // POST with no request body: the only input passed on is the session.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxCedoloneConnector().setDataSourceTpMeta(session);
    }

    /**
     * livecycleAfterRenderer del tpmeta
     *
     * @param idTpMeta idTpMeta
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("loadGridTpmeta/{idTpMeta}")
    public GpxDTOMetaval[] loadGridTpmeta(@PathParam("idTpMeta") final Long idTpMeta) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxCedoloneConnector().loadGridTpmeta(session, idTpMeta);
    }

    /**
     * Ricerca il DAC di Riferimento in base al gruppo EDT per la nuova griglia
     *
     * @param idPersona     idPersona
     * @param idGrpCedolone idGrpCedolone
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("ricercaDacRiferimentoEdt/{idPersona}/{idGrpCedolone}")
    public CdtDTOOptional<String> ricercaDacRiferimentoEdt(@PathParam("idPersona") final Long idPersona,
                                                           @PathParam("idGrpCedolone") final Long idGrpCedolone) throws WebException {
        // The EDT variant returns only a string wrapped in CdtDTOOptional. ricercaDacRiferimento,
        // with the same path parameters, returns a full GpxDTOPerscedoloneCustom.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxCedoloneConnector().ricercaDacRiferimentoEdt(session, idPersona, idGrpCedolone);
    }

    /**
     * Riempie la nuova griglia riepilogativa
     *
     * @param idPerscedolone idPerscedolone
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("riempiAnaCedolone/{idPerscedolone}")
    public GpxDTOAnacedoloneCustom[] riempiAnaCedolone(@PathParam("idPerscedolone") final Long idPerscedolone) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxCedoloneConnector().riempiAnaCedolone(session, idPerscedolone);
    }

    /**
     * Ricerca il DAC di Riferimento in base al gruppo
     *
     * @param idPersona     idPersona
     * @param idGrpCedolone idGrpCedolone
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("ricercaDacRiferimento/{idPersona}/{idGrpCedolone}")
    public GpxDTOPerscedoloneCustom ricercaDacRiferimento(@PathParam("idPersona") final Long idPersona,
                                                          @PathParam("idGrpCedolone") final Long idGrpCedolone) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxCedoloneConnector().ricercaDacRiferimento(session, idPersona, idGrpCedolone);
    }

    /**
     * Ricerca il gruppo e il DAC di Riferimento nel caso in cui si sta cambiando
     * raggruppamento ma di tipo diverso
     *
     * @param idGrpcedoloneSelezionato idGrpcedoloneSelezionato
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("ricercaDacGrpcedolone/{idGrpcedoloneSelezionato}")
    public GpxDTOGrpcedoloneCustom ricercaDacGrpcedolone(@PathParam("idGrpcedoloneSelezionato") final Long idGrpcedoloneSelezionato) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Takes only the selected group id; the person is not part of this lookup.
        return getGpxCedoloneConnector().ricercaDacGrpcedolone(session, idGrpcedoloneSelezionato);
    }

    /**
     * prepara l'oggetto per la selectDistinct della griglia di dettaglio
     *
     * @param dto dto
     * @return
     * @throws WebException WebException
     */
    @POST
    @Path("aggiornaDatiDettaglio")
    public GpxDTOCedoloneCustom[] aggiornaDatiDettaglio(final GpxDTOCedoloneSearch dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The search DTO comes from the request body; countDatiDettaglio must receive the same
        // filter for its count to match this grid.
        return getGpxCedoloneConnector().aggiornaDatiDettaglio(session, dto);
    }

    /**
     * Metodo che conta il numero di record per la griglia di dettaglio.
     *
     * @param dto dto
     * @return
     * @throws WebException WebException
     */
    @POST
    @Path("countDatiDettaglio")
    public Integer countDatiDettaglio(final GpxDTOCedoloneSearch dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The count is the length of the full array that aggiornaDatiDettaglio returns, so each
        // count runs the whole detail search. For example, 25 matching rows give 25.
        return getGpxCedoloneConnector().aggiornaDatiDettaglio(session, dto).length;
    }

    /**
     * Si occupa di cancellare un PERSCEDOLONE
     *
     * @param dtoPerscedoloneRiferimento dtoPerscedoloneRiferimento
     * @return
     * @throws WebException WebException
     */
    @POST
    @Path("delPerscedolone")
    public CdtDTOOptional<Boolean> delPerscedolone(final GpxDTOPerscedoloneCustom dtoPerscedoloneRiferimento)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The record to delete arrives as a JSON body. The outcome comes back as a Boolean wrapped
        // in CdtDTOOptional.
        return getGpxCedoloneConnector().delPerscedolone(session, dtoPerscedoloneRiferimento);
    }

    /**
     * Si occupa di cancellare un cedolon selezionato
     *
     * @param pkidEnteaz               pkidEnteaz
     * @param anno                     anno
     * @param idGrpcedoloneSelezionato idGrpcedoloneSelezionato
     * @return
     * @throws WebException WebException
     */
    @GET
    @Path("delCedolone/{pkidEnteaz}/{anno}/{idGrpcedoloneSelezionato}")
    public CdtDTOOptional<Boolean> delCedolone(@PathParam("pkidEnteaz") final Long pkidEnteaz,
        @PathParam("anno") final Integer anno, @PathParam("idGrpcedoloneSelezionato") final Long idGrpcedoloneSelezionato)
            throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The path order is pkidEnteaz, anno, idGrpcedoloneSelezionato. anno converts to Integer;
        // a segment that cannot convert yields 404.
        return getGpxCedoloneConnector().delCedolone(session, pkidEnteaz, anno, idGrpcedoloneSelezionato);
    }
}
