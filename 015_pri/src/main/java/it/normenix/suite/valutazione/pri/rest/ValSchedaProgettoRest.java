/*
 * Serves schedeprogetto with inherited CRUD for ValDTOSchedaProgetto, whose connector is typed
 * with ValBLGDefinizioneProgetti, and adds a parameterless GET readFilteredCollection that returns
 * whatever list the connector's readFilteredCollection yields.
 */
package it.normenix.suite.valutazione.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.valutazione.pri.connector.ValSchedaProgettoConnector;
import it.normenix.suite.valutazione.pri.dto.ValDTOSchedaProgetto;
import it.normenix.suite.valutazione.pri.mapper.ValSchedaProgettoMapper;
import it.saga.pubblici.valutazione.dac.ValDACSchedaProgetto;
import it.saga.pubblici.valutazione.impl.ValBLGDefinizioneProgetti;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("schedeprogetto")
public class ValSchedaProgettoRest extends CdtCrudRest<ValBLGDefinizioneProgetti, ValDTOSchedaProgetto, ValDACSchedaProgetto, ValSchedaProgettoMapper,
        ValSchedaProgettoConnector>{

    /**
     * Static and null until the first getConnector call, after which all instances share the same
     * connector.
     */
    private static ValSchedaProgettoConnector connector;

    public ValSchedaProgettoRest() {
    }

    @Override
    public ValSchedaProgettoConnector getConnector() throws WebException {
        if (connector==null) {
            // Unlike ValDefinizioneSchedaRest, which serves the same DTO and mapper, this
            // connector is built with ValBLGDefinizioneProgetti as its business class.
            connector=new ValSchedaProgettoConnector(ValBLGDefinizioneProgetti.class, ValDTOSchedaProgetto.class, ValDACSchedaProgetto.class,
                    ValSchedaProgettoMapper.class);
        }
        return connector;
    }

    @GET
    @Path("readFilteredCollection")
    public List<ValDTOSchedaProgetto> readFilteredCollection() throws WebException {
        return getConnector().readFilteredCollection();
    }

}
