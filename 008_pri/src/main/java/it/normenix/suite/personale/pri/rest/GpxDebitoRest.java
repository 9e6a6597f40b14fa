/*
 * Exposes JAX-RS endpoints under "debito". Each endpoint reads the current user session from
 * SessionProvider and hands it, together with the request data, to one shared GpxDebitoConnector.
 * CdtCrudRest supplies the standard CRUD handling, typed with the debit business logic, DTO, data
 * access and mapper classes. The methods here add grid loading, date lookups, an instalment
 * calculation, combo entries and a file export.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTODebito;
import it.normenix.suite.personale.pri.connector.GpxDebitoConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxCmbEntry;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODebitiExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.mapper.GpxDebitoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.impl.GpxBLGDebito;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("debito")
public class GpxDebitoRest extends CdtCrudRest<GpxBLGDebito, GpxDTODebito, GpxDACDebito, GpxDebitoMapper, GpxDebitoConnector> {

	/**
	 * Static, so once it is built, every instance of this resource shares it.
	 */
	private static GpxDebitoConnector connector;

	@Override
	public GpxDebitoConnector getConnector() throws WebException {
		// Built on the first call from the same four classes used as the superclass type
		// arguments, then reused.
		if (connector == null) {
			connector = new GpxDebitoConnector(GpxBLGDebito.class, GpxDTODebito.class, GpxDACDebito.class, GpxDebitoMapper.class);
		}
		return connector;
	}

	/**
	 * The two dates arrive as raw path strings and are passed on unparsed. JAX-RS converts the all
	 * segment to a boolean, and the filter params come in the body.
	 */
	@POST
	@Path("caricaGrid/{dtaIni}/{dtaFin}/{all}")
	public GpxDTODebito[] caricaGrid(GpxDTOFascliteParams dto, @PathParam("dtaIni") String dtaIni, @PathParam("dtaFin") String dtaFin, @PathParam("all") boolean all) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGrid(session, dto, dtaIni, dtaFin, all);
	}

	@POST
	@Path("calcDtaFineAddebito")
	public GpxDTODebito calcDtaFineAddebito(GpxDTODebito params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().calcDtaFineAddebito(session, params);
	}

	/**
	 * The selected person id is the whole request body, so the client posts a bare number rather
	 * than an object.
	 */
	@POST
	@Path("leggiDtaIniAddebito")
	public Date leggiDtaIniAddebito(Long personaSelezionata) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDtaIniAddebito(session, personaSelezionata);
	}

	@POST
	@Path("calcoloTrattenutoRateRes")
	public HashMap<String, Object> calcoloTrattenutoRateRes(GpxDTODebito params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().calcoloTrattenutoRateRes(session, params);
	}

	@GET
	@Path("getItemsQuadroDMA/{codSistema}/{codGruppo}/{codCella}")
	public List<GpxCmbEntry> getItemsQuadroDMA(@PathParam("codSistema") String codSistema, @PathParam("codGruppo") String codGruppo, @PathParam("codCella") String codCella) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getItemsQuadroDMA(session, codSistema, codGruppo, codCella);
	}

	/**
	 * This is the only endpoint here that declares JSON for both the body and the response. The
	 * connector's export result is wrapped with CdtDTOOptional.of before it is returned.
	 */
	@POST
	@Path("esportaFile")
	@Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<GpxDTODebitiExportData> esportaFile(HashMap<Object, Object> parametri) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return CdtDTOOptional.of(getConnector().esportaFile(session, parametri));
	}
}
