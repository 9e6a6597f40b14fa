/*
 * Exposes GpxDACMtInfoAgg records through the generic CdtCrudConnector, adding two list reads, a
 * permission gate and a save hook. Both reads fetch enteaz, voce and tpspesa in one query through
 * GpxBLGTabBase and map the rows with the inherited mapper. Write actions require the
 * "mtinfoagg_gestione" permission of "gpx", while other actions pass. save() normalises an enteaz
 * whose pkid is 0 to null before the base class persists the record.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtInfoAgg;
import it.normenix.suite.personale.pri.mapper.GpxMtInfoAggMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtInfoAgg;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxMtInfoAggConnector extends CdtCrudConnector<GpxBLGMissioniTrasferte, GpxDTOMtInfoAgg, GpxDACMtInfoAgg, GpxMtInfoAggMapper> {

	public GpxMtInfoAggConnector(Class<GpxBLGMissioniTrasferte> ejbClass, Class<GpxDTOMtInfoAgg> dtoClass, Class<GpxDACMtInfoAgg> dacClass, Class<GpxMtInfoAggMapper> mapper)
	throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOMtInfoAgg> getList(AutCFGUserSession session) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			// Left joins keep rows whose enteaz, voce or tpspesa is null.
			String query = "select a from GpxDACMtInfoAgg a left join fetch a.enteaz left join fetch a.voce left join fetch a.tpspesa";
			List<GpxDACMtInfoAgg> list = blgTabBase.readCollection(session, query, new Object[0]).getList();
			// A null result is passed through as null instead of an empty list.
			if(list == null) return null;
			return getMapper().toDTO(list);
		} catch (SagaException e){ 
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns rows with no enteaz plus rows of the given ente. pkidEnte is written into the query
	 * text, so 7 yields `a.enteaz.pkid = 7` and no parameters are bound.
	 */
	public List<GpxDTOMtInfoAgg> getList(AutCFGUserSession session, Long pkidEnte) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String query = "select a from GpxDACMtInfoAgg a left join fetch a.enteaz left join fetch a.voce left join fetch a.tpspesa " + 
							"where a.enteaz = null or a.enteaz.pkid = " + pkidEnte;
			List<GpxDACMtInfoAgg> list = blgTabBase.readCollection(session, query, new Object[0]).getList();
			if(list == null) return null;
			return getMapper().toDTO(list);
		} catch (SagaException e){ 
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * SAVE, DELETE and UPDATE depend on the user permission; every other action is allowed.
	 */
	protected boolean userCanDoIt(CdtDTOOptional<GpxDTOMtInfoAgg> cdtDTOOptional, CdtAction cdtAction) throws WebException {
		switch (cdtAction) {
		case SAVE:
		case DELETE:
		case UPDATE:
			return UtrServiceWeb.userHasPermission("gpx", "mtinfoagg_gestione");
		default:
			return true;
		}
	}

	/**
	 * Calls selEnteaz and selVoce on each DAC the base class passes to this hook; tpspesa is not
	 * selected here.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACMtInfoAgg dac) {
		dac.selEnteaz();
		dac.selVoce();
	}
	
	@Override
	public GpxDTOMtInfoAgg save(GpxDTOMtInfoAgg dto) throws WebException {
		// An enteaz with pkid 0 is stored as no ente, which is the null-enteaz case that
		// getList(session, pkidEnte) also returns.
		if(dto.getEnteaz() != null && dto.getEnteaz().getPkid() == 0)
			dto.setEnteaz(null);
		return super.save(dto);
	}
}
