/*
 * A JAX-RS resource under the path "regcont" that serves contribution rules and the grids, forms
 * and lists that depend on them. It uses four connectors. The main one is kept in a static field
 * and built once. The contribution, rule-type and Sccontr connectors are built new on every call.
 * Every endpoint reads the user session first and then hands the work to one connector. The two
 * CED read endpoints also fetch a GpxBLGMetaCurr bean from CdtBeanBuilder and pass it along. They
 * turn any SagaException into the exception returned by MsgExceptionHandler. The delete endpoints
 * wrap the connector's boolean with CdtDTOOptional.of.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxContribConnector;
import it.normenix.suite.personale.pri.connector.GpxRegcontConnector;
import it.normenix.suite.personale.pri.connector.GpxSccontrConnector;
import it.normenix.suite.personale.pri.connector.GpxTpregcontrConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.dto.GpxDTORegcont;
import it.normenix.suite.personale.pri.dto.GpxDTOSccontr;
import it.normenix.suite.personale.pri.dto.GpxDTOTpregcontr;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContributiFilterCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegCalcCedoGrid;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegcontCEDForm;
import it.normenix.suite.personale.pri.mapper.GpxContribMapper;
import it.normenix.suite.personale.pri.mapper.GpxRegcontMapper;
import it.normenix.suite.personale.pri.mapper.GpxSccontrMapper;
import it.normenix.suite.personale.pri.mapper.GpxTpregcontrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACSccontr;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGTpregcontr;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "regcont")
public class GpxRegcontRest extends CdtCrudRest<GpxBLGRegCalcCedo, GpxDTORegcont, GpxDACRegcont, GpxRegcontMapper, GpxRegcontConnector>
{

	/**
	 * Static and shared by all instances. getConnector creates it on first use.
	 */
	private static GpxRegcontConnector connector;

	@Override
	public GpxRegcontConnector getConnector() throws WebException
	{
		// Built only while the field is null; later calls reuse the stored instance.
		if (connector == null)
		{
			connector = new GpxRegcontConnector(GpxBLGRegCalcCedo.class, GpxDTORegcont.class, GpxDACRegcont.class, GpxRegcontMapper.class);
		}
		return connector;
	}

	/**
	 * A new connector on each call, with nothing cached. It takes the same GpxBLGRegCalcCedo
	 * business class as the main connector, paired with the contribution DTO, DAC and mapper
	 * classes.
	 */
	private GpxContribConnector getContribConnector() throws WebException {
		return new GpxContribConnector(GpxBLGRegCalcCedo.class, GpxDTOContrib.class, GpxDACContrib.class, GpxContribMapper.class);
	}

	/**
	 * Also built new on each call, this time with the rule-type business class GpxBLGTpregcontr.
	 */
	private GpxTpregcontrConnector getTpregcontrConnector() throws WebException {
		return new GpxTpregcontrConnector(GpxBLGTpregcontr.class, GpxDTOTpregcontr.class, GpxDACTpregcontr.class, GpxTpregcontrMapper.class);
	}

	/**
	 * Built new on each call. It pairs the general GpxBLGTabBase business class with the Sccontr
	 * DTO, DAC and mapper.
	 */
	private GpxSccontrConnector getSccontrConnector() throws WebException {
		return new GpxSccontrConnector(GpxBLGTabBase.class, GpxDTOSccontr.class, GpxDACSccontr.class, GpxSccontrMapper.class);
	}

	/**
	 * Uses POST so the filter object can arrive as a JSON body. The method only reads, passing the
	 * filter to the contribution connector.
	 */
	@POST
	@Path(value = "contributiList")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOContrib> getContributiGrid(GpxDTOContributiFilterCustom gpxDTOContributiFilterCustom) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getContribConnector().getContributiGrid(session, gpxDTOContributiFilterCustom);
	}
	
	/**
	 * The path id selects the contribution. The main connector loads that contribution's rule grid
	 * as a single GpxDTORegCalcCedoGrid.
	 */
	@GET
	@Path(value = "listForPkidContributo/{pkidContributo}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTORegCalcCedoGrid getRegCalcCedoGrid(@PathParam(value = "pkidContributo") Long pkidContributo) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getRegCalcCedoGrid(session, pkidContributo);
	}
	
	/**
	 * Returns the rule types for the given contribution, taken from the rule-type connector rather
	 * than the main one.
	 */
	@GET
	@Path(value = "regolaContributivaList/{pkidContributo}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOTpregcontr> getRegContributivaList(@PathParam(value = "pkidContributo") Long pkidContributo) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getTpregcontrConnector().getDTORegContributivaList(session, pkidContributo);
	}
	
	/**
	 * Both ids come from the path and go to the main connector together with the meta bean.
	 */
	@GET
	@Path(value = "regcontCEDForm/{pkidRegcontCED}/{pkidContrib}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTORegcontCEDForm getRegcontCEDForm(@PathParam(value = "pkidRegcontCED") Long pkidRegcontCED,@PathParam(value = "pkidContrib") Long pkidContrib) throws WebException
	{
		try
		{
			// The bean lookup and the connector call both sit inside the try block, so a
			// SagaException from either one is converted by the catch below.
			GpxBLGMetaCurr blgMetaCurr = (GpxBLGMetaCurr) CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getConnector().getRegcontCEDForm(session, blgMetaCurr, pkidRegcontCED, pkidContrib);
		}
		catch(SagaException e)
		{
			// handle gives back the exception to throw. Throwing it here keeps the method inside
			// its throws WebException clause.
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The Sccontr connector builds this list from the CED rule id, the qtaAnno value and the meta
	 * bean. It has the same try and convert pattern as getRegcontCEDForm.
	 */
	@GET
	@Path(value = "regcontCEDList/{pkidRegcontCED}/{qtaAnno}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOSccontr> getRegcontCEDList(@PathParam(value = "pkidRegcontCED") Long pkidRegcontCED, @PathParam(value = "qtaAnno") Integer qtaAnno) throws WebException
	{
		try
		{
			GpxBLGMetaCurr blgMetaCurr = (GpxBLGMetaCurr) CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			return getSccontrConnector().getRegcontCEDList(session, blgMetaCurr, pkidRegcontCED, qtaAnno);
		}
		catch(SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Takes the same form type that getRegcontCEDForm returns and responds with the form as the
	 * main connector gives it back after saving.
	 */
	@POST
	@Path(value = "saveRegcont")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTORegcontCEDForm saveRegcont(GpxDTORegcontCEDForm gpxDTORegcont) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveRegcont(session, gpxDTORegcont);
	}
	
	/**
	 * A POST whose only input is the contribution id in the path; no body is used. The
	 * contribution connector performs the delete.
	 */
	@POST
	@Path(value = "voxassogDiContrib/{pkidContributo}")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteVoxassogDiContrib(@PathParam(value = "pkidContributo") Long pkidContributo) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return CdtDTOOptional.of(getContribConnector().deleteVoxassogDiContrib(session, pkidContributo));
	}

	/**
	 * The id is the whole JSON body, as a bare number, and not a path segment as in
	 * deleteVoxassogDiContrib.
	 */
	@POST
	@Path(value = "deleteRegcont")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteRegcont(Long idRegcont) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return CdtDTOOptional.of(getConnector().deleteRegcont(session, idRegcont));
	}

}
