/*
 * Loads and saves a fixed set of act-configuration parameters kept in the user session under level
 * 4 and module "stc", converting between their stored string values and the typed fields of
 * StcDTOParametriAtto. get walks every descriptor the session returns and copies each recognised,
 * non-empty value into the matching DTO field, parsed as boolean, int, double or kept as text.
 * save goes the other way: it writes one descriptor for every key from the DTO and hands them all
 * to the session in a single put. The repository library is stored by name but exposed as an
 * index, so both directions look up RepUtils.getAvailableLibraries and depend on that list keeping
 * the same order between a load and the next save. getAvailableLibraries and getAvailableTipografo
 * build the option lists for the library and printer choices.
 */
package it.normenix.suite.statocivile.pri.connector.configurazione;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOParametriAtto;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutDACParamDescriptor;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACLibrary;
import it.saga.library.repository.RepUtils;
import it.saga.pubblici.statocivile.extra.StxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Connector with no fields of its own; the library lookups use the session returned by the
 * inherited getUserSession, while parameter reads and writes use the session passed in by the
 * caller.
 */
public class StcParametriAttoConnector extends CdtAbstractConnector {

	/**
	 * Starts from a freshly constructed DTO, so any key that is missing, null or empty leaves its
	 * field at whatever the DTO constructor gives it. A non-numeric value under an integer or
	 * double key makes parseInt or parseDouble throw NumberFormatException, which the
	 * SagaException catch below does not intercept, so it leaves the method as is.
	 */
	public StcDTOParametriAtto get(AutCFGUserSession usersession) throws WebException {

		try {

			StcDTOParametriAtto result = new StcDTOParametriAtto();

			// Same level 4 and module "stc" pair that save writes with, which is what lets a save
			// be read back by the next get.
			AutDACParamDescriptor[] params = usersession.get(4, "stc");

			// The checks below are independent ifs, not an else-if chain, so every descriptor is
			// compared against every key; if the same key appears twice, the later descriptor's
			// value overwrites the earlier one.
			for (AutDACParamDescriptor par : params) {

				// A value counts only when it is non-null and its text is not empty. A value of
				// only spaces still passes, and for a numeric key parseInt(" ") would then throw.
				boolean paramOk = false;
				if (par.getParamValue() != null) {
					if (par.getParamValue().toString().compareTo("") != 0)
						paramOk = true;
				}

				// compareToIgnoreCase returning 0 means the keys are equal ignoring case, so a
				// stored key in upper case still matches. Boolean.parseBoolean gives true only for
				// "true" in any case: "TRUE" gives true, while "yes" or "1" give false.
				if (par.getParamKey().compareToIgnoreCase("atto_bianco_nas_a_pagina_nuova") == 0) {
					if (paramOk)
						result.setNas(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("atto_bianco_mat_a_pagina_nuova") == 0) {
					if (paramOk)
						result.setMat(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("atto_bianco_cit_a_pagina_nuova") == 0) {
					if (paramOk)
						result.setCit(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("atto_bianco_mor_a_pagina_nuova") == 0) {
					if (paramOk)
						result.setMor(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("atto_bianco_uci_a_pagina_nuova") == 0) {
					if (paramOk)
						result.setUci(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("atto_bianco_a_pag_nuova_senza_tratt") == 0) {
					if (paramOk)
						result.setPagNuovaSenzaTratteggio(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				// Stored as whole-number text: save writes String.valueOf of an Integer, e.g. 12
				// becomes "12" and parses back to 12, whereas "12.0" would throw here.
				if (par.getParamKey().compareToIgnoreCase("atto_bianco_righe_minime") == 0) {
					if (paramOk)
						result.setAttoBiancoERigheMin(Integer.parseInt(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("abilita_sillabatore") == 0) {
					if (paramOk)
						result.setAbilitaSillabatore(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("ufficio_modificabile") == 0) {
					if (paramOk)
						result.setUfficioModificabile(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("calcolo_cf_sogg_atto") == 0) {
					if (paramOk)
						result.setCalcoloCfPerSoggettiAtto(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				// Read as an int code rather than a boolean, although the key ends in a suffix
				// that also appears on boolean flags; save writes it back with String.valueOf of
				// the same field.
				if (par.getParamKey().compareToIgnoreCase("impegna_numero_solo_in_stampa_cod") == 0) {
					if (paramOk)
						result.setEdtImpegnaNumeroInStampa(Integer.parseInt(par.getParamValue().toString()));
				}
				// Parsed as double; save writes String.valueOf of a Double, so 10 is stored as
				// "10.0" and parses back to 10.0.
				if (par.getParamKey().compareToIgnoreCase("numero_caratteri_per_pollice") == 0) {
					if (paramOk)
						result.setCaratteriPerPollice(Double.parseDouble(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("numero_righe_per_pollice") == 0) {
					if (paramOk)
						result.setNumeroRighePerPollice(Double.parseDouble(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("atti_grafici") == 0) {
					if (paramOk)
						result.setAttivaAttiGrafici(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				// These four per-inch values cover the act and the A4, A3 and FA4 formats, each
				// kept in its own DTO field and each parsed the same way.
				if (par.getParamKey().compareToIgnoreCase("numero_righe_grafiche_per_pollice_atto") == 0) {
					if (paramOk)
						result.setNumRighePerPollice(Double.parseDouble(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("numero_righe_grafiche_per_pollice_velina_a4") == 0) {
					if (paramOk)
						result.setNumRighePerPolliceVelinaA4(Double.parseDouble(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("numero_righe_grafiche_per_pollice_velina_a3") == 0) {
					if (paramOk)
						result.setNumRighePerPolliceVelinaA3(Double.parseDouble(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("numero_righe_grafiche_per_pollice_velina_fa4") == 0) {
					if (paramOk)
						result.setNumRighePerPolliceVelinaFA4(Double.parseDouble(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("abilita_tratteggio_atto") == 0) {
					if (paramOk)
						result.setTratteggioSpaziERigheVuote(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				// Text parameter copied as is; the value is also written to standard output before
				// being set.
				if (par.getParamKey().compareToIgnoreCase("tipografo_comune") == 0) {
					if (paramOk) {
						String valoreParametro = par.getParamValue().toString();
						System.out.println(valoreParametro);
						result.setEdtTipografo(par.getParamValue().toString());
					}
				}
				// The stored value is the library name, but the DTO holds its position in the
				// current library list, so the name is turned back into an index here.
				if (par.getParamKey().compareToIgnoreCase("repository_library") == 0) {
					if (paramOk) {

						// Looked up through the inherited session, not the usersession argument
						// used for the parameters above.
						RepDACLibrary[] librerie = RepUtils.getAvailableLibraries(this.getUserSession());

						// Estraggo il nome della libreria già salvata
						String libreriaText = par.getParamValue().toString();

						// .. e cerco l'indice della libreria corrispondente
						for (int index = 0; index < librerie.length; index++) {
							RepDACLibrary lib = librerie[index];

							// Null entries and null names are skipped rather than compared, so a
							// gap in the list cannot stop the search.
							if (lib != null && lib.getName() != null && libreriaText != null) {
								if (libreriaText.equals(lib.getName())) {
									// The first matching name wins. Example: libraries [A, B, C]
									// and stored "B" give index 1. If no name matches, for example
									// because the library is no longer available, edtLibreria
									// keeps its default.
									result.setEdtLibreria(index);
									break;
								}
							}
						}
					}
				}
				if (par.getParamKey().compareToIgnoreCase("moduli_preserva_coordinate") == 0) {
					if (paramOk)
						result.setPreservaCoordinate(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("atti_grafici_a3") == 0) {
					if (paramOk)
						result.setStampaGraficaA3(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("atti_grafici_a4") == 0) {
					if (paramOk)
						result.setStampaGraficaA4(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("atto_bianco_stampa_sep_mor_2b") == 0) {
					if (paramOk)
						result.setStampaSeparatore(Boolean.parseBoolean(par.getParamValue().toString()));
				}

				// The velina flags below are plain booleans, each paired with one key, and save
				// writes them back under the same keys.
				if (par.getParamKey().compareToIgnoreCase("velina_stampa_da_trascrivere") == 0) {
					if (paramOk)
						result.setCreaVelinaTrascrivere(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("velina_stampa_sempre") == 0) {
					if (paramOk)
						result.setCreaVelinaDopoAtto(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("velina_stampa_cartaceo") == 0) {
					if (paramOk)
						result.setStampaVelinaCarta(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("velina_allega_pdf") == 0) {
					if (paramOk)
						result.setAllegaVelinaPdf(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("velina_allega_pdf_dicitura_marginale") == 0) {
					if (paramOk)
						result.setDicituraMargine(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("velina_formato_a4") == 0) {
					if (paramOk)
						result.setVelinaFormatoA4(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("velina_formato_a3") == 0) {
					if (paramOk)
						result.setVelinaFormatoA3(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("velina_stampa_autentica") == 0) {
					if (paramOk)
						result.setAggiungiAutenticaVelina(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("velina_stampa_autentica_su_pdf") == 0) {
					if (paramOk)
						result.setStampaAutenticaPdf(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("velina_stampa_firmati") == 0) {
					if (paramOk)
						result.setStampaNominativi(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				// Free text stored verbatim; unlike the boolean and numeric keys, it needs no
				// parsing and cannot fail.
				if (par.getParamKey().compareToIgnoreCase("velina_stringa_firmato") == 0) {
					if (paramOk)
						result.setTextBoxNominativi(par.getParamValue().toString());
				}

				// Integer level, not a flag: save writes it back through String.valueOf, and an
				// empty stored value leaves the field at its default.
				if (par.getParamKey().compareToIgnoreCase("adempimenti_deposito_atti_level") == 0) {
					if (paramOk)
						result.setEdtAdempimenti(Integer.parseInt(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("inoltro_annotazione_deposito") == 0) {
					if (paramOk)
						result.setSezioneChiusa(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("annotazione_comune_residenza") == 0) {
					if (paramOk)
						result.setComunicazioneAnagrafe(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("attivita_workflow_art_12") == 0) {
					if (paramOk)
						result.setWorkflow(Boolean.parseBoolean(par.getParamValue().toString()));
				}

				if (par.getParamKey().compareToIgnoreCase("attivita_workflow_scioglimento_uci") == 0) {
					if (paramOk)
						result.setScioglimentoUnioneCivile(Boolean.parseBoolean(par.getParamValue().toString()));
				}

				if (par.getParamKey().compareToIgnoreCase("workflow_annotazione_immediata") == 0) {
					if (paramOk)
						result.setWorkflowAnnotazioni(Boolean.parseBoolean(par.getParamValue().toString()));
				}

				if (par.getParamKey().compareToIgnoreCase("gestione_annotazione_internazionale") == 0) {
					if (paramOk)
						result.setAnnotazioniInternazionali(Boolean.parseBoolean(par.getParamValue().toString()));
				}

				if (par.getParamKey().compareToIgnoreCase("gestione_annotazione_non_certificabile") == 0) {
					if (paramOk)
						result.setAnnotazioniNonCertificabili(Boolean.parseBoolean(par.getParamValue().toString()));
				}

				if (par.getParamKey().compareToIgnoreCase("dicitura_annotazione_non_certificabile") == 0) {
					if (paramOk)
						result.setDicituraNonCertificabile(par.getParamValue().toString());
				}

				// Thresholds parsed as int; a stored "" from a null DTO value is skipped by the
				// paramOk check, so null round-trips as the default.
				if (par.getParamKey().compareToIgnoreCase("soglia_nascita") == 0) {
					if (paramOk)
						result.setSogliaNascita(Integer.parseInt(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("soglia_matrimonio") == 0) {
					if (paramOk)
						result.setSogliaMatrimonio(Integer.parseInt(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("nas_trasc_osp_rich_genitori") == 0) {
					if (paramOk)
						result.setTextBoxTrascrizioneOspedaleGenitore(par.getParamValue().toString());
				}
				if (par.getParamKey().compareToIgnoreCase("nas_trasc_osp_rich_entrambi_gen") == 0) {
					if (paramOk)
						result.setTextBoxTrascrizioneOspedaleGenitori(par.getParamValue().toString());
				}

				if (par.getParamKey().compareToIgnoreCase("cognome_nato_da_genitori_stranieri") == 0) {
					if (paramOk)
						result.setCognomeGenitoreStraniero(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				if (par.getParamKey().compareToIgnoreCase("ignora_sesso_padre_madre") == 0) {
					if (paramOk)
						result.setIgnoraSesso(Boolean.parseBoolean(par.getParamValue().toString()));
				}

				// The four mat_senza_opposizione keys map one to one onto four text fields,
				// suffixes 1, 2a, 2b and 2c.
				if (par.getParamKey().compareToIgnoreCase("mat_senza_opposizione_1") == 0) {
					if (paramOk)
						result.setTextBoxSenzaOpposizioni(par.getParamValue().toString());
				}
				if (par.getParamKey().compareToIgnoreCase("mat_senza_opposizione_2a") == 0) {
					if (paramOk)
						result.setTextBoxSenzaOpposizioni2A(par.getParamValue().toString());
				}
				if (par.getParamKey().compareToIgnoreCase("mat_senza_opposizione_2b") == 0) {
					if (paramOk)
						result.setTextBoxSenzaOpposizioni2B(par.getParamValue().toString());
				}
				if (par.getParamKey().compareToIgnoreCase("mat_senza_opposizione_2c") == 0) {
					if (paramOk)
						result.setTextBoxSenzaOpposizioni2C(par.getParamValue().toString());
				}

				if (par.getParamKey().compareToIgnoreCase("decorrenza_divorzio_data_annotazione") == 0) {
					if (paramOk)
						result.setDataAnnotazioneDivorzio(Boolean.parseBoolean(par.getParamValue().toString()));
				}

				if (par.getParamKey().compareToIgnoreCase("apri_ricerca_pubblicazioni") == 0) {
					if (paramOk)
						result.setRicercaPubblRedazioneTestata(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				
				// Parsed as double, like the other per-inch settings, and written back through
				// String.valueOf by save.
				if (par.getParamKey().compareToIgnoreCase("numero_righe_grafiche_per_pollice_richiesta_uci") == 0) {
					if (paramOk)
						result.setRighePerPolliceUci(Double.parseDouble(par.getParamValue().toString()));
				}
				
				// Minimum hours parsed as int; non-numeric text throws as described for the
				// method.
				if (par.getParamKey().compareToIgnoreCase("mor_ore_minime_dichiarazione_morte") == 0) {
					if (paramOk)
						result.setOreMinMorte(Integer.parseInt(par.getParamValue().toString()));
				}
				
				if (par.getParamKey().compareToIgnoreCase("mor_2c_tras_res_2b_annotazione_a_margine") == 0) {
					if (paramOk)
						result.setMorteTrascResidenza(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				
				if (par.getParamKey().compareToIgnoreCase("mor_2c_eliminazione_spaziatura") == 0) {
					if (paramOk)
						result.setMorteEliminaSpaziatura(Boolean.parseBoolean(par.getParamValue().toString()));
				}
				
				if (par.getParamKey().compareToIgnoreCase("mor_gestione_tipo_luogo_decesso") == 0) {
					if (paramOk)
						result.setLuogoDecesso(Boolean.parseBoolean(par.getParamValue().toString()));
				}
			}

			// Returned even if no key matched, in which case every field keeps its constructor
			// default.
			return result;
		} catch (SagaException e) {
			// Only SagaException is translated: MsgExceptionHandler.handle builds the exception
			// that is then thrown to the caller.
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Writes every known key on each call, not just the changed ones, so the whole parameter set
	 * is replaced from the DTO in one put. Boolean fields are stored as "true" or "false";
	 * nullable numbers and texts are stored as their String.valueOf form, or as "" when null,
	 * which get then treats as absent.
	 */
	public StcDTOParametriAtto save(AutCFGUserSession usersession, StcDTOParametriAtto dto) throws WebException {
		try {
			// Creo la lista dei parametri
			List<AutDACParamDescriptor> list = new ArrayList<AutDACParamDescriptor>();

			// One variable is reused for every entry; each block assigns it before its add, so no
			// value carries over from the previous key.
			String res = "";
			if (dto.isNas())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "atto_bianco_nas_a_pagina_nuova", res));

			if (dto.isMat())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "atto_bianco_mat_a_pagina_nuova", res));

			if (dto.isCit())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "atto_bianco_cit_a_pagina_nuova", res));

			if (dto.isMor())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "atto_bianco_mor_a_pagina_nuova", res));

			if (dto.isUci())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "atto_bianco_uci_a_pagina_nuova", res));

			if (dto.isPagNuovaSenzaTratteggio())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "atto_bianco_a_pag_nuova_senza_tratt", res));

			// Null becomes "" rather than the text "null"; String.valueOf on a null Integer would
			// otherwise store "null", which parseInt could not read back.
			if (dto.getAttoBiancoERigheMin() != null)
				res = String.valueOf(dto.getAttoBiancoERigheMin());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "atto_bianco_righe_minime", res));

			if (dto.isAbilitaSillabatore())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "abilita_sillabatore", res));

			if (dto.isUfficioModificabile())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "ufficio_modificabile", res));

			if (dto.isCalcoloCfPerSoggettiAtto())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "calcolo_cf_sogg_atto", res));
			
			// A Double is written in Java's default form, e.g. 12.5 as "12.5"; get reads it back
			// with parseDouble.
			if (dto.getCaratteriPerPollice() != null)
				res = String.valueOf(dto.getCaratteriPerPollice());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "numero_caratteri_per_pollice", res));
			
			if (dto.getNumeroRighePerPollice() != null)
				res = String.valueOf(dto.getNumeroRighePerPollice());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "numero_righe_per_pollice", res));
			
			if (dto.isAttivaAttiGrafici())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "atti_grafici", res));

			if (dto.getNumRighePerPollice() != null)
				res = String.valueOf(dto.getNumRighePerPollice());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "numero_righe_grafiche_per_pollice_atto", res));

			if (dto.getNumRighePerPolliceVelinaA4() != null)
				res = String.valueOf(dto.getNumRighePerPolliceVelinaA4());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "numero_righe_grafiche_per_pollice_velina_a4", res));
			
			if (dto.getNumRighePerPolliceVelinaA3() != null)
				res = String.valueOf(dto.getNumRighePerPolliceVelinaA3());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "numero_righe_grafiche_per_pollice_velina_a3", res));
			
			if (dto.getNumRighePerPolliceVelinaFA4() != null)
				res = String.valueOf(dto.getNumRighePerPolliceVelinaFA4());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "numero_righe_grafiche_per_pollice_velina_fa4", res));
			
			if (dto.isTratteggioSpaziERigheVuote())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "abilita_tratteggio_atto", res));

			if (dto.getEdtImpegnaNumeroInStampa() != null)
				res = String.valueOf(dto.getEdtImpegnaNumeroInStampa());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "impegna_numero_solo_in_stampa_cod", res));

			// String.valueOf on a non-null String returns its text unchanged, so the printer code
			// is stored exactly as held in the DTO.
			if (dto.getEdtTipografo() != null)
				res = String.valueOf(dto.getEdtTipografo());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "tipografo_comune", res));

			// Recupero la libreria scelta
			if (dto.getEdtLibreria() != null) {
				// Uses the inherited session, matching the lookup in get, so both directions index
				// the same list.
				RepDACLibrary[] librerie = RepUtils.getAvailableLibraries(this.getUserSession());
				// Controllo che l'indice sia valido
				if (dto.getEdtLibreria() >= 0 && dto.getEdtLibreria() < librerie.length) {
					res = librerie[dto.getEdtLibreria()].getName();
				} else
					res = "";
			} else
				res = "";
			// Always added, even as "", so a null or invalid choice clears any previously saved
			// library name.
			list.add(new AutDACParamDescriptor(4, "stc", "repository_library", res));

			if (dto.isPreservaCoordinate())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "moduli_preserva_coordinate", res));

			if (dto.isStampaGraficaA3())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "atti_grafici_a3", res));

			if (dto.isStampaGraficaA4())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "atti_grafici_a4", res));

			if (dto.isStampaSeparatore())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "atto_bianco_stampa_sep_mor_2b", res));

			if (dto.isCreaVelinaTrascrivere())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_stampa_da_trascrivere", res));

			if (dto.isCreaVelinaDopoAtto())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_stampa_sempre", res));

			if (dto.isStampaVelinaCarta())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_stampa_cartaceo", res));

			if (dto.isAllegaVelinaPdf())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_allega_pdf", res));

			if (dto.isDicituraMargine())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_allega_pdf_dicitura_marginale", res));

			if (dto.isVelinaFormatoA4())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_formato_a4", res));

			if (dto.isVelinaFormatoA3())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_formato_a3", res));

			if (dto.isAggiungiAutenticaVelina())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_stampa_autentica", res));

			if (dto.isStampaAutenticaPdf())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_stampa_autentica_su_pdf", res));

			if (dto.isStampaNominativi())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_stampa_firmati", res));

			// Text fields follow the same rule as the numbers: null is stored as "" and reads back
			// as the DTO default.
			if (dto.getTextBoxNominativi() != null)
				res = String.valueOf(dto.getTextBoxNominativi());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "velina_stringa_firmato", res));

			if (dto.getEdtAdempimenti() != null)
				res = String.valueOf(dto.getEdtAdempimenti());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "adempimenti_deposito_atti_level", res));

			if (dto.isSezioneChiusa())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "inoltro_annotazione_deposito", res));

			if (dto.isComunicazioneAnagrafe())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "annotazione_comune_residenza", res));

			if (dto.isWorkflow())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "attivita_workflow_art_12", res));

			if (dto.isScioglimentoUnioneCivile())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "attivita_workflow_scioglimento_uci", res));

			if (dto.isWorkflowAnnotazioni())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "workflow_annotazione_immediata", res));

			if (dto.isAnnotazioniInternazionali())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "gestione_annotazione_internazionale", res));

			if (dto.isAnnotazioniNonCertificabili())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "gestione_annotazione_non_certificabile", res));
			
			if (dto.getDicituraNonCertificabile() != null)
				res = String.valueOf(dto.getDicituraNonCertificabile());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "dicitura_annotazione_non_certificabile", res));

			if (dto.getSogliaNascita() != null)
				res = String.valueOf(dto.getSogliaNascita());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "soglia_nascita", res));

			if (dto.getSogliaMatrimonio() != null)
				res = String.valueOf(dto.getSogliaMatrimonio());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "soglia_matrimonio", res));

			if (dto.getTextBoxTrascrizioneOspedaleGenitore() != null)
				res = String.valueOf(dto.getTextBoxTrascrizioneOspedaleGenitore());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "nas_trasc_osp_rich_genitori", res));

			if (dto.getTextBoxTrascrizioneOspedaleGenitori() != null)
				res = String.valueOf(dto.getTextBoxTrascrizioneOspedaleGenitori());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "nas_trasc_osp_rich_entrambi_gen", res));

			if (dto.isCognomeGenitoreStraniero())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "cognome_nato_da_genitori_stranieri", res));

			if (dto.isIgnoraSesso())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "ignora_sesso_padre_madre", res));

			if (dto.getTextBoxSenzaOpposizioni() != null)
				res = String.valueOf(dto.getTextBoxSenzaOpposizioni());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "mat_senza_opposizione_1", res));

			if (dto.getTextBoxSenzaOpposizioni2A() != null)
				res = String.valueOf(dto.getTextBoxSenzaOpposizioni2A());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "mat_senza_opposizione_2a", res));

			if (dto.getTextBoxSenzaOpposizioni2B() != null)
				res = String.valueOf(dto.getTextBoxSenzaOpposizioni2B());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "mat_senza_opposizione_2b", res));

			if (dto.getTextBoxSenzaOpposizioni2C() != null)
				res = String.valueOf(dto.getTextBoxSenzaOpposizioni2C());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "mat_senza_opposizione_2c", res));

			if (dto.isDataAnnotazioneDivorzio())
				res = "true";
			else
				res = "false";
			// Boolean stored as "true" or "false"; get reads it back with parseBoolean.
			list.add(new AutDACParamDescriptor(4, "stc", "decorrenza_divorzio_data_annotazione", res));

			if (dto.isRicercaPubblRedazioneTestata())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "apri_ricerca_pubblicazioni", res));
			
			// Double stored in Java's default text form, mirroring the double parsing done in get
			// for this key.
			if (dto.getRighePerPolliceUci() != null)
				res = String.valueOf(dto.getRighePerPolliceUci());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "numero_righe_grafiche_per_pollice_richiesta_uci", res));
			
			if (dto.getOreMinMorte() != null)
				res = String.valueOf(dto.getOreMinMorte());
			else
				res = "";
			list.add(new AutDACParamDescriptor(4, "stc", "mor_ore_minime_dichiarazione_morte", res));
			
			if (dto.isMorteTrascResidenza())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "mor_2c_tras_res_2b_annotazione_a_margine", res));
			
			if (dto.isMorteEliminaSpaziatura())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "mor_2c_eliminazione_spaziatura", res));
			
			if (dto.isLuogoDecesso())
				res = "true";
			else
				res = "false";
			list.add(new AutDACParamDescriptor(4, "stc", "mor_gestione_tipo_luogo_decesso", res));
			
			// Salvo i parametri
			AutDACParamDescriptor[] listArray = new AutDACParamDescriptor[list.size()];
			list.toArray(listArray);

			// All descriptors are handed over in a single put call.
			usersession.put(listArray);

			// Returns the DTO it was given, unchanged, not a copy re-read from the session.
			return dto;
		} catch (SagaException e) {
			// Same translation as in get: SagaException goes through MsgExceptionHandler.handle
			// and the result is thrown.
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists the libraries in the order RepUtils returns them, which is the order the index in get
	 * and save refers to, so position i here matches edtLibreria i. The labels come from toString,
	 * while get and save match and store getName, so the shown text and the stored name can
	 * differ.
	 */
	public String[] getAvailableLibraries() throws WebException {

		try {
			// Uses the inherited session, the same one the index lookups in get and save use.
			RepDACLibrary[] ret = RepUtils.getAvailableLibraries(this.getUserSession());
			List<String> list = new ArrayList<String>();

			for (RepDACLibrary lib : ret)
				list.add(lib.toString());

			// Sized exactly to the list so toArray fills it in place.
			String[] listArray = new String[list.size()];
			list.toArray(listArray);

			return listArray;

		} catch (SagaException e) {
			// Only SagaException is translated into the thrown exception; anything else propagates
			// unchanged.
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Needs no session and throws no checked exception: the entries come only from the static
	 * StxUtils lists.
	 */
	public List<CtlComboBoxObject> getAvailableTipografo() {
		List<CtlComboBoxObject> descrizioni = new ArrayList<>();

		for (String ele : StxUtils.getTipografiConFirmati()) {
			// Builds each entry from the printer code and the description StxUtils gives for that
			// code, keeping the order of getTipografiConFirmati.
			descrizioni.add(new CtlComboBoxObject(ele, StxUtils.getDescrizioneTipografo(ele)));
		}

		return descrizioni;
	}
}
