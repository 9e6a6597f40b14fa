/*
 * Serves mission participants. getAltriPartecipanti reads the participant rows of one mission,
 * using a GpxBLGTabBase that the caller supplies. getPartecipantiCriteria looks up the distinct
 * anagrafe unica keys of persons with an employment record for an ente that covers a given date.
 * It then reads each record through GpxBLGElab and returns their pkids. Both methods rethrow
 * SagaException and RemoteException as the WebException built by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtAltriPartecip;
import it.normenix.suite.personale.pri.mapper.GpxMtAltriPartecipMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACMtAltriPartecip;
import it.saga.pubblici.personale.impl.GpxBLGElab;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxMtAltriPartecipConnector extends
		CdtCrudConnector<GpxBLGMissioniTrasferte, GpxDTOMtAltriPartecip, GpxDACMtAltriPartecip, GpxMtAltriPartecipMapper> {

	public GpxMtAltriPartecipConnector( Class<GpxBLGMissioniTrasferte> ejbClass, Class<GpxDTOMtAltriPartecip> dtoClass, Class<GpxDACMtAltriPartecip> dacClass, Class<GpxMtAltriPartecipMapper> mapper ) throws WebException {
		super( ejbClass, dtoClass, dacClass, mapper );
	}

	/**
	 * Uses the bean passed in instead of fetching one, so the caller controls which GpxBLGTabBase
	 * serves the read.
	 */
	public List<GpxDTOMtAltriPartecip> getAltriPartecipanti(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long pkIdMissione ) throws WebException {
		List<GpxDACMtAltriPartecip> dacList = new ArrayList<GpxDACMtAltriPartecip>();
		try {
			// The single ? is bound to pkIdMissione, and the rows come back sorted by the
			// participant's nominativo.
			String SQL = 
					"SELECT d " + 
					"FROM GpxDACMtAltriPartecip d LEFT JOIN FETCH d.partecip " + 
					"WHERE d.mtMissione.pkid = ? " + 
					"ORDER BY d.partecip.nominativo";
			// Replaces the empty list created above with the query result.
			dacList = (blgTabBase.readCollection( session, SQL, new Object[] { pkIdMissione } ).getList());
			return getMapper().toDTO(dacList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle( e );
		} catch ( RemoteException e ) {
			throw MsgExceptionHandler.handle( e );
		}
	}
	
	public Long[] getPartecipantiCriteria(AutCFGUserSession session, Long enteAz, Date dataRif) throws WebException {
		String strSelect = "";
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg( GpxBLGTabBase.class );
			GpxBLGElab blgElab = CdtBeanBuilder.getBlg( GpxBLGElab.class );
			// enteAz fills the first ?, and dataRif fills both date ?s. A record matches when
			// dtaInizio <= dataRif <= dtaFine, inclusive at both ends, so a dataRif equal to
			// dtaFine still matches.
			strSelect = "SELECT distinct(r.persona.anagUnica.pkid) FROM GpxDACRaplav r WHERE r.persona.enteaz.pkid = ? AND r.dtaInizio <= ? AND r.dtaFine >= ?";
			List lstContr = blgTabBase.readCollection(session, strSelect, new Object[] {enteAz, dataRif, dataRif}).getList();
			// One slot per distinct key, so an empty query result gives an empty array.
			An1DACAnagrafeUnica[] dacPartecipanti = new An1DACAnagrafeUnica[lstContr.size()];
			for (int i = 0; i < lstContr.size(); i++) {
				An1DACAnagrafeUnica dacElem = new An1DACAnagrafeUnica();
				// The query selects a scalar pkid, so each element is cast straight to Long.
				Long index = (Long) lstContr.get( i );
				// Each key triggers a separate bean read, so n matches cost n calls after the
				// query.
				dacElem = (An1DACAnagrafeUnica) blgElab.read( session, dacElem, index );
				dacPartecipanti[i] = dacElem;
			}
			
			// Copies the pkid of each record read back, keeping the query's order and length.
			Long[] pkidArray = new Long[dacPartecipanti.length];
			for ( int i = 0; i < dacPartecipanti.length; i++ ) {
				Long index = dacPartecipanti[i].getPkid();
				pkidArray[i] = index;
			}
			return pkidArray;
			
		} catch( SagaException e ) {
			throw MsgExceptionHandler.handle( e );
		} catch( RemoteException e ) {
			throw MsgExceptionHandler.handle( e );
		}
	}
}
