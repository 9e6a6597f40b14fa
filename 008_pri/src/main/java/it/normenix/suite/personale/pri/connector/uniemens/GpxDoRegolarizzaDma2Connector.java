/*
 * Decides whether to launch Uniemens generation for one entity, year and month, and reports the
 * outcome as a Boolean. It looks up any stored Uniemens for that period and calls
 * GpxBLGUniemens.doUniemens unless one exists whose status equals COD_STATO_CONSOLIDATO.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;
import it.saga.pubblici.personale.utils.GpxDoUniemensParams;

import java.rmi.RemoteException;
import java.util.Date;

public class GpxDoRegolarizzaDma2Connector{
	
	/**
	 * Compared as a string against the stored codStato.
	 */
	private static final String COD_STATO_CONSOLIDATO = "3";
	
	/**
	 * dataFine is epoch milliseconds; null passes a null date. idEnte, anno and mese must be
	 * non-null because they are unboxed. Returns true when generation was launched and false when
	 * it was skipped.
	 */
	public CdtDTOOptional<Boolean> doUniemens(AutCFGUserSession session,Long idEnte,Long anno, Long mese, Long dataFine) throws WebException {
		boolean esito = true;
		Date data = dataFine != null ? new Date(dataFine):null;
		
		try {
			GpxBLGUniemens  blgUniemens = (GpxBLGUniemens) CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
			// Parameters bind in order entity pkid, year, month; getFirstDAC keeps only the first
			// match.
			String QUERY_ON_GPXUNIEMENS = "select u from GpxDACUniemens u where u.enteaz.pkid=? and u.qtaAnno=? and  u.qtaMese=?";
			//cerco se esiste un uniemens salvato con l'anno e mese su cui sto lavorando.
			GpxDACUniemens uniemens = (GpxDACUniemens) blgUniemens.readCollection(session,QUERY_ON_GPXUNIEMENS, new Object[] {idEnte,anno,mese}).getFirstDAC();
			// Example: a record with pkid 10 and status "3" sets esito to false; no record, pkid 0
			// or any other status launches generation. A found record needs a non-null codStato.
			if ((uniemens == null || uniemens.getPkid() <= 0L) ||  !(uniemens.getCodStato().equals(COD_STATO_CONSOLIDATO))) {
				// The Long ids are narrowed with intValue; the remaining arguments are fixed
				// values.
				GpxDoUniemensParams params = new GpxDoUniemensParams(session.getLogonUser(),idEnte.intValue(),anno.intValue(),mese.intValue(),
																	 false,false,false,false,data,3);
				blgUniemens.doUniemens(session,params);
			}else{
				esito = false;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(esito);
	}
}
