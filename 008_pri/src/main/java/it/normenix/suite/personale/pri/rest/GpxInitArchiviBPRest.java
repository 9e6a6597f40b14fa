/*
 * Exposes the archiviBP resource: four grids keyed by an idEnte path value, a read of the initial
 * settings, and two POSTs that validate and then run an initialization from the same
 * GpxDTOArchivioBPInizialize body. Each endpoint reads the current user session from
 * SessionProvider and hands it, with its input, to a connector. The main connector is one static
 * instance, built lazily and shared by every request. The tprlav, voce and curriculum connectors
 * are built anew each time their getters are called.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.personale.pri.connector.GpxInitArchiviBPConnector;
import it.normenix.suite.personale.pri.connector.GpxTprlavConnector;
import it.normenix.suite.personale.pri.connector.GpxVoceConnector;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxCurriculumConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.GpxDTOCurriculum;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOArchiviBP;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOArchivioBPInizialize;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.mapper.GpxBilprevMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoceMapper;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxCurriculumMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;
import it.saga.pubblici.personale.impl.GpxBLGCurriculum;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * The five type arguments bind the inherited CRUD base to the Bilprev business, DTO, data-access
 * and mapper classes and to the connector type that getConnector returns.
 */
@Path("archiviBP")
public class GpxInitArchiviBPRest extends
		CdtCrudRest<GpxBLGBilprev, GpxDTOBilprev, GpxDACBilprev, GpxBilprevMapper, GpxInitArchiviBPConnector> {

	/**
	 * Static, so one connector is shared by every instance of this resource for the life of the
	 * class; it stays null until the first getConnector call.
	 */
	private static GpxInitArchiviBPConnector connector;

	@Override
	public GpxInitArchiviBPConnector getConnector() throws WebException {
		if (connector == null) {
			// The four class tokens match the business, DTO, data-access and mapper type arguments
			// declared on the class.
			connector = new GpxInitArchiviBPConnector(GpxBLGBilprev.class, GpxDTOBilprev.class, GpxDACBilprev.class,
					GpxBilprevMapper.class);
		}
		return connector;
	}

	public GpxTprlavConnector getTprlavConnector() throws WebException {
		// Not cached: each call builds a fresh connector, so every tprlav grid request gets its
		// own instance.
		return new GpxTprlavConnector(GpxBLGTabBase.class, GpxDTOTprlav.class, GpxDACTprlav.class,
				GpxTprlavMapper.class);
	}
	
	public GpxVoceConnector getVoceConnector() throws WebException {
		return new GpxVoceConnector(GpxBLGTabBase.class, GpxDTOVoce.class, GpxDACVoce.class,
				GpxVoceMapper.class);
	}

	public GpxCurriculumConnector getCurriculumConnector() throws WebException {
		return new GpxCurriculumConnector(GpxBLGCurriculum.class, GpxDTOCurriculum.class, GpxDACCurriculum.class,
				GpxCurriculumMapper.class);
	}
	
	@GET
	@Path("tpRapLavGrid/{idEnte}")
	public List<GpxDTOArchiviBP> getTprlavGrid(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getTprlavConnector().getTprlavGrid(session, idEnte);
	}
	
	@GET
	@Path("vociPersGrid/{idEnte}")
	public List<GpxDTOArchiviBP> getVociPersGrid(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Both voce grids use the same getVociGrid call; only the literal code passed second
		// differs, "P" here and "C" in getVociCollGrid.
		return getVoceConnector().getVociGrid(session, "P", idEnte);
	}
	
	@GET
	@Path("curriculumGrid/{idEnte}")
	public List<GpxDTOArchiviBP> getCurriculumGrid(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Served by the shared main connector, not by getCurriculumConnector.
		return getConnector().getCurriculumGrid(session, idEnte);
	}
	
	@GET
	@Path("vociCollGrid/{idEnte}")
	public List<GpxDTOArchiviBP> getVociCollGrid(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getVoceConnector().getVociGrid(session, "C", idEnte);
	}
	
	@GET
    @Path("impostazioniInit/{idEnte}")
    public GpxDTOArchivioBPInizialize getImpostazioniInit(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().leggiImpostazioniInitBP(session, idEnte);
    } 
	
	@POST
    @Path("validaUI")
    public GpxDTOServiceResultBean validaUI(GpxDTOArchivioBPInizialize archivioBPInizialize) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().validaUI(session, archivioBPInizialize);
    }
	
	/**
	 * Both POSTs accept the same DTO. Nothing here makes inizialize depend on an earlier validaUI
	 * call, so the caller must enforce any ordering.
	 */
	@POST
    @Path("inizialize")
    public Boolean inizialize(GpxDTOArchivioBPInizialize archivioBPInizialize) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().inizialize(session, archivioBPInizialize);
    }
	 
	

}
