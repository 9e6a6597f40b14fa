/*
 * Serves the info endpoints, which read info entries for an entity by one or several type codes,
 * save one entry or an array of entries, and do two reads that take no parameters. It overrides
 * the read and save methods of GpxInfoAbstractRest. Every method takes the user session from
 * SessionProvider and delegates to one connector held in a static field, built on first use.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.rest.GpxInfoAbstractRest;
import it.normenix.suite.presenzeassenze.pri.connector.KrnInfoConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOInfo;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("info")
public class KrnInfoRest extends
		GpxInfoAbstractRest<KrnBLGTabBase, KrnDTOInfo, KrnDACInfo, KrnInfoMapper, KrnInfoConnector> {

	private static KrnInfoConnector connector;

	@Override
	public KrnInfoConnector getConnector() throws WebException {
		// Built lazily with the base table logic, DTO, DAC and mapper classes, matching the
		// generic parameters.
		if (connector == null) {
			connector = new KrnInfoConnector(KrnBLGTabBase.class, KrnDTOInfo.class, KrnDACInfo.class,
					KrnInfoMapper.class);
		}
		return connector;
	}

	@Override
	@GET
	@Path("leggiInfo/{idEnte}/{codTipoInfo}")
	public KrnDTOInfo[] leggiInfo(@PathParam("idEnte") final Long idEnte,
			@PathParam("codTipoInfo") final String codTipoInfo) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().leggiInfo(session, idEnte, codTipoInfo);
	}

	@Override
	@POST
	@Path("leggiMultInfo/{idEnte}")
	public KrnDTOInfo[] leggiMultInfo(@PathParam("idEnte") final Long idEnte,
			final List[] lstCodTpinfo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The body must be an array of at least two lists, and only the first two are passed on,
		// in order. A shorter array throws ArrayIndexOutOfBoundsException.
		return this.getConnector().leggiMultInfo(session, idEnte, lstCodTpinfo[0],lstCodTpinfo[1]);
	}

	@Override
	@POST
	@Path("salvaInfo/")
	public Optional<Boolean> salvaInfo(final KrnDTOInfo info) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector's result may be null, so it is wrapped with ofNullable rather than of.
		return Optional.ofNullable(this.getConnector().salvaInfo(session, info));
	}
	
	@GET
	@Path("leggiInfoVarie")
	public List<KrnDTOInfo> leggiInfoVarie() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Both trailing connector arguments are fixed at null, and this endpoint takes no input
		// that could set them.
		return this.getConnector().leggiInfoVarie(session, null, null);
	}
	
	
	@POST
	@Path("salvaInfoVarie")
	public CdtDTOOptional<Boolean> salvaInfoVarie(KrnDTOInfo[] dtoInfo) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector's wrapper is returned as it is, unlike salvaInfo, which does its own
		// wrapping here.
		return this.getConnector().salvaInfoVarie(session, dtoInfo);
	}
	
	@GET
	@Path("leggiMultInfoXDesInfo")
	public List<KrnDTOInfo> leggiMultInfoXDesInfo() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().leggiMultInfoXDesInfo(session);
	}
	
	

}
