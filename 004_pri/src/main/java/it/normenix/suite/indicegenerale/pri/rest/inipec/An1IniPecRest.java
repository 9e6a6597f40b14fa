/*
 * Publishes JSON endpoints under "inipec/importatiIniPec" that forward to one connector tied to
 * the generic DB-operation BLG, the IniPec DTO, the request-detail DAC and the IniPec mapper. Two
 * endpoints read: one returns a filtered list and one a count, and each takes its own parameter
 * type. Three write: a single insert by id, a bulk insert and a bulk state update driven by search
 * parameters. Each endpoint returns the connector's result unchanged.
 */
package it.normenix.suite.indicegenerale.pri.rest.inipec;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.inipec.An1IniPecConnector;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPec;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPecSearch;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPecSearchParams;
import it.normenix.suite.indicegenerale.pri.mapper.inipec.An1IniPecMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecDett;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("inipec/importatiIniPec")
public class An1IniPecRest extends CdtCrudRest<CdtBLGGenericDBOperation, An1DTOIniPec, An1DACRichiestePecDett, An1IniPecMapper, An1IniPecConnector> {
	
	/**
	 * Static and lazily created, so every instance of this resource shares the connector built on
	 * the first getConnector call.
	 */
	private static An1IniPecConnector connector;

    @Override
    public An1IniPecConnector getConnector() throws WebException{
        if(connector == null)
            connector = new An1IniPecConnector(CdtBLGGenericDBOperation.class, An1DTOIniPec.class, An1DACRichiestePecDett.class, An1IniPecMapper.class);
        return connector;
    }
    
    @POST
    @Path("getAll")
    @Produces("application/json")
    public List<An1DTOIniPec> getAll(An1DTOIniPecSearch params) throws WebException {
    	// The search object arrives as the POST body.
    	return this.getConnector().getAll(params);
    }
    
    @POST
    @Path("getListCount")
    @Produces("application/json")
    public CdtDTOOptional<Integer> getListCount(An1DTOIniPecSearchParams params) throws WebException {
    	return this.getConnector().getListCount(params);
    }
    
    @GET
    @Path("inserimentoPecPuntuale/{pkidIniPec}")
    @Produces("application/json")
    public MsgDTOContainer inserimentoPecPuntuale(@PathParam("pkidIniPec") Long pkidIniPec) throws WebException {
    	return this.getConnector().inserimentoPecPuntuale(pkidIniPec);
    }
    
    @POST
    @Path("inserimentoPecMassivo")
    @Produces("application/json")
    public MsgDTOContainer inserimentoPecMassivo(An1DTOIniPecSearchParams params) throws WebException {
    	return this.getConnector().inserimentoPecMassivo(params);
    }
    
    @POST
    @Path("aggiornaStatoMassivo")
    @Produces("application/json")
    public Integer aggiornaStatoMassivo(An1DTOIniPecSearchParams params) throws WebException {
    	// Uses the same parameter type as getListCount and inserimentoPecMassivo, so one filter
    	// object can drive counting, bulk insert and this update.
    	return this.getConnector().aggiornaStatoMassivo(params);
    }
}
