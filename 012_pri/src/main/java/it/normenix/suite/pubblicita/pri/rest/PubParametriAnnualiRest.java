/*
 * Serves yearly parameters under parametriAnnuali, split into six sections: generale, causali,
 * sanzioni, provvedimenti, testistandard and scadenze. Each section has the same three endpoints.
 * A GET of anno/{anno}/section reads it, a POST of section saves the body, and a POST of
 * saveFrom/{anno}/section saves the body with the path year passed along. All of them go through
 * two generic connector methods, getParametroAnnualeByAnno and saveParametriAnnuali, pick the
 * section by the DTO instance and mapper class they pass, and cast the result back to the section
 * DTO. One extra endpoint forwards a primary-key DTO to btnCtrlFascia_actionPerformed.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.rest.parametri.annuali.TriParametriAnnualiRestAbstract;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pubblicita.pri.connector.PubParametriAnnualiConnector;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnuali;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiCausale;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiGenerale;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiProvvedimenti;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiSanzioni;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiScadenze;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiTestiStandard;
import it.normenix.suite.pubblicita.pri.mapper.parametri.annuali.PubParametriAnnualiCausaleMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.annuali.PubParametriAnnualiGeneraleMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.annuali.PubParametriAnnualiMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.annuali.PubParametriAnnualiProvvedimentiMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.annuali.PubParametriAnnualiSanzioniMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.annuali.PubParametriAnnualiScadenzeMapper;
import it.normenix.suite.pubblicita.pri.mapper.parametri.annuali.PubParametriAnnualiTestiStandardMapper;
import it.saga.pubblici.pubblicita.PubBLGParametriAnnuali;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("parametriAnnuali")
public class PubParametriAnnualiRest extends
		                TriParametriAnnualiRestAbstract<PubBLGParametriAnnuali, PubDTOParametriAnnuali, PubDACParametriAnnuali, PubParametriAnnualiMapper, Object, PubParametriAnnualiConnector> {

	/**
	 * Static and created on the first getConnector call, so every instance and every request share
	 * one connector.
	 */
	private static PubParametriAnnualiConnector connector;
	
	/**
	 * Section names used as the last URL segment of all three endpoints in a section; changing one
	 * value changes three public URLs at once.
	 */
	private static final String PATH_GENERALE ="generale";
	private static final String PATH_CAUSALI ="causali";
	private static final String PATH_SANZIONI ="sanzioni";
	private static final String PATH_PROVVEDIMENTI ="provvedimenti";
	private static final String PATH_TESTISTANDARD ="testistandard";
	private static final String PATH_SCADENZE ="scadenze";
	
	@Override
	public PubParametriAnnualiConnector getConnector() throws WebException{
		// Built with the general DTO and mapper only; the section-specific mapper classes are not
		// fixed here but handed in on each call below.
		if (connector == null)
			connector = new PubParametriAnnualiConnector (PubBLGParametriAnnuali.class , PubDTOParametriAnnuali.class, PubDACParametriAnnuali.class, PubParametriAnnualiMapper.class);
		return connector;
	}
	
	/**
	 * PARAMETRI ANNUALI GENERALI
	 */	
	@SuppressWarnings("unchecked")
	@GET
	@Path("anno/{anno}/" + PATH_GENERALE)
	@Produces(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiGenerale getParametriAnnualiGeneraleByAnno(@PathParam("anno") final Integer anno) throws WebException {
		// The fresh PubDTOParametriAnnualiGenerale and PubParametriAnnualiGeneraleMapper.class
		// tell the generic connector method which section to read for the year. The cast holds
		// only while the connector returns that same DTO type; otherwise Java throws
		// ClassCastException at runtime.
		return (PubDTOParametriAnnualiGenerale)getConnector().getParametroAnnualeByAnno(anno, new PubDTOParametriAnnualiGenerale(), PubParametriAnnualiGeneraleMapper.class);
	}	
	
	@SuppressWarnings("unchecked")
	@POST
	@Path(PATH_GENERALE)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiGenerale saveParametriAnnualiGenerale(final PubDTOParametriAnnualiGenerale dto) throws WebException {
		// Passing null as the year is what separates this plain save from the saveFrom variant
		// below. The saved result is returned cast to the section DTO.
		return (PubDTOParametriAnnualiGenerale)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiGeneraleMapper.class, null);
    }
	
	@SuppressWarnings("unchecked")
	@POST
	@Path("saveFrom/{anno}/" + PATH_GENERALE)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiGenerale saveParametriAnnualiGeneraleFromYear(@PathParam("anno") final Integer anno, final PubDTOParametriAnnualiGenerale dto) throws WebException {
		// Identical to saveParametriAnnualiGenerale, except that the {anno} path value replaces
		// null as the third argument. A POST to saveFrom/{anno}/generale therefore carries both
		// the body and that year to the connector.
		return (PubDTOParametriAnnualiGenerale)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiGeneraleMapper.class, anno);
    }
	
	/**
	 * PARAMETRI ANNUALI CAUSALI
	 */	
	@SuppressWarnings("unchecked")
	@GET
	@Path("anno/{anno}/" + PATH_CAUSALI)
	@Produces(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiCausale getParametriAnnualiCausaliByAnno(@PathParam("anno") final Integer anno) throws WebException {
		// Same read pattern as generale; the empty PubDTOParametriAnnualiCausale and its mapper
		// class route the connector to the causali data.
		return (PubDTOParametriAnnualiCausale)getConnector().getParametroAnnualeByAnno(anno, new PubDTOParametriAnnualiCausale(), PubParametriAnnualiCausaleMapper.class);
	}
	
	@SuppressWarnings("unchecked")
	@POST
	@Path(PATH_CAUSALI)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiCausale saveParametriAnnualiCausali(final PubDTOParametriAnnualiCausale dto) throws WebException {
		// Plain causali save, with the year argument null.
		return (PubDTOParametriAnnualiCausale)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiCausaleMapper.class, null);
    }
	
	@SuppressWarnings("unchecked")
	@POST
	@Path("saveFrom/{anno}/" + PATH_CAUSALI)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiCausale saveParametriAnnualiCausaleFromYear(@PathParam("anno") final Integer anno, final PubDTOParametriAnnualiCausale dto) throws WebException {
		// saveFrom variant for causali, with the path year as the third argument. The Java name is
		// singular (Causale) while the plain save is plural; clients only ever see the URL built
		// from PATH_CAUSALI.
		return (PubDTOParametriAnnualiCausale)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiCausaleMapper.class, anno);
    }
	
	/**
	 * PARAMETRI ANNUALI SANZIONI
	 */	
	@SuppressWarnings("unchecked")
	@GET
	@Path("anno/{anno}/" + PATH_SANZIONI)
	@Produces(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiSanzioni getParametriAnnualiSanzioniByAnno(@PathParam("anno") final Integer anno) throws WebException {
		// A request to parametriAnnuali/anno/{anno}/sanzioni ends here with anno taken from that
		// segment. The sanzioni DTO and mapper must stay paired, as in every section.
		return (PubDTOParametriAnnualiSanzioni)getConnector().getParametroAnnualeByAnno(anno, new PubDTOParametriAnnualiSanzioni(), PubParametriAnnualiSanzioniMapper.class);
	}	
	
	@SuppressWarnings("unchecked")
	@POST
	@Path(PATH_SANZIONI)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiSanzioni saveParametriAnnualiSanzioni(final PubDTOParametriAnnualiSanzioni dto) throws WebException {
		// Plain sanzioni save, without a year.
		return (PubDTOParametriAnnualiSanzioni)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiSanzioniMapper.class, null);
    }
	
	@SuppressWarnings("unchecked")
	@POST
	@Path("saveFrom/{anno}/" + PATH_SANZIONI)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiSanzioni saveParametriAnnualiSanzioniFromYear(@PathParam("anno") final Integer anno, final PubDTOParametriAnnualiSanzioni dto) throws WebException {
		// sanzioni save with the path year; changing the mapper class here without changing the
		// cast and the body type would break the pairing the connector relies on.
		return (PubDTOParametriAnnualiSanzioni)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiSanzioniMapper.class, anno);
    }
	
	/**
	 * PARAMETRI ANNUALI PROVVEDIMENTI
	 */	
	@SuppressWarnings("unchecked")
	@GET
	@Path("anno/{anno}/" + PATH_PROVVEDIMENTI)
	@Produces(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiProvvedimenti getParametriAnnualiProvvedimentiByAnno(@PathParam("anno") final Integer anno) throws WebException {
		// As with every GET here, the year is converted from the path to an Integer. Under JAX-RS
		// a non-numeric segment fails that conversion before reaching this method.
		return (PubDTOParametriAnnualiProvvedimenti)getConnector().getParametroAnnualeByAnno(anno, new PubDTOParametriAnnualiProvvedimenti(), PubParametriAnnualiProvvedimentiMapper.class);
	}	
	
	@SuppressWarnings("unchecked")
	@POST
	@Path(PATH_PROVVEDIMENTI)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiProvvedimenti saveParametriAnnualiProvvedimenti(final PubDTOParametriAnnualiProvvedimenti dto) throws WebException {
		// Plain provvedimenti save; the null year keeps it apart from saveFrom.
		return (PubDTOParametriAnnualiProvvedimenti)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiProvvedimentiMapper.class, null);
    }
	
	@SuppressWarnings("unchecked")
	@POST
	@Path("saveFrom/{anno}/" + PATH_PROVVEDIMENTI)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiProvvedimenti saveParametriAnnualiProvvedimentiFromYear(@PathParam("anno") final Integer anno, final PubDTOParametriAnnualiProvvedimenti dto) throws WebException {
		// provvedimenti save with the path year passed as the third argument.
		return (PubDTOParametriAnnualiProvvedimenti)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiProvvedimentiMapper.class, anno);
    }
	
	/**
	 * PARAMETRI ANNUALI TESTI STANDARD
	 */
	@SuppressWarnings("unchecked")
	@GET
	@Path("anno/{anno}/" + PATH_TESTISTANDARD)
	@Produces(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiTestiStandard getParametriAnnualiTestiStandardByAnno(@PathParam("anno") final Integer anno) throws WebException {
		// Reads the testistandard section for the path year through the same generic connector
		// call.
		return (PubDTOParametriAnnualiTestiStandard)getConnector().getParametroAnnualeByAnno(anno, new PubDTOParametriAnnualiTestiStandard(), PubParametriAnnualiTestiStandardMapper.class);
	}	
	
	@SuppressWarnings("unchecked")
	@POST
	@Path(PATH_TESTISTANDARD)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiTestiStandard saveParametriAnnualiTestiStandard(final PubDTOParametriAnnualiTestiStandard dto) throws WebException {
		// Plain testistandard save, with the year argument null.
		return (PubDTOParametriAnnualiTestiStandard)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiTestiStandardMapper.class, null);
    }
	
	@SuppressWarnings("unchecked")
	@POST
	@Path("saveFrom/{anno}/" + PATH_TESTISTANDARD)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiTestiStandard saveParametriAnnualiTestistandardFromYear(@PathParam("anno") final Integer anno, final PubDTOParametriAnnualiTestiStandard dto) throws WebException {
		// The method name writes Testistandard with a lower-case s, but the URL is
		// saveFrom/{anno}/testistandard from PATH_TESTISTANDARD.
		return (PubDTOParametriAnnualiTestiStandard)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiTestiStandardMapper.class, anno);
    }		
	
	/**
	 * PARAMETRI ANNUALI SCADENZE
	 */
	@SuppressWarnings("unchecked")
	@GET
	@Path("anno/{anno}/" + PATH_SCADENZE)
	@Produces(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiScadenze getParametriAnnualiScadenzeByAnno(@PathParam("anno") final Integer anno) throws WebException {
		// Reads the scadenze section for the path year; the cast depends on the connector
		// returning PubDTOParametriAnnualiScadenze.
		return (PubDTOParametriAnnualiScadenze)getConnector().getParametroAnnualeByAnno(anno, new PubDTOParametriAnnualiScadenze(), PubParametriAnnualiScadenzeMapper.class);
	}		
	
	@SuppressWarnings("unchecked")
	@POST
	@Path(PATH_SCADENZE)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiScadenze saveParametriAnnualiScadenze(final PubDTOParametriAnnualiScadenze dto) throws WebException {
		// Plain scadenze save, with a null year.
		return (PubDTOParametriAnnualiScadenze)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiScadenzeMapper.class, null);
    }
	
	@SuppressWarnings("unchecked")
	@POST
	@Path("saveFrom/{anno}/" + PATH_SCADENZE)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PubDTOParametriAnnualiScadenze saveParametriAnnualiScadenzeFromYear(@PathParam("anno") final Integer anno, final PubDTOParametriAnnualiScadenze dto) throws WebException {
		// scadenze save with the path year as the third argument, the last of the six saveFrom
		// endpoints.
		return (PubDTOParametriAnnualiScadenze)getConnector().saveParametriAnnuali(dto, PubParametriAnnualiScadenzeMapper.class, anno);
    }
	
	@POST
	@Path("btnCtrlFascia_actionPerformed/")
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer btnCtrlFascia_actionPerformed(final CdtDTOPkLite params) throws WebException {
		// The path literal ends with a slash and is not one of the PATH_ constants. The
		// connector's answer is a MsgDTOContainer rather than a parameter DTO, and it is returned
		// without any cast.
		return getConnector().btnCtrlFascia_actionPerformed(params);
	}	 
	
}
