/*
 * Serves the gestCedolino REST resource: each handler reads the caller's AutCFGUserSession from
 * SessionProvider and passes it, with path values or the JSON body, to one GpxGestManCedConnector.
 * GET handlers take Long ids, or one Boolean, from the path and return a DTO or a list as JSON.
 * POST handlers bind a JSON body and return either a cedolino DTO or a CdtDTOOptional<Boolean>.
 * The connector sits in a static field created on first use, so all resource instances share it.
 * This class keeps no per-call state of its own; each call carries its data only through its
 * arguments.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGestManCedConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.dto.GpxDTODetrded;
import it.normenix.suite.personale.pri.dto.GpxDTODetrdedced;
import it.normenix.suite.personale.pri.dto.GpxDTODetsocced;
import it.normenix.suite.personale.pri.dto.GpxDTOFisced;
import it.normenix.suite.personale.pri.dto.GpxDTOQualxpos;
import it.normenix.suite.personale.pri.dto.GpxDTOSocced;
import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCedolinoEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOComboGestManCed;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedEsteso;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("gestCedolino")
public class GpxGestManCedRest extends CdtBaseRest {

	/**
	 * Static, so every instance of this resource shares it; it stays null until
	 * getGestManCedConnector first runs.
	 */
	private static GpxGestManCedConnector connector;

	/**
	 * Hands null to the base class; the handlers below never call it and go through
	 * getGestManCedConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * Builds the connector lazily on the first call and returns that same object on every later
	 * call; being public and static, it can be reached without a resource instance.
	 */
	public static GpxGestManCedConnector getGestManCedConnector() {
		if (connector == null) {
			connector = new GpxGestManCedConnector();
		}
		return connector;
	}

	/**
	 * A path segment that is not a valid Long, e.g. caricaCedolino/abc, fails parameter
	 * conversion, and JAX-RS answers 404 before this method runs; the same holds for every Long
	 * path parameter below.
	 */
	@GET
	@Path("caricaCedolino/{pkidCed}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCedolinoEsteso caricaCedolino(@PathParam("pkidCed") Long pkidCed) throws WebException {
		// Looked up on each call rather than kept in a field, so the shared connector always
		// receives whatever session SessionProvider returns for this call.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().caricaCedolino(session, pkidCed);
	}

	/**
	 * Keyed by pkidRaplav instead of pkidCed, yet it returns the same GpxDTOCedolinoEsteso type as
	 * caricaCedolino.
	 */
	@GET
	@Path("caricaIntestazioneCedolino/{pkidRaplav}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCedolinoEsteso caricaIntestazioneCedolino(@PathParam("pkidRaplav") Long pkidRaplav)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().caricaIntestazioneCedolino(session, pkidRaplav);
	}

	/**
	 * Like the other grid loaders, it returns the connector's list unchanged, and JAX-RS
	 * serializes it as a JSON array.
	 */
	@GET
	@Path("riempiGrigliaVoxced/{pkidCed}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOVoxced> riempiGrigliaVoxced(@PathParam("pkidCed") Long pkidCed) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().riempiGrigliaVoxced(session, pkidCed);
	}

	@GET
	@Path("riempiGrigliaTrattFisc/{pkidCed}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOFisced> riempiGrigliaTrattFisc(@PathParam("pkidCed") Long pkidCed) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().riempiGrigliaTrattFisc(session, pkidCed);
	}

	@GET
	@Path("riempiGrigliaDettFisc/{pkidFisced}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTODetrdedced> riempiGrigliaDettFisc(@PathParam("pkidFisced") Long pkidFisced) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().riempiGrigliaDettFisc(session, pkidFisced);
	}

	/**
	 * riempiGrigliaSoccedC and riempiGrigliaSoccedO take the same pkidCed and return the same
	 * GpxDTOSoccedEsteso list; only the connector method called differs.
	 */
	@GET
	@Path("riempiGrigliaSoccedC/{pkidCed}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOSoccedEsteso> riempiGrigliaSoccedC(@PathParam("pkidCed") Long pkidCed) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().riempiGrigliaSoccedC(session, pkidCed);
	}

	@GET
	@Path("riempiGrigliaDettSoccedC/{pkidSocced}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTODetsocced> riempiGrigliaDettSoccedC(@PathParam("pkidSocced") Long pkidSocced)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().riempiGrigliaDettSoccedC(session, pkidSocced);
	}

	@GET
	@Path("comboVociPrevidenziali/{pkidCed}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOVoce> comboVociPrevidenziali(@PathParam("pkidCed") Long pkidCed) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().comboVociPrevidenziali(session, pkidCed);
	}

	/**
	 * Keyed by the year value anno rather than a record id, though it still arrives from the path
	 * as a Long.
	 */
	@GET
	@Path("comboOnereDetrDed/{anno}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTODetrded> comboOnereDetrDed(@PathParam("anno") Long anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().comboOnereDetrDed(session, anno);
	}

	@GET
	@Path("riempiGrigliaSoccedO/{pkidCed}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOSoccedEsteso> riempiGrigliaSoccedO(@PathParam("pkidCed") Long pkidCed) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().riempiGrigliaSoccedO(session, pkidCed);
	}

	/**
	 * The template needs both segments, so a request such as initComboVoci/7 with only pkidCed
	 * matches no route.
	 */
	@GET
	@Path("initComboVoci/{pkidCed}/{pkidVoce}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOComboGestManCed initComboVoci(@PathParam("pkidCed") Long pkidCed, @PathParam("pkidVoce") Long pkidVoce)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().initComboVoci(session, pkidCed, pkidVoce);
	}

	/**
	 * The JSON body is bound to a GpxDTOCedolinoEsteso and passed as is with the session; whatever
	 * the connector returns becomes the response.
	 */
	@POST
	@Path("salvaCedolino")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOCedolinoEsteso salvaCedolino(GpxDTOCedolinoEsteso cedolino) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().salvaCedolino(session, cedolino);
	}

	@GET
	@Path("getTipotass/{pkidTipotass}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOTipotass getTipotass(@PathParam("pkidTipotass") Long pkidTipotass) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().getTipotass(session, pkidTipotass);
	}

	@GET
	@Path("getVoce/{pkidVoce}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOVoce getVoce(@PathParam("pkidVoce") Long pkidVoce) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().getVoce(session, pkidVoce);
	}

	@GET
	@Path("getContrib/{pkidContrib}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOContrib getContrib(@PathParam("pkidContrib") Long pkidContrib) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().getContrib(session, pkidContrib);
	}
	
	@GET
	@Path("getQualxpos/{pkidQualxpos}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOQualxpos getQualxpos(@PathParam("pkidQualxpos") Long pkidQualxpos) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().getQualxpos(session, pkidQualxpos);
	}

	/**
	 * scelta is parsed the way Java parses booleans, so only "true" in any letter case gives true:
	 * aggiornaTotali/5/TRUE passes true, while aggiornaTotali/5/yes passes false rather than
	 * failing.
	 */
	@GET
	@Path("aggiornaTotali/{pkidCed}/{scelta}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOCedolino aggiornaTotali(@PathParam("pkidCed") Long pkidCed, @PathParam("scelta") Boolean scelta)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().aggiornaTotali(session, pkidCed, scelta);
	}

	/**
	 * Returns only a CdtDTOOptional<Boolean>, unlike salvaCedolino and salvaTestata, which return
	 * a cedolino DTO.
	 */
	@POST
	@Path("salvaVoxced")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> salvaVoxced(GpxDTOVoxced voce) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().salvaVoxced(session, voce);
	}

	@POST
	@Path("salvaSoccedContrib")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> salvaSoccedContrib(GpxDTOSocced socced) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().salvaSoccedContrib(session, socced);
	}

	/**
	 * Takes the same GpxDTOSocced body as salvaSoccedContrib; the two differ only in the connector
	 * method called.
	 */
	@POST
	@Path("salvaSoccedOneri")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> salvaSoccedOneri(GpxDTOSocced socced) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().salvaSoccedOneri(session, socced);
	}

	@POST
	@Path("salvaFisced")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> salvaFisced(GpxDTOFisced fisced) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().salvaFisced(session, fisced);
	}

	/**
	 * Takes and returns the plain GpxDTOCedolino rather than the extended type used by
	 * salvaCedolino.
	 */
	@POST
	@Path("salvaTestata")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOCedolino salvaTestata(GpxDTOCedolino cedolino) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getGestManCedConnector().salvaTestata(session, cedolino);
	}
}
