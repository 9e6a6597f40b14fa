/*
 * Serves the additional-information rows of a mission to the web layer, turning
 * GpxDACMtMissInfoAgg records fetched through GpxMTUtils into DTOs with the inherited mapper.
 * Indemnity rows worked out from the mission record are either merged ahead of the stored rows or
 * compared against them to flag a repeat. A mission total adds the stored row amounts to the
 * expense and agency amounts. Each public method turns a SagaException into the exception returned
 * by MsgExceptionHandler.handle and throws that.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissInfoAgg;
import it.normenix.suite.personale.pri.mapper.GpxMtMissInfoAggMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxMtMissInfoAggConnector extends CdtCrudConnector<GpxBLGMissioniTrasferte,GpxDTOMtMissInfoAgg,GpxDACMtMissInfoAgg,GpxMtMissInfoAggMapper> {


	public GpxMtMissInfoAggConnector(Class<GpxBLGMissioniTrasferte> ejbClass, Class<GpxDTOMtMissInfoAgg> dtoClass, Class<GpxDACMtMissInfoAgg> dacClass, Class<GpxMtMissInfoAggMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	
	/**
	 * Returns the mission's stored rows as DTOs, with each row's nested info description also
	 * copied into its string fields.
	 */
	public List<GpxDTOMtMissInfoAgg> getMtMissInfoAgg(AutCFGUserSession session, Long pkIdMissione) throws WebException {
		
		try {
			
			List<GpxDTOMtMissInfoAgg> dtoInfoAgg = new ArrayList<GpxDTOMtMissInfoAgg>();
			
			List<GpxDACMtMissInfoAgg> dacList = GpxMTUtils.getMissInfoAgg(session, pkIdMissione);
			// The empty list built above is replaced by the mapper's result, so only the mapped
			// rows are returned.
			dtoInfoAgg = getMapper().toDTO(dacList);
			
			// Copies desInfo into asString and desInfo2 into asString2 on each row's nested info,
			// so both descriptions are also carried in the string fields the DTO exposes.
			for(int i = 0; i < dtoInfoAgg.size(); i++) {
				
				dtoInfoAgg.get(i).getInfoAgg().setAsString(dtoInfoAgg.get(i).getInfoAgg().getDesInfo());
				dtoInfoAgg.get(i).getInfoAgg().setAsString2(dtoInfoAgg.get(i).getInfoAgg().getDesInfo2());
			}
			
			return dtoInfoAgg;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Answers true when any indemnity computed for the mission has the same nested info, by
	 * equals, as any row already stored for it. For example, indemnities A and B against stored
	 * rows B and C give true, and against C alone give false.
	 */
	public CdtDTOOptional<Boolean> checkMtMissInfoAggIndennitaDuplicate(AutCFGUserSession session, GpxBLGMissioniTrasferte blg, Long pkIdMissione) throws WebException {
		
		try {
			
			GpxDACMtMissione miss = new GpxDACMtMissione();
			
			try {
				
				// The mission record is needed because GpxMTUtils.getIndennita works from it; a
				// RemoteException from the read is converted by the same handler.
				miss = (GpxDACMtMissione) blg.read(session, miss, pkIdMissione);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			List<GpxDACMtMissInfoAgg> indennita = GpxMTUtils.getIndennita(session, miss); 
			List<GpxDACMtMissInfoAgg> rows = GpxMTUtils.getMissInfoAgg(session, pkIdMissione);
			
			boolean isDuplicato = false;
			for(GpxDACMtMissInfoAgg ind : indennita) {
				for(GpxDACMtMissInfoAgg mia : rows) {
					
					if(ind.getInfoAgg().equals(mia.getInfoAgg())) {
						
						isDuplicato = true;
						// The break ends only the inner loop; the outer loop runs on, but the flag
						// is never reset, so the result stays true.
						break;
					}
				}
			}
			
			return CdtDTOOptional.of(isDuplicato);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Returns indemnity rows first and stored rows after them in one mapped list, so callers see
	 * computed and saved entries together.
	 */
	public List<GpxDTOMtMissInfoAgg> getMtMissInfoAggIndennita(AutCFGUserSession session, GpxBLGMissioniTrasferte blg, Long pkIdMissione) throws WebException {
		
		try {
			GpxDACMtMissione miss = new GpxDACMtMissione();
			
			try {
				
				miss = (GpxDACMtMissione) blg.read(session, miss, pkIdMissione);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			List<GpxDACMtMissInfoAgg> indennita = GpxMTUtils.getIndennita(session, miss);
			List<GpxDACMtMissInfoAgg> dacList = GpxMTUtils.getMissInfoAgg(session, pkIdMissione);
			
			List<GpxDACMtMissInfoAgg> list = new ArrayList<GpxDACMtMissInfoAgg>();
			list.addAll(indennita);
			list.addAll(dacList);
			
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Sums into one total the non-null impQtaimpdaliq amounts of the mapped info rows, the amount
	 * at index 1 of each expense row from both getSpeseXRiepilogo calls (true and false), and
	 * impSpesa plus impDiritti of each agency expense. Example: info amounts 10 and null, one
	 * expense row of 5.5 and one agency expense of 20 and 2 give 37.5.
	 */
	public CdtDTOOptional<Double> getTotale(AutCFGUserSession session, Long pkIdMissione) throws WebException {
		
		try {
			
			// Reuses getMtMissInfoAgg, so only the stored rows count here, without indemnities.
			List<GpxDTOMtMissInfoAgg> dtoList = getMtMissInfoAgg(session, pkIdMissione);
			List spese = GpxMTUtils.getSpeseXRiepilogo(session, pkIdMissione, true);
			List<GpxDACMtSpeseAg> speseList = new ArrayList<GpxDACMtSpeseAg>(spese.size());
			List speseNonRimborsabili = GpxMTUtils.getSpeseXRiepilogo(session, pkIdMissione, false);
			List<GpxDACMtSpeseAg> speseAg = GpxMTUtils.getSpeseAgenziaXRiepilogo(session, pkIdMissione);
			
			double sumInfoAgg = 0;
			for(GpxDTOMtMissInfoAgg i : dtoList) {
				
				if(i.getImpQtaimpdaliq() != null){
					sumInfoAgg +=  i.getImpQtaimpdaliq();
				}
			}
			
			double sum = sumInfoAgg;
			// The expense rows are untyped arrays; the amount is read from position 1 as a Double.
			for(Object s : spese) {
				sum += (Double)((Object[])s)[1];
			}
			
			for(Object s : speseNonRimborsabili) {
				sum += (Double)((Object[])s)[1];
			}
			
			for(GpxDACMtSpeseAg s : speseAg) {
				sum += s.getImpSpesa()+s.getImpDiritti();
			}
			
			return CdtDTOOptional.of(sum);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
