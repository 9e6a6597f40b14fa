/*
 * Exposes "accumtot" as a CdtCrudRest subclass over KrnBLGGestTetti, working on custom
 * accumulation DTOs that the code calls tetti. The endpoints read a person's tetti over a date
 * interval, and fill the lists of a person's employment relationships and family members. They
 * also compute a spettanza value, load a full tetto or employment relationship by id, save or
 * delete a tetto assignment, and count tetti for a relationship from a starting point. Every
 * endpoint fetches the current session and delegates to one static connector, created on first
 * use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumpa;
import it.normenix.suite.core.personale.lib.dto.custom.KrnDTOWrapperTetti;
import it.normenix.suite.personale.pri.connector.KrnAccumtotConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.custom.KrnDTOAccumtotCustom;
import it.normenix.suite.personale.pri.mapper.KrnAccumtotCustomMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumtot;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestTetti;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("accumtot")
public class KrnAccumtotRest extends CdtCrudRest<KrnBLGGestTetti, KrnDTOAccumtotCustom, KrnDACAccumtot, KrnAccumtotCustomMapper, KrnAccumtotConnector> {
    
    /**
     * Shared by all instances, it stays null until the first getConnector call builds it from the
     * four classes below.
     */
    private static KrnAccumtotConnector connector;
    
    @Override
    public KrnAccumtotConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new KrnAccumtotConnector(
                    KrnBLGGestTetti.class,
                    KrnDTOAccumtotCustom.class,
                    KrnDACAccumtot.class,
                    KrnAccumtotCustomMapper.class);
        }
        return connector;
    }
    
    /**
     * Mixes a JSON body with path parameters. The dates travel as unparsed strings, and all is
     * converted to a boolean by JAX-RS from its path segment.
     */
    @POST
    @Path("leggiTettiDiPersXInterval/{dtaIni}/{dtaFin}/{all}")
    @Produces("application/json")
    public List<KrnDTOAccumtotCustom> leggiTettiDiPersXInterval (GpxDTOFascliteParams dto,
            @PathParam("dtaIni") String dtaIni, 
            @PathParam("dtaFin") String dtaFin, 
            @PathParam("all") boolean all) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The parameter DTO, both date strings and the flag go to the connector exactly as
        // received.
        return getConnector().leggiTettiDiPersXInterval(session, dto, dtaIni, dtaFin, all);
    }
    
    @GET
    @Path("caricaElencoRaplav/{pkidPersona}")
    public ArrayList<CdtDTOPkLite> caricaElencoRaplav (@PathParam("pkidPersona") Long pkidPersona) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaElencoRaplav (session, pkidPersona);
    }

    @GET
    @Path("caricaComboFamiliari/{pkidPersona}")
    public ArrayList<CdtDTOPkLite> caricaComboFamiliari (@PathParam("pkidPersona") Long pkidPersona) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaComboFamiliari (session, pkidPersona);
    }
    
    @POST
    @Path("calcolaValSpettanza")
    @Produces("application/json")
    @Consumes("application/json")
    public CdtDTOOptional<String> calcolaValSpettanza (KrnDTOAccumtotCustom krnDTOAccumtotCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().calcolaValSpettanza(session, krnDTOAccumtotCustom);
    }
    
    @GET
    @Path("getTettoFull/{pkidTetto}/")
    public KrnDTOAccumpa getTettoFull(@PathParam("pkidTetto") Long pkidTetto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTettoFull(session, pkidTetto);
    }
    
    @GET
    @Path("getRapLavFull/{pkidRapLav}/")
    public GpxDTORaplav getRapLavFull(@PathParam("pkidRapLav") Long pkidRapLav) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getRapLavFull(session, pkidRapLav);
    }
    
    @POST
    @Path("saveAssTetto")
    @Produces("application/json")
    public KrnDTOAccumtotCustom saveAssTetto(KrnDTOAccumtotCustom dto) throws WebException {
        
        AutCFGUserSession session = SessionProvider.getUserSession();
        
        return getConnector().saveAssTetto(session, dto);
    }
    
    @GET
    @Path("deleteAssTetto/{pkidTetto}/")
    @Produces("application/json")
    public Boolean deleteAssTetto(@PathParam("pkidTetto") Long pkidTetto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().deleteAssTetto(session, pkidTetto);
    }
    
    @GET
    @Path("getTettiCount/{pkidRapLav}/{startFrom}/")
    @Produces("application/json")
    public List<KrnDTOWrapperTetti> getTettiCount(@PathParam("pkidRapLav") Long pkidRapLav, @PathParam("startFrom") String startFrom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getTettiCount(session, pkidRapLav, startFrom);
    }
    
    
    
}
