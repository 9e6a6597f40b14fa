/*
 * Exposes two JSON POST endpoints under "trasco", each passing its request body to a connector and
 * returning its answer unchanged; every call reaches that connector through getConnector, which
 * builds it on first use.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1TrascoConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTrasco;
import it.normenix.suite.indicegenerale.pri.mapper.An1TrascoMapper;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACTrasco;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("trasco")
public class An1TrascoRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOTrasco, An1DACTrasco, An1TrascoMapper, An1TrascoConnector> {
	
	/**
	 * Static, so one connector, bound to the base BLG, trasco DTO, DAC and mapper types, serves
	 * every instance of this resource.
	 */
	private static An1TrascoConnector connector;

    @Override
    public An1TrascoConnector getConnector() throws WebException{
        if(connector == null)
            connector = new An1TrascoConnector(An1BLGFunzioniBase.class, An1DTOTrasco.class, An1DACTrasco.class, An1TrascoMapper.class);
        return connector;
    }
    
    @POST
    @Path("getListaByAnagrafeUnica")
    @Produces("application/json")
    @Consumes("application/json")
    public List<An1DTOTrasco> getListaAttivitaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
    	// The JSON body is read as the bare Long id and passed on as is.
    	return this.getConnector().getListaByAnagrafeUnica(pkidAnagUnica);
    }
    
    @POST
    @Path("salvaListaTrasco")
    @Produces("application/json")
    @Consumes("application/json")
    public Optional<Boolean> salvaListaTrasco(An1DTOTrasco[] array) throws WebException {
    	// A null result from the connector becomes an empty Optional instead of a null body.
    	return Optional.ofNullable(this.getConnector().salvaListaTrasco(array));
    }  
}
