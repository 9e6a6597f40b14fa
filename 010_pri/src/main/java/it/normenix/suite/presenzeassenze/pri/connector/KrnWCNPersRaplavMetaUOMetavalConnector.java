/*
 * Lookup helpers that turn backend records into light DTOs for selection lists: metadata types,
 * the values of one metadata type, and the default organisational unit of an ente. Each method
 * works through the session and business object passed in rather than holding its own state. The
 * list methods return null rather than an empty list when nothing is found, and backend exceptions
 * are converted to WebException through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOMetavalLite;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnWCNPersRaplavMetaUOMetavalConnector {

	public List<CdtDTOPkLite> getListTpMeta(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr) throws WebException {
		
		List<CdtDTOPkLite> ret = null;
		try {
			// Each type becomes a pkid paired with its description as display text, and a null or
			// empty array leaves ret null.
			GpxDACTpmeta[] dacList = blgMetaCurr.leggiTpmeta(session, false, null);
			
			if (dacList != null && dacList.length > 0) {
				ret = new ArrayList<CdtDTOPkLite>(dacList.length);
				for (int i=0; i<dacList.length; i++) {
					CdtDTOPkLite dtoLite = new CdtDTOPkLite();
					dtoLite.setPkid(dacList[i].getPkid());
					dtoLite.setAsString(dacList[i].getDesTpmeta());
					ret.add(dtoLite);
				}
			}
			
			return ret;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public List<KrnDTOMetavalLite> getListMetavalLite(AutCFGUserSession session, KrnBLGTabBase blgTabBase, Long idTpMeta) throws WebException {
		
		try {
			List<KrnDTOMetavalLite> ret = null;
			
			// The join fetch loads the related tpmeta together with each value, and results are
			// sorted by their description.
			String query = "select a from GpxDACMetaval a "
					+ "join fetch a.tpmeta where a.tpmeta.pkid = ? "
					+ "order by a.desVallst";

			List<GpxDACMetaval> list = (List<GpxDACMetaval>) blgTabBase.readCollection(session, query, new Object [] {idTpMeta}).getList();
			if (list != null && list.size() > 0) {
				ret = new ArrayList<KrnDTOMetavalLite>(list.size());
				for (int i=0; i<list.size(); i++) {
					KrnDTOMetavalLite dto = new KrnDTOMetavalLite();
					
					dto.setPkid(list.get(i).getPkid());
					dto.setCodVallst(list.get(i).getCodVallst());
					dto.setDesVallst(list.get(i).getDesVallst());
					
					ret.add(dto);
				}
			}
			
			return ret;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public Long getDefaultUO(AutCFGUserSession session, KrnBLGTabBase blgTabBase, Long idEnte) throws WebException {
		
		try {
			String query = "select d from GpxDACEnteaz d where d.pkid = ? ";
			// Only the first record of the result is used, matched on the ente pkid.
			GpxDACEnteaz tmpInfo = (GpxDACEnteaz) blgTabBase.readCollection(session, query, new Object[] { idEnte }).getFirstDAC();
			
			// Returns null when the ente is not found or has no organisational unit.
			if (tmpInfo == null || tmpInfo.getUnitaorg() == null) {
				return null;
				
			} else {
				return tmpInfo.getUnitaorg().getPkid();
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
