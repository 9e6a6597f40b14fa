/*
 * Reads and maintains the classification tree (titolario) of the current AOO for the protocol
 * module. The public readTitolario normalises the filter and reference date. The private overload
 * then builds a parameterised query restricted by AOO, validity period, codes, text and parent,
 * and the rows are mapped back to DTOs. Other methods list the stored history snapshots, resolve
 * the AOO id, read the default AOO's classification level and its description, count open folders
 * for a classification, and ask ProBLG to archive the current titolario. SagaException,
 * RemoteException and session exceptions are wrapped into WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.protocollo.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.protocollo.pri.dto.ProDTOTitolario;
import it.normenix.suite.protocollo.pri.dto.ProDTOTitolarioStoria;
import it.normenix.suite.protocollo.pri.dto.custom.ProDTOLivello;
import it.normenix.suite.protocollo.pri.mapper.ProTitolarioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProDACAoo;
import it.saga.pubblici.protocollo.ProDACTitolario;
import it.saga.pubblici.protocollo.ProDACTitolarioStoria;
import it.saga.pubblici.protocollo.Protocollo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProTitolarioConnector extends CdtCrudConnector<ProBLG, ProDTOTitolario, ProDACTitolario, ProTitolarioMapper> {
	private static final Log log = Log.getLog(ProTitolarioConnector.class);

	public ProTitolarioConnector(Class<ProBLG> ejbClass, Class<ProDTOTitolario> dtoClass, Class<ProDACTitolario> dacClass, Class<ProTitolarioMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * A null or 0 dataRif, or any dataRif whose intValue() is -1, means no reference date. Unless
	 * showCessati is set, the overload then keeps only entries that have not ended.
	 */
	public List<ProDTOTitolario> readTitolario(AutCFGUserSession session, ProDTOTitolario filtro, Long dataRif, boolean acl, boolean showCessati, int isSelectionMode) throws WebException {
		log.debug("===========PRO==========>idPadre=" + filtro.getIdClassifPadre() + ", dataRif=" + dataRif + ", acl=" + acl + ", showCessati=" + showCessati);

		// un id padre negativo equivale a nessun padre
		if (filtro.getIdClassifPadre() < 0L) filtro.setIdClassifPadre(null);

        Date dataRifDate = dataRif != null && dataRif != 0L && dataRif.intValue() != -1 ? new Date(dataRif) : null;
		ProDACTitolario dacFiltro = getMapper().toDAC(filtro);

		List<ProDACTitolario> dacList = readTitolario(session, dacFiltro, dataRifDate, acl, showCessati, isSelectionMode);
		log.debug("=======>lista.size()" + (dacList != null ? "" + dacList.size() : "NULL!!!"));
		for (int i = 0; dacList != null && i < dacList.size(); i++) {
			ProDACTitolario t = dacList.get(i);
			log.debug("=======>lista(IdClassifPadre=" + filtro.getIdClassifPadre() + ")[" + i + "]=" + t.getCodTitolario() + "|" + t.getDenominazione() + "|" + t.getDescrizione() + "|" + t.getLivello() + "|" + t.getIdClassifPadre());
		}
		return getMapper().toDTO(dacList);
	}
	
	private List<ProDACTitolario> readTitolario(AutCFGUserSession session, ProDACTitolario filtro, Date dataRif, boolean acl, boolean showCessati, int isSelectionMode) throws WebException {
		try {
			String where = "";
			ArrayList params = new ArrayList();
			Long aooId = getAooId(session);
			// Without showCessati, a reference date keeps the entries valid at that instant:
			// started on or before it and ending after it or never. That needs the date bound
			// twice, once per placeholder. With no date, only entries without an end date are
			// kept, and with showCessati no date condition applies.
			if (!showCessati) {
				if (dataRif != null) {
					where = "tt.dataIni<=? and (tt.dataFin>? or tt.dataFin is null)";
					params.add(dataRif);
					params.add(dataRif);
				} else
					where = "tt.dataFin is null";
				where += " and tt.idAoo=?";
				// The AOO condition is appended in both branches, so every query is limited to one
				// AOO.
				params.add(aooId);
			} else {
				where += " tt.idAoo=?";
				params.add(aooId);
			}

			if (filtro.getCodClassifica() != null) {
				where += " and tt.codClassifica=?";
				params.add(filtro.getCodClassifica());
			}

			// A code ending in a dot is a prefix: "1.2." becomes "1.2.%" and matches everything
			// below it, while any other value must match exactly.
			if (filtro.getCodClassificaExp() != null) {
				String codClassificaExp = filtro.getCodClassificaExp();

				if (codClassificaExp.endsWith(".")) {
					codClassificaExp += "%";
					where += " and tt.codClassificaExp like ?";
				} else
					where += " and tt.codClassificaExp=?";

				params.add(codClassificaExp);
			}

			if (filtro.getDenominazione() != null) {
				where += " and upper(tt.denominazione) like ?";
				params.add("%" + filtro.getDenominazione().toUpperCase() + "%");
			}

			if (filtro.getDescrizione() != null) {
				where += " and upper(tt.descrizione) like ?";
				params.add("%" + filtro.getDescrizione().toUpperCase() + "%");
			}

			// With no parent, ordinary mode (isSelectionMode 0) keeps only top-level entries. In
			// selection mode that restriction is dropped when an expanded code or a name is
			// searched, so the search reaches the whole tree.
			if (filtro.getIdClassifPadre() == null) {
				if (isSelectionMode==0) {	//caso ordinario::
					where += " and tt.idClassifPadre is null";
				} 
				else {
					//caso popup:Ricerca per classifica o per denominazione::
					if (filtro.getCodClassificaExp() == null
							&& filtro.getDenominazione() == null)
						where += " and tt.idClassifPadre is null";
				}

				// When ended entries are shown at top level, those whose end date equals the date
				// of a history snapshot of the same AOO are still left out.
				if (showCessati)
					where += " and (tt.dataFin is null or tt.dataFin not in (select distinct s.dataRif from ProDACTitolarioStoria s where s.idAoo = tt.idAoo))";
			} else {
				where += " and tt.idClassifPadre=?";
				params.add(filtro.getIdClassifPadre());
			}

			String query = "from ProDACTitolario tt where " + where;
			// Sorting by code and then by start date descending keeps the versions of one code
			// together, with the latest first.
			query += " order by tt.codClassifica, tt.dataIni desc";

			if (log.isTraceEnabled()) log.trace("- query: " + query);
			if (log.isTraceEnabled()) log.trace("- params: " + params);

			ProBLG blg = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);
			// params.toArray() keeps insertion order, which matches the order in which the
			// placeholders were appended above.
			List<ProDACTitolario> lst = blg.readCollection(session, query, params.toArray()).getList();
			log.debug("=====>>>>>> query = " + query + "   ************ dataRif=" + dataRif + "  aooId=" + aooId + "  idPadre=" + filtro.getIdClassifPadre());
			return lst;
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * Lists the AOO's history snapshots newest first and copies four fields into each DTO by hand.
	 * Returns null rather than an empty list when there are none. The AOO id is written into the
	 * query text, so no parameters are passed.
	 */
	public List<ProDTOTitolarioStoria> readTitolariStorici(AutCFGUserSession session) throws WebException {
		try {
			List<ProDTOTitolarioStoria> dtoList = null;
			Long aooId = getAooId(session);

			String query = "from ProDACTitolarioStoria sto where sto.idAoo=" + aooId + " order by sto.dataRif desc";

			ProBLG blg = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);
			List<ProDACTitolarioStoria> dacList = blg.readCollection(session, query, null).getList();
			log.debug("=====>>>>>> readTitolariStorici query = " + query);

			if (dacList != null && dacList.size() > 0) {
				dtoList = new ArrayList(dacList.size());

				for (int i = 0; dacList != null && i < dacList.size(); i++) {
					ProDACTitolarioStoria dac = dacList.get(i);
					ProDTOTitolarioStoria t = new ProDTOTitolarioStoria();

					t.setDataRif(dac.getDataRif());
					t.setDes(dac.getDes());
					t.setIdAoo(dac.getIdAoo());
					t.setNote(dac.getNote());
					dtoList.add(t);
				}
			}

			return dtoList;
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
	}

	/**
	 * The session's currentAoo is read only after Protocollo.initAoo returns true; otherwise, or
	 * when no AOO is stored, the result is null.
	 */
	public Long getAooId(AutCFGUserSession session) throws WebException {
		boolean aooOK = Protocollo.initAoo(session, true);
		log.debug("----> aooOK = " + aooOK);

		if (aooOK) {
			try {
				ProDACAoo aoo = (ProDACAoo) session.get(1, "pro", "currentAoo");
				return aoo != null ? aoo.getPkid() : null;
			} catch (AutEXCSessionException ex) {
				throw MsgExceptionHandler.handle(ex);
			}
		}

		return null;
	}

	/**
	 * Unlike getAooId, this reads the default AOO through ProBLG instead of the session's one, and
	 * returns null when there is none.
	 */
	public Long getLivelloClassificaAoo( AutCFGUserSession session ) throws WebException{
		
		ProDACAoo aoo = null;
			 
		try {
			ProBLG blg = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);
			aoo = blg.readDefaultAoo(session);
			
			if( aoo == null )
				return null;
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return aoo.getLivelloClassificazione();
		
	}
	
	/**
	 * Returns null when livello is null or no default AOO exists; otherwise a DTO holding the
	 * description the default AOO gives for that level.
	 */
	public ProDTOLivello getDescrizioneCodiceLivello( AutCFGUserSession session, Long livello ) throws WebException{
		
		ProDACAoo aoo = null;
		ProDTOLivello livelloDTO = null;
	
		try {
			if( livello == null )
				return livelloDTO; 
			
			ProBLG blg = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);
			aoo = blg.readDefaultAoo(session);
			
			if( aoo == null )
				return livelloDTO;
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		livelloDTO = new ProDTOLivello();
		livelloDTO.setDescCodiceLivello(aoo.getDesClassificazione(livello));
		
		return livelloDTO;
	}
	
	/**
	 * Counts folders that are neither ended nor closed for this classification in the current AOO.
	 * The single result row holds the count.
	 */
	public int countFascicoliApertiPerClassif( AutCFGUserSession session, Long pkidTitolario) throws WebException{
		
		ArrayList params = new ArrayList();
			
		String query = "select count(*) from ProDACFascicoli ff where ff.dataFin is null and ff.idAoo = ? and ff.dataChiusura is null and ff.idTitolario = ? ";
		
		// getAooId runs before the try block, so its WebException propagates as is.
		params.add(getAooId(session));
		params.add(pkidTitolario);
		int count;
		
		try {

			ProBLG blg = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);
			List lst = blg.readCollection(session, query, params.toArray()).getList();
			
			// Casting to Number accepts whatever numeric type the count is returned as.
			count = ((Number) lst.get(0)).intValue();
			log.debug("==========================count="+count);
			
		} catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		}
		
		return count;
	}

	/**
	 * Takes currentAoo straight from the session, without the initAoo step of getAooId, and
	 * returns true whenever the backend call ends without an exception.
	 */
	public boolean storicizzaTitolario(AutCFGUserSession session) throws WebException{
		
		try {
			ProDACAoo aoo = (ProDACAoo) session.get(1, "pro", "currentAoo");
			
			ProBLG blg = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);
			
			log.debug("==============> chiamo storicizzaTitolario aooId=" + aoo.getPkid());
			blg.storicizzaTitolario(session, aoo);
			log.debug("==============> storicizzaTitolario :: fine");
			
		}catch (RemoteException exc) {
			throw MsgExceptionHandler.handle(exc);
		} catch (SagaException exc) {
			throw MsgExceptionHandler.handle(exc);
		} 
		
		return true;
	}
}
