/*
 * Offers two JSON POST endpoints under "inipec/startRichiestaIniPec" that take the same
 * form-parameter DTO. One starts a request and returns a message container; the other returns the
 * list of An1DTOAnagrafeUnica that the connector extracts.
 */
package it.normenix.suite.indicegenerale.pri.rest.inipec;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.inipec.An1StartRichiestaIniPecConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPecFormParams;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("inipec/startRichiestaIniPec")
public class An1StartRichiestaIniPecRest extends CdtAbstractRest {
		
	/**
	 * Built with a no-argument constructor rather than from type classes, on the first
	 * getConnector call, and then shared by every instance.
	 */
	private static An1StartRichiestaIniPecConnector connector;

    public An1StartRichiestaIniPecConnector getConnector() throws WebException{
        if(connector == null)
            connector = new An1StartRichiestaIniPecConnector();
        return connector;
    }
    
    @POST
    @Path("richiestaIniPec")
    @Produces("application/json")
    public MsgDTOContainer richiestaIniPec(An1DTOIniPecFormParams params) throws WebException {
    	return this.getConnector().richiestaIniPec(params);
    }
    
    @POST
    @Path("visualizzaElencoEstrattoIniPec")
    @Produces("application/json")
    public List<An1DTOAnagrafeUnica> visualizzaElencoEstrattoIniPec(An1DTOIniPecFormParams formParams) throws WebException {
    	return this.getConnector().visualizzaElencoEstrattoIniPec(formParams);
    }
}
