/*
 * Holds static helpers for drafting civil-status acts. getAttiPerEdizione and the two description
 * methods read through StcService.getBLGService() to build what an editor shows.
 * updateNeededVariables prepares the variable set of a new act. It first makes sure the mandatory
 * variables for the act's type are present, then keeps adding each variable's dependencies until
 * nothing is missing. Missing variables are taken from managedVariables when one exists there, so
 * values already held are reused. Otherwise a fresh instance of the variable's type is created.
 */
package it.normenix.suite.statocivile.pri.rest.utilita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.cbk.StcCbkRedazioneAttiHandler;
import it.saga.pubblici.statocivile.cbk.StcCbkRedazioneAtti_tipoAtto;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class StcAttoUtils {
	
	public static StcCbkRedazioneAttiHandler.AttiPerEdizione getAttiPerEdizione(AutCFGUserSession session, StcDACAttiTestata attiTestata) throws SagaException, RemoteException {
		StcCbkRedazioneAtti_tipoAtto tipoAtto = new StcCbkRedazioneAtti_tipoAtto(attiTestata);
		
		// The service is asked only when the year, the registry code and the comune are all set;
		// otherwise the caller gets null.
		if(tipoAtto != null && tipoAtto.getAnno() != null && tipoAtto.getCodMnemoRegistro() != null && tipoAtto.getStComune() != null) {
			return (StcService.getBLGService().getAttiPerEdizione(session, tipoAtto));
		}
		
		return null;
	}
	
	public static String[] getDesAttoAperto(AutCFGUserSession session, StcDACAttiTestata t) throws SagaException, RemoteException {
		if(t == null) {
			return new String[] { "Atto ora in redazione: nessuno", "" };
		}
		
		// The user is the one who last updated the act (getIdUtenteUpd), and its description fills
		// the second line.
		UtrDACUtentiruoli ur = (UtrDACUtentiruoli)StcService.getBLGService().readCollection(session, 
				"select u from UtrDACUtentiruoli u where u.pkid = ? ", 
				new Object[] { t.getIdUtenteUpd() }).getFirstDAC();
		
		String result1 = "Atto ora in redazione: " + t.toString(session, 
				true, false, true);
		
		// The registration date is printed twice, once with the default format and once as
		// "HH:mm", giving "del <date> alle ore 14:05 - utente: <descrizione>".
		String result2 = "del " + CmnDateUtil.dateToString(t.getDataReg()) + 
				" alle ore " + CmnDateUtil.dateToString(t.getDataReg(), "HH:mm") +
				" - utente: " + ur.getDescrizione();
		
		return new String[] { result1, result2 };
	}
	
	public static String[] getDesUltimoAtto(AutCFGUserSession session, StcDACAttiTestata t) throws SagaException, RemoteException {
		if(t == null) {
			return new String[] { "Ultimo atto redatto: nessuno", "" };
		}
		
		// Unlike getDesAttoAperto, the user looked up here is the one who inserted the act
		// (getIdUtenteIns).
		UtrDACUtentiruoli ur = (UtrDACUtentiruoli)StcService.getBLGService().readCollection(session, 
				"select u from UtrDACUtentiruoli u where u.pkid = ? ", 
				new Object[] { t.getIdUtenteIns() }).getFirstDAC();
		
		String result1 = "Ultimo atto redatto: " + t.toString(session, 
				true, false, true);
		
		String result2 = "del " + CmnDateUtil.dateToString(t.getDataReg()) +
				" alle ore " + CmnDateUtil.dateToString(t.getDataReg(), "HH:mm") +
				" - utente: " + ur.getDescrizione();
		
		return new String[] { result1, result2 };		
	}
	
	/**
	 * Order matters: the act type comes from caso, the forced variables go in first, and then the
	 * dependency pass runs. The forced variables include the ones the dependency pass must itself
	 * expand. codiciLogica must not be null, since contains is called on it.
	 */
	public static void updateNeededVariables(StcVariabili vars, List<String> codiciLogica, StcVariabili managedVariables, StcDACCasi caso) throws SagaException {
		/*
		 * Alcune variabili sono obbligatorie o speciali e vengono quindi gestite (o forzate) qui
		 */
		if(caso == null) {
			throw new SagaException(new Exception("Caso mancante per inizializzazione nuovo atto"));
		}
		
		StcDACTipiAtto tipoAtto = getTipoAtto(caso);
		
		if(forceEvento(codiciLogica)) {
			insertVariableIfMissing(vars, "EVENTO", "EVENTO", "EVENTO", managedVariables);
		}
		
		// isPubblicazione excludes code "3". A publication with code "2" gets PUBBLICAZIONE_1,
		// NUBENDO and NUBENDA here and UFFICIALE below, while code "3" skips this block.
		if(isPubblicazione(tipoAtto)) {
			/* Caso pubblicazione - la variabile "PUBBLICAZIONE_1" viene forzata
			 * 
			 */
			insertVariableIfMissing(vars, "PUBBLICAZIONE_1", "PUBBLICAZIONE", "PUBBLICAZIONE", managedVariables);
			
			/* 
			 * Il Nubendo e la Nubenda sono pero' sub-variabili obbligatorie
			 */
			
			insertVariableIfMissing(vars, "NUBENDO", "PERSONA", "PERSONA", managedVariables);
			insertVariableIfMissing(vars, "NUBENDA", "PERSONA", "PERSONA", managedVariables);
		}
		
		/*
		 * Caso della pubblicazione richiesta da altro comune:
		 * 
		 * la variabile UFFICIALE viene forzata
		 */
		if(isPubblicazioneRichiestaDaAltroComune(tipoAtto)) {
			insertVariableIfMissing(vars, "UFFICIALE", "PERSONA", "PERSONA", managedVariables);
		}
		
		// Code "3" gets NUBENDO, NUBENDA and UFFICIALE but no PUBBLICAZIONE_1.
		if(isPraticaCapacitaMatrimoniale(tipoAtto)) {
			insertVariableIfMissing(vars, "NUBENDO", "PERSONA", "PERSONA", managedVariables);
			insertVariableIfMissing(vars, "NUBENDA", "PERSONA", "PERSONA", managedVariables);
			insertVariableIfMissing(vars, "UFFICIALE", "PERSONA", "PERSONA", managedVariables);
		}
		
		/*
		 * Inseriamo le dipendenze dalle variabili gia' esistenti:
		 */
		boolean restart = false;
		// Every time a dependency is inserted, the scan starts again from the first variable, so
		// new variables get their own dependencies too. It stops after a full pass that adds
		// nothing. The loop ends because each restart needs at least one name that was missing
		// before. Example: A needs B and B needs C. Pass 1 adds B, pass 2 adds C, and pass 3 adds
		// nothing.
		do {
			restart = false;
			Iterator<StcVariabile> itr = vars.iterator();
			
			while(itr.hasNext()) {
				StcVariabile var = itr.next();
				String[] deps = StcUtils.getDependencies(var);
				
				// All dependencies of the current variable are tried before breaking, so one pass
				// can add several names.
				for(int c=0; c < deps.length; c++) {
					String type = StcUtils.getVariableType(deps[c]);
					
					// The dependency's type is used both as its type and as its declaration.
					if(insertVariableIfMissing(vars, deps[c], type, type, managedVariables)) {
						restart = true;
					}
				}
				
				if(restart) {
					break;
				}
			}
		}
		while(restart);
	}
	
	private static boolean forceEvento(List<String> codiciLogica) {
		return codiciLogica.contains("EVENTO");
	}
	
	/*
	 * Ritorna true solo se la variabile e' stata effettivamente aggiunta
	 */
	private static boolean insertVariableIfMissing(StcVariabili vars, String varName, String varType, String varDich, StcVariabili managedVariables) throws SagaException {
		if(!vars.contains(varName)) {
			// A variable already managed by the caller is put in as is, so its value is kept. Only
			// an unknown name gets a new empty instance of varType.
			StcVariabile var = managedVariables.get(varName);
			
			if(var == null) {
				var = new StcVariabile(varName, varType, varDich, 
					StcUtils.getNewInstance(varType));
			}
			
			vars.put(var);
			
			return true;
		}
		else
			return false;
	}
	
	/*
	 * Ritorna true se e' una richiesta di pubblicazione da altro comune; in questo caso l'ufficiale dov'essere la variabile "UFFICIALE"
	 */
	private static boolean isPubblicazioneRichiestaDaAltroComune(StcDACTipiAtto tipoAtto) {
		if(tipoAtto == null)
			return false;
		
		// Code "2" marks a publication requested by another comune.
		return tipoAtto.isPubblicazione() &&  
				"2".equals(tipoAtto.getCodMnemo());
	}
	
	private static boolean isPraticaCapacitaMatrimoniale(StcDACTipiAtto tipoAtto) {
		if(tipoAtto == null) {
			return false;
		}
		
		return tipoAtto.isPubblicazione() && "3".equals(tipoAtto.getCodMnemo());
	}
	
	private static boolean isPubblicazione(StcDACTipiAtto tipoAtto) {
		// Code "3" returns false here but true in isPraticaCapacitaMatrimoniale, so the two checks
		// never both hold for the same type.
		return (tipoAtto != null ? tipoAtto.isPubblicazione() && !"3".equals(tipoAtto.getCodMnemo()) :
			false);
	}
	
	/**
	 * Returns null for a null testata or one without a type.
	 */
	private static StcDACTipiAtto getTipoAtto(StcDACAttiTestata testata) {
		if(testata != null) {
			if(testata.getTipoAtto() != null)
				return (testata.getTipoAtto());
		}
		
		return null;
	}
	
	private static StcDACTipiAtto getTipoAtto(StcDACCasi caso) {
		if(caso != null) {
			return caso.getTipoAtto();
		}
		else
			return null;
	}
}
