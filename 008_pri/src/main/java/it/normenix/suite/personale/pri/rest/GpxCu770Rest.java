/*
 * Serves the "cu770" resource: each endpoint maps path segments onto a call to one statically
 * shared connector. Every endpoint except getSections770 reads the user session first and passes
 * it along; getSections770 forwards only the year. One group of endpoints is addressed by idEnte
 * and anno, the other by a cu770pkid. The POST endpoint combines a cu770pkid from the path with a
 * list of rows from the body.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCu770Connector;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sx2018;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORiepiloghi770;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("cu770")
public class GpxCu770Rest extends CdtCrudRest<
	GpxBLGCU, 
	GpxDTOCu770, 
	GpxDACCu770, 
	GpxCu770Mapper, 
	GpxCu770Connector
> {
	
	/**
	 * Static and lazily built, so one connector serves every request to this resource.
	 */
	private static GpxCu770Connector connector;

	@Override
	public GpxCu770Connector getConnector() throws WebException {
		if (connector == null) {
			// Class literals in the order of the generic parameters: business logic, DTO, DAC,
			// mapper.
			connector = new GpxCu770Connector(
				GpxBLGCU.class, 
				GpxDTOCu770.class, 
				GpxDACCu770.class, 
				GpxCu770Mapper.class
			);	
		}
		return connector;
	}
	
	@GET
	@Path("ricercaDacCUD770/{idEnte}/{anno}")
	public GpxDTOCu770 ricercaDacCUD770(@PathParam("idEnte") Long idEnte, @PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().ricercaDacCUD770(session, idEnte, anno);
	}
	
	@GET
	@Path("riempiComboAnno/{idEnte}")
	public List<Long> riempiComboAnno(@PathParam("idEnte") Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The shorter route passes null where riempiComboAnnoByRifYear passes qtaAnno, so both
		// routes reach the same connector method.
		return getConnector().riempiComboAnno(session, idEnte, null);
	}
	
	@GET
	@Path("riempiComboAnno/{idEnte}/{qtaAnno}")
	public List<Long> riempiComboAnnoByRifYear(@PathParam("idEnte") Long idEnte, @PathParam("qtaAnno") Integer qtaAnno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiComboAnno(session, idEnte, qtaAnno);
	}
		
	@GET
	@Path("getSections770/{anno}")
	public List<GpxDTORiepiloghi770> getSections770(@PathParam("anno") Integer anno) throws WebException {
		// Only anno is forwarded; no session is read.
		return getConnector().getSections770(anno);
	}
	
	@GET
	@Path("estrazioneCU770/{idEnte}/{anno}/{flgEstrai}")
	public CdtDTOOptional<Boolean> estrazioneCU770(@PathParam("idEnte") Integer idEnte, @PathParam("anno") Integer anno, @PathParam("flgEstrai") Boolean flgEstrai) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().estrazioneCU770(session, idEnte, anno, flgEstrai);
	}
	
	@GET
	@Path("deleteCU770/{idEnte}/{anno}")
	public CdtDTOOptional<Boolean> deleteCU770(@PathParam("idEnte") Integer idEnte, @PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector already returns CdtDTOOptional, so nothing is wrapped in this class.
		return getConnector().deleteCU770(session, idEnte, anno);
	}
	
	@GET
	@Path("calcoloProspettoSx/{cu770pkid}")
	public CdtDTOOptional<Boolean> calcoloProspettoSx(@PathParam("cu770pkid") Long cu770pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Addressed by cu770pkid instead of idEnte and anno; the connector's CdtDTOOptional result
		// is returned as it is.
		return getConnector().calcoloProspettoSx(session, cu770pkid);
	}
	
	@GET
	@Path("caricaDatiEsistentiSx/{cu770pkid}")
	public List<GpxDTOCu770sx2018> caricaDatiEsistentiSx(@PathParam("cu770pkid") Long cu770pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaDatiEsistentiSx(session, cu770pkid);
	}
	
	@GET
	@Path("getCu770sx2018Cod0/{cu770pkid}")
	public List<GpxDTOCu770sx2018> getCu770sx2018Cod0(@PathParam("cu770pkid") Long cu770pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Same shape as caricaDatiEsistentiSx, including the same path id and the same list type;
		// only the connector method differs.
		return getConnector().getCu770sx2018Cod0(session, cu770pkid);
	}
	
	@POST
	@Path("salvaSx/{cu770pkid}")
    public CdtDTOOptional<Boolean> salvaSx(@PathParam("cu770pkid") Long cu770pkid, List<GpxDTOCu770sx2018> listaDto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaSx(session, cu770pkid, listaDto);
	}
}
