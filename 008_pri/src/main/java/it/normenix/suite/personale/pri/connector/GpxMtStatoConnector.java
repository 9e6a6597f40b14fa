/*
 * Serves mission states to the web layer. Each method reads entities through a business bean,
 * either fetched from CdtBeanBuilder or passed in, and maps them to DTOs. RemoteException and
 * SagaException are turned into WebException by MsgExceptionHandler. getNextStatus builds a
 * filtered, ACL-restricted query for the states a user may move to. caricaWkfclassname turns valid
 * workflow classes into lightweight pk/label objects.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtStato;
import it.normenix.suite.personale.pri.dto.GpxDTOMtStatoDett;
import it.normenix.suite.personale.pri.mapper.GpxMtStatoDettMapper;
import it.normenix.suite.personale.pri.mapper.GpxMtStatoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.library.workflow.WkfDACClass;
import it.saga.pubblici.personale.dac.GpxDACMtStato;
import it.saga.pubblici.personale.dac.GpxDACMtStatoDett;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxMtStatoConnector extends
		CdtCrudConnector<GpxBLGMissioniTrasferte, GpxDTOMtStato, GpxDACMtStato, GpxMtStatoMapper> {

	public GpxMtStatoConnector(Class<GpxBLGMissioniTrasferte> ejbClass, Class<GpxDTOMtStato> dtoClass,
			Class<GpxDACMtStato> dacClass, Class<GpxMtStatoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<GpxDTOMtStato> getMtStato(AutCFGUserSession session) throws WebException {
		// The read goes through GpxBLGTabBase rather than the connector's own bean type. Ordering
		// by pkid keeps the list order stable, and the result is mapped with the connector's
		// GpxMtStatoMapper.
		String SQL = " SELECT dac FROM GpxDACMtStato dac ORDER BY dac.pkid";
		List<GpxDACMtStato> list;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			list = blgTabBase.readCollection(session, SQL, new Object[] {}).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return this.getMapper().toDTO(list);
	}
	 
	/**
	 * Ritorna l'elenco di tutti i possibili stati della missione, in base allo stato genitore
	 * 
	 */
	public List<GpxDTOMtStatoDett> getStatiMissione(AutCFGUserSession session, Long pkidMtstato) throws WebException {

		List<GpxDACMtStatoDett> list = new ArrayList<GpxDACMtStatoDett>();
		
		try {
			// With a null parent id no backend call is made and the empty list falls through to
			// the mapper, so callers get an empty mapping rather than an exception.
			if(pkidMtstato != null) {
			GpxBLGMissioniTrasferte blgMissioniTrasferte = (GpxBLGMissioniTrasferte) CdtBeanBuilder
					.getBlg(GpxBLGMissioniTrasferte.class);
					list = blgMissioniTrasferte.ReadStatiMissioneDett(session, pkidMtstato);
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Detail rows need their own MapStruct mapper, because the connector's mapper handles
		// GpxDACMtStato only.
		GpxMtStatoDettMapper mtStatoDettMapper = Mappers.getMapper(GpxMtStatoDettMapper.class);
		return  mtStatoDettMapper.toDTO(list);
	}

	public List<GpxDTOMtStato> getNextStatus(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMissioniTrasferte, Long idStatoAttuale, int mlIndex, boolean isUfficio) throws WebException {
		// This opening parenthesis is closed by the single ') ORDER BY' added later, so every
		// branch must leave it as the only one unclosed. The '?' placeholders are positional, so
		// values must go into params in the same order as they appear in the text.
		StringBuilder sb = new StringBuilder("FROM GpxDACMtStato s WHERE s.flgAttivo = true AND (");
		ArrayList params = new ArrayList();

		// Parametri in query per il recupero degli stati possibili a partire dallo stato attuale
		UtrDACPermessi utrPermessi = new UtrDACPermessi();
		utrPermessi.setAppPrefix("gpx");
		utrPermessi.setNome("mtstato_visualizzazione_acl");

		try {
			// For an office user the current state, if any, is OR'ed with the ACL segment. For
			// example, id 5 gives 's.pkid = ? OR <acl>' with 5 first in params.
			if(isUfficio) {
				if(idStatoAttuale != null) {
					// Se ufficio si vede lo stato attuale, quando c'è,
					// oltre agli stati consentiti dall'ACL
					sb.append("s.pkid = ? OR ");
					params.add(idStatoAttuale);
				}
				sb.append(UtrService.getACLQueryWhereFinalSegment(session, "s.acl", utrPermessi, params));
			} else {
				
				// Without a current state only phase 'I' states that pass the ACL are offered. The
				// ACL segment sits in its own parentheses so any OR inside it stays under the AND.
				if(idStatoAttuale == null) {
					sb.append("s.codFase = ? AND ");
					params.add("I");  // Solo i codfase "I" per la creazione della missione
					sb.append("(" + UtrService.getACLQueryWhereFinalSegment(session, "s.acl", utrPermessi, params) + ")");
				} else {
					// With a current state the result is that state plus each active target of a
					// detail row whose source is the current state. The ACL is checked on
					// d.mtstatoa.acl, and the trailing ') ' closes the subquery.
					sb.append("s.pkid = ? OR s.pkid IN (SELECT d.mtstatoa FROM GpxDACMtStatoDett d WHERE d.mtstatoda.pkid = ? AND d.mtstatoa.flgAttivo = true AND ");
					params.add(idStatoAttuale);
					params.add(idStatoAttuale); // ripetuto perche nella stringa deve avere []/id per 2 volte
					sb.append("(" + UtrService.getACLQueryWhereFinalSegment(session, "d.mtstatoa.acl", utrPermessi, params) + ")");
					sb.append(") ");
				}
				
			}
			sb.append(") ORDER BY s.");
			// A negative mlIndex falls back to index 0, so -1 orders by the first field name of
			// ML_DES_STATO.
			sb.append(GpxDACMtStato.ML_DES_STATO.getFieldNames()[mlIndex>=0?mlIndex:0]);
			
			List<GpxDACMtStato> dacList = blgMissioniTrasferte.readCollection(session, new CdtReadCollectionParams(sb.toString(), params.toArray()));
			
			return this.getMapper().toDTO(dacList);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	public CdtDTOPkLite[] caricaWkfclassname(AutCFGUserSession session) throws WebException {
		try {
			GpxBLGMissioniTrasferte blg = (GpxBLGMissioniTrasferte) CdtBeanBuilder
					.getBlg(GpxBLGMissioniTrasferte.class);
			List cmbWkfclassname = blg.listaWkfValidi(session);
			
			// The array has one slot per valid workflow class, in list order. Each element is cast
			// to WkfDACClass, and its pkid, toString() and getName() are copied into pkid,
			// asString and asString2.
			CdtDTOPkLite[] dtoWkfclassname = new CdtDTOPkLite[cmbWkfclassname.size()];
			for (int i = 0; i < cmbWkfclassname.size(); i++) {
				CdtDTOPkLite obj = new CdtDTOPkLite();
				obj.setPkid(((WkfDACClass) cmbWkfclassname.get(i)).getPkid());
				obj.setAsString(cmbWkfclassname.get(i).toString());
				obj.setAsString2(((WkfDACClass) cmbWkfclassname.get(i)).getName());
				dtoWkfclassname[i] = obj;
			}
			return dtoWkfclassname;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
