/*
 * Serves JSON POST endpoints under "inipec/richiesteIniPec" that list requests, count them and run
 * scaricoFornitura on one request. All of them delegate to a single connector bound to the generic
 * DB-operation BLG, the request DTO, the test-request DAC and its mapper.
 */
package it.normenix.suite.indicegenerale.pri.rest.inipec;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.inipec.An1RichiestaIniPecConnector;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTORichiestaIniPec;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTORichiestaIniPecSearch;
import it.normenix.suite.indicegenerale.pri.mapper.inipec.An1RichiestaIniPecMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecTest;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("inipec/richiesteIniPec")
public class An1RichiestaIniPecRest extends CdtCrudRest<CdtBLGGenericDBOperation, An1DTORichiestaIniPec, An1DACRichiestePecTest, An1RichiestaIniPecMapper, An1RichiestaIniPecConnector> {
	
	/**
	 * Static, created on the first getConnector call and then shared by every instance.
	 */
	private static An1RichiestaIniPecConnector connector;

    @Override
    public An1RichiestaIniPecConnector getConnector() throws WebException{
        if(connector == null)
            connector = new An1RichiestaIniPecConnector(CdtBLGGenericDBOperation.class, An1DTORichiestaIniPec.class, An1DACRichiestePecTest.class, An1RichiestaIniPecMapper.class);
        return connector;
    }
    
    @POST
    @Path("getAll")
    @Produces("application/json")
    public List<An1DTORichiestaIniPec> getAll(An1DTORichiestaIniPecSearch params) throws WebException {
    	return this.getConnector().getAll(params);
    }
    
    @POST
    @Path("getListCount")
    @Produces("application/json")
    public CdtDTOOptional<Integer> getListCount() throws WebException {
    	return this.getConnector().getListCount();
    }
    
    @POST
    @Path("scaricoFornitura")
    @Produces("application/json")
    public MsgDTOContainer scaricoFornitura(An1DTORichiestaIniPec dto) throws WebException {
    	// The whole request DTO is passed through, and the connector's MsgDTOContainer is returned
    	// unchanged.
    	return this.getConnector().scaricoFornitura(dto);
    }
}
