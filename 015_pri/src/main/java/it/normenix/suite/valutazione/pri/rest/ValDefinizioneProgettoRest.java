/*
 * Serves the definizioneprogetto resource: CRUD operations come from CdtCrudRest, typed with the
 * business, DTO, DAC, mapper and connector classes, and reach the data through getConnector. One
 * extra GET endpoint passes a project id to the connector's updateTblSchede and returns the
 * resulting composition list.
 */
package it.normenix.suite.valutazione.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.valutazione.pri.connector.ValComposizioneProgettoConnector;
import it.normenix.suite.valutazione.pri.dto.ValDTOComposizioneProgetto;
import it.normenix.suite.valutazione.pri.dto.ValDTOSchedaProgetto;
import it.normenix.suite.valutazione.pri.mapper.ValComposizioneProgettoMapper;
import it.saga.pubblici.valutazione.dac.ValDACComposizioneProgetto;
import it.saga.pubblici.valutazione.impl.ValBLGDefinizioneProgetti;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("definizioneprogetto")
public class ValDefinizioneProgettoRest extends CdtCrudRest<ValBLGDefinizioneProgetti, ValDTOComposizioneProgetto, ValDACComposizioneProgetto,
    ValComposizioneProgettoMapper, ValComposizioneProgettoConnector> {

    /**
     * Static, so the connector built on the first getConnector call is reused by every later
     * instance of this resource.
     */
    private static ValComposizioneProgettoConnector connector;

    public ValDefinizioneProgettoRest() {
    }



    @Override
    public ValComposizioneProgettoConnector getConnector() throws WebException {
        if (connector==null) {
            connector=new ValComposizioneProgettoConnector(ValBLGDefinizioneProgetti.class, ValDTOComposizioneProgetto.class,
                    ValDACComposizioneProgetto.class, ValComposizioneProgettoMapper.class);
        }
        return connector;
    }

    @GET
    @Path("updateTblSchede/{progetto}")
    public List<ValDTOComposizioneProgetto> updateTblSchede(@PathParam("progetto") Long progetto) throws WebException {
        List<ValDTOComposizioneProgetto> composizione=getConnector().updateTblSchede(progetto);
        List<ValDTOSchedaProgetto> listaschede = new ArrayList<>();
        for(ValDTOComposizioneProgetto item : composizione) {
            listaschede.add(item.getSchedaProgetto()); }
        return composizione;
    }

}
