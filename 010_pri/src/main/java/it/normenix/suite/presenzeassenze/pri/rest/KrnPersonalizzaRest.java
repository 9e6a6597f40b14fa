/*
 * Serves the personalizza endpoints on top of GpxPersonalizzaAbstractRest, typed with the
 * presenze/assenze business logic, the KrnDTOInfo DTO, the data-access type and KrnInfoMapper. It
 * overrides getConnector to supply one shared KrnPersonalizzaConnector. Each endpoint reads the
 * current user session and delegates to that connector. The class-level @Produces makes every
 * response here JSON.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.rest.GpxPersonalizzaAbstractRest;
import it.normenix.suite.presenzeassenze.pri.connector.KrnPersonalizzaConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOInfo;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOStddati;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("personalizza")
@Produces(MediaType.APPLICATION_JSON)
public class KrnPersonalizzaRest extends GpxPersonalizzaAbstractRest<KrnBLGPresenzeassenze, KrnDTOInfo, KrnDACInfo, KrnInfoMapper, KrnPersonalizzaConnector> {

	/**
	 * Static, so a single connector is shared across all instances of this resource and all
	 * requests.
	 */
	private static KrnPersonalizzaConnector connector;

	/**
	 * Overrides the base class accessor. The connector is built once from class literals for the
	 * business logic, DTO and mapper types, then reused for every later call.
	 */
	@Override
	public KrnPersonalizzaConnector getConnector() throws WebException {
		if(connector==null)
			connector=new KrnPersonalizzaConnector(KrnBLGPresenzeassenze.class, KrnDTOInfo.class, KrnDTOInfo.class ,KrnInfoMapper.class);
		return connector;
	}
	
	/**
	 * Overrides the base salvaInfo to bind it to POST salvaInfo. The JSON body is an array of
	 * KrnDTOInfo, handed whole to the connector, and its Boolean outcome comes back wrapped in
	 * CdtDTOOptional.
	 */
	@Override
	@POST 
	@Path(value = "salvaInfo")
	public CdtDTOOptional<Boolean> salvaInfo(KrnDTOInfo[] lista) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaInfo(session,lista);
	}
	
	/**
	 * Takes no input besides the session. Both this endpoint and leggiElemTpMeta return
	 * GpxDTOTpmeta lists, but each comes from a different connector method.
	 */
	@GET 
	@Path(value = "leggiListaUlterioriMetacurrDisponibili")
	public List<GpxDTOTpmeta> leggiListaUlterioriMetacurrDisponibili() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiListaUlterioriMetacurrDisponibili(session);
	}
	
	@GET 
	@Path(value = "leggiElemTpMeta")
	public List<GpxDTOTpmeta> leggiElementiTpMeta() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiElementiTpMeta(session);
	}
	
	/**
	 * The only lookup here that returns KrnDTOStddati instead of GpxDTOTpmeta; like the others, it
	 * needs only the session.
	 */
	@GET 
	@Path(value = "leggiElemStdDati")
	public List<KrnDTOStddati> leggiElementiStdDati() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiElementiStdDati(session);
	}
	

}
