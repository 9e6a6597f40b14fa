package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxRepdotorgConnector;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorg;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgdett;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORepdotorgExtended;
import it.normenix.suite.personale.pri.mapper.GpxRepdotorgMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACRepdotorg;
import it.saga.pubblici.personale.impl.GpxBLGRepdotorg;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path(value = "repdotorg")
public class GpxRepdotorgRest extends CdtCrudRest<GpxBLGRepdotorg, GpxDTORepdotorg, GpxDACRepdotorg, GpxRepdotorgMapper, GpxRepdotorgConnector>
{

	/**
	 * Static, so every instance shares one connector once getConnector has built it.
	 */
	private static GpxRepdotorgConnector connector;

	@Override
	public GpxRepdotorgConnector getConnector() throws WebException
	{
		// Built only while the field is null; each later call returns the same instance.
		if (connector == null)
		{
			connector = new GpxRepdotorgConnector(GpxBLGRepdotorg.class, GpxDTORepdotorg.class, GpxDACRepdotorg.class, GpxRepdotorgMapper.class);
		}
		return connector;
	}

	
	/**
	 * Returns the extended form of the record. It is the same type that salvaRepdotorg accepts.
	 */
	@GET
	@Path(value = "getExtendedById/{repdotorgPkid}")
	public GpxDTORepdotorgExtended getExtendedById(@PathParam(value = "repdotorgPkid") Long repdotorgPkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getExtendedById(session, repdotorgPkid);
	}

	/**
	 * enteazPkid limits the list to the records that the connector links to that enteaz.
	 */
	@GET
	@Path(value = "getAll/{enteazPkid}")
	public List<GpxDTORepdotorg> getAll(@PathParam(value = "enteazPkid") Long enteazPkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session, enteazPkid);
	}

	/**
	 * Grid R returns full GpxDTORepdotorgdett rows.
	 */
	@GET
	@Path(value = "loadGridR/{repdotorgPkid}")
	public List<GpxDTORepdotorgdett> loadGridR(@PathParam(value = "repdotorgPkid") Long repdotorgPkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().loadGridR(session, repdotorgPkid);
	}
	
	/**
	 * Grid I, like grid C below, returns only CdtDTOPkLite entries, not full detail rows.
	 */
	@GET
	@Path(value = "loadGridI/{repdotorgPkid}")
	public List<CdtDTOPkLite> loadGridI(@PathParam(value = "repdotorgPkid") Long repdotorgPkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().loadGridI(session, repdotorgPkid);
	}
	
	@GET
	@Path(value = "loadGridC/{repdotorgPkid}")
	public List<CdtDTOPkLite> loadGridC(@PathParam(value = "repdotorgPkid") Long repdotorgPkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().loadGridC(session, repdotorgPkid);
	}

	/**
	 * Keyed by dotorganPkid, a different id from the repdotorgPkid used by the other endpoints. It
	 * returns bare Long ids.
	 */
	@GET
	@Path(value = "getCriteriaTpmeta/{dotorganPkid}")
	public List<Long> getCriteriaTpmeta(@PathParam(value = "dotorganPkid") Long dotorganPkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCriteriaTpmeta(session, dotorganPkid);
	}
	
	@GET
	@Path(value = "getDetailById/{repdotorgPkid}")
	public List<GpxDTORepdotorgdett> getDetailById(@PathParam(value = "repdotorgPkid") Long repdotorgPkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDetailById(session, repdotorgPkid);
	}

	/**
	 * The connector already returns a CdtDTOOptional, so the code string is passed through without
	 * further wrapping.
	 */
	@GET
	@Path(value = "getDotorgelemCodElem/{dotorgelemPkid}")
	public CdtDTOOptional<String> getDotorgelemCodElem(@PathParam(value = "dotorgelemPkid") Long dotorgelemPkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDotorgelemCodElem(session, dotorgelemPkid);
	}

	
	/**
	 * Accepts the extended type but responds with the plain GpxDTORepdotorg that the connector
	 * returns after saving.
	 */
	@POST
	@Path(value = "salvaRepdotorg")
	public GpxDTORepdotorg salvaRepdotorg(GpxDTORepdotorgExtended gpxDTORepdotorg) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaRepdotorg(session, gpxDTORepdotorg);
	}

	/**
	 * Deleting is mapped to GET with the id in the path. The CdtDTOOptional result comes straight
	 * from the connector.
	 */
	@GET
	@Path(value = "deleteRepdotorg/{repdotorgPkid}")
	public CdtDTOOptional<Boolean> deleteRepdotorg(@PathParam(value = "repdotorgPkid") Long repdotorgPkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteRepdotorg(session, repdotorgPkid);
	}
}
