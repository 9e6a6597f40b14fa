/*
 * Maps the publication settings between a flat store of string parameters and the typed
 * StcDTOParametriPubblicazioni. Reading asks the session for every parameter under the pair (4,
 * "stc") and copies the twelve recognised keys into the DTO, parsing each one to int, double or
 * boolean. Saving does the reverse: it turns each DTO field into a string and writes all twelve
 * back in one session.put under the same pair. Because save writes "" for a null number and get
 * skips empty values, a null number survives the round trip as null.
 */
package it.normenix.suite.statocivile.pri.connector.configurazione;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOParametriPubblicazioni;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutDACParamDescriptor;
import it.saga.library.messages.SagaException;

import java.util.ArrayList;
import java.util.List;

public class StcParametriPubblicazioniConnector extends CdtAbstractConnector {

    /**
     * Starts from a fresh DTO, so any key that is absent or stored empty leaves its field at
     * whatever the DTO constructor sets. Keys outside the recognised twelve are ignored.
     */
    public StcDTOParametriPubblicazioni get(AutCFGUserSession session) throws WebException {
        try {
            StcDTOParametriPubblicazioni parametriPubblicazioni = new StcDTOParametriPubblicazioni();
            AutDACParamDescriptor[] parameters = session.get(4, "stc");
            boolean isParameterDefined;
            // The checks are independent ifs, not else-ifs, so every parameter is compared against
            // all twelve names. If the store returns the same key twice (ignoring case), the later
            // value overwrites the earlier one.
            for (AutDACParamDescriptor parameter : parameters) {  
                // A value counts as defined only when it is non-null and its string form is not
                // empty. For example, "" is skipped, while " " passes and reaches the parser as it
                // is.
                isParameterDefined = parameter.getParamValue() != null && parameter.getParamValue().toString().compareTo("") != 0 ;
                // Key matching ignores case, so VERBALE_GG_INI and verbale_gg_ini both fill
                // ggCalcoloPrimoGiorno.
                if (parameter.getParamKey().compareToIgnoreCase("verbale_gg_ini") == 0 && isParameterDefined) {
                    // Integer.parseInt throws NumberFormatException for text such as "15.0" or
                    // "abc". That exception is not a SagaException, so it passes the catch below
                    // and reaches the caller unconverted.
                    parametriPubblicazioni.setGgCalcoloPrimoGiorno(Integer.parseInt(parameter.getParamValue().toString()));
                }
                if (parameter.getParamKey().compareToIgnoreCase("verbale_gg_fin") == 0  && isParameterDefined) {
                    parametriPubblicazioni.setGgCalcoloUltimoGiorno(Integer.parseInt(parameter.getParamValue().toString()));
                }
                if (parameter.getParamKey().compareToIgnoreCase("verbale_gg_def") == 0  && isParameterDefined) {
                    parametriPubblicazioni.setGgCalcoloDefissione(Integer.parseInt(parameter.getParamValue().toString()));
                }
                if (parameter.getParamKey().compareToIgnoreCase("pubblicazione_grafica") == 0  && isParameterDefined) {
                    // Boolean.parseBoolean yields true only for "true" in any letter case; "1",
                    // "yes" or "si" all give false. This matches the "true"/"false" strings that
                    // save writes.
                    parametriPubblicazioni.setAttivaStampaGrafica(Boolean.parseBoolean(parameter.getParamValue().toString()));                            
                }
                if (parameter.getParamKey().compareToIgnoreCase("pubblicazione_grafica_migliorie") == 0  && isParameterDefined) {
                    parametriPubblicazioni.setMigliorieGrafiche(Boolean.parseBoolean(parameter.getParamValue().toString()));                           
                }
                if (parameter.getParamKey().compareToIgnoreCase("numero_righe_grafiche_per_pollice") == 0  && isParameterDefined) {
                    // Double.parseDouble accepts the "6.0" form that String.valueOf produces in
                    // save, so a stored 6.0 reads back as 6.0.
                    parametriPubblicazioni.setMinRighePerPollice(Double.parseDouble(parameter.getParamValue().toString()));                            
                }
                if (parameter.getParamKey().compareToIgnoreCase("altezza_pie_pagina_mm") == 0  && isParameterDefined) {
                    parametriPubblicazioni.setAltezzaPiePagina(Double.parseDouble(parameter.getParamValue().toString()));                            
                }
                if (parameter.getParamKey().compareToIgnoreCase("pubblicazione_verbale_no_data") == 0  && isParameterDefined) {
                    parametriPubblicazioni.setStampaVerbaliSenzaData(Boolean.parseBoolean(parameter.getParamValue().toString()));                            
                }
                if (parameter.getParamKey().compareToIgnoreCase("verifica_certificato_cumulativo") == 0  && isParameterDefined) {
                    parametriPubblicazioni.setVerificaCertificati(Boolean.parseBoolean(parameter.getParamValue().toString()));                            
                }
                if (parameter.getParamKey().compareToIgnoreCase("pubblicazione_su_albo_singolo") == 0  && isParameterDefined) {
                    parametriPubblicazioni.setPubblicazioniAlbo(Boolean.parseBoolean(parameter.getParamValue().toString()));                            
                }
                if (parameter.getParamKey().compareToIgnoreCase("pubblicazione_su_albo_allegato_integrante") == 0   && isParameterDefined) {
                    parametriPubblicazioni.setAllegatiPubblicazioni(Boolean.parseBoolean(parameter.getParamValue().toString()));                            
                }
                if (parameter.getParamKey().compareToIgnoreCase("pubblicazione_includi_stato_civile") == 0   && isParameterDefined) {
                    parametriPubblicazioni.setIncludiStatoCivile(Boolean.parseBoolean(parameter.getParamValue().toString()));                            
                }
            }
            return parametriPubblicazioni;
        } catch (SagaException exception) {
            // A SagaException from the session read becomes a WebException through
            // MsgExceptionHandler, and the partially filled DTO is discarded.
            throw MsgExceptionHandler.handle(exception);
        }
    }

    /**
     * Writes all twelve keys on every call, including those whose DTO field is null, so saving
     * replaces every stored publication setting rather than only the changed ones.
     */
    public StcDTOParametriPubblicazioni save(AutCFGUserSession session, StcDTOParametriPubblicazioni parametriPubblicazioni)
                throws WebException {
        try {
            List<AutDACParamDescriptor> newParametersValues = new ArrayList<AutDACParamDescriptor>();
            // Reused for each key; every branch below assigns it before use, so no value carries
            // over from one key to the next.
            String value = "";
            // A null number is stored as "", which get treats as undefined. For example,
            // ggCalcoloPrimoGiorno 15 becomes "15" and reads back as 15, while null becomes "" and
            // stays null on reload.
            if (parametriPubblicazioni.getGgCalcoloPrimoGiorno() != null) {
                value = String.valueOf(parametriPubblicazioni.getGgCalcoloPrimoGiorno());
            } else {
                value = "";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "verbale_gg_ini", value));

            if (parametriPubblicazioni.getGgCalcoloUltimoGiorno() != null) {
                value = String.valueOf(parametriPubblicazioni.getGgCalcoloUltimoGiorno());
            } else {
                value = "";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "verbale_gg_fin", value));

            if (parametriPubblicazioni.getGgCalcoloDefissione() != null) {
                value = String.valueOf(parametriPubblicazioni.getGgCalcoloDefissione());
            } else {
                value = "";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "verbale_gg_def", value));

            // Each flag is written as the literal "true" or "false", never empty, so after a save
            // get sets every boolean field explicitly.
            if (parametriPubblicazioni.isAttivaStampaGrafica() == true) {
                value = "true";
            } else {
                value = "false";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "pubblicazione_grafica", value));

            if (parametriPubblicazioni.isMigliorieGrafiche() == true) {
                value = "true";
            } else {
                value = "false";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "pubblicazione_grafica_migliorie", value));

            if (parametriPubblicazioni.getMinRighePerPollice() != null) {
                value = String.valueOf(parametriPubblicazioni.getMinRighePerPollice());
            } else {
                value = "";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "numero_righe_grafiche_per_pollice", value));

            if (parametriPubblicazioni.getAltezzaPiePagina() != null) {
                value = String.valueOf(parametriPubblicazioni.getAltezzaPiePagina());
            } else {
                value = "";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "altezza_pie_pagina_mm", value));

            if (parametriPubblicazioni.isStampaVerbaliSenzaData() == true) {
                value = "true";
            } else {
                value = "false";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "pubblicazione_verbale_no_data", value));

            if (parametriPubblicazioni.isVerificaCertificati() == true) {
                value = "true";
            } else {
                value = "false";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "verifica_certificato_cumulativo", value));

            if (parametriPubblicazioni.isPubblicazioniAlbo() == true) {
                value = "true";
            } else {
                value = "false";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "pubblicazione_su_albo_singolo", value));

            if (parametriPubblicazioni.isAllegatiPubblicazioni() == true) {
                value = "true";
            } else {
                value = "false";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "pubblicazione_su_albo_allegato_integrante", value));

            if (parametriPubblicazioni.isIncludiStatoCivile() == true) {
                value = "true";
            } else {
                value = "false";
            }
            newParametersValues.add(new AutDACParamDescriptor(4, "stc",
                    "pubblicazione_includi_stato_civile", value));
            // The list is copied into an array of exactly its size for session.put. All twelve
            // descriptors go in a single call, in the order they were added.
            AutDACParamDescriptor[] newParametersValuesArray = new AutDACParamDescriptor[newParametersValues.size()];
            newParametersValues.toArray(newParametersValuesArray);
            session.put(newParametersValuesArray);
            // Returns the same DTO instance it received, unchanged, not a reloaded copy.
            return parametriPubblicazioni;
        } catch (SagaException exception) {
            throw MsgExceptionHandler.handle(exception);
        }
    }
    
}
