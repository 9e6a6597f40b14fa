/*
 * Manages protocol recipient roles: four built-in roles plus custom roles kept as one encoded
 * string under "ruoli_custom" in the session's "pro" configuration. getRuoloComboValues builds the
 * full combo list, caches it in instance fields and rebuilds it whenever the stored string differs
 * from the cached copy. getRuoli exposes that list as DTOs. saveRuolo refuses to delete or rename
 * a code still used by a ProDACDestinatari row, then rebuilds the custom array and writes it back
 * encoded. decode and encode convert between the array and the "codice;des|codice;des" text.
 */
package it.normenix.suite.protocollo.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.protocollo.pri.dto.ProDTORuoliCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProDACRuoli;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ProRuoliConnector extends CdtAbstractConnector {
	
	private MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	// codici dei ruoli predefiniti
	private String RUOLO_PRESENTATORE	= "presentatore";	
	private String RUOLO_RICHIEDENTE	= "richiedente";	
	private String RUOLO_IMPRESA		= "impresa";	
	private String RUOLO_TITOLARE		= "titolare";	
	
	/**
	 * Cached full list: an empty entry at index 0, the four built-in roles, then the custom roles.
	 */
	private CtlComboBoxElement[] ruoloComboValues;
	/**
	 * The "ruoli_custom" string the cache was built from; a different stored string forces a
	 * rebuild.
	 */
	private String ruoliCustomStrCached;	
	
	/**
	 * Drops the empty entry at index 0, so the result has one slot fewer than the combo list; an
	 * entry whose value is "" is skipped and its slot stays null. Each DTO holds the code as text,
	 * the description and the isInternal flag, and the cast needs every entry past index 0 to be a
	 * ProDACRuoli.
	 */
	public ProDTORuoliCustom[] getRuoli() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
			
		ProDTORuoliCustom[] ret = null;
		try {
			CtlComboBoxElement[] items = getRuoloComboValues(session, false);
			ret = new ProDTORuoliCustom[items.length-1]; // skip ""
			
			for (int i = 1; i < items.length; i++) { // skip ""
				if (items[i].getComboValue() != null && items[i].getComboValue().toString().equals(""))
					continue;
				
				ret[i-1] = new ProDTORuoliCustom(items[i].getComboValue()+ "",items[i].getComboDescription(), 
						((ProDACRuoli) items[i]).isInternal());
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}	

		return ret;
	}
	
	
	/**
	 * Returns an empty MsgDTOContainer on success; refusals and failures come back as
	 * WebException.
	 */
	public MsgDTOContainer saveRuolo(AutCFGUserSession session, ProDTORuoliCustom dto, boolean isDelete) throws WebException {
		MsgDTOContainer ret = new MsgDTOContainer();
		try {
			// se e' richiesta una modifica del codice o l'eliminazione verifico che non intacchi ruoli dei documenti
			String codiceVerifica = isDelete ? dto.getCodice() : dto.getCodiceOld();
			// The usage check runs on delete, or when codiceOld is non-empty and differs from
			// codice ignoring case; a change to the description alone skips it.
			if (isDelete || (dto.getCodiceOld() != null && dto.getCodiceOld().length() > 0 &&
					!dto.getCodice().equalsIgnoreCase(dto.getCodiceOld()))) {
				ProBLG blg = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);
				int count = blg.count(session, "from ProDACDestinatari d where d.ruolo=?", 
						new Object[] { codiceVerifica });
				if (count > 0) {
					String msgErrore = "Il ruolo '" + codiceVerifica + "' e' utilizzato da qualche documento/protocollo. ";
					msgErrore += (isDelete ? "Impossibile eliminare il ruolo." : "Impossibile modificare il codice.");
		            throw new SagaException(new Exception(msgErrore));
				}
			}
			
			// salvo/elimino il ruolo dal ruoli_custom nel conf
			CtlComboBoxElement[] itemsCustom = getRuoloComboValues(session, true); 
			// Set when codice or codiceOld matches a stored custom role, meaning an update rather
			// than an insert.
			boolean esistente = false;
			ProDACRuoli[] ruoliCustom = null;
			if (itemsCustom != null) {
				// On delete one slot fewer is allocated, for the entry skipped in the loop.
				int numeroRuoli = isDelete ? itemsCustom.length-1 : itemsCustom.length;
				ruoliCustom = new ProDACRuoli[numeroRuoli];
				
				int ruoliCustomIndex = 0;
				for (int i = 0; i < itemsCustom.length; i++) { 
					String codRuoloSalvato = itemsCustom[i].getComboValue() + "";
					ProDACRuoli ruoloCustom = new ProDACRuoli(codRuoloSalvato, 
							itemsCustom[i].getComboDescription(), false);
					
					if (isDelete && codRuoloSalvato.equalsIgnoreCase(dto.getCodice())) 
						continue; // elimino il ruolo: skippo
					
					// Matching either codice or codiceOld lets a rename find the old entry. With
					// codiceOld set, the entry takes the new code and description; with codiceOld
					// null, a match means the code is already taken and the insert is refused.
					if (!isDelete && (codRuoloSalvato.equalsIgnoreCase(dto.getCodice()) ||
							codRuoloSalvato.equalsIgnoreCase(dto.getCodiceOld()))) {
						if (dto.getCodiceOld() != null) {
							ruoloCustom.setCodice(dto.getCodice());
							ruoloCustom.setDes(dto.getDes());
						} else if (dto.getCodiceOld() == null) {
							// non posso inserire perche' il ruolo c'e' gia'
							String msgErrore = "Il ruolo '" + dto.getCodice() + "' e' gia' presente.";
							throw new SagaException(new Exception(msgErrore));
						}	
						esistente = true;
					} 						

					ruoliCustom[ruoliCustomIndex] = ruoloCustom;
					ruoliCustomIndex++;
				}
			}
			
			// Built-in roles never reach this array, since onlyCustom returns only decoded custom
			// roles, so they are not written back.
			String ruoliCustomStr = encode(ruoliCustom);
			// Example: stored "a;Alfa|b;Beta" and dto codice "c", des "Gamma", codiceOld null:
			// nothing matches, the array grows to three and the stored string becomes
			// "a;Alfa|b;Beta|c;Gamma".
			if (!isDelete && !esistente) {
				ProDACRuoli[] ruoliCustomNew = new ProDACRuoli[ruoliCustom == null ? 1 : ruoliCustom.length + 1];
				if (ruoliCustom != null && ruoliCustom.length > 0) {
					System.arraycopy(ruoliCustom, 0, ruoliCustomNew, 0, ruoliCustom.length);
				}
				ProDACRuoli dacRuolo = new ProDACRuoli(dto.getCodice(), dto.getDes());
				ruoliCustomNew[ruoliCustom == null ? 0 : ruoliCustom.length] = dacRuolo;
				ruoliCustomStr = encode(ruoliCustomNew);
			}
			// The next getRuoloComboValues call sees that the stored string differs from
			// ruoliCustomStrCached and rebuilds the cache.
			session.put(4, "pro", "ruoli_custom", ruoliCustomStr);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}

		return ret;
	}	
		
	private CtlComboBoxElement[] getRuoloComboValues(AutCFGUserSession session, boolean onlyCustom) throws SagaException {
		String ruoliCustomStr = (String) session.get(4, "pro", "ruoli_custom");
		boolean forceReload = !CmnUtils.areEquals(ruoliCustomStrCached, ruoliCustomStr);
		CtlComboBoxElement[] custom = null;
		// ruoliCustomStrCached is assigned before the getDesRuolo calls, because getDesRuolo reads
		// custom roles from it.
		if (ruoloComboValues == null || forceReload) {
			ruoliCustomStrCached = ruoliCustomStr;
			ruoloComboValues = new CtlComboBoxObject[] {
				new ProDACRuoli(null, ""), // empty
				new ProDACRuoli(RUOLO_PRESENTATORE,getDesRuolo(RUOLO_PRESENTATORE), true),
				new ProDACRuoli(RUOLO_RICHIEDENTE,getDesRuolo(RUOLO_RICHIEDENTE), true),
				new ProDACRuoli(RUOLO_IMPRESA, getDesRuolo(RUOLO_IMPRESA), true),
				new ProDACRuoli(RUOLO_TITOLARE, getDesRuolo(RUOLO_TITOLARE), true)};

			// prendo i ruoliCustom dal conf del pro
			ProDACRuoli[] ruoliCustom = getRuoliCustom(ruoliCustomStrCached);
			if (ruoliCustom != null) {
				List ccvv = CmnUtils.asList(ruoloComboValues);
				for (int i = 0; i < ruoliCustom.length; i++) {
					ccvv.add(ruoliCustom[i]);
				}
				ruoloComboValues = ((CtlComboBoxElement[]) ccvv.toArray(new CtlComboBoxElement[ccvv.size()]));
			}			
		}

		if (onlyCustom) {
			// The custom roles are decoded again on each call, and the result is null when none
			// are stored.
			return (CtlComboBoxElement[]) getRuoliCustom(ruoliCustomStrCached);
		}
		
		return ruoloComboValues;
	}	
	
	//recupera la descrizione del ruolo senza passare dai messaggi
	private String getDesRuolo(String ruolo) {
		// Built-in codes get fixed descriptions. Other codes are looked up among the custom roles
		// decoded from ruoliCustomStrCached, and an unknown code yields the code followed by "
		// <desc. non trovata>".
		if (ruolo == null)
			return "";
		if (RUOLO_PRESENTATORE.equals(ruolo))
			return "Presentatore" ;
		if (RUOLO_RICHIEDENTE.equals(ruolo))
			return "Richiedente" ;
		if (RUOLO_IMPRESA.equals(ruolo))
			return "Impresa" ;
		if (RUOLO_TITOLARE.equals(ruolo))
			return "Legale Rappr.";

		// ruoli custom
		ProDACRuoli[] ruoliCustom = getRuoliCustom(ruoliCustomStrCached);
		if (ruoliCustom != null) {
			for (int i = 0; i < ruoliCustom.length; i++) {
				if ((((CtlComboBoxElement) ruoliCustom[i]).getComboValue()).equals(ruolo))
					return ruoliCustom[i] + "";
			}
		}
		return ruolo + " <desc. non trovata>";
	}
	
	private ProDACRuoli[] getRuoliCustom(String ruoliCustomStr) {
		return decode(ruoliCustomStr);
	}

	private ProDACRuoli[] decode(String ruoliCustom) {
		if (ruoliCustom != null) {
			// split takes a regular expression, so the pipe must be escaped.
			String[] tokens = ruoliCustom.split("\\|"); // separatore pipe
			// An empty string or one character gives a single short token and means no custom
			// roles; a null string also returns null.
			if (tokens.length == 1 && tokens[0].length() < 2) // vuoto o 1 carattere
				return null;
			
			// Example: "x;Ics|y" decodes to code x with description "Ics" and code y with
			// description "y".
			ProDACRuoli[] combos = new ProDACRuoli[tokens.length];
			for (int i = 0; i < tokens.length; i++) {
				String[] items = tokens[i].split(";");
				String cod = items[0];
				String des = cod; // iniziamente des = cod se des non settata
				if (items.length > 1) {
					des = items[1];
				}
				combos[i] = new ProDACRuoli(cod, des);
			}
			return combos;
		} else {
			return null;
		}
	}

	// custom format: codice;des|codice;des|...
	private String encode(ProDACRuoli[] items) {
		// A null array gives a null string. Entries with both code and description null are
		// dropped, and "|" goes only between written entries. Codes and descriptions must not
		// contain ";" or "|", because decode splits on them.
		if (items == null)
			return null;
		
		StringBuffer bufEncoded = new StringBuffer();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getCodice() == null && items[i].getDes() == null)
				continue;
			
			if (!"".equals(bufEncoded.toString())) {
				bufEncoded.append("|");
			}
			bufEncoded.append(items[i].getCodice()	+";"+
					   		  items[i].getDes()); // space are not escaped
		}
		return bufEncoded.toString();
	}
	
}
