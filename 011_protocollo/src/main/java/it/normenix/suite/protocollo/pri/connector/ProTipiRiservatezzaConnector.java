/*
 * Serves the confidentiality-type records of the protocol module. It searches them with optional
 * case-insensitive filters, saves them after filling in the AOO from the session, and reports
 * whether any protocol already refers to one. It also reads and writes the scheduler hour and
 * minute kept in the session. The search, save and usage-check methods each obtain a ProBLG from
 * CdtBeanBuilder and run their query or save through it with the caller's session, and the
 * inherited mapper converts between DAC and DTO where records are returned. SagaException,
 * RemoteException and session exceptions are turned into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.protocollo.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.protocollo.pri.dto.ProDTOTipiRiservatezza;
import it.normenix.suite.protocollo.pri.mapper.ProTipiRiservatezzaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProDACAoo;
import it.saga.pubblici.protocollo.ProDACTipiRiservatezza;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ProTipiRiservatezzaConnector extends
		CdtCrudConnector<ProBLG, ProDTOTipiRiservatezza, ProDACTipiRiservatezza, ProTipiRiservatezzaMapper> {

	public ProTipiRiservatezzaConnector(Class<ProBLG> ejbClass, Class<ProDTOTipiRiservatezza> dtoClass,
			Class<ProDACTipiRiservatezza> dacClass, Class<ProTipiRiservatezzaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns null, not an empty array, when nothing matches; blank or null livello and note are
	 * ignored, so a null dto lists every record.
	 */
	public ProDTOTipiRiservatezza[] getTipiRiservatezza(AutCFGUserSession session, ProDTOTipiRiservatezza dto) throws WebException {
		System.out.println("===========PRO===getTipiRiservatezza");

		ProDTOTipiRiservatezza[] ret = null;
		
		try {
			List p = new ArrayList<>();
			Object[] objParams = new Object[0];
			ProBLG blgTabBase = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);

			String query = "select a from ProDACTipiRiservatezza a ";
			String where = "";
	
			// Each filter is a case-insensitive substring match: livello "ris" becomes the
			// parameter "%RIS%" compared against upper(a.livello).
			if (dto != null && dto.getLivello() != null && dto.getLivello().length() > 0) {
				where += " upper(a.livello) like ? ";
				p.add("%" + dto.getLivello().toUpperCase() + "%");
			}
			// The " and " separator is added only when livello already produced a clause, and
			// values go into p in the same order as their placeholders.
			if (dto != null && dto.getNote() != null && dto.getNote().length() > 0) {
				where += (where.length() == 0 ? "" : " and ");
				where += " upper(a.note) like ? ";
				p.add("%" + dto.getNote().toUpperCase() + "%");
			}
	
			// With no filters, objParams stays the empty array created above and the query has no
			// where clause.
			if (where.length() > 0) {
				query += "where " + where;
				objParams = new Object[p.size()];
				objParams = p.toArray(objParams);
			}
	
			List<ProDACTipiRiservatezza> list = blgTabBase.readCollection(session, query, objParams).getList();
	
			if (list != null && list.size() > 0) {
				ret = getMapper().toDTOArray(list);
			}
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return ret;
	}
	
	/**
	 * A dto without idAoo takes the pkid of the session's current AOO. If there is none, the
	 * IllegalArgumentException is unchecked, so it leaves the method as it is instead of becoming
	 * a WebException. The returned DTO is mapped from what blg.save returned, so it carries any
	 * values the save assigned.
	 */
	public ProDTOTipiRiservatezza saveTipoRiservatezza(AutCFGUserSession session, ProDTOTipiRiservatezza dto) throws WebException {
		try {
			if (dto.getIdAoo() == null) {
				ProDACAoo proDACAoo = getAoo(session);
				if(proDACAoo !=null){
					dto.setIdAoo(getAoo(session).getPkid());
				}else{
					throw new IllegalArgumentException("Impossibile salvare. Non e' stata selezionata una A.O.O. per l'applicazione.");
				}
			}
	
			ProBLG blg = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);
			ProDACTipiRiservatezza dac = getMapper().toDAC(dto);
			dac = (ProDACTipiRiservatezza) blg.save(session, dac);
			dto = getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return dto;
	}

	/**
	 * Both values are read from the session as strings and then parsed. The hour is parsed first,
	 * so if it fails the minute is never parsed and both stay 0, while a failing minute alone
	 * keeps the parsed hour.
	 */
	public int[] getOreMinutiScheduler(AutCFGUserSession session) throws WebException{
		try {
			//getOreMinutiScheduler ==> strOre=7 strMin=null  ore:min=7:0
			String strOre = String.valueOf((Object) session.get(4, "pro", "n_ore_scheduler"));
			String strMin = String.valueOf((Object) session.get(4, "pro", "n_minuti_scheduler"));
			
			if(strOre==null) strOre="0";
			if(strMin==null) strMin="0";
			
			int ore=0; 
			int min=0;
			try{
				ore=Integer.parseInt(strOre);
				min=Integer.parseInt(strMin);
			}catch(Exception ex){
				System.out.println("Eccezione in parseInt in getOreMinutiScheduler!! strOre="+strOre+" strMin="+strMin +"   getMessage="+ex.getMessage());
			}
			System.out.println("getOreMinutiScheduler ==> strOre="+strOre+" strMin="+strMin+"  ore:min="+ore+":"+min);

			return new int[] { ore, min };
		} catch (AutEXCSessionException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Stores both values as decimal strings under the same session keys the getter reads, and
	 * returns them unchanged without checking their range.
	 */
	public int[] setOreMinutiScheduler(AutCFGUserSession session, int ore, int minuti) throws WebException{
		try {
			System.out.println("=========== setOreMinutiScheduler("+String.valueOf(ore)+", "+String.valueOf(minuti)+")... "+String.valueOf(ore));

			session.put(4, "pro", "n_ore_scheduler", String.valueOf(ore));
			session.put(4, "pro", "n_minuti_scheduler", String.valueOf(minuti));
			return new int[] { ore, minuti };
		} catch (AutEXCSessionException e) {
			throw MsgExceptionHandler.handle(e);
		}
	} 

	/**
	 * Returns the object held under currentAoo in the session, which is null when none is stored.
	 */
	private ProDACAoo getAoo(AutCFGUserSession session) throws SagaException {
		ProDACAoo proDACAoo = (ProDACAoo) session.get(1, "pro", "currentAoo");
		System.out.println("=========== getAoo(session) ==> "+proDACAoo);
		return proDACAoo;
	}

	/**
	 * True when at least one ProDACProtocollo has tipoRiservatezza equal to pkid, that is, when
	 * the type is still referenced.
	 */
	public boolean isTipoRiservatezzaAlreadyUsed(AutCFGUserSession session, Long pkid) throws WebException{
		try{
			ProBLG blg = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);
			int c = blg.count(session, " from ProDACProtocollo p where p.tipoRiservatezza = ? ", new Object[]{ pkid });
			return (c>0);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
