/*
 * Exposes figure di riferimento under figureRiferimento with two endpoints, both delegating to a
 * static connector created on first use. A POST lists the records for one anagrafe unica key, and
 * a GET reads one record by pkid.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1FigureRiferimentoConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOFigureRiferimento;
import it.normenix.suite.indicegenerale.pri.mapper.An1FigureRiferimentoMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path(value = "figureRiferimento")
public class An1FigureRiferimentoRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOFigureRiferimento, An1DACFigureRiferimento, An1FigureRiferimentoMapper, An1FigureRiferimentoConnector> {    

	/**
	 * Static and shared, and null until getConnector first builds it.
	 */
	private static An1FigureRiferimentoConnector connector;
    
    @Override
    public An1FigureRiferimentoConnector getConnector() throws WebException {
    	if (connector == null) {
    		connector = new An1FigureRiferimentoConnector(An1BLGFunzioniBase.class, An1DTOFigureRiferimento.class, An1DACFigureRiferimento.class, An1FigureRiferimentoMapper.class);
    	}
    	return connector;
    }
    
	/**
	 * The Java method name differs from the route, which clients call as getListaByAnagrafeUnica.
	 */
	@POST
	@Path(value = "getListaByAnagrafeUnica")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public List<An1DTOFigureRiferimento> getListaAttivitaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
		// The JSON body is bound to a bare Long key.
		return getConnector().getListaByAnagrafeUnica(pkidAnagUnica);
	}
	
	@GET
	@Path(value = "readById")
	@Produces(value = MediaType.APPLICATION_JSON)
	public An1DTOFigureRiferimento getById(@DefaultValue("0") @QueryParam("pkid") Long pkid) throws WebException {
		// A missing pkid defaults to 0, so such a request returns null without calling the
		// connector; a non-zero pkid such as 12 goes to readById(12).
		if (pkid == 0l) {
			return null;
		}
		return getConnector().readById(pkid);
	}
}
