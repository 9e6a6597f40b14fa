/*
 * Serves shift assignments over REST under assturno: it reads the shifts assigned to an id, lists
 * shifts for a combobox by day-of-week index and shift id, reads a full shift, and saves or
 * deletes an assignment. Every handler first takes the current user session from SessionProvider.
 * It then passes the session, with the path values or the JSON body, to a single connector that is
 * built lazily and held in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAssturno;
import it.normenix.suite.personale.pri.connector.KrnAssturnoConnector;
import it.normenix.suite.personale.pri.dto.KrnDTOTurno;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCtlComboboxDataSourceElement;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * REST  per l'assegnazione dei turni ad un pkid assUte
 *
 */
@Path("assturno")
public class KrnAssturnoRest extends CdtAbstractRest {
    private static KrnAssturnoConnector connector;

    public KrnAssturnoConnector getConnector() throws WebException {
        if (connector == null)
            connector = new KrnAssturnoConnector();
        return connector;
    }
    
	@GET	
	@Path("leggiTurno4Pers/{id}")
	public List<KrnDTOAssturno> leggiTurno4Pers(@PathParam("id") Long id) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().leggiTurno4Pers(session, id);
	}
	
	@GET	
	@Path("getTurnList/{indexDayOfWeek}/{idTurn}")
	public GpxDTOCtlComboboxDataSourceElement[] getTurnList(@PathParam("indexDayOfWeek") Integer indexDayOfWeek, @PathParam("idTurn") Long idTurn) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getTurnList(session, indexDayOfWeek, idTurn);
	}
	
	@GET	
	@Path("leggiTurnoFull/{id}")
	public KrnDTOTurno leggiTurnoFull(@PathParam("id") Long id) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().leggiTurnoFull(session, id);
	}
	
	@POST
	@Path("saveAssTurno")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOAssturno saveAssTurno(KrnDTOAssturno dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().saveAssTurno(session, dto);
	}
	
	/**
	 * Deletion is a POST that carries the whole assignment DTO in the body, not an id in the path,
	 * and it returns the connector's Boolean.
	 */
	@POST
	@Path("deleteAssTurno")
	@Produces(MediaType.APPLICATION_JSON)
	public Boolean deleteAssTurno(KrnDTOAssturno dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().deleteAssTurno(session, dto);
	}
}
