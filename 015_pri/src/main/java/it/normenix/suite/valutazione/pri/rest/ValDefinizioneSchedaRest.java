/*
 * Serves schedeprogetto with the CdtCrudRest CRUD operations for ValDTOSchedaProgetto, backed by a
 * lazily built, statically cached ValDefinizioneSchedaConnector, plus a parameterless GET
 * listaschede that returns the connector's getSchede list unchanged.
 */
package it.normenix.suite.valutazione.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.valutazione.pri.connector.ValDefinizioneSchedaConnector;
import it.normenix.suite.valutazione.pri.dto.ValDTOSchedaProgetto;
import it.normenix.suite.valutazione.pri.mapper.ValSchedaProgettoMapper;
import it.saga.pubblici.valutazione.dac.ValDACSchedaProgetto;
import it.saga.pubblici.valutazione.impl.ValBLGSchedeValutazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("schedeprogetto")
public class ValDefinizioneSchedaRest extends CdtCrudRest<ValBLGSchedeValutazione, ValDTOSchedaProgetto, ValDACSchedaProgetto, ValSchedaProgettoMapper,
        ValDefinizioneSchedaConnector>{

    /**
     * Shared across all instances; it stays null until the first getConnector call and is then
     * never replaced.
     */
    private static ValDefinizioneSchedaConnector connector;

    public ValDefinizioneSchedaRest() {
    }

    @Override
    public ValDefinizioneSchedaConnector getConnector() throws WebException {
        if (connector==null) {
            // The four class tokens tell the connector which business, DTO, DAC and mapper types
            // to work with.
            connector=new ValDefinizioneSchedaConnector(ValBLGSchedeValutazione.class, ValDTOSchedaProgetto.class, ValDACSchedaProgetto.class,
                    ValSchedaProgettoMapper.class);
        }
        return connector;
    }

    @GET
    @Path("listaschede")
    public List<ValDTOSchedaProgetto> getSchede() throws WebException {
        return getConnector().getSchede();
    }

}
