/*
 * Serves the importPrestazioni endpoints, which start an import, list the processes for an import
 * type, read a process's info and result grid, and delete a process. Each method gets the current
 * user session from SessionProvider and passes it, with its arguments, to one connector held in a
 * static field. avviaImport returns an int, while the other process calls take an Integer id.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnImportPrestazioniConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFileprest;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOImportPrestazioniParams;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOInfoImportPrestazioni;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOProcImportPrestazioni;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnFileprestMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFileprest;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGImpPrestazioni;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("importPrestazioni")
public class KrnImportPrestazioniRest extends
	CdtCrudRest<KrnBLGImpPrestazioni, KrnDTOFileprest, KrnDACFileprest, KrnFileprestMapper, KrnImportPrestazioniConnector> {

	private static KrnImportPrestazioniConnector connector;

	@Override
	public KrnImportPrestazioniConnector getConnector() throws WebException {
		// Built once on first call with the business-logic, DTO, DAC and mapper classes, in the
		// same order as the class's generic parameters. All instances then reuse it.
		if (connector == null) {
			connector = new KrnImportPrestazioniConnector(KrnBLGImpPrestazioni.class, KrnDTOFileprest.class,
				KrnDACFileprest.class, KrnFileprestMapper.class);
		}
		return connector;
	}

	@POST
	@Path("avviaImport")
	@Produces(MediaType.APPLICATION_JSON)
	public int avviaImport(KrnDTOImportPrestazioniParams params) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().avviaImport(session, params);
	}

	@POST
	@Path("caricaGrigliaEsito")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOFileprest> caricaGrigliaEsito(List dataInput) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		// The body must be a JSON array of at least two elements, with an Integer first and a
		// String second. A shorter list throws IndexOutOfBoundsException and other element types
		// throw ClassCastException, in both cases before the connector is called.
		return this.getConnector().caricaGrigliaEsito(session, (Integer) dataInput.get(0), (String) dataInput.get(1));
	}

	@GET
	@Path("getProcessi/{codTpImport}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOProcImportPrestazioni> getProcessi(@PathParam("codTpImport") String codTpimport) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getProcessi(session, codTpimport);
	}

	@POST
	@Path("getInfoImport")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOInfoImportPrestazioni getInfoImport(Integer idProcesso)
			throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getInfoImport(session, idProcesso);
	}

	@POST
	@Path("deleteImport")
	@Produces(MediaType.APPLICATION_JSON)
	public Boolean deleteImport(Integer idProcesso)
			throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().deleteImport(session, idProcesso);
	}
}
