/*
 * Builds the labels and option lists that show a party's contact records (recapiti) in combo
 * boxes, checks whether a document is attached to a linked-documents master, and creates the
 * connectors used by this module. getRecapiti turns a list of contact records plus an optional
 * progettista record into a fixed-layout array of combo elements, labelling each through
 * recapitoToString. The two getCdsea methods call getRecapiti and keep only the entries backed by
 * a real record. Each connector factory builds a fresh connector from a business-logic class, a
 * DTO class, a DAC class and a mapper class.
 */
package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.connector.PraTabellatiConnector;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiTipi;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiMapper;
import it.normenix.suite.core.pratiche.lib.mapper.PraTabellatiTipiMapper;
import it.normenix.suite.pratiche.pri.connector.PraContriConnector;
import it.normenix.suite.pratiche.pri.connector.PraDenunciaOpereStrutturaliConnector;
import it.normenix.suite.pratiche.pri.connector.PraPagConnector;
import it.normenix.suite.pratiche.pri.connector.PraPraticheConnector;
import it.normenix.suite.pratiche.pri.connector.PraPraticheFlatConnector;
import it.normenix.suite.pratiche.pri.connector.PraPraticheImportiConnector;
import it.normenix.suite.pratiche.pri.connector.PraPraticheIstruttoriaConnector;
import it.normenix.suite.pratiche.pri.connector.PraProcedimentiConnector;
import it.normenix.suite.pratiche.pri.connector.PraProcedimentiTipologieConnector;
import it.normenix.suite.pratiche.pri.connector.PraSoggettiConnector;
import it.normenix.suite.pratiche.pri.connector.PraSospensioniConnector;
import it.normenix.suite.pratiche.pri.connector.PraTabCamConnector;
import it.normenix.suite.pratiche.pri.connector.PraTabellatiTipiConnector;
import it.normenix.suite.pratiche.pri.connector.PraTabparConnector;
import it.normenix.suite.pratiche.pri.connector.PraTabratAggConnector;
import it.normenix.suite.pratiche.pri.connector.PraTabratAggGgConnector;
import it.normenix.suite.pratiche.pri.connector.PraTabratConnector;
import it.normenix.suite.pratiche.pri.connector.PraTotimpConnector;
import it.normenix.suite.pratiche.pri.connector.PraUbicazioniConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOContri;
import it.normenix.suite.pratiche.pri.dto.ApeDTODenstr;
import it.normenix.suite.pratiche.pri.dto.ApeDTOPag;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabrat;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAgg;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAggGg;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTotimp;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheFlat;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheImporti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.normenix.suite.pratiche.pri.dto.PraDTOSoggetti;
import it.normenix.suite.pratiche.pri.dto.PraDTOSospensioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabpar;
import it.normenix.suite.pratiche.pri.dto.PraDTOUbicazioni;
import it.normenix.suite.pratiche.pri.mapper.ApeContriMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeDenstrMapper;
import it.normenix.suite.pratiche.pri.mapper.ApePagMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTabCamMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratAggGgMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratAggMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTotimpMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheFlatMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheImportiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheMapper;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTipologieMapper;
import it.normenix.suite.pratiche.pri.mapper.PraSoggettiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraSospensioniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraTabparMapper;
import it.normenix.suite.pratiche.pri.mapper.PraUbicazioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1TabellatiManager;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;
import it.saga.library.commonPratiche.dac.Ap1DACTabpar;
import it.saga.library.commonPratiche.impl.Ap1BLG;
import it.saga.library.commonPratiche.misc.Ap1ApplicationsUtils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafeUnica.An1Cache;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.classificazione.An1DACRecapitiClassif;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheImporti;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACSoggetti;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.pratiche.PraDACTabellatiTipi;
import it.saga.pubblici.pratiche.PraDACUbicazioni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACIntco;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPag;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PraPriUtils {

	/**
	 * Shared value behind the trailing "<< Nuovo >>" entry. getRecapiti sets its pkid to -1 on
	 * every call, and the getCdsea methods rely on that -1 to drop the entry again.
	 */
	private static final An1DACRecapiti VALORE_NUOVO_RECAPITO = new An1DACRecapiti();

	/**
	 * Returns true as soon as one detail holds an element equal to eleDoc by equals. It returns
	 * false when none matches or when the master has no details list. eleDoc must not be null,
	 * because equals is invoked on it.
	 */
	public static boolean verificaSeDocumentoPresenteInFaldone(
			DocDACCollegatiMaster master, DocDACDocumenti eleDoc) {

		List<DocDACCollegatiDetails> details = master.getDetails();
		if (details != null) {
			for (DocDACCollegatiDetails d : details) {
				if (eleDoc.equals(d.getElementoDocumentale()))
					return true;
			}
		}
		return false;
	}

	/**
	 * Converts the output of getRecapiti into data-source elements that carry a label, the record
	 * pkid and its cessato flag. The label is taken from the combo element's toString.
	 */
	public static PraDTOCtlComboboxDataSourceElement[] getCdseaRecapiti(
			AutCFGUserSession session,
			List<An1DACRecapiti> alurDACRecapitiClassif, An1DACRecapiti alurDACRecapitiProgettista)
			throws SagaException, RemoteException {
		List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<PraDTOCtlComboboxDataSourceElement>();
		CtlComboBoxElement[] cbea = getRecapiti(session, alurDACRecapitiClassif,
				alurDACRecapitiProgettista);
		if (cbea != null && cbea.length > 0) {
			for (CtlComboBoxElement c : cbea) {
				An1DACRecapiti recapito = (An1DACRecapiti) c.getComboValue();
				// Skips the leading placeholder, whose value is null, and any record whose pkid is
				// null or -1 or lower. That includes the "<< Nuovo >>" entry, so only records with
				// pkid of 0 or more reach the output.
				if (recapito == null || recapito.getPkid() == null
						|| recapito.getPkid() <= -1L)
					continue;
				out.add(new PraDTOCtlComboboxDataSourceElement(c
						.toString(),
						recapito.getPkid(), recapito
								.getFlgCessato().booleanValue()));
			}
		}
		return out
				.toArray(new PraDTOCtlComboboxDataSourceElement[out.size()]);
	}

	/**
	 * Filters the same way as getCdseaRecapiti, but rebuilds each label with
	 * Ap1Utils.recapitoToString. The labels therefore do not depend on the text that getRecapiti
	 * assigned.
	 */
	public static PraDTOCtlComboboxDataSourceElement[] getCdseaRecapitiConcatenato(
			AutCFGUserSession session,
			List<An1DACRecapiti> alurDACRecapitiClassif, An1DACRecapiti alurDACRecapitiProgettista)
			throws SagaException, RemoteException {
		List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<PraDTOCtlComboboxDataSourceElement>();
		CtlComboBoxElement[] cbea = getRecapiti(session, alurDACRecapitiClassif,
				alurDACRecapitiProgettista);
		if (cbea != null && cbea.length > 0) {
			for (CtlComboBoxElement c : cbea) {
				An1DACRecapiti recapito = (An1DACRecapiti) c.getComboValue();
				if (recapito == null || recapito.getPkid() == null
						|| recapito.getPkid() <= -1L)
					continue;
				String recapitoConcatenato = Ap1Utils.recapitoToString(
						session, recapito);
				out.add(new PraDTOCtlComboboxDataSourceElement(
						recapitoConcatenato, recapito.getPkid(), recapito
								.getFlgCessato().booleanValue()));
			}
		}
		return out
				.toArray(new PraDTOCtlComboboxDataSourceElement[out.size()]);
	}

	/**
	 * Produces the combo contents in a fixed layout. Index 0 is an empty placeholder with a null
	 * value, indices 1..n hold the n records in list order, then comes the progettista entry when
	 * one is given, and the "<< Nuovo >>" entry is always last. The list must not be null.
	 */
	public static CtlComboBoxElement[] getRecapiti(
			AutCFGUserSession session,
			List<An1DACRecapiti> alurDACRecapitiClassif,
			An1DACRecapiti alurDACRecapitiProgettista) {
		final int listaRecapitiSize = alurDACRecapitiClassif.size();
		// Two extra slots hold the placeholder and "<< Nuovo >>", and one more is added for the
		// progettista. Example: 3 records plus a progettista give length 6, with the progettista
		// at 4 and "<< Nuovo >>" at 5; without a progettista the length is 5 and "<< Nuovo >>"
		// sits at 4.
		int listaRecapitiSize2 = listaRecapitiSize + 2;
		if (alurDACRecapitiProgettista != null)
			listaRecapitiSize2++;
		CtlComboBoxElement[] elementiCombo = new CtlComboBoxElement[listaRecapitiSize2];
		elementiCombo[0] = new CtlComboBoxObject(null, "");
		for (int i = 0; i < alurDACRecapitiClassif.size(); i++) {
			An1DACRecapiti recapito = alurDACRecapitiClassif.get(i);
			// Records that have a dataFin still appear in the list, but their label is passed
			// through Ap1TabellatiManager.getCessatoDesc.
			if (recapito.getDataFin() == null)
				elementiCombo[i + 1] = new CtlComboBoxObject(recapito,
						recapitoToString(session, recapito));
			else
				elementiCombo[i + 1] = new CtlComboBoxObject(recapito,
						Ap1TabellatiManager
								.getCessatoDesc(recapitoToString(session,
										recapito)));
		}
		// il recapito del progettista viene aggiunto alla fine

		int idxAdd = 1;
		if (alurDACRecapitiProgettista != null) {

			String recapitoString = null;
			// A progettista record whose pkid equals ApeDACIntco.ID_RECAPITO_PROGETTISTA_FITTIZIO
			// gets a fixed label and is not formatted.
			if (ApeDACIntco.ID_RECAPITO_PROGETTISTA_FITTIZIO
					.equals(alurDACRecapitiProgettista.getPkid()))
				recapitoString = ">>Recapito Progettista<<";
			else {
				// rimuove l'etichetta che precede ':'
				recapitoString = recapitoToString(session,
						alurDACRecapitiProgettista);
				// Keeps only the text after the first colon. Example: "RESIDENZA: Tel:0123"
				// becomes "Tel:0123" after trim, which gives ">>Recapito Progettista: Tel:0123<<".
				int idx = recapitoString.indexOf(":");
				if (idx > -1)
					recapitoString = recapitoString.substring(idx + 1);
				recapitoString = ">>Recapito Progettista: "
						+ recapitoString.trim() + "<<";
			}

			// Uses slot n+1, where n is the list size, right after the last record. The
			// post-increment moves idxAdd to 2, so "<< Nuovo >>" lands after this entry.
			elementiCombo[listaRecapitiSize + idxAdd++] = new CtlComboBoxObject(
					alurDACRecapitiProgettista, recapitoString);
		}

		// Without a progettista, idxAdd is still 1. "<< Nuovo >>" then takes slot n+1, and the
		// array, sized n+2, is filled exactly.
		VALORE_NUOVO_RECAPITO.setPkid(new Long(-1));
		elementiCombo[listaRecapitiSize + idxAdd] = new CtlComboBoxObject(
				VALORE_NUOVO_RECAPITO, "<< Nuovo >>");
		return elementiCombo;
	}

	/**
	 * Builds a one-line description of a contact in this order: a category label, an optional
	 * application context, a colon if either was written, then the address or print description,
	 * then each postal box, phone, mobile, fax and e-mail field that is present. Example: with the
	 * residence flag set, no sede-legale match, telefono 0123 with no prefix and nothing else, the
	 * result is "RESIDENZA: Tel:0123".
	 */
	public static String recapitoToString(AutCFGUserSession session,
			An1DACRecapiti alurDACRecapiti) {
		try {
			StringBuilder res = new StringBuilder();
			// Categories are checked in this order: residence flag, then flgAde, then
			// classification, then des; only the first that applies is written. A residence record
			// is labelled SEDE LEGALE when its classification pkid equals that of the session's
			// cached sede-legale classification.
			if (Boolean.TRUE.equals(alurDACRecapiti.getFlgResidenza())) {
				An1DACRecapitiClassif classifSedeLegale = An1Cache
						.getClassificazioneSedeLegale(session);
				if (alurDACRecapiti.getClassificazione() != null
						&& classifSedeLegale != null
						&& alurDACRecapiti.getClassificazione().getPkid()
								.equals(classifSedeLegale.getPkid())) {
					res.append("SEDE LEGALE");
				} else {
					res.append("RESIDENZA");
				}
			} else if (Boolean.TRUE.equals(alurDACRecapiti.getFlgAde())) {
				res.append("DOMICILIO DIGITALE");
			} else if (alurDACRecapiti.getClassificazione() != null) {
				res.append(alurDACRecapiti.getClassificazione());
			}  else if (alurDACRecapiti.getDes() != null) {
				res.append(alurDACRecapiti.getDes());
			}
			// The " - " separator is added only when a category was already written.
			if (alurDACRecapiti.getAppPrefix() != null) {
				if (res.length() > 0)
					res.append(" - ");
				res.append("CONTESTO ").append(
						Ap1ApplicationsUtils.getAppDes(session,
								alurDACRecapiti.getAppPrefix()));
			}
			// A colon is appended only when something precedes it, so a record with neither
			// category nor context begins directly with its address.
			if (res.length() > 0)
				res.append(':');

			if (alurDACRecapiti.getAccesso() != null) {
				res.append(' ');
				// An accesso that is not initialized adds only the leading space.
				if (CdtUtils.isInitialized(alurDACRecapiti.getAccesso())) {
					alurDACRecapiti.getAccesso().setUserSession(session);
					TerDACComuni comInst = TerUtils
							.getComuneInstallazioneEx(session);
					// An address in the installation comune is written in its plain toString form.
					// An address in any other comune, or one with no non-fictitious comune, goes
					// through formattaIndirizzoConParentesi.
					if (alurDACRecapiti.getAccesso().getComuneSenzaFittizio() != null
							&& comInst
									.getStaticId()
									.equals(alurDACRecapiti.getAccesso()
											.getComuneSenzaFittizio()
											.getStaticId()))
						res.append(alurDACRecapiti.getAccesso().toString());
					else
						res.append(TerUtils
								.formattaIndirizzoConParentesi(alurDACRecapiti
										.getAccesso()));
				}
			} else if (alurDACRecapiti.getDesStampa() != null) {
				res.append(' ').append(alurDACRecapiti.getDesStampa());
			}
			if (alurDACRecapiti.getCasellaPostale() != null)
				res.append(" CP: ").append(
						alurDACRecapiti.getCasellaPostale());
			// Phone and fax prefixes are joined to the number with no separator; for example,
			// prefix 0 and number 123 give " Tel:0123".
			if (alurDACRecapiti.getTelefono() != null) {
				res.append(" Tel:");
				if (alurDACRecapiti.getPrefissoTel() != null)
					res.append(alurDACRecapiti.getPrefissoTel());
				res.append(alurDACRecapiti.getTelefono());
			}
			if (alurDACRecapiti.getCellulare() != null)
				res.append(" Cell:").append(alurDACRecapiti.getCellulare());
			if (alurDACRecapiti.getFax() != null) {
				res.append(" Fax:");
				if (alurDACRecapiti.getPrefissoFax() != null)
					res.append(alurDACRecapiti.getPrefissoFax());
				res.append(alurDACRecapiti.getFax());
			}
			if (alurDACRecapiti.getEmail() != null) {
				// An e-mail flagged as PEC gets the PEC: label, and any other e-mail gets Email:.
				if (Boolean.TRUE.equals(alurDACRecapiti.getFlgPec()))
					res.append(" PEC:");
				else
					res.append(" Email:");
				res.append(alurDACRecapiti.getEmail());
			}
			// The trim removes the leading space that remains when no category or context was
			// written.
			return res.toString().trim();
		} catch (SagaException se) {
			// SagaException is rethrown unchecked, so callers such as getRecapiti need not declare
			// it.
			throw new RuntimeException(se);
		}
	}

	/**
	 * Each factory builds a new connector on every call from four classes: business-logic, DTO,
	 * DAC and mapper. Nothing is cached. This one uses the same four classes as
	 * getPraticheIstruttoriaConnector.
	 */
	public static PraPraticheIstruttoriaConnector getIstruttoriaConnector()
			throws WebException {
		return new PraPraticheIstruttoriaConnector(PraBLG.class,
				ApeDTOProge.class, ApeDACProge.class, ApeProgeMapper.class);
	}

	public static PraPraticheImportiConnector getPraticheImportiConnector()
			throws WebException {
		return new PraPraticheImportiConnector(PraBLG.class,
				PraDTOPraticheImporti.class, PraDACPraticheImporti.class,
				PraPraticheImportiMapper.class);
	}

	public static PraContriConnector getContriConnector() throws WebException {
		// The factories that take ApeBLG pair it with Ape DTO, DAC and mapper classes, while the
		// PraBLG ones mostly use Pra classes.
		return new PraContriConnector(ApeBLG.class, ApeDTOContri.class,
				ApeDACContri.class, ApeContriMapper.class);
	}

	public static PraTabellatiTipiConnector getTabellatiTipiConnector()
			throws WebException {
		return new PraTabellatiTipiConnector(PraBLG.class,
				PraDTOTabellatiTipi.class, PraDACTabellatiTipi.class,
				PraTabellatiTipiMapper.class);
	}

	public static PraPraticheConnector getPraticheConnector()
			throws WebException {
		return new PraPraticheConnector(PraBLG.class, PraDTOPratiche.class,
				PraDACPratiche.class, PraPraticheMapper.class);
	}

	public static PraProcedimentiConnector getProcedimentiConnector()
			throws WebException {
		return new PraProcedimentiConnector(PraBLG.class,
				PraDTOProcedimenti.class, PraDACProcedimenti.class,
				PraProcedimentiMapper.class);
	}

	public static PraPraticheFlatConnector getPraticheFlatConnector()
			throws WebException {
		// This is the only factory here that uses Ap1BLG; every other factory uses PraBLG or
		// ApeBLG.
		return new PraPraticheFlatConnector(Ap1BLG.class,
				PraDTOPraticheFlat.class, Ap1DACPraticheFlat.class,
				PraPraticheFlatMapper.class);
	}

	public static PraTabellatiConnector getTabellatiConnector()
			throws WebException {
		return new PraTabellatiConnector(PraBLG.class, PraDTOTabellati.class,
				PraDACTabellati.class, PraTabellatiMapper.class);
	}

	public static PraTabparConnector getTabparConnector() throws WebException {
		// Pairs this module's PraDTOTabpar and PraTabparMapper with the library's Ap1DACTabpar.
		return new PraTabparConnector(PraBLG.class, PraDTOTabpar.class,
				Ap1DACTabpar.class, PraTabparMapper.class);
	}

	public static PraUbicazioniConnector getUbicazioniConnector()
			throws WebException {
		return new PraUbicazioniConnector(PraBLG.class,
				PraDTOUbicazioni.class, PraDACUbicazioni.class,
				PraUbicazioniMapper.class);
	}

	public static PraTabCamConnector getTabCamConnector()
			throws WebException {
		return new PraTabCamConnector(ApeBLG.class, ApeDTOTabCam.class,
				ApeDACTabCam.class, ApeTabCamMapper.class);
	}

	public static PraPagConnector getPagConnector() throws WebException {
		return new PraPagConnector(ApeBLG.class, ApeDTOPag.class,
				ApeDACPag.class, ApePagMapper.class);
	}

	public static PraDenunciaOpereStrutturaliConnector getDenunciaOpereStrutturaliConnector()
			throws WebException {
		return new PraDenunciaOpereStrutturaliConnector(ApeBLG.class,
				ApeDTODenstr.class, ApeDACDenstr.class, ApeDenstrMapper.class);
	}

	/**
	 * Built from the same four classes as getIstruttoriaConnector.
	 */
	public static PraPraticheIstruttoriaConnector getPraticheIstruttoriaConnector()
			throws WebException {
		return new PraPraticheIstruttoriaConnector(PraBLG.class,
				ApeDTOProge.class, ApeDACProge.class, ApeProgeMapper.class);
	}

	public static PraSospensioniConnector getSospensioniConnector()
			throws WebException {
		return new PraSospensioniConnector(PraBLG.class,
				PraDTOSospensioni.class, PraDACSospensioni.class,
				PraSospensioniMapper.class);
	}

	public static PraProcedimentiTipologieConnector getProcedimentiTipologieConnector()
			throws WebException {
		return new PraProcedimentiTipologieConnector(PraBLG.class,
				PraDTOProcedimentiTipologie.class,
				PraDACProcedimentiTipologie.class,
				PraProcedimentiTipologieMapper.class);
	}

	public static PraSoggettiConnector getSoggettiConnector()
			throws WebException {
		return new PraSoggettiConnector(PraBLG.class,
				PraDTOSoggetti.class, PraDACSoggetti.class,
				PraSoggettiMapper.class);
	}

	public static PraTotimpConnector getTotimpConnector() throws WebException {
		return new PraTotimpConnector(ApeBLG.class, ApeDTOTotimp.class,
				ApeDACTotimp.class, ApeTotimpMapper.class);
	}

	public static PraTabratConnector getTabratConnector() throws WebException {
		return new PraTabratConnector(ApeBLG.class, ApeDTOTabrat.class,
				ApeDACTabrat.class, ApeTabratMapper.class);
	}

	public static PraTabratAggConnector getTabratAggConnector()
			throws WebException {
		return new PraTabratAggConnector(ApeBLG.class, ApeDTOTabratAgg.class,
				ApeDACTabratAgg.class, ApeTabratAggMapper.class);
	}

	public static PraTabratAggGgConnector getTabratAggGgConnector()
			throws WebException {
		return new PraTabratAggGgConnector(ApeBLG.class,
				ApeDTOTabratAggGg.class, ApeDACTabratAggGg.class,
				ApeTabratAggGgMapper.class);
	}
}
