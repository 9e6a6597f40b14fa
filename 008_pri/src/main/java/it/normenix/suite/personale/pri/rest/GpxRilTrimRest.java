/*
 * Exposes the rilTrim HTTP resource, mapping path segments and JSON bodies onto calls to one
 * GpxRilTrimConnector. Every endpoint except getTree first reads the caller's AutCFGUserSession
 * from SessionProvider and passes it as the connector's first argument. The connector sits in a
 * static field and is built lazily by getConnector, so all instances of the resource share it
 * after the first call. Write endpoints wrap the connector's Boolean in the library Optional; read
 * endpoints return its DTOs or lists unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtdominio;
import it.normenix.suite.personale.pri.connector.GpxRilTrimConnector;
import it.normenix.suite.personale.pri.dto.ContoAnnClass;
import it.normenix.suite.personale.pri.dto.GpxDTOAccimpse;
import it.normenix.suite.personale.pri.dto.GpxDTOCacurqual;
import it.normenix.suite.personale.pri.dto.GpxDTOCacurqualWithDto;
import it.normenix.suite.personale.pri.dto.GpxDTOCadip;
import it.normenix.suite.personale.pri.dto.GpxDTODettRilTrimContoAnn;
import it.normenix.suite.personale.pri.dto.GpxDTORaplav2;
import it.normenix.suite.personale.pri.dto.GpxDTORilTrim;
import it.normenix.suite.personale.pri.dto.GpxDTORilTrimTreeInfomation;
import it.normenix.suite.personale.pri.dto.GpxDTOSaveRilTrim;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAggregaRilTrim;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCustomDownload;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.mapper.GpxAccimpseMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("rilTrim")
public class GpxRilTrimRest extends CdtCrudRest<GpxBLGContabilizza,GpxDTOAccimpse,GpxDACAccimpse, GpxAccimpseMapper, GpxRilTrimConnector> {

	/**
	 * Static, so one connector serves every instance of this class; it is null until getConnector
	 * first runs.
	 */
	private static GpxRilTrimConnector connector;
	
	
	/**
	 * Creates the connector from the four class literals that match this resource's CdtCrudRest
	 * type arguments, then returns that same object on later calls.
	 */
	@Override
	public GpxRilTrimConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxRilTrimConnector(
					GpxBLGContabilizza.class,GpxDTOAccimpse.class,GpxDACAccimpse.class, GpxAccimpseMapper.class);
		}
		return connector;
	}
	
	/**
	 * For example, GET rilTrim/listaPerAnno/5 passes ente 5 and the current session to the
	 * connector.
	 */
	@GET
	@Path("listaPerAnno/{ente}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTORilTrim[] getListaPerAnno(@PathParam("ente") Long ente) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getListaPerAnno(session, ente);
	}
	
	/**
	 * Takes neither session nor parameters; the nodes come straight from the connector's
	 * loadChildren.
	 */
	@GET
	@Path("tree")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTORilTrimTreeInfomation[] getTree() throws WebException {
		return getConnector().loadChildren();
	}
	
	@GET
	@Path("raplav/{idReplav}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTORaplav2 getDtoRaplav(@PathParam("idReplav") Long idReplav) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDtoRaplav(session, idReplav);
	}
		
	/**
	 * anno stays a String while mese must parse as int, so a non-numeric mese segment fails
	 * conversion before this method runs.
	 */
	@GET
	@Path("periodi/{anno}/{mese}/{idEnte}/{idRaplav}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<ContoAnnClass> getPeriodoList(@PathParam("anno") String anno, 
			@PathParam("mese") int mese, @PathParam("idEnte") Long idEnte, @PathParam("idRaplav") Long idRaplav) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getPeriodoList(session,anno,mese,idEnte,idRaplav);
	}

	/**
	 * Uses the same anno/mese/idEnte path shape as periodi, without idRaplav, and delegates to
	 * ricercaDacCariltrim.
	 */
	@GET
	@Path("cariltrim/{anno}/{mese}/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOXtdominio> getCariltrim(@PathParam("anno") String anno,
            @PathParam("mese") int mese, @PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().ricercaDacCariltrim(session,anno,mese,idEnte);
    }

	/**
	 * Only idcacurqual reaches the connector, but the indice segment must still be present for the
	 * route to match.
	 */
	@GET
	@Path("cacurqual/{idcacurqual}/{indice}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCadip getCacurqual(@PathParam("idcacurqual") Long idcacurqual,
	    @PathParam("indice") int indice) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCacurqual(session,idcacurqual);
	}

	/**
	 * Has the same path shape as cacurqual, but here both idcacurqual and indice are forwarded to
	 * getGrid.
	 */
	@GET
	@Path("grid/{idcacurqual}/{indice}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCacurqualWithDto getGrid(@PathParam("idcacurqual") Long idcacurqual,
										  @PathParam("indice") int indice) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session,idcacurqual,indice);
	}

	/**
	 * The codiceFiglio path value and the JSON body go to saveRilTrim1, and its Boolean is wrapped
	 * with Optional.ofNullable.
	 */
	@POST
	@Path("rilTrim/{codiceFiglio}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Optional<Boolean> saveRilTrim(@PathParam("codiceFiglio") int codiceFiglio,GpxDTOSaveRilTrim rilTrim) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return Optional.ofNullable(getConnector().saveRilTrim1(session,rilTrim, codiceFiglio));
    }
	@POST
	@Path("validaUI")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOServiceResultBean validaUI(GpxDTOSaveRilTrim rilTrim) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().validaUI(session,rilTrim);
	}

	/**
	 * JAX-RS tells the two deleteRilTrim overloads apart by path. This one answers
	 * cacurqual/{codiceFiglio} with a GpxDTOCacurqual body, and it passes codiceFiglio before the
	 * DTO, the reverse of saveRilTrim1's order.
	 */
	@POST
	@Path("cacurqual/{codiceFiglio}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Optional<Boolean> deleteRilTrim(@PathParam("codiceFiglio") int codiceFiglio,GpxDTOCacurqual gpxDTOcacurqual) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return Optional.ofNullable(getConnector().deleteRilTrim(session,codiceFiglio,gpxDTOcacurqual));
	}

	/**
	 * This overload reads no body and calls totalDelete. For example, cacurqualTotal/5/7/3/abc
	 * gives ente 5, qtaAnno 7, qtaMese 3 and appPrefix "abc".
	 */
	@POST
	@Path("cacurqualTotal/{ente}/{qtaAnno}/{qtaMese}/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Optional<Boolean> deleteRilTrim(@PathParam("ente") Long ente,
										   @PathParam("qtaAnno") int qtaAnno, @PathParam("qtaMese") int qtaMese, @PathParam("appPrefix") String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return Optional.ofNullable(getConnector().totalDelete(session,ente, qtaAnno, qtaMese,appPrefix));
	}

	/**
	 * The six path segments map one-to-one, in order, onto getDettRilTrimContoAnn after the
	 * session; codGruppo and codCella stay Strings.
	 */
	@GET
	@Path("dettRilTrim/{idCarcual}/{idpersona}/{qtaAnno}/{codGruppo}/{codCella}/{qtaMese}")
	@Produces(MediaType.APPLICATION_JSON)
    public GpxDTODettRilTrimContoAnn getDettRilTrimContoAnn(@PathParam("idCarcual") Long idCarcual,
			@PathParam("idpersona") Long idpersona,
			@PathParam("qtaAnno") int qtaAnno,
			@PathParam("codGruppo") String codGruppo,
			@PathParam("codCella") String codCella,
			@PathParam("qtaMese") int qtaMese

    		) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().getDettRilTrimContoAnn(session, idCarcual, idpersona, qtaAnno, codGruppo, codCella, qtaMese);

	}


	@POST
	@Path("aggregaDati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public Optional<Boolean> aggregaRilTrim(GpxDTOAggregaRilTrim gpxDTOAggregaRilTrim) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return Optional.ofNullable(getConnector().aggregaRilTrim(session, gpxDTOAggregaRilTrim));
	}

	/**
	 * Takes the same body type as aggregaDati but returns a plain boolean rather than an Optional.
	 */
	@POST
	@Path("testAggregati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean testAggregati(GpxDTOAggregaRilTrim params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().testAggregati(session, params);
	}

	@POST
	@Path("esportaDati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOCustomDownload esportaDati(GpxDTOAggregaRilTrim params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().esportaDati(session, params);
	}
}
