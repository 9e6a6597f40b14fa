/*
 * Serves JSON POST endpoints under the tabellatiProcedimento path. Each endpoint hands its request
 * body to one shared PraTabellatiProcedimentoConnector and returns that connector's result
 * unchanged. The connector is created lazily, so every endpoint reaches it through getConnector
 * rather than reading the field directly. No endpoint here reads the user session.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.pratiche.pri.connector.PraTabellatiProcedimentoConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabellatiProcedimento;
import it.normenix.suite.pratiche.pri.mapper.PraTabellatiProcedimentoMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACTabellatiProcedimento;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tabellatiProcedimento")
public class PraTabellatiProcedimentoRest extends CdtCrudRest<PraBLG, 
	PraDTOTabellatiProcedimento, PraDACTabellatiProcedimento, PraTabellatiProcedimentoMapper,
	PraTabellatiProcedimentoConnector> {

    /**
     * Static, so one connector outlives the resource instances that JAX-RS creates per request by
     * default; it stays null until getConnector first runs.
     */
    private static PraTabellatiProcedimentoConnector connector;

    
	@Override
	public PraTabellatiProcedimentoConnector getConnector() throws WebException {
		if (connector == null) {
			// The four class literals repeat the superclass's generic arguments, so changing one
			// of them means changing both places together.
			connector = new PraTabellatiProcedimentoConnector(PraBLG.class, PraDTOTabellatiProcedimento.class, PraDACTabellatiProcedimento.class, PraTabellatiProcedimentoMapper.class);
		}
		return connector;
	}
	
	@POST
    @Path("listaTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOTabellati> listaTabellati(PraDTOProcedimentiDatasourceParams dto) throws WebException {
		return getConnector().listaTabellati(dto);
	}
	
	@POST
    @Path("listaCodiciDS")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> listaCodiciDS(PraDTOProcedimenti dto) throws WebException {
		// Takes a PraDTOProcedimenti body, unlike listaTabellati above, which takes the datasource
		// params type.
		return getConnector().listaCodiciDS(dto);
	}
	
	@POST
	@Path("salvaTabellatiProcedimento")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Boolean salvaTabellatiProcedimento(PraDTOProcedimenti procedimento) throws WebException {
		// The connector's Boolean becomes the JSON body; a null result would give an empty
		// response instead of false.
		return getConnector().salvaTabellatiProcedimento(procedimento);
	}
	
}
