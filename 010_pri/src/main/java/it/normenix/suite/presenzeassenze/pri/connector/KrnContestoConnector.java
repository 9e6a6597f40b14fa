/*
 * Moves a user's default working context between session variables and a KrnDTOContesto.
 * getContesto reads level-2 session entries under the "krn" and "gpx" areas and converts the
 * strings into typed fields. salvaContesto writes those entries back, plus the ente, contract,
 * quadratura, group and list-loading defaults. Both sides share one encoding: numbers as decimal
 * strings, the two button flags as "A" or "D", and the request flag as "true" or "false". The
 * authorization and visibility group ids are stored twice: through the business bean's
 * setContextVar and in the session.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOContesto;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;

import java.rmi.RemoteException;

/**
 * Holds no fields; each call works only on the session passed in.
 */
public class KrnContestoConnector {
	
	/**
	 * Builds the context from stored defaults. A null stored value leaves the matching field null
	 * or false. A session failure becomes WebException via MsgExceptionHandler.
	 */
	public KrnDTOContesto getContesto(AutCFGUserSession aSession) throws WebException {
		KrnDTOContesto dto = new KrnDTOContesto();

		String annoDefault = null;
		String meseDefault = null;
		String filtriEvAss = null;
		String filtriTetti = null;
		Boolean flgRichieste = false;
		String cmbTipo = null;
		
		try {
			annoDefault = (String) aSession.get(2, "krn", "anno_default");
			meseDefault = (String) aSession.get(2, "krn", "mese_default");
			filtriEvAss = (String) aSession.get(2, "gpx", "filtriFasc_default");
			filtriTetti = (String) aSession.get(2, "krn", "filtriTetti_default");
			// Only the exact text "true" gives TRUE; null or any other text gives FALSE.
			flgRichieste = "true".equals((String) aSession.get(2, "krn", "filtriRich_default")) ? Boolean.TRUE : Boolean.FALSE;
			cmbTipo = (String) aSession.get(2, "krn", "filtriTipo_default");
			if (annoDefault != null) {
				// Integer.parseInt throws NumberFormatException for non-numeric text, and that
				// exception is not caught here.
				dto.setQtaAnno(Integer.parseInt(annoDefault));
			} else {
				dto.setQtaAnno(null);
			}
			if (meseDefault != null) {
				// A stored "0" means no month: "0" becomes null, while "3" becomes 3.
				if (meseDefault.equals("0")) {
					dto.setQtaMese(null);
				} else {
					dto.setQtaMese(Integer.parseInt(meseDefault));
				}
			} else {
				dto.setQtaMese(null);
			}
			// Only the stored code "A" yields true. Null and any other text yield false.
			dto.setAllButtonEvAss("A".equals(filtriEvAss));
			dto.setAllButtonTetti("A".equals(filtriTetti));
			dto.setFlgRichieste(flgRichieste);
			dto.setCmbTipo(cmbTipo);
		} catch (AutEXCSessionException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		return dto;
	}

	/**
	 * Copies the DTO values into the session and returns an optional holding true once every write
	 * has run. With a null DTO nothing is written and the result holds false.
	 */
	public CdtDTOOptional<Boolean> salvaContesto(AutCFGUserSession aSession, KrnDTOContesto dto) throws WebException {
		boolean esito = false;
		
		Long idEnteaz = null;
		Long idEnteContr = null;
		Integer auxAnno = null;
		Integer auxMese = null;
		Long idQuadratura = null;
		
		Long idGrpVis = null;
		Long idGrpAut = null;
		
		Boolean allButtonEvAss = null;
		Boolean allButtonTetti = null;
		Boolean chkCaricamentoDatiElenchi = null;
				
		// Defaults to false, so a missing flag is stored as "false" rather than left null.
		Boolean flgRichieste = false;
		String cmbTipo = null;
		if (dto != null) {
			// Ids are taken from nested DTOs only when those objects are present; otherwise the id
			// stays null and null is written for it.
			if (dto.getEnteaz() != null) {
				idEnteaz = dto.getEnteaz().getPkid();
			}
			if (dto.getContratto() != null) {
				idEnteContr = dto.getContratto().getPkid();
			}
			if (dto.getQtaAnno() != null) {
				auxAnno = dto.getQtaAnno();
			}
			if (dto.getQtaMese() != null) {
				auxMese = dto.getQtaMese();
			}
			if (dto.getGrppersVis() != null) {
				idGrpVis = dto.getGrppersVis().getPkid();
			}
			if (dto.getGrppersAutor() != null) {
				idGrpAut = dto.getGrppersAutor().getPkid();
			}
			if (dto.getAllButtonEvAss() != null) {
				allButtonEvAss = dto.getAllButtonEvAss();
			}
			if (dto.getAllButtonTetti() != null) {
				allButtonTetti = dto.getAllButtonTetti();
			}
			if (dto.getFlgAutoCaric() != null) {
				chkCaricamentoDatiElenchi = dto.getFlgAutoCaric();
			}
			if (dto.getQuadratura() != null) {
				idQuadratura = dto.getQuadratura().getPkid();
			}
			if (dto.getFlgRichieste() != null) {
				flgRichieste = dto.getFlgRichieste();
			}
			if (dto.getCmbTipo() != null) {
				cmbTipo = dto.getCmbTipo();
			}

			try {
				KrnBLGPresenzeassenze blgPresenzeassenze = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
				// Ids are stored as decimal text, so pkid 42 becomes "42"; a null id is written as
				// null.
				aSession.put(2, "krn", "ente_default", (idEnteaz == null) ? null : idEnteaz.toString());
				aSession.put(2, "krn", "entecontr_default", (idEnteContr == null) ? null : idEnteContr.toString());
				aSession.put(2, "krn", "quadr_default", (idQuadratura == null) ? null : idQuadratura.toString());
				
				//gestiti a livello di EJB: memorizzo anche nelle variabili di SESSIONE (aSession.put(...)) per ragioni di retrocompatibilita'
				blgPresenzeassenze.setContextVar(aSession, "gruppo_aut_default", (idGrpAut == null) ? null : idGrpAut.toString());
				blgPresenzeassenze.setContextVar(aSession, "gruppo_vis_default", (idGrpVis == null) ? null : idGrpVis.toString());
				aSession.put(2, "krn", "anno_default", (auxAnno == null) ? null : auxAnno.toString());
				aSession.put(2, "krn", "mese_default", (auxMese == null) ? null : auxMese.toString());
				// true becomes "A" and false becomes "D"; getContesto turns only "A" back into
				// true.
				aSession.put(2, "gpx", "filtriFasc_default", allButtonEvAss ? "A" : "D");
				aSession.put(2, "krn", "filtriTetti_default", allButtonTetti ? "A" : "D");
				// Boolean.TRUE.equals turns a null checkbox value into "false".
				aSession.put(2, "krn", "load_elenchi_default", Boolean.TRUE.equals(chkCaricamentoDatiElenchi) ? "true" : "false");
				// The same group ids passed to setContextVar above are also kept in the session
				// under the same names.
				aSession.put(2, "krn", "gruppo_aut_default", (idGrpAut == null) ? null : idGrpAut.toString());
				aSession.put(2, "krn", "gruppo_vis_default", (idGrpVis == null) ? null : idGrpVis.toString());
				aSession.put(2, "krn", "filtriRich_default", flgRichieste ? "true" : "false");
				// The type filter is stored as given, null included.
				aSession.put(2, "krn", "filtriTipo_default", cmbTipo);
				esito = true;
			} catch (SagaException ex) {
				throw MsgExceptionHandler.handle(ex);
			} catch (RemoteException ex) {
				throw MsgExceptionHandler.handle(ex);
			}
		}
		return CdtDTOOptional.of(esito);
	}

}
