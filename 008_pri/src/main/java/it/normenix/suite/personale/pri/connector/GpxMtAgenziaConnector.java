/*
 * A CRUD connector for agency records built on GpxBLGMissioniTrasferte. It gates write actions
 * behind a user permission and asks for the linked anagrafe unica data whenever the base class
 * fills details. It also offers a list read that fetches every agency together with its
 * anagrafica.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtAgenzia;
import it.normenix.suite.personale.pri.mapper.GpxMtAgenziaMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtAgenzia;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxMtAgenziaConnector extends
		CdtCrudConnector<GpxBLGMissioniTrasferte, GpxDTOMtAgenzia, GpxDACMtAgenzia, GpxMtAgenziaMapper> {

	/**
	 * SAVE, DELETE and UPDATE require the "mtagenzia_gestione" permission in "gpx". Every other
	 * action is allowed without a check.
	 */
	protected boolean userCanDoIt( CdtDTOOptional<GpxDTOMtAgenzia> cdtDTOOptional, CdtAction cdtAction )
			throws WebException {
		switch ( cdtAction ) {
		case SAVE:
		case DELETE:
		case UPDATE:
			return UtrServiceWeb.userHasPermission( "gpx", "mtagenzia_gestione" );
		default:
			return true;
		}
	}

	public GpxMtAgenziaConnector( Class<GpxBLGMissioniTrasferte> ejbClass, Class<GpxDTOMtAgenzia> dtoClass, Class<GpxDACMtAgenzia> dacClass, Class<GpxMtAgenziaMapper> mapper )
			throws WebException {
		super( ejbClass, dtoClass, dacClass, mapper );
	}

	/**
	 * This hook receives the DAC from the base class and does nothing but call selAnagUnica on it.
	 */
	@Override
	protected void fillRequestedDetails( GpxDACMtAgenzia gpxDACAgenzia ) {
		gpxDACAgenzia.selAnagUnica();
	}

	public List<GpxDTOMtAgenzia> getList( AutCFGUserSession session ) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg( GpxBLGTabBase.class );
			// The left join fetch loads the anagrafica in the same query and still keeps agencies
			// that have none.
			String query = "select a from GpxDACMtAgenzia a left join fetch a.anagrafica";
			List<GpxDACMtAgenzia> list = ( blgTabBase.readCollection( session, query ) ).getList();
			// An empty or null result gives null, not an empty list, so callers must check for
			// null.
			if (list != null && list.size()>0)
				return getMapper().toDTO( list );
			else
				return null;
		} catch( SagaException e ) {
			throw MsgExceptionHandler.handle( e );
		} catch( RemoteException e ) {
			throw MsgExceptionHandler.handle( e );
		}
	}

}
