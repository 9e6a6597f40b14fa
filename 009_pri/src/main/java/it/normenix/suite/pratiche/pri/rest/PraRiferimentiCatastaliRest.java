/*
 * Manages riferimenti catastali of a practice under riferimentiCatastali, along with their zone
 * and vincoli relations (ApeDTORelCat), immzon rows and property lists. Every endpoint delegates
 * to one static PraRiferimentiCatastaliConnector created on first use. Seven write endpoints fetch
 * the current user session from SessionProvider at request time and pass it to the connector with
 * the DTO: save, delete, and the relation save, delete, copy, copy-by-practice and refresh
 * endpoints. Reads, enumeraParticelle, saveEnumeraParticelle and the immzon and immobili
 * operations pass only their input. enumeraParticelle returns a list of the same DTO type that
 * saveEnumeraParticelle accepts.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pratiche.pri.connector.PraRiferimentiCatastaliConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOImmzon;
import it.normenix.suite.pratiche.pri.dto.ApeDTORelCat;
import it.normenix.suite.pratiche.pri.dto.EdiImmDTOGrid;
import it.normenix.suite.pratiche.pri.dto.PraDTOImmobiliCopy;
import it.normenix.suite.pratiche.pri.dto.PraDTORiferimentiCatastali;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOComuniCatComboValues;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOEnumeraParticelle;
import it.normenix.suite.pratiche.pri.mapper.PraRiferimentiCatastaliMapper;
import it.normenix.suite.pratiche.pri.misc.PraDTOCategorieCatLite;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACRiferimentiCatastali;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "riferimentiCatastali")
public class PraRiferimentiCatastaliRest extends CdtCrudRest<PraBLG, PraDTORiferimentiCatastali, PraDACRiferimentiCatastali, PraRiferimentiCatastaliMapper, PraRiferimentiCatastaliConnector> {

    /**
     * Static, so one connector serves every instance. It is null until getConnector runs the first
     * time.
     */
    private static PraRiferimentiCatastaliConnector connector;
    
    @Override
    public PraRiferimentiCatastaliConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PraRiferimentiCatastaliConnector(
                PraBLG.class, 
                PraDTORiferimentiCatastali.class, 
                PraDACRiferimentiCatastali.class, 
                PraRiferimentiCatastaliMapper.class
            );
        }
        return connector;
    }

    /**
     * Overrides the inherited save and binds it to POST on the resource root itself, since the
     * path is empty. It routes to saveRiferimentoCatastale together with the caller's session.
     */
    @POST
    @Override
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "")
    public PraDTORiferimentiCatastali save(PraDTORiferimentiCatastali pratiche) throws WebException {
        // The session is read inside each call, not stored, so the connector always receives the
        // session of the request currently being served.
        return getConnector().saveRiferimentoCatastale(SessionProvider.getUserSession(), pratiche);
    }
    
    /**
     * Uses DELETE on the resource root with the DTO in the request body. The connector receives
     * the full DTO, not just a pkid, together with the session.
     */
    @DELETE
    @Override
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "")
    public PraDTORiferimentiCatastali delete(PraDTORiferimentiCatastali pratiche) throws WebException {
        return getConnector().deleteRiferimentoCatastale(SessionProvider.getUserSession(), pratiche);
    }
    
    /**
     * Filters with PraPraticheDatasourceParams, the practice-level parameter type, not a procedure
     * one.
     */
    @POST
    @Path(value = "listaRiferimentiCatastali")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<PraDTORiferimentiCatastali> listaRiferimentiCatastali(PraPraticheDatasourceParams params) throws WebException {
        return getConnector().listaRiferimentiCatastali(params);
    }
    
    @POST
    @Path(value = "getCbeTabellati")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        return getConnector().getCbeTabellati(params);
    }
    
    /**
     * Answers with the CdtDTOPkLite that the connector returns for practice idPratica.
     */
    @GET
    @Path(value = "getAccessoPratica/{idPratica}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public CdtDTOPkLite getAccessoPratica(@PathParam(value = "idPratica") Long idPratica) throws WebException {
        return getConnector().getAccessoPratica(idPratica);
    }
    
    @GET
    @Path(value = "getCategoriaCatLite/{pkid}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public PraDTOCategorieCatLite getCategoriaCatLite(@PathParam(value = "pkid") Long pkid) throws WebException {
        return getConnector().getCategoriaCatLite(pkid);
    }
    
    /**
     * comcat is a String path segment, so it reaches the connector as text with no numeric
     * conversion.
     */
    @GET
    @Path(value = "getComuneComcat/{comcat}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public CdtDTOPkLite getComuneComcat(@PathParam(value = "comcat") String comcat) throws WebException {
        return getConnector().getComuneComcat(comcat);
    }
    
    /**
     * Combobox values come from the posted PraDTOComuniCatComboValues, so the client controls
     * every input the connector reads.
     */
    @POST
    @Path(value = "getTerComuniCatComboValues")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public PraDTOCtlComboboxDataSourceElement[] getTerComuniCatComboValues(PraDTOComuniCatComboValues params) throws WebException {
        return getConnector().getTerComuniCatComboValues(params);
    }
    
    /**
     * Returns reference DTOs that the connector builds from the posted request, without a user
     * session.
     */
    @POST
    @Path(value = "enumeraParticelle")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<PraDTORiferimentiCatastali> enumeraParticelle(PraDTOEnumeraParticelle enumeraParticelle) throws WebException {
        return getConnector().enumeraParticelle(enumeraParticelle);
    }
    
    /**
     * Passes the posted list to the connector in one call and returns the list the connector gives
     * back.
     */
    @POST
    @Path(value = "saveEnumeraParticelle")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<PraDTORiferimentiCatastali> saveEnumeraParticelle(List<PraDTORiferimentiCatastali> rifCatList) throws WebException {
        return getConnector().saveEnumeraParticelle(rifCatList);
    }

    /**
     * Zone and vincoli use the same id and the same ApeDTORelCat result type; they differ only in
     * which connector method is called.
     */
    @GET
    @Path(value = "zone/{idRiferimentoCatastale}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<ApeDTORelCat> getZone(@PathParam(value = "idRiferimentoCatastale") Long idRiferimentoCatastale) throws WebException {
        return getConnector().getZone(idRiferimentoCatastale);
    }
    
    /**
     * Mirrors getZone for the same riferimento id, but through getVincoli.
     */
    @GET
    @Path(value = "vincoli/{idRiferimentoCatastale}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<ApeDTORelCat> getVincoli(@PathParam(value = "idRiferimentoCatastale") Long idRiferimentoCatastale) throws WebException {
        return getConnector().getVincoli(idRiferimentoCatastale);
    }
    
    /**
     * The save, delete and copy endpoints for a relation each take and return one ApeDTORelCat and
     * pass the session along.
     */
    @POST
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "zoneVincoli")
    public ApeDTORelCat saveZoneVincoli(ApeDTORelCat relCat) throws WebException {
        return getConnector().saveZoneVincoli(SessionProvider.getUserSession(), relCat);
    }
    
    /**
     * Deletion of a relation uses POST on delZoneVincoli with the DTO in the body, not the DELETE
     * method.
     */
    @POST
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "delZoneVincoli")
    public ApeDTORelCat deleteZoneVincoli(ApeDTORelCat relCat) throws WebException {
        return getConnector().deleteZoneVincoli(SessionProvider.getUserSession(), relCat);
    }
    
    @POST
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "copyZoneVincoli")
    public ApeDTORelCat copiaZoneVincoli(ApeDTORelCat relCat) throws WebException {
        return getConnector().copiaZoneVincoli(SessionProvider.getUserSession(), relCat);
    }
    
    /**
     * The ByPratica variants take the practice id instead of a single riferimento id.
     */
    @GET
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "zoneByPratica/{idPratica}")
    public List<ApeDTORelCat> getZoneByPratica(@PathParam(value = "idPratica") Long idPratica) throws WebException {
        return getConnector().getZoneByPratica(idPratica);
    }
    
    @GET
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "vincoliByPratica/{idPratica}")
    public List<ApeDTORelCat> getVincoliByPratica(@PathParam(value = "idPratica") Long idPratica) throws WebException {
        return getConnector().getVincoliByPratica(idPratica);
    }
    
    /**
     * Copies by practice with the session attached; it takes and returns ApeDTORelCat, like
     * copyZoneVincoli.
     */
    @POST
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "copyZoneVincoliByPratica")
    public ApeDTORelCat copiaZoneVincoliByPratica(ApeDTORelCat relCat) throws WebException {
        return getConnector().copiaZoneVincoliByPratica(SessionProvider.getUserSession(), relCat);
    }

    /**
     * Returns the connector's MsgDTOContainer for idPratica rather than relation data, so the
     * response shape differs from the other zone endpoints.
     */
    @GET
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "calcolaZonaVincoli/{idPratica}")
    public MsgDTOContainer calcolaZonaVincoli(@PathParam(value = "idPratica") Long idPratica) throws WebException {
        return getConnector().calcolaZonaVincoli(idPratica);
    }
    
    /**
     * Posts one relation and returns the ApeDTORelCat that the connector produces using the
     * caller's session.
     */
    @POST
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Path(value = "aggiornaFormRelCat")
    public ApeDTORelCat aggiornaFormRelCat(ApeDTORelCat relCat) throws WebException {
        return getConnector().aggiornaFormRelCat(SessionProvider.getUserSession(), relCat);
    }

    /**
     * Both path values go straight to getImmzonList. isZone is a boxed Boolean converted from the
     * path text.
     */
    @GET
    @Path(value = "immzon/{idDac}/{isZone}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<ApeDTOImmzon> getImmzonList(@PathParam(value = "idDac") Long idDac, @PathParam(value = "isZone") Boolean isZone) throws WebException {
        return getConnector().getImmzonList(idDac, isZone);
    }
    
    /**
     * Removes an immzon row through POST on immzon/del with the row in the body; the answer is
     * wrapped in CdtDTOOptional<Boolean>.
     */
    @POST
    @Path(value = "immzon/del")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> deleteImmobile(ApeDTOImmzon immzon) throws WebException {
        return getConnector().deleteImmobile(immzon);
    }
    
    /**
     * Lists properties through POST because the filter arrives as a PraDTOImmobiliCopy body.
     * immobili/copy takes the same DTO type.
     */
    @POST
    @Path(value = "immobili")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public List<EdiImmDTOGrid> getImmobileList(PraDTOImmobiliCopy copy) throws WebException {
        return getConnector().getImmobileList(copy);
    }
    
    /**
     * Copies according to the posted PraDTOImmobiliCopy; no session is passed, unlike the relation
     * copies.
     */
    @POST
    @Path(value = "immobili/copy")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> copyImmobileList(PraDTOImmobiliCopy copy) throws WebException {
        return getConnector().copyImmobileList(copy);
    }

    /**
     * appPrefix is passed on as raw path text, and the answer comes wrapped in
     * CdtDTOOptional<Boolean>.
     */
    @GET
    @Path(value = "hasDatiUrbanistici/{idPratica}/{appPrefix}")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> hasDatiUrbanistici(@PathParam(value = "idPratica") Long idPratica, @PathParam(value = "appPrefix") String appPrefix) throws WebException {
        return getConnector().hasDatiUrbanistici(idPratica, appPrefix);
    }

    /**
     * Saves the whole posted immzon list in one connector call, without a session.
     */
    @POST
    @Path(value = "immzonsav")
    @Produces(value = MediaType.APPLICATION_JSON)
    @Consumes(value = MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> saveImmzonList(List<ApeDTOImmzon> immzon) throws WebException {
        return getConnector().saveImmzonList(immzon);
    }

    
}
