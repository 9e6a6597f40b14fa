package it.normenix.suite.personale.pri.rest.CU;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.GpxStampeCUConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfesito;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxCfesitoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfesito;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Servizio per l'utilizzo dei dati inerenti alla classe GpxDTOStampeControlloParams
 *
 */
@Path("stampeCU")
public class GpxStampeCURest {
	
	/**
	 * This resource extends no base class. The static connector is built on first use with the
	 * business, DTO, data-access and mapper classes for GpxDTOCfesito.
	 */
	private static GpxStampeCUConnector connector;
		
	public GpxStampeCUConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxStampeCUConnector(GpxBLGTabBase.class, GpxDTOCfesito.class, GpxDACCfesito.class, GpxCfesitoMapper.class);
		return connector;
	}
	
	/**
	 * Recupero i dati per i stampe controllo
	 * @param params Parametri per la lettura dei dati
	 * @return Lista dei dati letti
	 * @throws WebException
	 */
	@POST
	@Path("leggiDati")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Object> leggiDati(GpxDTOStampeControlloParams params) throws WebException {
		// Items are typed as Object, so their JSON shape depends on what the connector puts in the
		// list.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().leggiDati(session, params);
	}
	
	/**
	 * Conta i dati CU/NOTA per le stampe controllo
	 * @param params Parametri per la lettura dei dati
	 * @return Numero dei dati trovati
	 * @throws WebException
	 */
	@POST
	@Path("contaCUNOTA")
	@Produces(MediaType.APPLICATION_JSON)
	public int contaDati(GpxDTOStampeControlloParams params) throws WebException {
		// The Java method is contaDati but the path is contaCUNOTA. The primitive int result is
		// never null and is sent as a bare JSON number.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().contaCUNOTA(session, params);
	}
	

}
