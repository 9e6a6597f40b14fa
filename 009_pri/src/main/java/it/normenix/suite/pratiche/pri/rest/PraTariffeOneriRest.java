/*
 * Serves reads, saves and deletes under the tariffe path for fee amounts, amount types, and
 * payment and instalment options. Each endpoint forwards its input to one static
 * PraTariffeOneriConnector and returns the connector's answer. Unlike most sibling resources, it
 * is typed on PraBLG and PraDACImporti. All eleven endpoints are POST, including the reads, so any
 * input always arrives as a JSON body. Reads mostly take a PraDTOTariffeFilter, while saves and
 * deletes take the record itself. Several results come wrapped in CdtDTOOptional.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTariffeFilter;
import it.normenix.suite.pratiche.pri.connector.PraTariffeOneriConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOImporti;
import it.normenix.suite.pratiche.pri.dto.PraDTOImportiTipi;
import it.normenix.suite.pratiche.pri.dto.PraDTOOpzioniPag;
import it.normenix.suite.pratiche.pri.dto.PraDTOOpzioniRate;
import it.normenix.suite.pratiche.pri.mapper.PraImportiMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACImporti;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tariffe")
public class PraTariffeOneriRest extends CdtCrudRest<PraBLG, PraDTOImporti, PraDACImporti, PraImportiMapper, PraTariffeOneriConnector> {
	
	/**
	 * Held statically so every instance of the resource reuses one connector, created on the first
	 * getConnector call.
	 */
	private static PraTariffeOneriConnector connector;
	@Override
	public PraTariffeOneriConnector getConnector() throws WebException {
		// Creates the connector with PraBLG, PraDTOImporti, PraDACImporti and PraImportiMapper,
		// the same types the class passes to CdtCrudRest.
		if (connector == null) 
			connector = new PraTariffeOneriConnector(PraBLG.class, PraDTOImporti.class, PraDACImporti.class, PraImportiMapper.class);
		return connector;
	}

	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("importi")
	public List<PraDTOImporti> getImporti(PraDTOTariffeFilter filter) throws WebException {
		// getImporti and getImportiTipi take the same filter type but return different row types.
		return getConnector().getImporti(filter);
	}
	
	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("importiTipi")
	public List<PraDTOImportiTipi> getImportiTipi(PraDTOTariffeFilter filter) throws WebException {
		return getConnector().getImportiTipi(filter);
	}
	
	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("comboTariffe")
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getComboTariffe(PraDTOTabellatiFilter filter) throws WebException {
		// Takes a PraDTOTabellatiFilter rather than the tariff filter, and returns combo box
		// entries grouped under string keys.
		return getConnector().getComboTariffe(filter);
	}
	
	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("saveImportiTipi")
	public CdtDTOOptional<Boolean> saveImportiTipi(List<PraDTOImportiTipi> filter) throws WebException {
		// Although named filter, the parameter is the JSON array of types to save, all sent in one
		// call. The reply is a CdtDTOOptional wrapping a Boolean.
		return getConnector().saveImportiTipi(filter);
	}
	
	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("opzioniPag")
	public List<PraDTOOpzioniPag> getOpzioniPag() throws WebException {
		// There is no parameter, so no request body is read even though @Consumes declares JSON.
		return getConnector().getOpzioniPag();
	}
	
	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("opzioniRate")
	public List<PraDTOOpzioniRate> getOpzioniRate(PraDTOTariffeFilter filter) throws WebException {
		// Instalment options, by contrast with payment options, are read through a
		// PraDTOTariffeFilter.
		return getConnector().getOpzioniRate(filter);
	}
	

	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("saveOpzioniPag")
	public PraDTOOpzioniPag saveOpzioniPag(PraDTOOpzioniPag opzioniPag) throws WebException {
		// Each save endpoint responds with the object the connector returns, not with the request
		// object.
		return getConnector().saveOpzioniPag(opzioniPag);
	}
	
	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("saveOpzioniRate")
	public PraDTOOpzioniRate saveOpzioniRate(PraDTOOpzioniRate opzioniRate) throws WebException {
		return getConnector().saveOpzioniRate(opzioniRate);
	}
	
	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("delOpzioniPag")
	public CdtDTOOptional<Boolean> deleteOpzioniPag(PraDTOOpzioniPag opzioniPag) throws WebException {
		// Each delete endpoint takes the whole option object rather than an id, and reports the
		// outcome as a CdtDTOOptional of Boolean.
		return getConnector().deleteOpzioniPag(opzioniPag);
	}
	
	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("delOpzioniRate")
	public CdtDTOOptional<Boolean> deleteOpzioniRate(PraDTOOpzioniRate opzioniRate) throws WebException {
		return getConnector().deleteOpzioniRate(opzioniRate);
	}
	
	@POST
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("tipoOneLabel")
	public CdtDTOOptional<String> getTipoOneLabel(PraDTOTariffeFilter filter) throws WebException {
		// The label comes back wrapped in CdtDTOOptional of String, not as a plain string.
		return getConnector().getTipoOneLabel(filter);
	}
}
