package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.statocivile.pri.dto.variabili.controlli.StcDTOControlliInitAtto;
import it.normenix.suite.statocivile.pri.rest.utilita.StcAttoUtils;
import it.normenix.suite.statocivile.pri.rest.utilita.StcGestioneVariabiliAtto;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepDACLibrary;
import it.saga.library.repository.RepUtils;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACIdentita;
import it.saga.pubblici.statocivile.StcAggregatoHolder;
import it.saga.pubblici.statocivile.StcDACAggregati;
import it.saga.pubblici.statocivile.StcDACAttiAggregati;
import it.saga.pubblici.statocivile.StcDACAttiEvento;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiMatrimonio;
import it.saga.pubblici.statocivile.StcDACAttiMorte;
import it.saga.pubblici.statocivile.StcDACAttiNascita;
import it.saga.pubblici.statocivile.StcDACAttiNumeri;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACCasi;
import it.saga.pubblici.statocivile.StcDACModuli;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.StcDACTipiAtto;
import it.saga.pubblici.statocivile.StcDACVerbaliPubblicazione;
import it.saga.pubblici.statocivile.StcGestioneFusioneCampi;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUTIControlloLessicaleESintattico;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.cbk.StcCbkRedazioneAttiHandler;
import it.saga.pubblici.statocivile.controls.StcGeneralitaPacket;
import it.saga.pubblici.statocivile.controls.StcWCNDateTimeBox;
import it.saga.pubblici.statocivile.controls.StcWCNVARAttiTestata;
import it.saga.pubblici.statocivile.frames.StcFRMGestioneVariabiliAtto;
import it.saga.pubblici.statocivile.misc.StcSession;
import it.saga.pubblici.statocivile.misc.StcSubSerieUtils;
import it.saga.pubblici.statocivile.misc.StcWrapVisualizzaNascondiVariabile;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;

/**
 * Calls that take no session argument, such as the options' ancestor lookup in one overload, the
 * margin-comment query and several StcParams reads, use getUserSession from the base connector,
 * which need not be the session passed to the public method that started the build.
 */
public class StcCmnConnector extends CdtAbstractConnector {
	private static final Log log = Log.getLog(StcCmnConnector.class);

	/**
	 * Values written as the header's separation flag by gestioneCodiciLogica: 2 for
	 * SEPARAZIONE_BENI or a marriage part with the D3 regime flag, 3 for LEGGE_STRANIERA, 1 for a
	 * marriage act with neither; the flag is then set to null unless the header is an event.
	 */
	public static final Integer 					_COD_COMUNIONE_BENI				= 1;
	public static final Integer 					_COD_SEPARAZIONE_BENI			= 2;
	public static final Integer 					_COD_LEGGE_STRANIERA			= 3;

	/**
	 * The document comes from getBitmapFromRepository, and its content passes through
	 * StcUtils.cloneObj before the cast to a byte array, so the caller gets that helper's result
	 * rather than the document object.
	 */
	public byte[] getContentBmpModulo(AutCFGUserSession session, String fileName) throws SagaException {
		RepDACDocument doc = getBitmapFromRepository(session, fileName);
		return (byte[]) StcUtils.cloneObj(doc.getContent());
	}

	/**
	 * Searches the civil-status library for documents with the given name, loads each match's
	 * content into memory and returns the last one processed, or null when the search gives no
	 * list or an empty one. Every failure inside, checked or unchecked, leaves as a SagaException
	 * wrapping the cause.
	 */
	private RepDACDocument getBitmapFromRepository(AutCFGUserSession session, String fileName) throws SagaException {

		RepDACDocument doc = null;
		try {
			String xml = "";
			// The library is looked up by name with a description passed alongside; the name it
			// reports is then used both for the session parameter and for the search.
			RepDACLibrary replib = RepUtils.getBLG().getLibraryByName(session, "stato_civile_library", "Libreria dello Stato Civile");
			String libraryName = replib.getName();
			new StcParams();
			// Records the library name as this session's repository-library parameter before
			// searching, so later StcParams reads for the session refer to the same library.
			StcParams.setLIBRERIA_REPOSITORY(session, libraryName);
			// The name sits inside a single-quoted attribute, so a name like "a'b" is sent as
			// "a&apos;b".
			xml = "<query> <documentName value='" + escapeXmlAttribute(fileName) + "'/> </query>";
			RepBLGRepository blgRepository = RepUtils.getBLG();
			// docSearch takes the library name and the XML query built above; getList may give
			// null, which the next check handles together with an empty list.
			List docs = blgRepository.docSearch(session, libraryName, xml).getList();
			if (docs == null || docs.isEmpty())
				return doc;

			// Each match is bound to this connector and its content extracted in RAM mode; doc
			// keeps the latest, so with three matches the third is returned while the content of
			// all three has been loaded.
			for (int i = 0; i < docs.size(); i++) {
				doc = (RepDACDocument) docs.get(i);
				doc.bindPkid(session, this);
				doc.docExtractAndFillContent(session, RepDACDocument.TransferMode.RAM, true);
				if (doc.getPkid() == null) {

				}
			}
		} catch (Exception ex) {
			throw new SagaException(ex);
		}
		return doc;
	}

	// escapes the characters that would alter the structure of the query document
	private static String escapeXmlAttribute(String value) {
		if (value == null) {
			return null;
		}
		// The ampersand has to be replaced first. Otherwise the entities produced by the later
		// replacements would be escaped again, so "<" would end up as "&amp;lt;" instead of
		// "&lt;". Null is returned as null.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
	}

	/**
	 * Runs the whole new-act build and keeps only the controller; a null build, which happens when
	 * a remote or naming error was printed and swallowed there, gives null.
	 */
	public StcUTIControlloLessicaleESintattico getControllerNuovoAtto(AutCFGUserSession session, Long pkidCasoSelezionato, Long pkidCasoPadre, boolean isTemp, boolean isManuale) throws SagaException {
		StcGestioneVariabiliAtto varAtto =  manageGestioneVariabiliNuovoAtto(session, pkidCasoSelezionato, pkidCasoPadre, isTemp, isManuale);
		if (varAtto != null)
			return varAtto.getController();
		return null;
	}
	 
	/**
	 * Each of these getters runs the whole stored-act build, every query included, and keeps one
	 * part of it, so asking for variables and controller through two getters builds the act twice.
	 * RemoteException and NamingException are rethrown wrapped in SagaException.
	 */
	public StcVariabili getVariabiliAttoEsistente(AutCFGUserSession session, Long pkidTestata, boolean abilitaRistampa, boolean isManuale) throws SagaException {
		StcGestioneVariabiliAtto varAtto = null;
		try {
			varAtto = manageGestioneVariabiliAttoEsistente(session, pkidTestata,abilitaRistampa, isManuale);
		} catch (RemoteException e) {
			throw new SagaException(e);
		} catch (NamingException e) {
			throw new SagaException(e);
		}
		if (varAtto != null)
			return varAtto.getVariabili();
		return null;
	}

	/**
	 * Same build as getVariabiliAttoEsistente, returning the set that setupAllVariables moved to
	 * the hidden side.
	 */
	public StcVariabili getVariabiliHiddenAttoEsistente(AutCFGUserSession session, Long pkidTestata, boolean abilitaRistampa, boolean isManuale) throws SagaException {
		StcGestioneVariabiliAtto varAtto = null;
		try {
			varAtto = manageGestioneVariabiliAttoEsistente(session, pkidTestata,abilitaRistampa, isManuale);
		} catch (RemoteException e) {
			throw new SagaException(e);
		} catch (NamingException e) {
			throw new SagaException(e);
		}
		if (varAtto != null)
			return varAtto.getVariabiliHidden();
		return null;
	}

	/**
	 * Returns both sets from a single build, index 0 managed and index 1 hidden, the same layout
	 * startup produces.
	 */
	public StcVariabili[] getVariabiliMHAttoEsistente(AutCFGUserSession session, Long pkidTestata, boolean abilitaRistampa, boolean isManuale) throws SagaException {
		StcGestioneVariabiliAtto varAtto = null;
		try {
			varAtto = manageGestioneVariabiliAttoEsistente(session, pkidTestata,abilitaRistampa, isManuale);
		} catch (RemoteException e) {
			throw new SagaException(e);
		} catch (NamingException e) {
			throw new SagaException(e);
		}
		if (varAtto != null)
			return new StcVariabili[] { varAtto.getVariabili(), varAtto.getVariabiliHidden() };
		return null;
	}

	/**
	 * Same build, returning the controller after updateNeededFormulas may have added or removed
	 * annotation aggregates in it.
	 */
	public StcUTIControlloLessicaleESintattico getControllerAttoEsistente(AutCFGUserSession session,
			Long pkidTestata,final boolean abilitaRistampa, final boolean isManuale) throws SagaException {
		StcGestioneVariabiliAtto varAtto = null;
		try {
			varAtto = manageGestioneVariabiliAttoEsistente(session, pkidTestata,abilitaRistampa, isManuale);
		} catch (RemoteException e) {
			throw new SagaException(e);
		} catch (NamingException e) {
			throw new SagaException(e);
		}
		if (varAtto != null)
			return varAtto.getController();
		return null;
	}

	/**
	 * Resolves the selected case to a non-option case, then builds controller, variables and
	 * control flags for an act not yet stored. Remote and naming errors outside the edition-lookup
	 * block are printed and turn into a null result, while a SagaException, including the
	 * not-a-leaf and null-parent errors, propagates to the caller.
	 */
	public StcGestioneVariabiliAtto manageGestioneVariabiliNuovoAtto(AutCFGUserSession session, final Long pkidCasoSelezionato, final Long pkidCasoPadre, boolean isTemp, boolean isManuale) throws SagaException {
		// The parameter packet carries the logged user and the pregresso state into paramsAttoIni,
		// which also reads and sets the verbale flag on it.
		StcWCNVARAttiTestata.PacchettozzoDiParametri params = new StcWCNVARAttiTestata.PacchettozzoDiParametri();
		params.setUtenteCollegato(session.getLogonUser());

		StcDACCasi[] opzioniSelezionateCaso = null;
		try {
			// The case is read with its act type fetched in the same query; the type is read again
			// later for module, title and description checks.
			StcDACCasi casoSelezionato = (StcDACCasi) StcService.getBLG().readCollection(session,
					"select c from StcDACCasi c left join fetch c.tipoAtto where c.pkid = ? ",
					new Object[] { pkidCasoSelezionato }).getFirstDAC();
			
			// Kept so the fallback climb further down can restart from the case exactly as first
			// read.
			StcDACCasi casoSelezionatiInit = casoSelezionato;
			//controllo caso
			if (Boolean.FALSE.equals(casoSelezionato.getFlgOpzione())) {
				// A flag exactly FALSE marks an ordinary case, accepted only as a leaf: any child
				// case raises the not-available message. A TRUE or null flag instead makes this
				// case the single selected option, which is passed later to the logic-code and
				// aggregate lookups.
				List<StcDACCasi> casiFigliCaso = StcService.getBLG().getCasiFigliCaso(session, casoSelezionato.getPkid());
				if (casiFigliCaso != null && casiFigliCaso.size() > 0) {
					throw new SagaException(new MsgDACMessage(3, StcFRMGestioneVariabiliAtto.class, "msgAttoNonDisponibileCasoNonFoglia"));
				}
			} else {
				opzioniSelezionateCaso = new StcDACCasi[] { casoSelezionato };
			}

			//recupero caso
			if (casoSelezionato != null 
					&& Boolean.TRUE.equals(casoSelezionato.getFlgOpzione()) 
					&& pkidCasoPadre != null) {
				// An option chosen under a known parent continues from that parent, read by pkid
				// with its act type; if the parent is itself an option, the loop below climbs
				// further.
				casoSelezionato = (StcDACCasi) StcService.getBLG().readCollection(session,
						"select c from StcDACCasi c left join fetch c.tipoAtto where c.pkid = ? ",
						new Object[] { pkidCasoPadre }).getFirstDAC();
			} 
			//recupero caso
			while (casoSelezionato != null && Boolean.TRUE.equals(casoSelezionato.getFlgOpzione())) {
				// Each pass reads the padre of the current option and then the case whose opzione
				// equals that padre's opzionePadre; when the padre has none or nothing is found,
				// current becomes null and the climb ends. It also ends on the first case whose
				// option flag is not TRUE.
				StcDACCasi casoPadre = (StcDACCasi) StcService.getBLG().readCollection(session,
						"select c from StcDACCasi c left join fetch c.tipoAtto where c.pkid = ? ",
						new Object[] { casoSelezionato.getPadre().getPkid() }).getFirstDAC();
				casoSelezionato = null;

				if (casoPadre != null && casoPadre.getOpzionePadre() != null) {
					casoSelezionato = (StcDACCasi) StcService.getBLG().readCollection(session,
							"select c from StcDACCasi c left join fetch c.tipoAtto where c.opzione = ? ",
							new Object[] { casoPadre.getOpzionePadre() }).getFirstDAC();
				}
			}

			// A null result here, for example from a padre without opzionePadre, triggers a second
			// climb from the case as first read, which follows padre links by pkid and uses
			// opzionePadre only where a case has no padre.
			if (casoSelezionato == null) {
				casoSelezionato = casoSelezionatiInit;
				//recupero caso
				while (casoSelezionato != null && Boolean.TRUE.equals(casoSelezionato.getFlgOpzione())) {
					if (casoSelezionato.getPadre() != null) {
						casoSelezionato = (StcDACCasi) StcService.getBLG().readCollection(session,
								"select c from StcDACCasi c left join fetch c.tipoAtto where c.pkid = ? ",
								new Object[] { casoSelezionato.getPadre().getPkid() }).getFirstDAC();
					} else {
						casoSelezionato = (StcDACCasi) StcService.getBLG().readCollection(session,
								"select c from StcDACCasi c left join fetch c.tipoAtto where c.opzione = ? ",
								new Object[] { casoSelezionato.getOpzionePadre() }).getFirstDAC();
					}
				}
			}

			// Reached when both climbs end without a case, so every later step can rely on
			// casoSelezionato being set.
			if (casoSelezionato == null) {
				throw new SagaException(new Exception("Il caso specificato ha portato ad un parent nullo!"));
			}

			// Pregresso is decided by the resolved case, not by the option that was selected.
			params.setPregresso(Boolean.TRUE.equals(casoSelezionato.getFlgPregresso()));

			// With no header, logic codes come from the resolved case, its ancestors, the option
			// and the option's ancestors, and aggregates come from the same sources filtered by
			// the case's module.
			List<String> codiciLogica = getCodiciLogica(session, null, casoSelezionato,
					opzioniSelezionateCaso);
			StcAggregatoHolder[] wrappers = getWrappers(session, null, casoSelezionato, opzioniSelezionateCaso);

			StcSession stcSession = new StcSession(session, StcService.getContext());
			// The controller is built from the aggregate holders, and aggiungiTestoPrec then works
			// on the controller's aggregates before any variable is created from them.
			StcUTIControlloLessicaleESintattico controller = gestioneErrori(stcSession, wrappers);
			StcGestioneFusioneCampi.aggiungiTestoPrec(controller.getAggregati(), true);

			StcDACCasi caso = casoSelezionato;
			StcDACModuli modulo = getModulo(session, caso, null);
			StcVariabili[] MHVariable = new StcVariabili[2];

			// The two modes differ only in three startup flags: automatic reads from the DBMS and
			// leaves formulas and grid untouched, manual skips the DBMS read and marks formulas
			// and grid as changed, which makes refreshVariabiliDaController work on a controller
			// of its own built from the aggregates.
			if(!isManuale) {
				MHVariable = startup(casoSelezionato, false, null, null, null, controller, modulo, codiciLogica, true, false, false, isTemp, true);
			} else {
				MHVariable = startup(casoSelezionato, false, null, null, null, controller, modulo, codiciLogica, false, true, true, isTemp, true);
			}

			// startup hands back the two-element layout, managed variables first and hidden ones
			// second.
			StcVariabili managedVariables = MHVariable[0];
			StcVariabili hiddenVariable = MHVariable[1];

			// paramsAttoIni receives true for reprinting, so for a new act only the pregresso,
			// missing-module and publication conditions can hide the print buttons.
			StcDTOControlliInitAtto initAttoParams = paramsAttoIni(session, managedVariables, hiddenVariable, caso, controller, params, codiciLogica, true);

			if (caso != null) {
				// Only a case whose pregresso flag is exactly FALSE gets a default date; a null
				// flag leaves an empty date empty. The date is the server date from CmnDateUtil
				// with seconds truncated, and anno is read from that same value, so both come from
				// one instant.
				if (Boolean.FALSE.equals(caso.getFlgPregresso()) && managedVariables.getValueAsTestata().getDataReg() == null) {
					Date now = new Timestamp(CmnDateUtil.getSicraWebDate(session).getTime());
					now = StcWCNDateTimeBox.truncateSeconds(now);
					managedVariables.getValueAsTestata().setDataReg(now);

					GregorianCalendar ggc = new GregorianCalendar();
					ggc.setTime(now);
					managedVariables.getValueAsTestata().setAnno(new Long(ggc.get(Calendar.YEAR)));
				}
			}
			// The automatic-margin-comment parameter is read with the connector's session, and the
			// comment is written only when the description field will be shown, as decided in
			// paramsAttoIni.
			if (caso != null && Boolean.TRUE.equals(StcParams.getCOMPILAZIONE_AUTOMATICA_COMMENTI_A_MARGINE(getUserSession()))) {
				if (initAttoParams.isDescrizioneVisible()) {
					// The option's own description row takes precedence; only when the option has
					// none, or no option was selected, does the case's commentoAMargine apply, and
					// that may itself be null.
					String commentoAMarginePersonalizzato = opzioniSelezionateCaso != null && opzioniSelezionateCaso.length > 0 ? trovaCommentoAMargine(opzioniSelezionateCaso[0]) : null;

					if (commentoAMarginePersonalizzato == null) {
						commentoAMarginePersonalizzato = caso.getCommentoAMargine();
					}
					managedVariables.getValueAsTestata().setDescrizione(commentoAMarginePersonalizzato);
				}
			}
			// A new act has no stored state, so every state-dependent control and act-kind flag
			// starts false here; the stored-act builder sets the same flags from the act type
			// instead.
			initAttoParams.setChkAnnullatoVisible(false);
			initAttoParams.setChkDaBonificareVisible(false);
			initAttoParams.setBloccoCertVisible(false);
			initAttoParams.setCapacitaMatrimoniale(false);
			initAttoParams.setRichiestaUnioneCivile(false);
			initAttoParams.setAttoBianco(false);
			initAttoParams.setAttoMatrimonio(false);
			initAttoParams.setParte1(false);
			initAttoParams.setAttoNascita(false);
			initAttoParams.setAttoMorte(false);
			initAttoParams.setPubblicazioneRichiestaDaAltroComune(false);
			initAttoParams.setPraticaCapacitaMatrimoniale(false);
			try {
				// Errors from this lookup are rethrown as SagaException, unlike remote errors
				// elsewhere in the method, which end in a null result.
				StcCbkRedazioneAttiHandler.AttiPerEdizione attiPerEdizione = StcAttoUtils.getAttiPerEdizione(session, managedVariables.getValueAsTestata());
				// DesAtto is an inner class, so an outer StcDTOControlliInitAtto is created only
				// to instantiate it; just the inner object is kept.
				StcDTOControlliInitAtto.DesAtto desAtto = new StcDTOControlliInitAtto().new DesAtto();
				// Each description is set only when the matching act exists, so missing edition
				// data leaves the DesAtto fields unset.
				if (attiPerEdizione != null && attiPerEdizione.getAttoInEdizione() != null) {
					desAtto.setDesAttoAperto(StcAttoUtils.getDesAttoAperto(session, attiPerEdizione.getAttoInEdizione()));
				}
				if (attiPerEdizione != null && attiPerEdizione.getUltimoAtto() != null) {
					desAtto.setDesUltimoAtto(StcAttoUtils.getDesUltimoAtto(session, attiPerEdizione.getUltimoAtto()));
				}
				initAttoParams.setDesAtto(desAtto);
			} catch (RemoteException e) {
				throw new SagaException(e);
			}

			// The result is built without logic codes, which the stored-act builder passes as a
			// fifth argument.
			return new StcGestioneVariabiliAtto(initAttoParams, managedVariables, hiddenVariable, controller);

		} catch (RemoteException ex) {
			ex.printStackTrace();
		} catch (NamingException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * Reads the description rows tied to the option's pkid and returns the first; a null option,
	 * no rows, or a SagaException or RemoteException gives null, the errors being printed. The
	 * query runs with the connector's own session.
	 */
	private String trovaCommentoAMargine(StcDACCasi caso) throws SagaException {
		try {
			if (caso == null) {
				return null;
			}
			String hql = " SELECT descrizione  FROM StcDACCasiDescription  WHERE idOpzione = ? ";

			List<String> l = StcService.getBLG().readCollection(getUserSession(), hql, new Object[]{caso.getPkid()}).getList();

			if (l == null || l.isEmpty()) {
				return null;
			}
			return l.get(0);
		} catch (SagaException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Derives the form's control flags for the header held in managedVariables: starts from
	 * setDataSource, adds verbale, numbering and required rules, computes the header's logic-code
	 * flags through gestioneCodiciLogica, then hides print actions, sets title and case label and
	 * switches on transcription panels. It also writes back into params and into the TESTATA
	 * variable.
	 */
	private StcDTOControlliInitAtto paramsAttoIni(
			AutCFGUserSession session,
			StcVariabili managedVariables,
			StcVariabili hiddenVariables,
			StcDACCasi caso, 
			StcUTIControlloLessicaleESintattico controller,
			StcWCNVARAttiTestata.PacchettozzoDiParametri params, 
			List<String> codiciLogica, boolean abilitaRistampa)
					throws SagaException {
		StcDTOControlliInitAtto initAttoParams;
		StcDACAttiTestata testataPassata = managedVariables.getValueAsTestata();

		// Publications and civil-union requests count as verbali, which hides tomo, volume,
		// ufficio and the margin button just below.
		params.setVerbale(testataPassata.isPubblicazione() || testataPassata.isRichiestaUnioneCivile());

		initAttoParams = setDataSource(managedVariables, controller);
		if (params.isVerbale()) {
			initAttoParams.setTomoVisible(false);
			initAttoParams.setVolumeVisible(false);
			initAttoParams.setUfficioVisible(false);
			initAttoParams.setBtnCambiaMargineVisible(false);
		}

		// Only a header without pkid gets these required-field rules: pregresso acts need comune,
		// anno and numero entered by hand with an editable number, other new acts need ufficiale,
		// numero and registration date.
		if (testataPassata.getPkid() == null) {
			if (params.isPregresso()) {
				initAttoParams.setComuneRequired(true);
				initAttoParams.setAnnoRequired(true);
				initAttoParams.setNumeroRequired(true);
				initAttoParams.setUfficialeVisible(false);
				initAttoParams.setBtnNumeroEnabled(true);
				initAttoParams.setEdtNumero(true);
				initAttoParams.setEdtAnno(true);
			} else {
				initAttoParams.setUfficialeRequired(true);
				initAttoParams.setNumeroRequired(true);
				initAttoParams.setDataRegRequired(true);
				
				// When the number is committed only at print time, the number button is hidden and
				// the act pkid is no longer required.
				if (StcParams.getIMPEGNA_NUMERO_SOLO_IN_STAMPA(session).equals(StcParams._IMPEGNO_NUMERO_SOLO_IN_STAMPA)) {
					initAttoParams.setBtnNumeroVisible(false);
					initAttoParams.setPkidAttoRequired(false);
				}
			}
		}

		boolean isCapacitaMatrimoniale = false;
		boolean isRichiestaUnioneCivile = false;
		boolean isAttoBianco = false;
		boolean isParte1 = false;
		boolean isParte2SerieB = false;
		boolean isParte2SerieC = false;
		boolean isAttoCittadinanza = false;
		boolean isAttoMatrimonio = false;
		boolean isAttoNascita = false;
		boolean isAttoChiuso = false;
		boolean isAttoMorte = false;
		boolean isEvento = false;
		boolean isPubblicazioneRichiestaDaAltroComune = false;
		boolean isPraticaCapacitaMatrimoniale = false;
		if (testataPassata != null) {
			managedVariables.setValue("TESTATA", testataPassata);
		}
		// Act-kind flags come from the header's type; without a type they all stay false.
		if (testataPassata.getTipoAtto() != null) {
			isCapacitaMatrimoniale = testataPassata.getTipoAtto().isPubblicazione() && testataPassata.getTipoAtto().isParte3();
			isRichiestaUnioneCivile = testataPassata.getTipoAtto().isRichiestaUnioneCivile();
			isAttoBianco = testataPassata.getTipoAtto().isAttoBianco();
			isAttoCittadinanza = testataPassata.getTipoAtto().isAttoCittadinanza();
			isAttoMatrimonio = testataPassata.getTipoAtto().isAttoMatrimonio();
			isParte1 = testataPassata.getTipoAtto().isParte1();
			isParte2SerieB = testataPassata.getTipoAtto().isParte2SerieB();
			isParte2SerieC = testataPassata.getTipoAtto().isParte2SerieC();
			isAttoNascita = testataPassata.getTipoAtto().isAttoNascita();
			isAttoMorte = testataPassata.getTipoAtto().isAttoMorte();
			isEvento = testataPassata.getFlgEvento();
			isPubblicazioneRichiestaDaAltroComune =  isPubblicazioneRichiestaDaAltroComune(testataPassata.getTipoAtto());
			isPraticaCapacitaMatrimoniale = isPraticaCapacitaMatrimoniale(testataPassata.getTipoAtto());
		}

		// A header whose state flag is exactly FALSE counts as closed; a null flag counts as open.
		if (testataPassata != null && Boolean.FALSE.equals(testataPassata.getFlgStato())) {
			isAttoChiuso = true;
		}

		// Besides filling params, gestioneCodiciLogica writes nato-morto, legittimo, gemello,
		// death and separation flags onto the header itself.
		gestioneCodiciLogica(initAttoParams, managedVariables, hiddenVariables, testataPassata, codiciLogica,
				isAttoNascita, isAttoChiuso, isAttoMorte, isAttoMatrimonio);
		
		// && binds tighter than ||, so the last term reads as a closed header with reprinting not
		// allowed; any one of the five conditions hides preview, reprint, manual-edit and
		// margin-change buttons.
		if (isPregresso(caso) 
				|| isCasoSenzaModulo(caso, testataPassata.getTipoAtto()) 
				|| isPubblicazioneRichiestaDaAltroComune
				|| isPraticaCapacitaMatrimoniale
				|| testataPassata != null && Boolean.FALSE.equals(testataPassata.getFlgStato()) && !abilitaRistampa) {
			initAttoParams.setBtnAnteprimaVisible(false);
			initAttoParams.setBtnRistampaAttoVisible(false);
			initAttoParams.setBtnEdizioneManualeVisible(false);
			initAttoParams.setBtnCambiaMargineVisible(false);
		}

		// The title uses the case's act type; the stored-act builder later replaces it with one
		// built from the header's type.
		String titoloForm = getTitoloForm(true, managedVariables, caso.getTipoAtto());
		
		initAttoParams.setTitolo(titoloForm);
		initAttoParams.setLblAttoTitolo(getDescrizioneCaso(session, caso, testataPassata));

		// Extra subjects can be added for citizenship acts, birth acts of parte 2 serie B and
		// death acts of parte 2 serie C, in each case only when the header is not an event.
		if ((isAttoCittadinanza
				|| isAttoNascita && isParte2SerieB
				|| isAttoMorte && isParte2SerieC)) {
			if (!isEvento) {
				initAttoParams.setAggiuntaSoggetti(true);
			}
		}

		// The free description field shows only for blank acts that are neither civil-union
		// requests nor civil-union parte 1 acts; a case without type hides it.
		initAttoParams.setDescrizioneVisible(
				caso.getTipoAtto() != null
				&& caso.getTipoAtto().isAttoBianco()
				&& !caso.getTipoAtto().isRichiestaUnioneCivile()
				&& !(caso.getTipoAtto().isUnioneCivile() && caso.getTipoAtto().isParte1())
				);

		// Transcription panels are considered only when the case needs a module, that is outside
		// the three publication types and without the senza-modulo flag.
		if (!isCasoSenzaModulo(caso, caso.getTipoAtto())) {
			// Because && binds tighter than ||, each panel turns on either from the header's own
			// data or from the controller reporting use of the named TESTATA attributes, whichever
			// holds first.
			boolean pnlAttoOriAttivo = 
					caso != null && !testataPassata.isOriginale(caso.getTipoAtto().getRegistro().getCodMnemo()) 
					||  controller.isAttributeUsed(null, "TESTATA.ATTO_ORI.*")
					|| controller.isAttributeUsed(null, "TESTATA.DATA_REG_ORI");
			boolean pnlAttoTraAttivo = caso != null && testataPassata.isTrascrittoInAltriComuni()
					|| controller.isAttributeUsed(null, "TESTATA.ATTO_TRA.*");
			boolean pnlAttoTra2Attivo = caso != null && testataPassata.isTrascrittoInAltriComuni2()
					|| controller.isAttributeUsed(null, "TESTATA.ATTO_TRA_2.*");
			// An original act with the transcription or free-text flag TRUE, other than a
			// publication or citizenship act, shows the transcription panel, and marriages and
			// civil unions also the second one.
			if ((Boolean.TRUE.equals(testataPassata.getFlgTrasco()) || Boolean.TRUE.equals(testataPassata.getFlgTestoLibero()))
					&& testataPassata.isOriginale(testataPassata.getCodMnemoRegistro())
					&& !testataPassata.isPubblicazione()
					&& !testataPassata.isCittadinanza()) {
				pnlAttoTraAttivo = true;
				if (testataPassata.isMatrimonio() || testataPassata.isUnioneCivile()) {
					pnlAttoTra2Attivo = true;
				}
			}
			// These flags are only switched on here, so a panel that setDataSource switched off,
			// as it does for every civil-union header, is switched back on when these checks hold.
			if (pnlAttoOriAttivo) {
				initAttoParams.setPnlAttoOriAttivo(true);
			}
			if (pnlAttoTraAttivo) {
				initAttoParams.setPnlAttoTraAttivo(true);
			}
			if (pnlAttoTra2Attivo) {
				initAttoParams.setPnlAttoTra2Attivo(true);
			}
		}
		return initAttoParams;
	}


/**
 * Fills variables in three steps: possibly hide one variable and refresh along that path,
 * otherwise refresh from the controller with the caller's flags, then let init overwrite TESTATA
 * with a header initialised from the case. Any exception, SagaException included, leaves wrapped
 * in a new SagaException.
 */
private StcVariabili[] startup(
		StcDACCasi caso,
		boolean attoRipreso,
		StcDACAttiTestata testataPassata, 
		String margine, 
		String blocco,
		StcUTIControlloLessicaleESintattico controller,
		StcDACModuli modulo, 
		List<String> codiciLogica, 
		boolean aggiornaDaDBMS,
		boolean formuleModificate, 
		boolean aggiornaGriglia, 
		boolean attoTemporaneo,
		boolean refreshDaFormule) throws SagaException {
	try {
		boolean refreshed = false;
		boolean isPregresso = (caso != null) ? Boolean.TRUE.equals(caso.getFlgPregresso()) : Boolean.FALSE;
		boolean isTemp = false;
		StcVariabili managedVariable = new StcVariabili();
		StcVariabili mhVariables = new StcVariabili();
		StcVariabili[] MHVariable = new StcVariabili[2];
		// A pregresso case hides UFFICIALE; otherwise NASCONDI_PADRE hides PADRE or, failing that,
		// NASCONDI_MADRE hides MADRE, never both. These hiding calls use fixed refresh flags
		// rather than the caller's and start from an empty variable set.
		if (isPregresso) {
				MHVariable = visualizzaNascondiVariabile(
						testataPassata, 
						controller, 
						"UFFICIALE", 
						false, 
						true, 
						false, 
						isTemp,
						codiciLogica, 
						mhVariables,
						caso);
			refreshed = true;
		} else {
			if (codiciLogica.contains("NASCONDI_PADRE")) {
				MHVariable = visualizzaNascondiVariabile(
						testataPassata, 
						controller, 
						"PADRE", 
						false, 
						true, 
						false, 
						isTemp,
						codiciLogica,
						mhVariables,
						caso);
				refreshed = true;
			} else if (codiciLogica.contains("NASCONDI_MADRE")) {
				MHVariable = visualizzaNascondiVariabile(
						testataPassata, 
						controller, 
						"MADRE", 
						false, 
						true, 
						false, 
						isTemp,
						codiciLogica, 
						mhVariables,
						caso);
				refreshed = true;
			}
		}

		// When no hiding call ran, or it reported nothing to change by returning null, the refresh
		// runs with the caller's flags into a separate fresh set.
		if (!refreshed || MHVariable == null) {
			MHVariable = refreshVariabiliDaController(
					controller, 
					testataPassata, 
					aggiornaDaDBMS, 
					formuleModificate, 
					aggiornaGriglia,
					attoTemporaneo, 
					refreshDaFormule, 
					codiciLogica, 
					managedVariable,
					caso);
		}

		// The act type comes from the case when there is one, otherwise from the passed header;
		// init then replaces TESTATA in the managed set.
		init(caso, attoRipreso, caso!=null?caso.getTipoAtto():testataPassata.getTipoAtto(), StcUtils.getComuneInstallazione(getUserSession()), MHVariable[0], codiciLogica);

		return MHVariable;
	} catch (Exception exc) {
		throw new SagaException(exc);
	}
}

/**
 * Builds a new header and, when both case and type are known, initialises it from case, type,
 * installation comune, current variables and logic codes before storing it as TESTATA; without a
 * case the stored TESTATA is a blank new header.
 */
private static void init(StcDACCasi caso, boolean attoRipreso, StcDACTipiAtto tipoAtto, TerDACComuni comuneInst,
		StcVariabili managedVariables, List<String> codiciLogica) throws SagaException {
	StcDACAttiTestata testataPassata = managedVariables.getValueAsTestata();
	if (attoRipreso && testataPassata != null && Boolean.FALSE.equals(testataPassata.getFlgStato())) {
	}
	StcDACAttiTestata testata = new StcDACAttiTestata();
	if (testata != null && caso != null && tipoAtto != null) {
		testata.initializeFrom(caso, tipoAtto, comuneInst, managedVariables, codiciLogica);
		testata.setStComune(comuneInst);
	}
	if (testata != null) {
		managedVariables.setValue("TESTATA", testata);
	}
}

/**
 * Wraps one name and its visibility in a one-element array for visualizzaNascondiVariabili.
 */
private StcVariabili[] visualizzaNascondiVariabile(StcDACAttiTestata testata, 
		StcUTIControlloLessicaleESintattico controller,
		String nomeVariabile, boolean visualizza, 
		boolean aggiornaDaDb, 
		boolean aggiornaGriglia, boolean temporaneo, List<String> codiciLocica, StcVariabili managedVariables, StcDACCasi casoSelezionato) {
	StcWrapVisualizzaNascondiVariabile[] vars = new StcWrapVisualizzaNascondiVariabile[1];
	vars[0] = new StcWrapVisualizzaNascondiVariabile(nomeVariabile, visualizza);
	return visualizzaNascondiVariabili(testata, controller, vars, aggiornaDaDb, aggiornaGriglia, temporaneo, codiciLocica, managedVariables, casoSelezionato);
}

/**
 * Asks the controller to show or hide each variable and refreshes only when at least one call
 * reported a change; null comes back for an empty array, no change, or a SagaException, which
 * startup takes as a cue to run its own refresh.
 */
private StcVariabili[] visualizzaNascondiVariabili(StcDACAttiTestata testata, 
		StcUTIControlloLessicaleESintattico controller,
		StcWrapVisualizzaNascondiVariabile[] variabili, 
		boolean aggiornaDaDb,
		boolean aggiornaGriglia, boolean temporaneo, List<String> codiciLocica, final StcVariabili managedVariables, StcDACCasi casoSelezionato) {
	try {
		if (variabili == null || variabili.length == 0) {
			return null;
		}

		boolean needRefresh = false;

		for (int i = 0; i < variabili.length; i++) {
			// The controller call sits left of || so every variable is still processed after an
			// earlier one has reported a change.
			needRefresh = controller.visualizzaNascondiVariabile(variabili[i].getNomeVariabile(), variabili[i].isVisualizza()) || needRefresh;
		}
		if (!needRefresh) {
			return null;
		}

		// This refresh marks formulas as modified and refreshes from formulas, so
		// refreshVariabiliDaController works on a controller rebuilt from the aggregates.
		return refreshVariabiliDaController(controller, testata, aggiornaDaDb, true, aggiornaGriglia, temporaneo, true, codiciLocica,managedVariables, casoSelezionato);
	} catch (SagaException se) {
		return null;
	}
}
      
/**
 * Rebuilds variables from the controller's formulas, merges them into managedVariables, then
 * splits and sorts them through setupAllVariables using the selected case's act type. With
 * refreshDaFormule false nothing new is computed and managedVariables goes through only that
 * split.
 */
private StcVariabili[] refreshVariabiliDaController(StcUTIControlloLessicaleESintattico controller, StcDACAttiTestata testata,
		boolean aggiornaDaDBMS, boolean formuleModificate, boolean aggiornaGriglia, boolean attoTemporaneo,
		boolean refreshDaFormule, List<String> codiciLocica, final StcVariabili managedVariables, StcDACCasi casoSelezionato) throws SagaException {
	// When both flags are set, a controller is built afresh from the current aggregates with null
	// in place of the session; it replaces the parameter only inside this method.
	if (formuleModificate && refreshDaFormule) {
		controller = new StcUTIControlloLessicaleESintattico(null, controller.getAggregati());
	}


	List<StcDACAttiFormule> annotazioni = null;
	List<StcAggregatoHolder> aggregatiAnnotazione = null;
	// A stored header brings its linked annotations, each wrapped as a holder with false, so
	// formulas can see them; a header without pkid has none.
	if (testata!=null && testata.getPkid() != null) {
		aggregatiAnnotazione = new ArrayList<>();
		annotazioni = StcService.getAnnotazioniCollegateAtto(getUserSession(), testata.getPkid());

		if (annotazioni != null && annotazioni.size() > 0) {

			for (int i = 0; i < annotazioni.size(); i++) {
				aggregatiAnnotazione.add(new StcAggregatoHolder(annotazioni.get(i), false));
			}
		}
	}

	StcVariabili result = new StcVariabili();

	boolean refreshPannelli = !formuleModificate;

	if (refreshDaFormule) {
		StcSession stcSession = new StcSession(getUserSession(), getInitialContext());

		// Annotation holders are passed only when there is at least one; otherwise null is passed.
		StcVariabili newVars = controller.istanziaVariabiliDaFormule(stcSession, testata, aggiornaDaDBMS,
				(annotazioni == null || annotazioni.size() == 0 ? null
						: aggregatiAnnotazione.toArray(new StcAggregatoHolder[aggregatiAnnotazione.size()])));
		
		StcAttoUtils.updateNeededVariables(newVars, codiciLocica,managedVariables, casoSelezionato);

		// Global aliases are folded in: every variable named by one of an alias's aliases receives
		// the requested attributes of the variable declared under the alias name, and the alias
		// itself is removed from the new set.
		Iterator<StcVariabile> itr = controller.getAliasGlobali().iterator();

		while (itr.hasNext()) {
			StcVariabile alias = itr.next();
			StcVariabile globalVarDeclaredAliased = controller.getVariabile(alias.getNome());

			String[] tmpAlias = controller.getAliasesFor(alias.getNome());
			for (int i = 0; i < tmpAlias.length; i++) {
				StcVariabile varAliased = newVars.get(tmpAlias[i]);
				if (varAliased != null) {
					varAliased.addToRequestedAttrs(globalVarDeclaredAliased.getRequestedAttrs());
				}
			}
			newVars.remove(alias);
		}

		MsgDACContainer msgs = new MsgDACContainer();
		StcUtils.updateWrappersIntoVars(controller, testata, newVars, msgs);

		itr = newVars.iterator();
		while (itr.hasNext()) {
			StcVariabile newVar = itr.next();
			result.put(newVar);
		}
	}
	// Merges the refreshed variables into the caller's set, so the caller's object itself is
	// changed before the split.
	managedVariables.put(result);
	return setupAllVariables(managedVariables, controller, testata, casoSelezionato.getTipoAtto());
}
    
/**
 * Splits hidden variables off, adds a hidden DOCUMENTI_PRESENTATI for marriage acts and orders the
 * managed set by a fixed list of names; a null managed set gives null.
 */
private StcVariabili[] setupAllVariables(StcVariabili managedVariables,
		StcUTIControlloLessicaleESintattico controller, StcDACAttiTestata testataPassata, StcDACTipiAtto tipiAtto) throws SagaException {
	StcVariabili hiddenVariables;
	StcVariabili[] hiddenResult;
	if (managedVariables == null) {
		return null;
	}
	hiddenResult = extractHiddenVars(managedVariables, controller, testataPassata);
	hiddenVariables = hiddenResult[1];
	managedVariables = hiddenResult[0];
	// Marriage acts without a hidden DOCUMENTI_PRESENTATI get one, numbered 1 and with state 1.
	if (tipiAtto!=null && tipiAtto.isAttoMatrimonio() && !hiddenVariables.contains("DOCUMENTI_PRESENTATI")) {
		StcDACAttiNumeri var = new StcDACAttiNumeri("DOCUMENTI_PRESENTATI");
		var.setNumero(new Long(1));
		hiddenVariables.put(new StcVariabile("DOCUMENTI_PRESENTATI", "NUMERO", "NUMERO", var).setStatoAndReturn(1));
	}

	// Birth acts are sorted by the short list, every other type, or a missing type, by the long
	// one.
	if (tipiAtto!=null && tipiAtto.isAttoNascita()) {
		managedVariables.sort(new String[] { 
				"TESTATA", 
				"UFFICIALE", 
				"MADRE",
				"PADRE", 
				"EVENTO", 
				"SOGGETTO",
				"NASCITA"
		});
	} else {
		managedVariables.sort(new String[] { 
				"TESTATA", 
				"UFFICIALE", 
				"SOGGETTO",
				"SPOSO", 
				"SPOSA",
				"PARTE_1",
				"PARTE_2",
				"PRESENZA_AVVOCATO_SPOSO",
				"AVVOCATO_SPOSO",
				"AVVOCATO_SPOSO_INDIRIZZO",
				"PRESENZA_AVVOCATO_SPOSA",
				"AVVOCATO_SPOSA",
				"AVVOCATO_SPOSA_INDIRIZZO",
				"TESTIMONE", 
				"TESTIMONE_2",
				"NUBENDO",
				"NUBENDA",
				"EVENTO",
				"PUBBLICAZIONE_1",
				"PUBBLICAZIONE_2",
				"VERBALE_PUBBLICAZIONE",
				"MATRIMONIO",
				"MORTE",
				"INTERPRETE"
		});
	}

	return new StcVariabili[] { 
			managedVariables, hiddenVariables 
	};
}

/**
 * First hides each variable the controller names as hidden, then repeatedly scans the managed set:
 * variables that are not global aliases get style 1, and the first alias found is passed to
 * populateHiddenVariables before the scan restarts.
 */
private StcVariabili[] extractHiddenVars(StcVariabili managedVariables, StcUTIControlloLessicaleESintattico controller, StcDACAttiTestata testataPassata) throws SagaException {
	StcVariabili   hiddenVariables;
	if (managedVariables == null) {
		return null;
	}
	hiddenVariables = new StcVariabili();
	List<String> variablesToHideList = StcUtils.getHiddenVariableNames(controller);
	
	Iterator<String> hidItr = variablesToHideList.iterator();
	while (hidItr.hasNext()) {
		StcVariabili[] populateResult;
		populateResult = populateHiddenVariables(hidItr.next(), 
				testataPassata!=null?testataPassata.getTipoAtto():null, 
				managedVariables, hiddenVariables);
		managedVariables = populateResult[0];
		hiddenVariables  = populateResult[1];
	}
	// The scan restarts after each call because populateHiddenVariables may have removed an
	// element from the set being iterated.
	boolean changed;
	do {
		changed = false;
		StcVariabile var;
		StcVariabili[] populateResult;
		Iterator<StcVariabile> itr = managedVariables.iterator();
		while (itr.hasNext()) {
			var = itr.next();
			if (!controller.getAliasGlobali().contains(var)) {
				var.setStile(1);
				continue;
			}
			populateResult = populateHiddenVariables(var.getNome(), 
					testataPassata!=null?testataPassata.getTipoAtto():null, 
					managedVariables, hiddenVariables);
			managedVariables = populateResult[0];
			hiddenVariables  = populateResult[1];
			changed = true;
			break;
		}
	} while (changed);
	return new StcVariabili[] { managedVariables, hiddenVariables };
}

/**
 * Moves an invisible variable from managed to hidden with style 2, unless the name is absent, the
 * variable is visible, or it carries data: a birth or death with a hospital, a marriage with rite
 * or church, or a publication report with rite or church or of type "1" or "2" in register "PUB".
 * An invisible MORTE with a hospital stays managed, one without moves. The same two set objects
 * come back in an array either way.
 */
private StcVariabili[] populateHiddenVariables(String varName, StcDACTipiAtto tipoAtto,
		StcVariabili managedVariables, StcVariabili hiddenVariables) {
	if (!managedVariables.contains(varName)) {
		return new StcVariabili[] { managedVariables, hiddenVariables };
	}
	StcVariabile var = managedVariables.get(varName);
	if (var.isVisibile()) {
		return new StcVariabili[] { managedVariables, hiddenVariables };
	}
	if (varName.equals("NASCITA") && var != null && var.getValore() != null && ((StcDACAttiNascita) var.getValore()).getOspedale() != null) {
		return new StcVariabili[] { managedVariables, hiddenVariables };
	}
	if (varName.equals("MORTE") && var != null && var.getValore() != null && ((StcDACAttiMorte) var.getValore()).getOspedale() != null) {
		return new StcVariabili[] { managedVariables, hiddenVariables };
	}
	if (varName.equals("MATRIMONIO")
			&& var != null
			&& var.getValore() != null
			&& (((StcDACAttiMatrimonio) var.getValore()).getRito() != null || ((StcDACAttiMatrimonio) var.getValore()).getChiesa() != null)) {
		return new StcVariabili[] { managedVariables, hiddenVariables };
	}
	if (varName.equals("VERBALE_PUBBLICAZIONE")) {
		if (tipoAtto != null
				&& ("1".equals(tipoAtto.getCodMnemo()) || "2".equals(tipoAtto.getCodMnemo()))
				&& tipoAtto.getRegistro() != null && "PUB".equals(tipoAtto.getRegistro().getCodMnemo())) {
			return new StcVariabili[] { managedVariables, hiddenVariables };
		}
		if (var != null
				&& var.getValore() != null
				&& (((StcDACVerbaliPubblicazione) var.getValore()).getRito() != null || ((StcDACVerbaliPubblicazione) var.getValore()).getChiesa() != null)) {
			return new StcVariabili[] { managedVariables, hiddenVariables };
		}
	}
	var.setStile(2);
	hiddenVariables.put(var);
	managedVariables.remove(varName);
	return new StcVariabili[] { managedVariables, hiddenVariables };
}

/**
 * Gathers logic codes in order from the header, the case, the case's ancestors, each option and
 * each option's ancestors, then drops blanks and duplicates. The case's ancestors are read with
 * the session passed in, the options' ancestors with the connector's own session, and a null case
 * returns after the header codes.
 */
private List<String> getCodiciLogica(AutCFGUserSession sessioncod,
		StcDACAttiTestata testata, StcDACCasi caso, StcDACCasi[] opzioniSelezionateCaso) throws SagaException, RemoteException {
	ArrayList<String> result = new ArrayList<String>();
	if (testata != null) {
		result.addAll(StcUtils.stringTokenizer(testata.getCodLogica(), result));
	}
	if (caso == null) {
		return pulisciCodiciLogica(result);
	}
	result.addAll(StcUtils.stringTokenizer(caso.getCodLogica(), result));
	List<StcDACCasi> casiAntenatiCaso = StcService.getBLG().getCasiAntenatiCaso(sessioncod, caso.getPkid());
	if (casiAntenatiCaso != null) {
		for (int t = 0; t < casiAntenatiCaso.size(); t++) {
			StcDACCasi antCaso = casiAntenatiCaso.get(t);
			result.addAll(StcUtils.stringTokenizer(antCaso.getCodLogica(), result));
		}
	}
	if (opzioniSelezionateCaso != null && opzioniSelezionateCaso.length > 0) {
		for (int t = 0; t < opzioniSelezionateCaso.length; t++) {
			StcDACCasi opzione = opzioniSelezionateCaso[t];
			result.addAll(StcUtils.stringTokenizer(opzione.getCodLogica(), result));
			List<StcDACCasi> antenatiOpzione = StcService.getCasiAntenatiCaso(getUserSession(), opzione.getPkid());
			if (antenatiOpzione != null) {
				for (int z = 0; z < antenatiOpzione.size(); z++) {
					StcDACCasi opz = antenatiOpzione.get(z);
					result.addAll(StcUtils.stringTokenizer(opz.getCodLogica(), result));
				}
			}
		}
	}
	return pulisciCodiciLogica(result);
}

/**
 * Keeps the first occurrence of each code and drops "" and " ": ["A", "", "B", "A", " "] becomes
 * ["A", "B"]. A null or empty list is returned as the same object rather than a new one.
 */
private List<String> pulisciCodiciLogica(List<String> cods) {
	if (cods == null || cods.isEmpty()) {
		return cods;
	}
	List<String> result = new ArrayList<String>(cods.size());
	for (int i = 0; i < cods.size(); i++) {
		String cod = cods.get(i);
		if ("".equals(cod) || " ".equals(cod)) {
			continue;
		}
		if (!result.contains(cod)) {
			result.add(cod);
		}
	}
	return result;
}

/**
 * Turns the act's stored aggregates, when a header is given, or else the module's aggregates for
 * the case, its ancestors and its options, into holders, dropping entries with neither formula nor
 * variable.
 */
private StcAggregatoHolder[] getWrappers(AutCFGUserSession session, StcDACAttiTestata testata, StcDACCasi caso,
		StcDACCasi[] opzioniSelezionateCaso) throws SagaException, RemoteException {
	List<StcDACAttiAggregati> attiAggregati = new ArrayList<>();
	List<StcDACAggregati> aggregati = new ArrayList<>();
	if (testata != null) {
		// The module is not kept; the call still throws when a case that needs a module has none.
		getModulo(session, testata.getCaso(), testata);
		attiAggregati = StcService.getBLG().getAttiAggregatiAtto(session, testata.getPkid());
		if (attiAggregati != null) {
			// Iterating backwards keeps the remaining indexes valid while entries are removed.
			for (int i = attiAggregati.size() - 1; i >= 0; i--) {
				StcDACAttiAggregati agg = attiAggregati.get(i);
				if (agg.getAttiFormula() == null && agg.getVariabile() == null) {
					attiAggregati.remove(i);
				}
			}
		}
	} else {
		// A module is resolved for the case, and its pkid, null for pregresso or module-less
		// cases, filters every aggregate lookup below.
		StcDACModuli modulo = getModulo(session, caso, null);
		Long idModulo = (modulo != null ? modulo.getPkid() : null);
		List<StcDACAggregati> result = StcService.getBLG().getAggregatiAntenatiCaso(session, (caso != null ? caso.getPkid() : null), idModulo);
		if (result != null) {
			aggregati.addAll(result);
		}
		result = StcService.getBLG().getAggregatiCaso(session, (caso.getPkid()), idModulo);
		if (result != null) {
			aggregati.addAll(result);
		}
		if (opzioniSelezionateCaso != null && opzioniSelezionateCaso.length > 0) {
			for (int c = 0; c < opzioniSelezionateCaso.length; c++) {
				StcDACCasi opzione = opzioniSelezionateCaso[c];
				result = StcService.getBLG().getAggregatiCaso(session, (opzione.getPkid()), idModulo);
				if (result != null) {
					aggregati.addAll(result);
				}
			}
		}
		for (int i = aggregati.size() - 1; i >= 0; i--) {
			StcDACAggregati agg = aggregati.get(i);
			if (agg.getFormula() == null && agg.getVariabile() == null) {
				aggregati.remove(i);
			}
		}
		// An empty list after filtering raises the no-aggregates message, so a new act never
		// proceeds without aggregates.
		if((aggregati == null || aggregati.size() == 0) && (aggregati == null || aggregati.size() == 0)) {
			throw new SagaException(new MsgDACMessage(3, StcFRMGestioneVariabiliAtto.class, "msgAggregatiNonPresenti"));
		}
	}
	// In each branch only one of the two lists is filled, so both loops can index from 0 without
	// overlapping.
	StcAggregatoHolder[] wrappers = new StcAggregatoHolder[aggregati.size() + attiAggregati.size()];
	for (int i = 0; i < aggregati.size(); i++) {
		StcDACAggregati oggetto = aggregati.get(i);
		wrappers[i] = new StcAggregatoHolder(oggetto);
	}
	for (int i = 0; i < attiAggregati.size(); i++) {
		StcDACAttiAggregati oggetto = attiAggregati.get(i);
		wrappers[i] = new StcAggregatoHolder(oggetto);
	}
	return wrappers;
}

/**
 * Returns null for a missing case and for pregresso or module-less cases; otherwise a stored act's
 * module found through its aggregates comes first, then the act type's module, and finding neither
 * throws.
 */
private StcDACModuli getModulo(AutCFGUserSession session, StcDACCasi caso, StcDACAttiTestata testata) throws SagaException {
	if (caso == null) {
		return null;
	}
	if (Boolean.TRUE.equals(caso.getFlgPregresso())) {
		return null;
	}
	if (Boolean.TRUE.equals(caso.getFlgSenzaModulo())) {
		return null;
	}
	StcDACModuli modulo = null;
	if (testata != null && testata.getPkid() != null) {
		modulo = searchModulo(session, testata);
	}
	if (modulo != null) {
		return modulo;
	}
	modulo = getModulo(session, caso.getTipoAtto());
	if (modulo == null) {
		throw new SagaException(new Exception("Non e' stato trovato il modulo"));
	}
	return modulo;
}

public static StcDACModuli getModulo(AutCFGUserSession session, StcDACTipiAtto tipoAtto) throws SagaException {
	try {
		return StcService.getBLG().getModulo(session, tipoAtto);
	} catch (RemoteException exc) {
		throw new SagaException(exc);
	}
}

/**
 * The module is reached through the act's aggregates and their fields; distinct removes repeats
 * and the first row is returned, null when the act has no aggregates.
 */
public static StcDACModuli searchModulo(AutCFGUserSession session, StcDACAttiTestata testata) throws SagaException {
	try {
		return (StcDACModuli) StcService
				.getBLG()
				.readCollection(
						session,
						"select distinct m from StcDACAttiAggregati a join a.atto t join a.campo c join c.modulo m where t.pkid = ?",
						new Object[] { testata.getPkid() }).getFirstDAC();
	} catch (RemoteException exc) {
		throw new SagaException(exc);
	}
}

private StcUTIControlloLessicaleESintattico gestioneErrori(
		StcSession session, 
		StcAggregatoHolder[] wrappers) throws SagaException {
	// The controller is created from the session and the aggregate holders and returned as it is.
	StcUTIControlloLessicaleESintattico controllore = new StcUTIControlloLessicaleESintattico(
			session, wrappers);
	ArrayList<Object> errori = new ArrayList<>();
	boolean attiAggregati = false;
	for (int i = 0; i < wrappers.length; i++) {
		if (wrappers[i].getErrori() != null && wrappers[i].getErrori().length != 0) {
			if (wrappers[i].getAttoAggregato() != null) {
				attiAggregati = true;
			}
			errori
					.add(wrappers[i].getAggregato() != null ? wrappers[i].getAggregato() : wrappers[i].getAttoAggregato());
			continue;
		}
	}

	return controllore;
}

/**
 * Loads a stored header by pkid and builds everything for editing it, following the new-act chain
 * but starting from the header's own case, its stored aggregates and their logic codes. A null
 * header, null pkid or null case throws; afterwards closure and annotation flags are set, and
 * updateNeededFormulas adjusts annotation aggregates before the result is returned together with
 * the logic codes.
 */
public StcGestioneVariabiliAtto manageGestioneVariabiliAttoEsistente(AutCFGUserSession session, final Long pkidTestata, final boolean abilitaRistampa, boolean isManuale)
		throws SagaException, RemoteException, NamingException {
		StcWCNVARAttiTestata.PacchettozzoDiParametri params = new StcWCNVARAttiTestata.PacchettozzoDiParametri();
        params.setUtenteCollegato(session.getLogonUser());
        
        // The header's comuni are fetched in the same query because title, panel and annotation
        // checks later read and compare them.
        StcDACAttiTestata testataPassata = (StcDACAttiTestata) StcService.getBLG().readCollection(session,
                "Select t from StcDACAttiTestata t left join fetch t.stComune left join fetch t.stComuneTra left join fetch t.stComuneTra2 left join fetch t.stComuneOri where t.pkid = ?",
                new Object[] { pkidTestata }).getFirstDAC();
                
        if (testataPassata == null) {
            throw new SagaException(new Exception("E' stata passata una testata nulla"));
        }
        if (testataPassata.getPkid() == null) {
            throw new SagaException(new Exception("E' stata passata una testata con pkid nullo"));
        }
        // A negative number clears the registration date on the loaded object before any later
        // step reads it.
        if (testataPassata.getNumero() < 0L) {
            testataPassata.setDataReg(null);
        }

        StcDACCasi caso = testataPassata.getCaso();
        if (caso == null) {
            throw new SagaException(new Exception("Il caso e' nullo"));
        }

        params.setPregresso(Boolean.TRUE.equals(caso.getFlgPregresso()));

        // An empty options array is passed, so only header, case and case ancestors supply codes;
        // the aggregates' own codes are appended next.
        List<String> codiciLogica = getCodiciLogica(session, testataPassata, caso, new StcDACCasi[0]);

        StcAggregatoHolder[] wrappers = getWrappers(session, testataPassata, caso, null);

        codiciLogica = extractCodiciLogicaFromAggregati(wrappers, codiciLogica);

        // With a header that has a pkid, the module is looked up first through the act's
        // aggregates.
        StcDACModuli modulo = getModulo(session, testataPassata.getCaso(), testataPassata);

        StcSession stcSession = new StcSession(session, StcService.getContext());
        StcUTIControlloLessicaleESintattico controller = gestioneErrori(stcSession, wrappers);
        
        StcVariabili[] MHVariables = new StcVariabili[2];
        
        // Same flag choice as for new acts, but attoRipreso is true and attoTemporaneo follows the
        // header's state flag.
        if (!isManuale) {
			MHVariables = startup(caso, true, testataPassata, null, null, controller, modulo, codiciLogica, true, false, false, testataPassata.getFlgStato(), true);
		} else {
			MHVariables = startup(caso, true, testataPassata, null, null, controller, modulo, codiciLogica, false, true, true, testataPassata.getFlgStato(), true);
		}
        
        StcVariabili managedVariables = MHVariables[0];
        StcVariabili hiddenVariables = MHVariables[1];

        boolean isCapacitaMatrimoniale = false;
		boolean isRichiestaUnioneCivile = false;
		boolean isAttoBianco = false;
		boolean isParte1 = false;
		boolean isAttoMatrimonio = false;
		boolean isAttoNascita = false;
		boolean isAttoChiuso = false;
		boolean isAttoMorte = false;
		boolean isPubblicazioneRichiestaDaAltroComune = false;
		boolean isPraticaCapacitaMatrimoniale = false;
		// Puts the loaded header back as TESTATA, replacing the one startup's init had built from
		// the case.
		if (testataPassata != null) {
			managedVariables.setValue("TESTATA", testataPassata);
		}
		if (testataPassata.getTipoAtto() != null) {
			isCapacitaMatrimoniale = testataPassata.getTipoAtto().isPubblicazione() && testataPassata.getTipoAtto().isParte3();
			isRichiestaUnioneCivile = testataPassata.getTipoAtto().isRichiestaUnioneCivile();
			isAttoBianco = testataPassata.getTipoAtto().isAttoBianco();
			isAttoMatrimonio = testataPassata.getTipoAtto().isAttoMatrimonio();
			isParte1 = testataPassata.getTipoAtto().isParte1();
			isAttoNascita = testataPassata.getTipoAtto().isAttoNascita();
			isAttoMorte = testataPassata.getTipoAtto().isAttoMorte();
			isPubblicazioneRichiestaDaAltroComune =  isPubblicazioneRichiestaDaAltroComune(testataPassata.getTipoAtto());
			isPraticaCapacitaMatrimoniale = isPraticaCapacitaMatrimoniale(testataPassata.getTipoAtto());
		}

		if (testataPassata != null && Boolean.FALSE.equals(testataPassata.getFlgStato())) {
			isAttoChiuso = true;
		}
		
        
        boolean isListaAnnotazioniVisible = false;
		boolean isCreaAnnotazioniVisible = false;
		boolean isAnnotazioniEmpty = true;
		
		// Annotations are never offered for marriage capacity or civil-union requests; otherwise
		// they are listed for pregresso, closed or blank acts and marriage parte 1, and only then
		// are the linked annotations queried to set the empty flag.
		if (!isCapacitaMatrimoniale && !isRichiestaUnioneCivile) {
			if (isPregresso(caso) 
					|| testataPassata != null && Boolean.FALSE.equals(testataPassata.getFlgStato()) 
					|| isAttoBianco
					|| isAttoMatrimonio && isParte1) {
				isListaAnnotazioniVisible = true;
				isCreaAnnotazioniVisible = true;
		
				List<StcDACAttiFormule> annotazioni = StcService.getAnnotazioniCollegateAtto(session, testataPassata.getPkid());
				if (annotazioni != null && !annotazioni.isEmpty()) {
					isAnnotazioniEmpty = false;
				}
			} 
		}

        
        // paramsAttoIni receives the caller's reprint permission, so a closed act hides print
        // actions unless reprinting is allowed.
        StcDTOControlliInitAtto initAttoParams = paramsAttoIni(session, managedVariables, hiddenVariables, caso, controller, params, codiciLogica, abilitaRistampa);
        
        // The annulment, reclamation and certificate-block checkboxes appear only on a closed act.
        initAttoParams.setChkAnnullatoVisible(isAttoChiuso);
        initAttoParams.setChkDaBonificareVisible(isAttoChiuso);
        initAttoParams.setBloccoCertVisible(isAttoChiuso);
        initAttoParams.setListaAnnotazioniVisible(isListaAnnotazioniVisible);
        initAttoParams.setCreaAnnotazioneVisible(isCreaAnnotazioniVisible);
        initAttoParams.setAnnotazioniEmpty(isAnnotazioniEmpty);

        // Replaces the title paramsAttoIni built from the case's type with one built from the
        // header's type.
        String titoloForm = getTitoloForm(true, managedVariables, testataPassata.getTipoAtto());
		
		initAttoParams.setTitolo(titoloForm);
		
       initAttoParams.setCapacitaMatrimoniale(isCapacitaMatrimoniale);
       initAttoParams.setRichiestaUnioneCivile(isRichiestaUnioneCivile);
       initAttoParams.setAttoBianco(isAttoBianco);
       initAttoParams.setAttoMatrimonio(isAttoMatrimonio);
       initAttoParams.setParte1(isParte1);
       initAttoParams.setAttoNascita(isAttoNascita);
       initAttoParams.setAttoMorte(isAttoMorte);
       initAttoParams.setPubblicazioneRichiestaDaAltroComune(isPubblicazioneRichiestaDaAltroComune);
       initAttoParams.setPraticaCapacitaMatrimoniale(isPraticaCapacitaMatrimoniale);
        
        // Runs last because it reads the final managed variables and changes the controller's
        // aggregates.
        updateNeededFormulas(controller, codiciLogica, testataPassata, (modulo != null ? modulo.getPkid() : null),
                managedVariables, session);
        return new StcGestioneVariabiliAtto(initAttoParams, managedVariables, hiddenVariables, controller, codiciLogica);
    }

	/**
	 * These three tests each match a publication type by its mnemonic code, "2", "3" and "4" in
	 * order; a null type matches none of them.
	 */
	public static boolean isPubblicazioneRichiestaDaAltroComune(StcDACTipiAtto tipoAtto) {
		if (tipoAtto == null) {
			return false;
		}
		return tipoAtto.isPubblicazione() && "2".equals(tipoAtto.getCodMnemo());
	}
	public static boolean isPraticaCapacitaMatrimoniale(StcDACTipiAtto tipoAtto) {
		if (tipoAtto == null) {
			return false;
		}
		return tipoAtto.isPubblicazione() && "3".equals(tipoAtto.getCodMnemo());
	}

	public static boolean isPubblicazioneArt13(StcDACTipiAtto tipoAtto) {
		if (tipoAtto == null) {
			return false;
		}
		return tipoAtto.isPubblicazione() && "4".equals(tipoAtto.getCodMnemo());
	}

	/**
	 * A case with the senza-modulo flag TRUE is module-less outright; otherwise the case's own
	 * type is tested when present, and the passed type only when the case is null or has no type.
	 */
	public boolean isCasoSenzaModulo(StcDACCasi caso, StcDACTipiAtto tipoAtto) {
		if (caso == null) {
			return isCasoSenzaModulo(tipoAtto);
		}
		if (Boolean.TRUE.equals(caso.getFlgSenzaModulo())) {
			return true;
		}
		if (caso.getTipoAtto() != null) {
			return isCasoSenzaModulo(caso.getTipoAtto());
		} else {
			return isCasoSenzaModulo(tipoAtto);
		}
	}

	public static boolean isCasoSenzaModulo(StcDACTipiAtto tipoAtto) {
		return isPubblicazioneRichiestaDaAltroComune(tipoAtto) || isPraticaCapacitaMatrimoniale(tipoAtto) || isPubblicazioneArt13(tipoAtto);
	}

	/**
	 * Works out the header's derived flags from the logic codes and from the birth, death and
	 * marriage parts, writes them onto the header, records which residence-annotation codes are
	 * present, and enables or shows the matching checkboxes in params.
	 */
	private void gestioneCodiciLogica(StcDTOControlliInitAtto params, StcVariabili managedVariables,
			StcVariabili hiddenVariables, StcDACAttiTestata testataPassata, List<String> codiciLogica, 
			boolean isAttoNascita,boolean isAttoChiuso,boolean isAttoMorte,boolean isAttoMatrimonio
			) throws SagaException {
		if (managedVariables == null) {
			return;
		}

		boolean trovatoCodNatoMorto = false;
		Boolean trovatoCodLegittimo = Boolean.FALSE;
		boolean trovatoCodNaturale = false;
		boolean trovatoCodGemello = false;
		boolean trovatoCodMortePresunta = false;
		boolean trovatoCodMorteViolenta = false;
		Integer trovatoSeparazioneBeni = new Integer(0);

		String annotazioneTrascrizioneResidenzaMadreLoaded = null;
		String annotazioneTrascrizioneResidenzaPadreLoaded = null;
		String annotazioneTrascrizioneResidenzaSposoLoaded = null;
		String annotazioneTrascrizioneResidenzaSposaLoaded = null;
		String annotazioneTrascrizioneResidenzaDefuntoLoaded = null;
		String annotazioneTrascrizioneResidenzaParte1Loaded = null;
		String annotazioneTrascrizioneResidenzaParte2Loaded = null;
		// Later checks override earlier ones, so each slot holds the last listed code present:
		// with both NAS_TRASCRITTO_MADRE_NO_RES and its FA4 variant the FA4 one wins, and for
		// spouses 2C wins over 2A, which wins over 1.
		if (codiciLogica.contains("NAS_TRASCRITTO_MADRE_NO_RES")) {
			annotazioneTrascrizioneResidenzaMadreLoaded = "NAS_TRASCRITTO_MADRE_NO_RES";
		}
		if(codiciLogica.contains("NAS_TRASCRITTO_PADRE_NO_RES")) {
			annotazioneTrascrizioneResidenzaPadreLoaded = "NAS_TRASCRITTO_PADRE_NO_RES";
		}
		if (codiciLogica.contains("NAS_TRASCRITTO_MADRE_NO_RES_FA4")) {
			annotazioneTrascrizioneResidenzaMadreLoaded = "NAS_TRASCRITTO_MADRE_NO_RES_FA4";
		}
		if (codiciLogica.contains("NAS_TRASCRITTO_PADRE_NO_RES_FA4")){
			annotazioneTrascrizioneResidenzaPadreLoaded = "NAS_TRASCRITTO_PADRE_NO_RES_FA4";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSO_1")) {
			annotazioneTrascrizioneResidenzaSposoLoaded = "MAT_TRASCRITTO_SPOSO_1";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSA_1")) {
			annotazioneTrascrizioneResidenzaSposaLoaded = "MAT_TRASCRITTO_SPOSA_1";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSO_2A")) {
			annotazioneTrascrizioneResidenzaSposoLoaded = "MAT_TRASCRITTO_SPOSO_2A";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSA_2A")) {
			annotazioneTrascrizioneResidenzaSposaLoaded = "MAT_TRASCRITTO_SPOSA_2A";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSO_2C")) {
			annotazioneTrascrizioneResidenzaSposoLoaded = "MAT_TRASCRITTO_SPOSO_2C";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSA_2C")) {
			annotazioneTrascrizioneResidenzaSposaLoaded = "MAT_TRASCRITTO_SPOSA_2C";
		}
		if (codiciLogica.contains("MOR_TRASCRITTO_DEFUNTO_NO_RES_FA4")) {
			annotazioneTrascrizioneResidenzaDefuntoLoaded = "MOR_TRASCRITTO_DEFUNTO_NO_RES_FA4";
		}
		if (codiciLogica.contains("UCI_TRASCRITTO_PARTE1_1")) {
			annotazioneTrascrizioneResidenzaParte1Loaded = "UCI_TRASCRITTO_PARTE1_1";
		}
		if (codiciLogica.contains("UCI_TRASCRITTO_PARTE2_1")) {
			annotazioneTrascrizioneResidenzaParte2Loaded = "UCI_TRASCRITTO_PARTE2_1";
		}
		if (codiciLogica.contains("UCI_TRASCRITTO_PARTE1_2")) {
			annotazioneTrascrizioneResidenzaParte1Loaded = "UCI_TRASCRITTO_PARTE1_2";
		}
		if (codiciLogica.contains("UCI_TRASCRITTO_PARTE2_2")) {
			annotazioneTrascrizioneResidenzaParte2Loaded = "UCI_TRASCRITTO_PARTE2_2";
		}

		params.setAnnotazioneTrascrizioneResidenzaMadreLoaded(annotazioneTrascrizioneResidenzaMadreLoaded);
		params.setAnnotazioneTrascrizioneResidenzaDefuntoLoaded(annotazioneTrascrizioneResidenzaDefuntoLoaded);
		params.setAnnotazioneTrascrizioneResidenzaPadreLoaded(annotazioneTrascrizioneResidenzaPadreLoaded);
		params.setAnnotazioneTrascrizioneResidenzaParte1Loaded(annotazioneTrascrizioneResidenzaParte1Loaded);
		params.setAnnotazioneTrascrizioneResidenzaParte2Loaded(annotazioneTrascrizioneResidenzaParte2Loaded);
		params.setAnnotazioneTrascrizioneResidenzaSposaLoaded(annotazioneTrascrizioneResidenzaSposaLoaded);
		params.setAnnotazioneTrascrizioneResidenzaSposoLoaded(annotazioneTrascrizioneResidenzaSposoLoaded);

		// Each part is looked for in the managed variables, then the hidden ones, then through
		// StcService for the header.
		StcDACAttiNascita valNas = (StcDACAttiNascita) managedVariables
				.getValue("NASCITA");
		if (valNas == null) {
			valNas = (StcDACAttiNascita) hiddenVariables.getValue("NASCITA");
		}
		if (valNas == null) {
			 valNas = StcService.getNascitaPartIfExists(getUserSession(), testataPassata);
		}

		StcDACAttiMorte valMor = (StcDACAttiMorte) managedVariables
				.getValue("MORTE");
		if (valMor == null) {
			valMor = (StcDACAttiMorte) hiddenVariables.getValue("MORTE");
		}
		if (valMor == null) {
			valMor = StcService.getMortePartIfExists(getUserSession(), testataPassata);
		}
		// A stored birth part decides legittimo, even when its flag is null; without one,
		// FILIAZIONE_LEGITTIMA on a birth act gives TRUE, any other birth act FALSE, and other
		// acts keep the initial FALSE.
		if (valNas != null && valNas.getPkid() != null) {
			trovatoCodLegittimo = valNas.getFlgLegittimo();
		} else if (codiciLogica.contains("FILIAZIONE_LEGITTIMA") && testataPassata.isNascita()) {
			trovatoCodLegittimo = Boolean.TRUE;
		} else if (testataPassata.isNascita()) {
			trovatoCodLegittimo = Boolean.FALSE;
		}

		// Presumed and violent death come only from a stored death part; otherwise both stay
		// false.
		if (valMor != null && valMor.getPkid() != null) {
			trovatoCodMortePresunta = Boolean.TRUE.equals(valMor.getFlgMortePresunta());
		}
		if (valMor != null && valMor.getPkid() != null) {
			trovatoCodMorteViolenta = Boolean.TRUE.equals(valMor.getFlgMorteViolenta());
		}

		// The logic code and the birth part's flag are alternatives: either one sets nato morto,
		// and likewise PARTO_PLURIMO or the part's flag sets gemello.
		if (codiciLogica.contains("NATO_MORTO")) {
			trovatoCodNatoMorto = true;
		} else if (valNas != null && Boolean.TRUE.equals(valNas.getFlgNatoMorto())) {
			trovatoCodNatoMorto = true;
		}

		if (codiciLogica.contains("PARTO_PLURIMO")) {
			trovatoCodGemello = true;
		} else if (valNas != null && Boolean.TRUE.equals(valNas.getFlgGemello())) {
			trovatoCodGemello = true;
		}

		// SEPARAZIONE_BENI gives 2 and LEGGE_STRANIERA 3; otherwise a marriage part with the D3
		// regime flag gives 2, a marriage act without it 1, and anything else keeps 0.
		if (codiciLogica.contains("SEPARAZIONE_BENI")) {
			trovatoSeparazioneBeni = _COD_SEPARAZIONE_BENI;
		} else if (codiciLogica.contains("LEGGE_STRANIERA")) {
			trovatoSeparazioneBeni = _COD_LEGGE_STRANIERA;
		} else {
			StcDACAttiMatrimonio valMat = (StcDACAttiMatrimonio) hiddenVariables.getValue("MATRIMONIO");
			if (valMat == null) {
				valMat = (StcDACAttiMatrimonio) hiddenVariables.getValue("MATRIMONIO");
				if (valMat == null) {
					valMat = StcService.getMatrimonioPartIfExists(getUserSession(), testataPassata);
				}
			}
			if (valMat != null && Boolean.TRUE.equals(valMat.getFlgRegimePerD3())) {
				trovatoSeparazioneBeni = _COD_SEPARAZIONE_BENI;
			} else if (testataPassata.isMatrimonio()) {
				trovatoSeparazioneBeni = _COD_COMUNIONE_BENI;
			}
		}
		// Non-event headers lose the value: a marriage act with no codes and no D3 flag ends with
		// 1 when flgEvento is TRUE and null when it is FALSE or null, while a non-marriage event
		// act keeps 0.
		if (trovatoSeparazioneBeni != null && !Boolean.TRUE.equals(testataPassata.getFlgEvento())) {
			trovatoSeparazioneBeni = null;
		}

		// The header was read from managedVariables, so these flags travel with the variables
		// handed back to the form.
		if (testataPassata != null) {
			testataPassata.setFlgGemello(trovatoCodGemello);
			testataPassata.setFlgNatoMorto(trovatoCodNatoMorto);
			testataPassata.setFlgMortePresunta(trovatoCodMortePresunta);
			testataPassata.setFlgMorteViolenta(trovatoCodMorteViolenta);
			testataPassata.setFlgLegittimo(trovatoCodLegittimo);
			testataPassata.setFlgSeparazione(trovatoSeparazioneBeni);
		}
		boolean abilitaFlagAttoMorte = false;
		boolean abilitaFlagAttoNascita = false;
		boolean abilitaDocumentiPresentati = false;

		// caso di un atto con evento
		if (Boolean.TRUE.equals(testataPassata.getFlgEvento())) {
			// For an event act abilita equals isAttoChiuso: a closed event birth act gets its
			// three checkboxes enabled, an open one is left untouched, and an open event death act
			// has both death checkboxes hidden while an open non-event one shows them.
			if (isAttoNascita) {
					params = abilitaFlagAttoNascita(params, isAttoChiuso, isAttoChiuso);
			} else if (isAttoMorte) {
					params = abilitaFlagAttoMorte(params, isAttoChiuso, isAttoChiuso);
			} else if (isAttoMatrimonio) {
					params = abilitaDocumentiPresentati(params, true);
			}
		} else if (isAttoNascita) {
			params =abilitaFlagAttoNascita(params, true, isAttoChiuso);
		} else if (isAttoMorte) {
			params = abilitaFlagAttoMorte(params, true, isAttoChiuso);
		} else if (isAttoMatrimonio) {
			params = abilitaDocumentiPresentati(params, true);
		}
	}

	/**
	 * Changes nothing for an open act; for a closed one it sets the enabled state of the three
	 * birth checkboxes to abilita.
	 */
	public StcDTOControlliInitAtto abilitaFlagAttoNascita(StcDTOControlliInitAtto params, boolean abilita, boolean attoChiuso) {
		if (attoChiuso) {
			params.setChkNatoMortoEnabled(abilita);
			params.setChkLegittimoEnabled(abilita);
			params.setChkGemelloEnabled(abilita);
		}
		return params;
	}

	/**
	 * Closure decides which property is set, enabled for a closed act and visible for an open one,
	 * both to abilita.
	 */
	public StcDTOControlliInitAtto  abilitaFlagAttoMorte(StcDTOControlliInitAtto params, boolean abilita, boolean attoChiuso) {
		if (attoChiuso) {
			
			params.setChkMortePresuntaEnabled(abilita);
			params.setChkMorteViolentaEnabled(abilita);
		} else {
		
			params.setChkMorteViolentaVisible(abilita);
			params.setChkMortePresuntaVisible(abilita);
		}
		
		return params;
	}

	public StcDTOControlliInitAtto abilitaDocumentiPresentati(StcDTOControlliInitAtto params, boolean abilita) {
		params.setDocPresentatiPlurale(abilita);
		return params;
	}

	/**
	 * Builds the case label from its ancestors' descriptions, in the reverse of the order
	 * StcService returns them, joined with " - " and followed by the case's own; ancestors whose
	 * upper-cased description starts with a heading such as ATTI or NASCITA are left out.
	 */
	public String getDescrizioneCaso(AutCFGUserSession session, StcDACCasi caso, StcDACAttiTestata testataPassata) throws SagaException {
		if (caso == null) {
			return null;
		}
		String s = "";
		List casiAntenati = StcService.getCasiAntenatiCaso(session, caso.getPkid());
		Collections.reverse(casiAntenati);
		if (casiAntenati != null) {
			for (int i = 0; i < casiAntenati.size(); i++) {
				StcDACCasi c = (StcDACCasi) casiAntenati.get(i);
				if (c != null) {
					String des = c.getDes();
					String desUpper = des.toUpperCase();
					// Example: ancestors "Nascita" and "Trascrizioni" with case "Dall'estero" give
					// "Trascrizioni - Dall'estero", since "NASCITA" is a skipped prefix.
					if ((desUpper.indexOf("ATTI") == 0) || (desUpper.indexOf("NASCITA") == 0) || (desUpper.indexOf("MORTE") == 0)
							|| (desUpper.indexOf("MATRIMONIO") == 0) || (desUpper.indexOf("CITTADINANZA") == 0)
							|| (desUpper.indexOf("UNIONI CIVILI") == 0) || (desUpper.indexOf("PUBBLICAZIONI") == 0)) {
						continue;
					}
					if (s.length() == 0) {
						s = s + des;
					} else {
						s = s + " - " + des;
					}
				}
			}
		}
		if (s.length() == 0) {
			s = s + caso.getDes();
		} else {
			s = s + " - " + caso.getDes();
		}
		String s1 = "";
		if (caso.getTipoAtto() != null) {
			s1 = s1 + caso.getTipoAtto().getRegistro().getDes() + " ";
			if (StcUtils.getParte(caso.getTipoAtto().getCodMnemo()) != null) {
				s1 = s1 + StcUtils.getParte(caso.getTipoAtto().getCodMnemo()) + " ";
			}
			if (StcUtils.getSerie(caso.getTipoAtto().getCodMnemo()) != null) {
				s1 = s1 + StcUtils.getSerie(caso.getTipoAtto().getCodMnemo());
			}
		}
		// Prefixes the localized lblAttoTemp text when the number is zero or negative, or absent
		// on a header whose state flag is TRUE, and numbering is the normal kind: numero 0 gives
		// the prefix, numero 12 does not. The numbering parameter is read with the connector's
		// session.
		if (s != null && ((testataPassata.getNumero() != null || testataPassata.getFlgStato()))
				&& (testataPassata.getNumero() == null || testataPassata.getNumero().intValue() <= 0)
				&& StcParams.getIMPEGNA_NUMERO_SOLO_IN_STAMPA(getUserSession()).equals(StcParams._IMPEGNO_NUMERO_NORMALE)) {
			s = new LocLocalizator(StcWCNVARAttiTestata.class, LocLocalizator.getUserLocale()).getResourceByKey("lblAttoTemp") + " - " + s;
		}
		return s;
	}

	/**
	 * Picks the first subject among SOGGETTO, NUBENDO, SPOSO and PARTE_1 and the second among
	 * NUBENDA, SPOSA and PARTE_2, then joins registry and type descriptions, subseries, number,
	 * year and names, using " - " only once the text is not empty.
	 */
	public String getTitoloForm(boolean withSoggetto, StcVariabili managedVariables,
			StcDACTipiAtto tipoAtto) throws SagaException {
		StcDACAttiTestata testata = (StcDACAttiTestata) managedVariables
				.getValue("TESTATA");
		StcDACAttiPersone soggetto1 = managedVariables.getValueAsPersona("SOGGETTO");
		if (soggetto1 == null) {
			soggetto1 = managedVariables.getValueAsPersona("NUBENDO");
		}
		if (soggetto1 == null) {
			soggetto1 = managedVariables.getValueAsPersona("SPOSO");
		}		
		if (soggetto1 == null) {
			soggetto1 = managedVariables.getValueAsPersona("PARTE_1");
		}
		StcDACAttiPersone soggetto2 = managedVariables.getValueAsPersona("NUBENDA");
		if (soggetto2 == null) {
			soggetto2 = managedVariables.getValueAsPersona("SPOSA");
		}
		if (soggetto2 == null) {
			soggetto2 = managedVariables.getValueAsPersona("PARTE_2");
		}		
		
		
		String result = "";
		if (tipoAtto != null && tipoAtto.getRegistro() != null) {
			result = result + tipoAtto.getRegistro().getDes() + " " + tipoAtto.getDes();
		}
		
		// Example: registry description "Nascita", type "Parte I", numero 12, no volume and no
		// year give "Nascita Parte I - Numero 12".
		if (testata != null && testata.getVolume() != null) {
			result = result + " " + StcSubSerieUtils.getOutPutBreveSubSerie(getUserSession(), testata.getIdSubSerie(), testata.getVolume());
		}
		if (testata != null && testata.getNumeroNoNegativo() != null) {
			result = result + (result.length() > 0 ? " - " : "") + "Numero " + testata.getNumero();
		}
		if (testata != null && testata.getAnno() != null) {
			result = result + (result.length() > 0 ? " - " : "") + "Anno " + testata.getAnno();
		}
		
		// One name is added when the first subject has a surname and name and the second has no
		// identity, both as "Surname1 Name1, Surname2 Name2" when both have them; a second subject
		// alone adds nothing.
		if (withSoggetto) {
			if (soggetto1 != null 
					&& soggetto1.getStIdentita() != null 
					&& (soggetto2 == null || soggetto2.getStIdentita() == null)
					&& soggetto1.getStIdentita().getCognome() != null
					&& soggetto1.getStIdentita().getNome() != null) {
				result = result + (result.length() > 0 ? " - " : "") + soggetto1.getStIdentita().getCognome() + " " + soggetto1.getStIdentita().getNome();
			}
			if (soggetto1 != null 
					&& soggetto1.getStIdentita() != null 
					&& soggetto2 != null 
					&& soggetto2.getStIdentita() != null
					
					&& soggetto1.getStIdentita().getCognome() != null
					&& soggetto1.getStIdentita().getNome() != null
					&& soggetto2.getStIdentita().getCognome() != null
					&& soggetto2.getStIdentita().getNome() != null
					
					) {
				result = result + (result.length() > 0 ? " - " : "") + soggetto1.getStIdentita().getCognome() + " " + soggetto1.getStIdentita().getNome() + ", " 
						+ soggetto2.getStIdentita().getCognome() + " " + soggetto2.getStIdentita().getNome();
			}
		}
		return result;
	}

	/**
	 * A null case, or a flag that is null or FALSE, counts as not pregresso.
	 */
	public boolean isPregresso(StcDACCasi caso) {
		if (caso == null) {
			return false;
		}
		return Boolean.TRUE.equals(caso.getFlgPregresso());
	}
	
	
	/**
	 * Appends each holder's non-null code not already there, changing and returning the passed
	 * list; a null list is replaced by a new one only when there are holders.
	 */
	private List<String> extractCodiciLogicaFromAggregati(
			StcAggregatoHolder[] wrappers, List<String> codiciLogica) {
		if (wrappers != null && wrappers.length != 0) {
			if (codiciLogica == null) {
				codiciLogica = new ArrayList<>();
			}

			for (int i = 0; i < wrappers.length; i++) {
				if (wrappers[i].getCodLogica() != null
						&& !codiciLogica.contains(wrappers[i].getCodLogica())) {
					codiciLogica.add(wrappers[i].getCodLogica());
				}

			}

			return codiciLogica;
		}
		return codiciLogica;
	}

	/**
	 * Same collection as the session-taking overload, but both ancestor lookups use the
	 * connector's session, and opzioniSelezionateCaso must be non-null, even if empty.
	 */
	private List<String> getCodiciLogica(StcDACAttiTestata testata, StcDACCasi caso,
			StcDACCasi[] opzioniSelezionateCaso) throws SagaException {
		ArrayList<String> result = new ArrayList<>();
		if (testata != null) {
			result.addAll(StcUtils.stringTokenizer(testata.getCodLogica(), result));
		}
		if (caso == null) {
			return pulisciCodiciLogica(result);
		}
		result.addAll(StcUtils.stringTokenizer(caso.getCodLogica(), result));
		List<StcDACCasi> casiAntenatiCaso = StcService.getCasiAntenatiCaso(getUserSession(), caso.getPkid());
		if (casiAntenatiCaso != null) {
			for (int t = 0; t < casiAntenatiCaso.size(); t++) {
				StcDACCasi antCaso = casiAntenatiCaso.get(t);

				result.addAll(StcUtils.stringTokenizer(antCaso.getCodLogica(), result));
			}
		}

		for (int t = 0; t < opzioniSelezionateCaso.length; t++) {
			StcDACCasi opzione = opzioniSelezionateCaso[t];

			result.addAll(StcUtils.stringTokenizer(opzione.getCodLogica(), result));
			List<StcDACCasi> antenatiOpzione = StcService.getCasiAntenatiCaso(getUserSession(), opzione.getPkid());
			if (antenatiOpzione != null) {
				for (int z = 0; z < antenatiOpzione.size(); z++) {
					StcDACCasi opz = antenatiOpzione.get(z);

					result.addAll(StcUtils.stringTokenizer(opz.getCodLogica(), result));
				}
			}
		}

		return pulisciCodiciLogica(result);
	}

	/**
	 * Compares the residence-annotation codes the act needs with those found among the logic codes
	 * and makes the controller's aggregates match, for citizenship dates, birth, marriage, "FA4"
	 * death and civil-union acts in that order. The Loaded values are rebuilt from the codes on
	 * each call and never stored; the controller carries the change.
	 */
	private void updateNeededFormulas(StcUTIControlloLessicaleESintattico controller,
			List codiciLogica, StcDACAttiTestata testata, Long idModulo,
			StcVariabili managedVariables, AutCFGUserSession userSession) throws SagaException, NamingException {
		StcSession session = new StcSession(userSession, StcService.getContext());

		String annotazioneTrascrizioneResidenzaMadreLoaded = null;
		String annotazioneTrascrizioneResidenzaPadreLoaded = null;
		String annotazioneTrascrizioneResidenzaSposoLoaded = null;
		String annotazioneTrascrizioneResidenzaSposaLoaded = null;
		String annotazioneTrascrizioneResidenzaDefuntoLoaded = null;
		String annotazioneTrascrizioneResidenzaParte1Loaded = null;
		String annotazioneTrascrizioneResidenzaParte2Loaded = null;
		if (codiciLogica.contains("NAS_TRASCRITTO_MADRE_NO_RES")) {
			annotazioneTrascrizioneResidenzaMadreLoaded = "NAS_TRASCRITTO_MADRE_NO_RES";
		}
		if(codiciLogica.contains("NAS_TRASCRITTO_PADRE_NO_RES")) {
			annotazioneTrascrizioneResidenzaPadreLoaded = "NAS_TRASCRITTO_PADRE_NO_RES";
		}
		if (codiciLogica.contains("NAS_TRASCRITTO_MADRE_NO_RES_FA4")) {
			annotazioneTrascrizioneResidenzaMadreLoaded = "NAS_TRASCRITTO_MADRE_NO_RES_FA4";
		}
		if (codiciLogica.contains("NAS_TRASCRITTO_PADRE_NO_RES_FA4")){
			annotazioneTrascrizioneResidenzaPadreLoaded = "NAS_TRASCRITTO_PADRE_NO_RES_FA4";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSO_1")) {
			annotazioneTrascrizioneResidenzaSposoLoaded = "MAT_TRASCRITTO_SPOSO_1";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSA_1")) {
			annotazioneTrascrizioneResidenzaSposaLoaded = "MAT_TRASCRITTO_SPOSA_1";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSO_2A")) {
			annotazioneTrascrizioneResidenzaSposoLoaded = "MAT_TRASCRITTO_SPOSO_2A";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSA_2A")) {
			annotazioneTrascrizioneResidenzaSposaLoaded = "MAT_TRASCRITTO_SPOSA_2A";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSO_2C")) {
			annotazioneTrascrizioneResidenzaSposoLoaded = "MAT_TRASCRITTO_SPOSO_2C";
		}
		if (codiciLogica.contains("MAT_TRASCRITTO_SPOSA_2C")) {
			annotazioneTrascrizioneResidenzaSposaLoaded = "MAT_TRASCRITTO_SPOSA_2C";
		}
		if (codiciLogica.contains("MOR_TRASCRITTO_DEFUNTO_NO_RES_FA4")) {
			annotazioneTrascrizioneResidenzaDefuntoLoaded = "MOR_TRASCRITTO_DEFUNTO_NO_RES_FA4";
		}
		if (codiciLogica.contains("UCI_TRASCRITTO_PARTE1_1")) {
			annotazioneTrascrizioneResidenzaParte1Loaded = "UCI_TRASCRITTO_PARTE1_1";
		}
		if (codiciLogica.contains("UCI_TRASCRITTO_PARTE2_1")) {
			annotazioneTrascrizioneResidenzaParte2Loaded = "UCI_TRASCRITTO_PARTE2_1";
		}
		if (codiciLogica.contains("UCI_TRASCRITTO_PARTE1_2")) {
			annotazioneTrascrizioneResidenzaParte1Loaded = "UCI_TRASCRITTO_PARTE1_2";
		}
		if (codiciLogica.contains("UCI_TRASCRITTO_PARTE2_2")) {
			annotazioneTrascrizioneResidenzaParte2Loaded = "UCI_TRASCRITTO_PARTE2_2";
		}

		// Citizenship acquisition or loss codes add the date aggregates keyed DATA_ACQUISTO_CITT
		// or DATA_PERDITA_CITT, only when the managed set lacks the corresponding date variable.
		if (testata.getTipoAtto().isAttoCittadinanza() && (codiciLogica.contains("ACQUISTO_CITTADINANZA")
				|| codiciLogica.contains("ACQUISTO_CITTADINANZA_?"))
				&& !managedVariables.contains("DATA_ACQUISTO_CITTADINANZA")) {
			controller.aggiungiAggregatiPerCodiceLogica(session, testata.getCaso().getPkid(), idModulo, testata, "DATA_ACQUISTO_CITT");
		}

		if (testata.getTipoAtto().isAttoCittadinanza() && codiciLogica.contains("PERDITA_CITTADINANZA")
				&& !managedVariables.contains("DATA_PERDITA_CITTADINANZA")) {
			controller.aggiungiAggregatiPerCodiceLogica(session, testata.getCaso().getPkid(), idModulo, testata, "DATA_PERDITA_CITT");
		}

		// Because && binds tighter than ||, the block applies to event birth acts of parte 2 serie
		// B when the typographer parameter is not "FA4", and to event birth acts other than parte
		// 2 serie A when it is.
		if (!"FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession)) && testata.getTipoAtto().isAttoNascita() && testata.getTipoAtto().isParte2SerieB()
				&& testata != null && Boolean.TRUE.equals(testata.getFlgEvento())
				|| "FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession)) && testata.getTipoAtto().isAttoNascita() && !testata.getTipoAtto().isParte2SerieA()
				&& testata != null && Boolean.TRUE.equals(testata.getFlgEvento())) {
			StcDACAttiPersone madre = managedVariables.getValueAsPersona("MADRE");
			StcDACAttiPersone padre = managedVariables.getValueAsPersona("PADRE");
			String annotazioneTrascrizioneResidenzaMadreRequired = null;
			String annotazioneTrascrizioneResidenzaPadreRequired = null;
			// The mother's code is needed when the transcription comune equals her residence
			// comune; the "FA4" setting picks the variant.
			if (madre != null && testata.getStComuneTra() != null && testata.getStComuneTra().equals(madre.getStComuneRes())) {
				if ("FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession))) {
					annotazioneTrascrizioneResidenzaMadreRequired = "NAS_TRASCRITTO_MADRE_NO_RES_FA4";
				} else {
					annotazioneTrascrizioneResidenzaMadreRequired = "NAS_TRASCRITTO_MADRE_NO_RES";
				}
			}

			// The equality is already checked in the first part, so the bracket holds only when
			// the mother's residence comune has a state set; with no mother, the father's
			// residence alone decides.
			if (madre != null && padre != null && testata.getStComuneTra() != null && testata.getStComuneTra().equals(padre.getStComuneRes())
					&& (!testata.getStComuneTra().equals(padre.getStComuneRes()) || madre.getStComuneRes().getStStato() != null)) {
				if ("FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession))) {
					annotazioneTrascrizioneResidenzaPadreRequired = "NAS_TRASCRITTO_PADRE_NO_RES_FA4";
				} else {
					annotazioneTrascrizioneResidenzaPadreRequired = "NAS_TRASCRITTO_PADRE_NO_RES";
				}
			} else if (madre == null && padre != null && testata.getStComuneTra() != null && testata.getStComuneTra().equals(padre.getStComuneRes())) {
				if ("FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession))) {
					annotazioneTrascrizioneResidenzaPadreRequired = "NAS_TRASCRITTO_PADRE_NO_RES_FA4";
				} else {
					annotazioneTrascrizioneResidenzaPadreRequired = "NAS_TRASCRITTO_PADRE_NO_RES";
				}
			}
			// When the needed code differs from the loaded one, the previously loaded code's
			// aggregates are removed, or those of the needed code when none was loaded, and the
			// needed code's aggregates are then added; a loaded code no longer needed is only
			// removed. Example: loaded NAS_TRASCRITTO_MADRE_NO_RES, needed its FA4 variant, so the
			// first is removed and the second added.
			if (annotazioneTrascrizioneResidenzaMadreRequired != null
					&& !annotazioneTrascrizioneResidenzaMadreRequired
					.equals(annotazioneTrascrizioneResidenzaMadreLoaded)) {
				String prevLoaded = annotazioneTrascrizioneResidenzaMadreLoaded;
				annotazioneTrascrizioneResidenzaMadreLoaded = annotazioneTrascrizioneResidenzaMadreRequired;
				try {
					if (prevLoaded != null) {
						controller.rimuoviAggregatiPerCodiceLogica(session,
								prevLoaded);
					} else {
						controller.rimuoviAggregatiPerCodiceLogica(session,
								annotazioneTrascrizioneResidenzaMadreRequired);
					}
					controller.aggiungiAggregatiPerCodiceLogica(session, testata
							.getCaso().getPkid(), idModulo, testata,
							annotazioneTrascrizioneResidenzaMadreRequired);
				} catch (Throwable e) {
					throw e;
				}
			} else if (annotazioneTrascrizioneResidenzaMadreLoaded != null && annotazioneTrascrizioneResidenzaMadreRequired == null) {
				String prevLoaded = annotazioneTrascrizioneResidenzaMadreLoaded;
				annotazioneTrascrizioneResidenzaMadreLoaded = annotazioneTrascrizioneResidenzaMadreRequired;
				controller.rimuoviAggregatiPerCodiceLogica(session, prevLoaded);
			}

			if (annotazioneTrascrizioneResidenzaPadreRequired != null
					&& !annotazioneTrascrizioneResidenzaPadreRequired
					.equals(annotazioneTrascrizioneResidenzaPadreLoaded)) {
				String prevLoaded = annotazioneTrascrizioneResidenzaPadreLoaded;
				annotazioneTrascrizioneResidenzaPadreLoaded = annotazioneTrascrizioneResidenzaPadreRequired;
				if (prevLoaded != null) {
					controller.rimuoviAggregatiPerCodiceLogica(session,
							prevLoaded);
				} else {
					controller
					.rimuoviAggregatiPerCodiceLogica(session,
							annotazioneTrascrizioneResidenzaPadreRequired);
				}
				controller.aggiungiAggregatiPerCodiceLogica(session, testata
						.getCaso().getPkid(), idModulo, testata,
						annotazioneTrascrizioneResidenzaPadreRequired);
			} else if (annotazioneTrascrizioneResidenzaPadreLoaded != null && annotazioneTrascrizioneResidenzaPadreRequired == null) {
				String prevLoaded = annotazioneTrascrizioneResidenzaPadreLoaded;
				annotazioneTrascrizioneResidenzaPadreLoaded = annotazioneTrascrizioneResidenzaPadreRequired;
				controller.rimuoviAggregatiPerCodiceLogica(session, prevLoaded);
			}
		}

		// Covers marriage parte 1, 2A and 2C; a 2C act with a comune of origin returns from the
		// whole method, so the death and civil-union blocks after it are skipped as well.
		if (testata.getTipoAtto().isAttoMatrimonio() && (testata.getTipoAtto().isParte1() || testata.getTipoAtto().isParte2SerieA() || testata.getTipoAtto().isParte2SerieC())) {
			if (testata.getTipoAtto().isParte2SerieC() && testata.getStComuneOri() != null) {
				return;
			}
			StcDACAttiPersone sposo = managedVariables.getValueAsPersona("SPOSO");
			StcDACAttiPersone sposa = managedVariables.getValueAsPersona("SPOSA");
			StcDACAttiEvento evento = managedVariables.getValueAsEvento();
			String annotazioneTrascrizioneResidenzaSposoRequired = null;
			String annotazioneTrascrizioneResidenzaSposaRequired = null;
			boolean comuniUguali = false;
			if (sposa != null && sposa.getStComuneRes() != null && sposo != null && sposo.getStComuneRes() != null && sposa.getStComuneRes().equals(sposo.getStComuneRes())) {
				comuniUguali = true;
			}
			// Codes are needed only when the event comune has no state set; each spouse needs one
			// when their residence comune has no state and a code different from the event
			// comune's, and the bride only when the spouses live in different comuni. Example:
			// both living in the same other comune gives only the groom's code.
			if (testata != null && evento != null && evento.getStComuneEve() != null && evento.getStComuneEve().getStato() == null) {
				if (sposa != null && sposa.getStComuneRes() != null && sposa.getStComuneRes().getStato() == null
						&& !StcUtils.equals(sposa.getStComuneRes().getHcod(), evento.getStComuneEve().getHcod()) && !comuniUguali) {

					if (testata.getTipoAtto().isParte1()) {
						annotazioneTrascrizioneResidenzaSposaRequired = "MAT_TRASCRITTO_SPOSA_1";
					} else if (testata.getTipoAtto().isParte2SerieA()) {
						annotazioneTrascrizioneResidenzaSposaRequired = "MAT_TRASCRITTO_SPOSA_2A";
					} else {
						annotazioneTrascrizioneResidenzaSposaRequired = "MAT_TRASCRITTO_SPOSA_2C";
					}
				}

				if (sposo != null && sposo.getStComuneRes() != null && sposo.getStComuneRes().getStato() == null
						&& !StcUtils.equals(sposo.getStComuneRes().getHcod(), evento.getStComuneEve().getHcod())) {
					if (testata.getTipoAtto().isParte1()) {
						annotazioneTrascrizioneResidenzaSposoRequired = "MAT_TRASCRITTO_SPOSO_1";
					} else if (testata.getTipoAtto().isParte2SerieA()) {
						annotazioneTrascrizioneResidenzaSposoRequired = "MAT_TRASCRITTO_SPOSO_2A";
					} else {
						annotazioneTrascrizioneResidenzaSposoRequired = "MAT_TRASCRITTO_SPOSO_2C";
					}
				}
			}
			if (annotazioneTrascrizioneResidenzaSposoRequired != null
					&& !annotazioneTrascrizioneResidenzaSposoRequired
					.equals(annotazioneTrascrizioneResidenzaSposoLoaded)) {

				String prevLoaded = annotazioneTrascrizioneResidenzaSposoLoaded;
				annotazioneTrascrizioneResidenzaSposoLoaded = annotazioneTrascrizioneResidenzaSposoRequired;
				if (prevLoaded != null) {
					controller.rimuoviAggregatiPerCodiceLogica(session,
							prevLoaded);
				} else {
					controller
					.rimuoviAggregatiPerCodiceLogica(session,
							annotazioneTrascrizioneResidenzaSposoRequired);
				}
				controller.aggiungiAggregatiPerCodiceLogica(session, testata
						.getCaso().getPkid(), idModulo, testata,
						annotazioneTrascrizioneResidenzaSposoRequired);
			} else if (annotazioneTrascrizioneResidenzaSposoLoaded != null && annotazioneTrascrizioneResidenzaSposoRequired == null) {
				String prevLoaded = annotazioneTrascrizioneResidenzaSposoLoaded;
				annotazioneTrascrizioneResidenzaSposoLoaded = annotazioneTrascrizioneResidenzaSposoRequired;
				controller.rimuoviAggregatiPerCodiceLogica(session, prevLoaded);
			}

			// Outside "FA4", a non-2C act adds the bride's code only when the groom needs none, so
			// with both residing in different other comuni only the groom's aggregates change;
			// with "FA4", and for 2C acts, it is added whenever it differs from the loaded one.
			if (!"FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession)) && testata.getTipoAtto().isParte2SerieC() && annotazioneTrascrizioneResidenzaSposaRequired != null
					&& !annotazioneTrascrizioneResidenzaSposaRequired.equals(annotazioneTrascrizioneResidenzaSposaLoaded)
					|| !"FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession)) && !testata.getTipoAtto().isParte2SerieC() && annotazioneTrascrizioneResidenzaSposaRequired != null && annotazioneTrascrizioneResidenzaSposoRequired == null
					&& !annotazioneTrascrizioneResidenzaSposaRequired.equals(annotazioneTrascrizioneResidenzaSposaLoaded)) {
				String prevLoaded = annotazioneTrascrizioneResidenzaSposaLoaded;
				annotazioneTrascrizioneResidenzaSposaLoaded = annotazioneTrascrizioneResidenzaSposaRequired;
				if (prevLoaded != null) {
					controller.rimuoviAggregatiPerCodiceLogica(session,
							prevLoaded);
				} else {
					controller
					.rimuoviAggregatiPerCodiceLogica(session,
							annotazioneTrascrizioneResidenzaSposaRequired);
				}
				controller.aggiungiAggregatiPerCodiceLogica(session, testata
						.getCaso().getPkid(), idModulo, testata,
						annotazioneTrascrizioneResidenzaSposaRequired);
			} else if ("FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession)) && annotazioneTrascrizioneResidenzaSposaRequired != null
					&& !annotazioneTrascrizioneResidenzaSposaRequired.equals(annotazioneTrascrizioneResidenzaSposaLoaded)
					|| "FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession)) && annotazioneTrascrizioneResidenzaSposaRequired != null && annotazioneTrascrizioneResidenzaSposoRequired == null
					&& !annotazioneTrascrizioneResidenzaSposaRequired.equals(annotazioneTrascrizioneResidenzaSposaLoaded)) {
				String prevLoaded = annotazioneTrascrizioneResidenzaSposaLoaded;
				annotazioneTrascrizioneResidenzaSposaLoaded = annotazioneTrascrizioneResidenzaSposaRequired;
				if (prevLoaded != null) {
					controller.rimuoviAggregatiPerCodiceLogica(session,
							prevLoaded);
				} else {
					controller
					.rimuoviAggregatiPerCodiceLogica(session,
							annotazioneTrascrizioneResidenzaSposaRequired);
				}
				controller.aggiungiAggregatiPerCodiceLogica(session, testata
						.getCaso().getPkid(), idModulo, testata,
						annotazioneTrascrizioneResidenzaSposaRequired);
			} else if (annotazioneTrascrizioneResidenzaSposaLoaded != null && annotazioneTrascrizioneResidenzaSposaRequired == null) {
				String prevLoaded = annotazioneTrascrizioneResidenzaSposaLoaded;
				annotazioneTrascrizioneResidenzaSposaLoaded = annotazioneTrascrizioneResidenzaSposaRequired;
				controller.rimuoviAggregatiPerCodiceLogica(session, prevLoaded);
			}

		}
		/*************************** MORTE FA4 **************************/
		if ("FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession))
				&& testata.getTipoAtto().isAttoMorte() && (testata.getTipoAtto().isParte1() || testata.getTipoAtto().isParte2SerieB()) && testata != null && Boolean.TRUE.equals(testata.getFlgEvento())) {
			// Reached only under the "FA4" setting, for event death acts of parte 1 or parte 2
			// serie B; a deceased residing in the transcription comune needs the death code.
			StcDACAttiPersone defunto = managedVariables.getValueAsPersona("SOGGETTO");
			String annotazioneTrascrizioneResidenzaDefuntoRequired = null;
			if (defunto != null && testata.getStComuneTra() != null && testata.getStComuneTra().equals(defunto.getStComuneRes())) {
				if ("FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession))) {
					annotazioneTrascrizioneResidenzaDefuntoRequired = "MOR_TRASCRITTO_DEFUNTO_NO_RES_FA4";
				} 
			}

			// Same swap as for the other parties; after the assignment, the Loaded value already
			// equals the needed code, so that code's aggregates are the ones added.
			if (annotazioneTrascrizioneResidenzaDefuntoRequired != null && !annotazioneTrascrizioneResidenzaDefuntoRequired.equals(annotazioneTrascrizioneResidenzaDefuntoLoaded)) {
				String prevLoaded = annotazioneTrascrizioneResidenzaDefuntoLoaded;
				annotazioneTrascrizioneResidenzaDefuntoLoaded = annotazioneTrascrizioneResidenzaDefuntoRequired;
				if (prevLoaded != null) {
					controller.rimuoviAggregatiPerCodiceLogica(session, prevLoaded);
				} else {
					controller.rimuoviAggregatiPerCodiceLogica(session, annotazioneTrascrizioneResidenzaDefuntoLoaded);
				}
				controller.aggiungiAggregatiPerCodiceLogica(session, testata.getCaso().getPkid(), idModulo, testata, annotazioneTrascrizioneResidenzaDefuntoLoaded);
			} else if (annotazioneTrascrizioneResidenzaDefuntoLoaded != null && annotazioneTrascrizioneResidenzaDefuntoRequired == null) {
				String prevLoaded = annotazioneTrascrizioneResidenzaDefuntoLoaded;
				annotazioneTrascrizioneResidenzaDefuntoLoaded = annotazioneTrascrizioneResidenzaDefuntoRequired;
				controller.rimuoviAggregatiPerCodiceLogica(session, prevLoaded);
			}
		}
		/*************************** FINE MORTE FA4 **************************/
		
		if (testata.getTipoAtto().isUnioneCivile() && (testata.getTipoAtto().isParte1() || testata.getTipoAtto().isParte2())) {
			// Civil unions of parte 1 or 2 follow the marriage rules with PARTE_1 in the groom's
			// role and PARTE_2 in the bride's; a parte 2 act with a comune of origin returns
			// early.
			if (testata.getTipoAtto().isParte2() && testata.getStComuneOri() != null) {
				return;
			}
			StcDACAttiPersone parte1 = managedVariables.getValueAsPersona("PARTE_1");
			StcDACAttiPersone parte2 = managedVariables.getValueAsPersona("PARTE_2");
			StcDACAttiEvento evento = managedVariables.getValueAsEvento();
			String annotazioneTrascrizioneResidenzaParte1Required = null;
			String annotazioneTrascrizioneResidenzaParte2Required = null;
			boolean comuniUguali = false;
			if (parte2 != null && parte2.getStComuneRes() != null && parte1 != null && parte1.getStComuneRes() != null && parte2.getStComuneRes().equals(parte1.getStComuneRes())) {
				comuniUguali = true;
			}
			if (testata != null && evento != null && evento.getStComuneEve() != null && evento.getStComuneEve().getStato() == null) {
				if (parte2 != null && parte2.getStComuneRes() != null && parte2.getStComuneRes().getStato() == null
						&& !StcUtils.equals(parte2.getStComuneRes().getHcod(), evento.getStComuneEve().getHcod()) && !comuniUguali) {

					if (testata.getTipoAtto().isParte1()) {
						annotazioneTrascrizioneResidenzaParte2Required = "UCI_TRASCRITTO_PARTE2_1";
					} else {
						annotazioneTrascrizioneResidenzaParte2Required = "UCI_TRASCRITTO_PARTE2_2";
					}
				}

				if (parte1 != null && parte1.getStComuneRes() != null && parte1.getStComuneRes().getStato() == null
						&& !StcUtils.equals(parte1.getStComuneRes().getHcod(), evento.getStComuneEve().getHcod())) {
					if (testata.getTipoAtto().isParte1()) {
						annotazioneTrascrizioneResidenzaParte1Required = "UCI_TRASCRITTO_PARTE1_1";
					} else {
						annotazioneTrascrizioneResidenzaParte1Required = "UCI_TRASCRITTO_PARTE1_2";
					}
				}
			}
			if (annotazioneTrascrizioneResidenzaParte1Required != null && !annotazioneTrascrizioneResidenzaParte1Required
					.equals(annotazioneTrascrizioneResidenzaParte1Loaded)) {

				String prevLoaded = annotazioneTrascrizioneResidenzaParte1Loaded;
				annotazioneTrascrizioneResidenzaParte1Loaded = annotazioneTrascrizioneResidenzaParte1Required;
				if (prevLoaded != null) {
					controller.rimuoviAggregatiPerCodiceLogica(session, prevLoaded);
				} else {
					controller.rimuoviAggregatiPerCodiceLogica(session, annotazioneTrascrizioneResidenzaParte1Required);
				}
				controller.aggiungiAggregatiPerCodiceLogica(session, testata.getCaso().getPkid(), idModulo, testata, annotazioneTrascrizioneResidenzaParte1Required);
			} else if (annotazioneTrascrizioneResidenzaParte1Loaded != null && annotazioneTrascrizioneResidenzaParte1Required == null) {
				String prevLoaded = annotazioneTrascrizioneResidenzaParte1Loaded;
				annotazioneTrascrizioneResidenzaParte1Loaded = annotazioneTrascrizioneResidenzaParte1Required;
				controller.rimuoviAggregatiPerCodiceLogica(session, prevLoaded);
			}


			// PARTE_2's code is added only under the "FA4" setting; otherwise a loaded PARTE_2
			// code that is no longer needed is still removed.
			if ("FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession)) && annotazioneTrascrizioneResidenzaParte2Required != null
					&& !annotazioneTrascrizioneResidenzaParte2Required.equals(annotazioneTrascrizioneResidenzaParte2Loaded)
					|| "FA4".equals(StcParams.getTIPOGRAFO_COMUNE(userSession)) && annotazioneTrascrizioneResidenzaParte2Required != null && annotazioneTrascrizioneResidenzaParte1Required == null
					&& !annotazioneTrascrizioneResidenzaParte2Required.equals(annotazioneTrascrizioneResidenzaParte2Loaded)) {
				String prevLoaded = annotazioneTrascrizioneResidenzaParte2Loaded;
				annotazioneTrascrizioneResidenzaParte2Loaded = annotazioneTrascrizioneResidenzaParte2Required;
				if (prevLoaded != null) {
					controller.rimuoviAggregatiPerCodiceLogica(session, prevLoaded);
				} else {
					controller.rimuoviAggregatiPerCodiceLogica(session, annotazioneTrascrizioneResidenzaParte2Required);
				}
				controller.aggiungiAggregatiPerCodiceLogica(session, testata.getCaso().getPkid(), idModulo, testata, annotazioneTrascrizioneResidenzaParte2Required);
			} else if (annotazioneTrascrizioneResidenzaParte2Loaded != null && annotazioneTrascrizioneResidenzaParte2Required == null) {
				String prevLoaded = annotazioneTrascrizioneResidenzaParte2Loaded;
				annotazioneTrascrizioneResidenzaParte2Loaded = annotazioneTrascrizioneResidenzaParte2Required;
				controller.rimuoviAggregatiPerCodiceLogica(session, prevLoaded);
			}

		}
	}

	/**
	 * Starts the control flags: event label and numbering editability from the header, then locks
	 * the fields of a stored act and switches off transcription panels for civil unions. The later
	 * steps read the header unconditionally, so managedVars must hold one.
	 */
	public StcDTOControlliInitAtto setDataSource(StcVariabili managedVars,
			StcUTIControlloLessicaleESintattico controller) throws SagaException {
		StcDTOControlliInitAtto res = new StcDTOControlliInitAtto();

		managedVars.getSubSetByType(
				"PERSONA", true);
		StcDACAttiTestata testata = null;
		if (managedVars.size() > 0 && managedVars.getValueAsTestata() != null) {
			testata = managedVars.getValueAsTestata();
			

			// Publications and citizenship acts pass null, which hides the event control instead
			// of labelling it.
			Boolean flgEvento = testata.getFlgEvento();
			if (testata.isPubblicazione() || testata.isCittadinanza()) {
				flgEvento = null;
			}
			res = accendiFlagEvento(res, flgEvento);

			res = abilitaCampiParametri(res, testata.getTipoAtto(), testata.getNumero(), testata
					.getCaso() != null ? testata.getCaso().getFlgPregresso().booleanValue() : false);
		}
		// A stored act, pkid above 0, may not change ufficiale, ufficio, anno, tomo, volume or
		// comune; a civil-union request also freezes its date and every flag checkbox, and any
		// number present disables the number button. A new header with state flag TRUE that
		// already has a number disables it too.
		if (testata.getPkid() != null && testata.getPkid() > 0L) {
			res.setEdtUfficiale(false);
			res.setEdtUfficio(false);
			res.setEdtAnno(false);
			res.setEdtTomo(false);
			res.setEdtVolume(false);
			res.setEdtComune(false);
			if (testata.isRichiestaUnioneCivile()) {
				res.setEdtDataReg(false);

				res.setChkCertificatoEnabled(false);
				res.setChkEstrattoEnabled(false);
				res.setChkStatisticaEnabled(false);
				res.setChkNatoMortoEnabled(false);
				res.setChkGemelloEnabled(false);
				res.setChkLegittimoEnabled(false);
				res.setChkMortePresuntaEnabled(false);
				res.setChkMorteViolentaEnabled(false);

			}
			if (testata.getNumero() != null) {
				res.setBtnNumeroEnabled(false);
			}
		} else if (testata != null && Boolean.TRUE.equals(testata.getFlgStato())
				&& testata.getNumero() != null) {
			res.setBtnNumeroEnabled(false);
		}

		if (testata.isUnioneCivile()) {
			res.setPnlAttoOriAttivo(false);
			res.setPnlAttoTraAttivo(false);
			res.setPnlAttoTra2Attivo(false);
		}
		
		return res;
	}

	/**
	 * null hides the control; TRUE shows it labelled "EVENTO", FALSE labelled "NON EVENTO".
	 */
	private StcDTOControlliInitAtto accendiFlagEvento(StcDTOControlliInitAtto controlli, Boolean value) {
		if (value == null) {
			controlli.setEventoVisible(false);
		} else {
			controlli.setEventoVisible(true);
			if (value) {
				controlli.setEvento("EVENTO");
			} else {
				controlli.setEvento("NON EVENTO");
			}
		}

		return controlli;
	}

	/**
	 * First hides the checkboxes that do not apply to the register, then, for an act without a
	 * non-negative number, reads editability of ufficio, volume, subseries and tomo from the
	 * pregresso or ordinary parameters of that register. Without a type or register those four are
	 * not editable.
	 */
	private StcDTOControlliInitAtto abilitaCampiParametri(StcDTOControlliInitAtto res, StcDACTipiAtto tipoAtto, Long numAtto, boolean isPregresso) throws SagaException {
		if (tipoAtto == null) {
			res.setEdtUfficio(false);
			res.setEdtVolume(false);
			res.setEdtSubSerie(false);
			res.setEdtTomo(false);
			return res;
		}
		if (tipoAtto.getRegistro() == null) {
			res.setEdtUfficio(false);
			res.setEdtVolume(false);
			res.setEdtSubSerie(false);
			res.setEdtTomo(false);
			return res;
		}

		StcDACRegistri registro = tipoAtto != null ? tipoAtto.getRegistro() : null;
		String codMnemo = registro != null ? registro.getCodMnemo() : null;

		if (codMnemo != null) {
			if ("NAS".equals(codMnemo)) {
				res.setChkMortePresuntaVisible(false);
				res.setChkMorteViolentaVisible(false);
			} else if ("MAT".equals(codMnemo)) {
				res.setChkLegittimoVisible(false);
				res.setChkGemelloVisible(false);
				res.setChkNatoMortoVisible(false);
				res.setChkMortePresuntaVisible(false);
				res.setChkMorteViolentaVisible(false);
			} else if ("RIC".equals(codMnemo)) {
				res.setFlagsGestioneVisible(false);
			} else if ("UCI".equals(codMnemo)) {
				res.setChkLegittimoVisible(false);
				res.setChkGemelloVisible(false);
				res.setChkNatoMortoVisible(false);
				res.setChkMortePresuntaVisible(false);
				res.setChkMorteViolentaVisible(false);
			} else if ("MOR".equals(codMnemo)) {
				res.setChkLegittimoVisible(false);
				res.setChkGemelloVisible(false);
				res.setChkNatoMortoVisible(false);
			} else if ("PUB".equals(codMnemo)) {
				res.setChkLegittimoVisible(false);
				res.setChkGemelloVisible(false);
				res.setChkNatoMortoVisible(false);
				res.setChkMortePresuntaVisible(false);
				res.setChkMorteViolentaVisible(false);
			} else if ("CIT".equals(codMnemo)) {
				res.setChkCertificatoVisible(false);
				res.setChkEstrattoVisible(false);
				res.setChkMortePresuntaVisible(false);
				res.setChkMorteViolentaVisible(false);
				res.setChkStatisticaVisible(false);
				res.setChkLegittimoVisible(false);
				res.setChkGemelloVisible(false);
				res.setChkNatoMortoVisible(false);
				res.setChkMorteViolentaVisible(false);
			}

			// Numbers of 0 and above leave editability as set so far, and subseries follows the
			// volume parameter in each branch. Example: "NAS" with no number and not pregresso
			// takes ufficio from UFFICI_NASCITA, volume and subseries from VOLUMI_NASCITA and tomo
			// from TOMI_NASCITA; RIC, PUB, and CIT when pregresso, are left unchanged.
			if (numAtto == null || numAtto.longValue() < 0) {
				if (isPregresso) {
					if ("NAS".equals(codMnemo)) {
						res.setEdtUfficio(StcParams.getPREGRESSO_UFFICIO_NAS(getUserSession()));
						res.setEdtVolume(StcParams.getPREGRESSO_VOLUME_NAS(getUserSession()));
						res.setEdtSubSerie(StcParams.getPREGRESSO_VOLUME_NAS(getUserSession()));
						res.setEdtTomo(StcParams.getPREGRESSO_TOMO_NAS(getUserSession()));
						return res;
					} else if ("MAT".equals(codMnemo)) {
						res.setEdtUfficio(StcParams.getPREGRESSO_UFFICIO_MAT(getUserSession()));
						res.setEdtVolume(StcParams.getPREGRESSO_VOLUME_MAT(getUserSession()));
						res.setEdtSubSerie(StcParams.getPREGRESSO_VOLUME_MAT(getUserSession()));
						res.setEdtTomo(StcParams.getPREGRESSO_TOMO_MAT(getUserSession()));
						return res;
					} else if ("MOR".equals(codMnemo)) {
						res.setEdtUfficio(StcParams.getPREGRESSO_UFFICIO_MOR(getUserSession()));
						res.setEdtVolume(StcParams.getPREGRESSO_VOLUME_MOR(getUserSession()));
						res.setEdtSubSerie(StcParams.getPREGRESSO_VOLUME_MOR(getUserSession()));
						res.setEdtTomo(StcParams.getPREGRESSO_TOMO_MOR(getUserSession()));
						return res;
					} else if ("UCI".equals(codMnemo)) {
						res.setEdtUfficio(StcParams.getPREGRESSO_UFFICIO_UCI(getUserSession()));
						res.setEdtVolume(StcParams.getPREGRESSO_VOLUME_UCI(getUserSession()));
						res.setEdtSubSerie(StcParams.getPREGRESSO_VOLUME_UCI(getUserSession()));
						res.setEdtTomo(StcParams.getPREGRESSO_TOMO_UCI(getUserSession()));
						return res;
					}
				} else {
					if ("NAS".equals(codMnemo)) {
						res.setEdtUfficio(StcParams.getUFFICI_NASCITA(getUserSession()));
						res.setEdtVolume(StcParams.getVOLUMI_NASCITA(getUserSession()));
						res.setEdtSubSerie(StcParams.getVOLUMI_NASCITA(getUserSession()));
						res.setEdtTomo(StcParams.getTOMI_NASCITA(getUserSession()));
						return res;
					} else if ("MAT".equals(codMnemo)) {
						res.setEdtUfficio(StcParams.getUFFICI_MATRIMONIO(getUserSession()));
						res.setEdtVolume(StcParams.getVOLUMI_MATRIMONIO(getUserSession()));
						res.setEdtSubSerie(StcParams.getVOLUMI_MATRIMONIO(getUserSession()));
						res.setEdtTomo(StcParams.getTOMI_MATRIMONIO(getUserSession()));
						return res;
					} else if ("MOR".equals(codMnemo)) {
						res.setEdtUfficio(StcParams.getUFFICI_MORTE(getUserSession()));
						res.setEdtVolume(StcParams.getVOLUMI_MORTE(getUserSession()));
						res.setEdtSubSerie(StcParams.getVOLUMI_MORTE(getUserSession()));
						res.setEdtTomo(StcParams.getTOMI_MORTE(getUserSession()));
						return res;
					} else if ("CIT".equals(codMnemo)) {
						res.setEdtUfficio(StcParams.getUFFICI_CITTADINANZA(getUserSession()));
						res.setEdtVolume(StcParams.getVOLUMI_CITTADINANZA(getUserSession()));
						res.setEdtSubSerie(StcParams.getVOLUMI_CITTADINANZA(getUserSession()));
						res.setEdtTomo(StcParams.getTOMI_CITTADINANZA(getUserSession()));
						return res;
					} else if ("UCI".equals(codMnemo)) {
						res.setEdtUfficio(StcParams.getUFFICI_UNIONE_CIVILE(getUserSession()));
						res.setEdtVolume(StcParams.getVOLUMI_UNIONE_CIVILE(getUserSession()));
						res.setEdtSubSerie(StcParams.getVOLUMI_UNIONE_CIVILE(getUserSession()));
						res.setEdtTomo(StcParams.getTOMI_UNIONE_CIVILE(getUserSession()));
						return res;
					}
				}
			}
		}
		return res;
	}
	
	/**
	 * Decides from the act type, and for serie C from the managed header, whether the act counts
	 * as an original; any combination not matched gives false.
	 */
	private boolean isAttoOriginale(
			StcDACAttiTestata testata, StcVariabili managedVariables) throws SagaException {
		boolean isAttoNascita = false;
		boolean isAttoMatrimonio = false;
		boolean isAttoMorte = false;
		
		boolean isParte1 = false;
		boolean isParte1SerieA = false;
		boolean isParte1SerieB = false;
		boolean isParte2SerieA = false;
		boolean isParte2SerieB = false;
		boolean isParte2SerieBBis = false;
		boolean isParte2SerieC = false;
		
		if (testata != null && testata.getTipoAtto()!=null) {
			isAttoMorte = testata.getTipoAtto().isAttoMorte();
			isAttoMatrimonio = testata.getTipoAtto().isAttoMatrimonio();
			isAttoNascita = testata.getTipoAtto().isAttoNascita();
			
			isParte1 = testata.getTipoAtto().isParte1();
			isParte1SerieA = testata.getTipoAtto().isParte1SerieA();
			isParte1SerieB = testata.getTipoAtto().isParte1SerieB();
			isParte2SerieA = testata.getTipoAtto().isParte2SerieA();
			isParte2SerieB = testata.getTipoAtto().isParte1SerieB();
			isParte2SerieBBis = testata.getTipoAtto().isParte2SerieBBis();
			isParte2SerieC = testata.getTipoAtto().isParte2SerieC();
		}
		
		if (isAttoNascita) {
			if (isParte1) {
				return true;
			} else if (isParte1SerieA) {
				return true;
			} else if (isParte1SerieB) {
				return true;
			} else if (isParte2SerieA) {
				return true;
			} else if (isParte2SerieB) {
				if (testata != null && testata.getFlgEvento()) {
					return true;
				}
				return false;
			}
		}
		if (isAttoMorte) {
			if (isParte1) {
				return true;
			} else if (isParte2SerieA) {
				return false;
			} else if (isParte2SerieB) {
				return true;
			} else if (isParte2SerieBBis) {
				return false;
			} else if (isParte2SerieC) {
				// Serie C counts as original only when the managed header is an event with no
				// comune of origin; without variables the answer is false, and with no header the
				// method moves on to the later checks.
				if (managedVariables==null) {
					return false;
				}
				StcDACAttiTestata testataM = (StcDACAttiTestata) managedVariables.getValue("TESTATA");
				if (testataM != null) {
					return Boolean.TRUE.equals(testataM.getFlgEvento()) && testataM.getStComuneOri() == null;
				}
			}
		}
		if (isAttoMatrimonio) {
			if (isParte1) {
				return true;
			} else if (isParte2SerieA) {
				return true;
			} else if (isParte2SerieB) {
				return false;
			} else if (isParte2SerieC) {
				if (managedVariables==null) {
					return false;
				}
				StcDACAttiTestata testataM = (StcDACAttiTestata) managedVariables.getValue("TESTATA");
				if (testataM != null) {
					return Boolean.TRUE.equals(testataM.getFlgEvento()) && testataM.getStComuneOri() == null;
				}
			}
		} 
		return false;
	}

	/**
	 * Brings the person's registry record (anagrafe unica) up to date with the act's data: sex,
	 * date and municipality of birth, surname, name and tax code, each when given (the other names
	 * and the identity are not kept by the record). When salva, the record is saved at once; else it
	 * goes with the person. A person with no record is left as it is.
	 */
	public void aggiornaAN1(AutCFGUserSession session, StcDACAttiPersone persona, boolean salva, Integer sesso, Date dataNas,
			String cognome, String nome, String altriNomi, TerDACComuni comuneNas, String codiceFiscale, An1DACIdentita identita)
			throws SagaException, RemoteException {
		// A null person is treated like one without a record.
		An1DACAnagrafeUnica an1 = persona == null ? null : persona.getAnagrafeUnica();
		if (an1 == null) {
			return;
		}
		if (sesso != null) {
			an1.setSesso(sesso);
		}
		if (dataNas != null) {
			an1.setDataNascita(dataNas);
		}
		if (comuneNas != null) {
			an1.setComuneNascita(comuneNas);
		}
		if (cognome != null) {
			an1.setCognome(cognome);
		}
		if (nome != null) {
			an1.setNome(nome);
		}
		if (codiceFiscale != null) {
			an1.setCodiceFiscale(codiceFiscale);
		}
		// The person then holds the record returned by save rather than the object edited here.
		if (salva) {
			persona.setAnagrafeUnica(StcService.getBLG().save(session, an1));
		}
	}
}
