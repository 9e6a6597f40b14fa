/*
 * Supplies sending-means data (mezzi invio) for the protocol UI on top of a generic CRUD
 * connector. getMezziInvio reads every sending means ordered by "ordine", drops entries according
 * to the "pro" configuration flags read by the private isXxx helpers, and maps the rest to DTOs.
 * The two combo methods build lists of recipient types and shipping types and turn each combo
 * element into a CdtDTOPkLite with a numeric pkid and a description. SagaException and
 * RemoteException are converted to WebException through MsgExceptionHandler.
 */
package it.normenix.suite.protocollo.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.protocollo.pri.dto.ProDTOMezziInvio;
import it.normenix.suite.protocollo.pri.mapper.ProMezziInvioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProDACDestinatari;
import it.saga.pubblici.protocollo.ProDACMezziInvio;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ProMezziInvioConnector extends CdtCrudConnector<ProBLG, ProDTOMezziInvio, ProDACMezziInvio, ProMezziInvioMapper>{

	public ProMezziInvioConnector(Class<ProBLG> blgClass, Class<ProDTOMezziInvio> dtoClass, Class<ProDACMezziInvio> dacClass, Class<ProMezziInvioMapper> mapper) throws WebException {
		super(blgClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns null, not an empty array, when the query yields no rows or filtering removes all of
	 * them.
	 */
	public ProDTOMezziInvio[] getMezziInvio(AutCFGUserSession session) throws WebException {
		System.out.println("===========PRO===getMezziInvio");

		ProDTOMezziInvio[] ret = null;
		try {
			ProBLG blgTabBase = (ProBLG) CdtBeanBuilder.getBlg(ProBLG.class);
			String query = "select a from ProDACMezziInvio a order by a.ordine";
			List<ProDACMezziInvio> list = blgTabBase.readCollection(session, query).getList();
			// Without the b2 flag, one interpro-type entry and one entry whose description is
			// "APACI" (case-insensitive) are removed; PEO and portale entries are removed only
			// when their own flags are not "on".
			if (!isB2(session)) {
				list = filterList(list, null, ProDACProtocollo.TIPO_INTERPRO);
				list = filterList(list, "APACI", null);
			}
			if (!isTipoMittdestPeoEnabled(session))
				list = filterList(list, null, ProDACProtocollo.TIPO_PEO);
			if (!isTipoMittdestPortaleEnabled(session))
				list = filterList(list, null, ProDACProtocollo.TIPO_PORTALE);
			if (list != null && list.size() > 0)
				ret = ((ProMezziInvioMapper) getMapper()).toDTOArray(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return ret;
	}

	//lista dei tipi destinatari da mostrare nella combo del dettaglio del mezzo di invio
	//@param isNewMezzoInvio utilizzato per filtrare solo quelli selezionabili in inserimento
	public List<CdtDTOPkLite> getTipoMittdestComboValues(AutCFGUserSession session, boolean isNewMezzoInvio) throws WebException {
		// With isNewMezzoInvio the list is cittadino and pecprivato, plus PEO and portale when
		// enabled; otherwise b2 sessions get cittadino, amministrazione, interpro, pecprivato and
		// optionally PEO, and other sessions get cittadino, amministrazione and pecprivato. The
		// result keeps the order of the adds.
		List<CtlComboBoxElement> elementi = new ArrayList< CtlComboBoxElement>();
		try {
			if (isNewMezzoInvio) {
				elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_CITTADINO));
				elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_PECPRIVATO));
				if (isTipoMittdestPeoEnabled(session))
					elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_PEO));
				if (isTipoMittdestPortaleEnabled(session))
					elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_PORTALE));

			} else {
				if (isB2(session)) {
					elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_CITTADINO));
					elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_AMMINISTRAZIONE));
					elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_INTERPRO));
					elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_PECPRIVATO));
					if (isTipoMittdestPeoEnabled(session))
						elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_PEO));
				} else {
					elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_CITTADINO));
					elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_AMMINISTRAZIONE));
					elementi.add(ProDACDestinatari.getTipoMittdestComboBoxElement(ProDACProtocollo.TIPO_PECPRIVATO));

				}
			}			
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		
		List<CdtDTOPkLite> cboValues = new ArrayList<CdtDTOPkLite>();
		for (int i = 0; i < elementi.size();i++) {
			CdtDTOPkLite elem = new CdtDTOPkLite();
			// The combo value is turned into text and parsed by Long.valueOf, so every value must
			// be a decimal integer; any other text, including a null value rendered as "null",
			// raises NumberFormatException.
			String idStr = elementi.get(i).getComboValue() + "";
			elem.setPkid(Long.valueOf(idStr));
			elem.setAsString(elementi.get(i).getComboDescription());
			cboValues.add(elem);
		}
		return cboValues;
	}
	

	//lista dei tipi spedizione da mostrare nella combo del dettaglio del mezzo di invio
	public List<CdtDTOPkLite> getTipiSpedizione(AutCFGUserSession session) throws WebException {
		// Stays null when no shipping types are found, so callers receive null rather than an
		// empty list.
		List<CdtDTOPkLite> tipiSpedizione = null; 

		CtlComboBoxObject[] tipi = null;  
		try {
			// With posta online H2H activated, the merged combo values are used in place of the
			// plain ones.
			if (isPostaonlineH2HActivated(session))
				tipi = ProDACMezziInvio.getTipoSpedizioneMergedComboValues(false);
			else
				tipi = ProDACMezziInvio.getTipoSpedizioneComboValues();
		} catch (SagaException se) {			
			throw MsgExceptionHandler.handle(se);
		}
		if ((tipi != null) && (tipi.length > 0)) {
			tipiSpedizione = new ArrayList<CdtDTOPkLite>();
			for (int i = 0; i < tipi.length;i++) {
				CdtDTOPkLite tipo = new CdtDTOPkLite();
				// Same numeric parse rule as in getTipoMittdestComboValues.
				String idStr = tipi[i].getComboValue() + "";
				tipo.setPkid(Long.valueOf(idStr));
				tipo.setAsString(tipi[i].getComboDescription());
				tipiSpedizione.add(tipo);
			}
		}		
		
		return tipiSpedizione;
	}
	
	private boolean isB2(AutCFGUserSession session) throws SagaException {
			// Boolean.valueOf gives true only for "true" in any letter case, so a missing (null)
			// or different value means not b2.
			String result = (String) session.get(4, "pro", "b2");
			return Boolean.valueOf(result).booleanValue();
	}

	private boolean isTipoMittdestPeoEnabled(AutCFGUserSession session) throws SagaException {
		String result = (String) session.get(4, "pro", "tipomittdest.peo.enabled");
		// The flag counts as enabled only for "on", case-insensitive; null or any other value
		// disables it.
		return result!=null && result.equalsIgnoreCase("on");
	}

	private boolean isTipoMittdestPortaleEnabled(AutCFGUserSession session) throws SagaException {
		String result = (String) session.get(4, "pro", "tipomittdest.portale.enabled");
		return result!=null && result.equalsIgnoreCase("on");
	}
	
	private boolean isPostaonlineH2HActivated(AutCFGUserSession session) throws SagaException {
			// As in isB2, only "true" in any letter case activates it.
			String result = (String) session.get(4, "pro", "postaonlineh2h.activated");
			return Boolean.valueOf(result).booleanValue();
	}
	
	/**
	 * Works in place and returns the same list, or null for null input. An element matches when
	 * its des equals des ignoring case or its tipoMittdest equals tipoMittdest; a null criterion
	 * is ignored. The scan runs from the end and stops at the first match, so only the last
	 * matching element is removed. Example: [A(tipo 3), B(tipo 5), C(tipo 3)] with tipoMittdest 3
	 * becomes [A, B].
	 */
	private List<ProDACMezziInvio> filterList(List<ProDACMezziInvio> list, String des, Integer tipoMittdest) {
		if (list == null) 
			return null;
		
		for (int i = list.size() - 1; i >= 0; i--) {
			ProDACMezziInvio obj = list.get(i);
			if ((des != null && obj.getDes() != null && obj.getDes().equalsIgnoreCase(des)) ||
 					(tipoMittdest != null && obj.getTipoMittdest() != null && obj.getTipoMittdest().intValue() == tipoMittdest.intValue())) {
				list.remove(i);
				break;
			}
		}
		return list;
	}
}
