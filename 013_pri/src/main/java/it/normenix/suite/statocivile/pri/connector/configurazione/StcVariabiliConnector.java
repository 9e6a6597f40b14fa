/*
 * Reads and writes the civil-status configuration settings kept in the user session as key/value
 * descriptors under the pair (4, "stc"). get turns each stored descriptor into a typed field of
 * StcDTOVariabili, and save flattens that DTO back into strings and writes them all with one
 * session.put, so the keys and value formats in the two methods must stay in step. Two list
 * methods build fixed-order lists that pair each person role with its search setting read through
 * StcParams, one for current and one for pregresso settings, and the last save overload writes the
 * setting for a single role. The class keeps no state of its own, and every method but
 * getListRicerchePersona turns a SagaException into a WebException through MsgExceptionHandler.
 */
package it.normenix.suite.statocivile.pri.connector.configurazione;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOGestioneMessaggi;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTORicerchePersona;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTORicerchePersonaPregresso;
import it.normenix.suite.statocivile.pri.dto.configurazione.StcDTOVariabili;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutDACParamDescriptor;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcParams;

import java.util.ArrayList;
import java.util.List;

/*
 *  Gestisce i collegamenti ai DAC di configurazione
 */
public class StcVariabiliConnector extends CdtAbstractConnector{     

    /**
     * Holds no fields, so construction only runs the CdtAbstractConnector setup.
     */
    public StcVariabiliConnector() {
        super();
    }   
 
    /**
     * Starts from a fresh StcDTOVariabili and fills only the fields whose keys are found in the
     * session with a usable value, so any key that is missing, null or empty keeps the DTO's own
     * default.
     */
    public StcDTOVariabili get(AutCFGUserSession session) throws WebException {
        try {
            // dtoListaMessaggi is created here and not read again in this method.
            StcDTOGestioneMessaggi dtoListaMessaggi = new StcDTOGestioneMessaggi();
            StcDTOVariabili dtoVariabili = new StcDTOVariabili();
                // Recupera le configurazioni già assegnate
                AutDACParamDescriptor[] parametri = session.get(4, "stc");
                // Every descriptor is tested against every key rather than stopping at the first
                // match, so if the same key appears twice, the later descriptor's value overwrites
                // the earlier one.
                for(AutDACParamDescriptor paramDescriptor : parametri){
                    // A value counts only if it is non-null and its string form is not empty; save
                    // writes "" for null text fields, so a null label saved earlier is skipped
                    // here and the DTO default stays in place.
                    boolean consideraParametro = (paramDescriptor.getParamValue() != null && paramDescriptor.getParamValue().toString().compareTo("") != 0);
                    // Keys are matched with compareToIgnoreCase, so a stored key such as
                    // "FORMATO_DATE_DT1" still fills the same field as "formato_date_dt1".
                    if(paramDescriptor.getParamKey().compareToIgnoreCase("formato_date_dt1") == 0 && consideraParametro)
                        dtoVariabili.setLblFormatoDateDt1(paramDescriptor.getParamValue().toString());
                    if(paramDescriptor.getParamKey().compareToIgnoreCase("formato_date_dt2") == 0 && consideraParametro)
                        dtoVariabili.setLblFormatoDateDt2(paramDescriptor.getParamValue().toString()); 
                    if(paramDescriptor.getParamKey().compareToIgnoreCase("formato_date_dt3") == 0 && consideraParametro)
                        dtoVariabili.setLblFormatoDateDt3(paramDescriptor.getParamValue().toString()); 
                    if(paramDescriptor.getParamKey().compareToIgnoreCase("formato_date_dt4") == 0 && consideraParametro)
                        dtoVariabili.setLblFormatoDateDt4(paramDescriptor.getParamValue().toString()); 
                    if(paramDescriptor.getParamKey().compareToIgnoreCase("formato_date_dt5") == 0 && consideraParametro)
                        dtoVariabili.setLblFormatoDateDt5(paramDescriptor.getParamValue().toString());
                    // Boolean.parseBoolean returns true only for "true" in any letter case, so any
                    // other text, such as "1" or "yes", sets the flag to false and does not raise
                    // an error.
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("minuti_nessuno") == 0 && consideraParametro)
                        dtoVariabili.setChkMinutiNessuno(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("millennio_prestampato") == 0 && consideraParametro)
                        dtoVariabili.setChkMillennioPrestampato(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("comune_con_provincia") == 0 && consideraParametro)
                        dtoVariabili.setChkComuneConProvincia(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("sposo_sposa_con_altrinomi") == 0 && consideraParametro)
                        dtoVariabili.setChkSposoSposaAltrinomi(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("nubendo_nubenda_con_altrinomi") == 0 && consideraParametro)
                        dtoVariabili.setChkNubendoNubendaAltriNomi(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("soggetto_con_altrinomi") == 0 && consideraParametro)
                        dtoVariabili.setChkSoggettoAltrinomi(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));        
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("coniuge_con_altrinomi") == 0 && consideraParametro)
                        dtoVariabili.setChkConiugeAltrinomi(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("soggetto_atto_morte_gia_coniugato_con_coniuge") == 0 && consideraParametro)
                        dtoVariabili.setChkSoggettoAttoMorteGiaConiugatoConConiuge(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("etichetta_altrinomi") == 0 && consideraParametro)
                        dtoVariabili.setEtichettaAltrinomi(paramDescriptor.getParamValue().toString());
                    // Integer.parseInt throws NumberFormatException on text that is not a number,
                    // for example "abc", and the catch below handles only SagaException, so that
                    // exception leaves the method as it is; a value such as "15" sets 15.
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("dettaglio_accesso") == 0 && consideraParametro)
                        dtoVariabili.setEdtDettaglioAccesso(Integer.parseInt(paramDescriptor.getParamValue().toString()));   
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("addr_civic_desc") == 0 && consideraParametro)
                        dtoVariabili.setEdtAddrCivicDesc(paramDescriptor.getParamValue().toString());
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("addr_civic_sep") == 0 && consideraParametro)
                        dtoVariabili.setEdtAddrCivicSep(paramDescriptor.getParamValue().toString());   
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("addr_print_location") == 0 && consideraParametro)
                        dtoVariabili.setChkPrintLocation(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("addr_print_postal_location") == 0 && consideraParametro)
                        dtoVariabili.setChkPrintPostalLocation(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("stampa_nome_soggetto_margine_riconoscimenti") == 0 && consideraParametro)
                        dtoVariabili.setChkStampaNomeSoggettoRiconoscimentiPadreMadre(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                    if (paramDescriptor.getParamKey().compareToIgnoreCase("compilazione_automatica_commenti_a_margine") == 0 && consideraParametro)
                        dtoVariabili.setChkCompilazioneAutomaticaCommentiAMargine(Boolean.parseBoolean(paramDescriptor.getParamValue().toString()));
                }
            // The DTO is returned even when the session held none of the keys, so callers always
            // get an object and never null.
            return dtoVariabili;
        } catch (SagaException ex) {
            // MsgExceptionHandler.handle builds the WebException from the SagaException, and this
            // line throws it, so callers only deal with the declared WebException.
            throw MsgExceptionHandler.handle(ex);
        }
    }
    
    /**
     * Always writes all 21 keys that get reads, whatever values the DTO holds, so a save fully
     * replaces the stored set instead of merging with it; the same DTO instance is returned.
     */
    public StcDTOVariabili save(AutCFGUserSession session, StcDTOVariabili dtoVariabili) throws WebException {
        try {   
                List<AutDACParamDescriptor> newParametersValues = new ArrayList<AutDACParamDescriptor>();
                // One value variable is reused for every key, so each block sets it on both
                // branches before the add, and no key can pick up the value left by the block
                // before it.
                String value = "";
                
                // A null date-format label is stored as "", which get later treats as absent, so a
                // round trip leaves that field at the DTO default.
                if (dtoVariabili.getLblFormatoDateDt1() != null)
                    value = String.valueOf(dtoVariabili.getLblFormatoDateDt1());
                else
                    value = "";
                    // This add sits outside the if/else despite its indentation and runs on both
                    // branches, just like the adds for dt2 to dt5.
                    newParametersValues.add(new AutDACParamDescriptor (4, "stc", "formato_date_dt1", value));
                    
                if (dtoVariabili.getLblFormatoDateDt2() != null)
                    value = String.valueOf(dtoVariabili.getLblFormatoDateDt2());
                else
                    value = "";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "formato_date_dt2", value));
                
                if (dtoVariabili.getLblFormatoDateDt3() != null)
                    value = String.valueOf(dtoVariabili.getLblFormatoDateDt3());
                else
                    value = "";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "formato_date_dt3", value));
                
                if (dtoVariabili.getLblFormatoDateDt4() != null)
                    value = String.valueOf(dtoVariabili.getLblFormatoDateDt4());
                else
                    value = "";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "formato_date_dt4", value));
                
                if (dtoVariabili.getLblFormatoDateDt5() != null)
                    value = String.valueOf(dtoVariabili.getLblFormatoDateDt5());
                else
                    value = "";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "formato_date_dt5", value));
                
                // Flags are written as the literal strings "true" or "false", which are the forms
                // Boolean.parseBoolean in get reads back into the same values.
                if(dtoVariabili.getChkMinutiNessuno()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "minuti_nessuno", value));
                
                if(dtoVariabili.getChkMillennioPrestampato()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "millennio_prestampato", value));

                if(dtoVariabili.getChkComuneConProvincia()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "comune_con_provincia", value));
                
                if(dtoVariabili.getChkSposoSposaAltrinomi()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "sposo_sposa_con_altrinomi", value));
                
                if(dtoVariabili.getChkNubendoNubendaAltriNomi()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "nubendo_nubenda_con_altrinomi", value));
                
                if(dtoVariabili.getChkSoggettoAltrinomi()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "soggetto_con_altrinomi", value));
                
                if(dtoVariabili.getChkConiugeAltrinomi()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "coniuge_con_altrinomi", value));
                
                if(dtoVariabili.getChkSoggettoAttoMorteGiaConiugatoConConiuge()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "soggetto_atto_morte_gia_coniugato_con_coniuge", value));
                
                // Free-text settings such as the altrinomi label are stored as given, with null
                // turned into "", just like the date-format labels.
                if(dtoVariabili.getEtichettaAltrinomi() != null) value = dtoVariabili.getEtichettaAltrinomi();
                else value = "";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "etichetta_altrinomi", value));

                // String.valueOf turns the number into its decimal text, so 15 is stored as "15"
                // and Integer.parseInt in get reads it back as 15; null is stored as "" and
                // skipped on the next read.
                if(dtoVariabili.getEdtDettaglioAccesso() != null) value = String.valueOf(dtoVariabili.getEdtDettaglioAccesso());
                else value = "";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "dettaglio_accesso", value));
                
                if(dtoVariabili.getEdtAddrCivicDesc() != null) value = dtoVariabili.getEdtAddrCivicDesc();
                else value = "";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "addr_civic_desc", value));
                
                if(dtoVariabili.getEdtAddrCivicSep() != null) value = dtoVariabili.getEdtAddrCivicSep();
                else value = "";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "addr_civic_sep", value));
                
                // The postal-location flag is added before the location flag, the reverse of the
                // order in get; get matches by key, not by position, so this order makes no
                // difference there.
                if(dtoVariabili.getChkPrintPostalLocation()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "addr_print_postal_location", value));
                
                if(dtoVariabili.getChkPrintLocation()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "addr_print_location", value));
                
                if(dtoVariabili.getChkStampaNomeSoggettoRiconoscimentiPadreMadre()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "stampa_nome_soggetto_margine_riconoscimenti", value));
                
                if(dtoVariabili.getChkCompilazioneAutomaticaCommentiAMargine()) value = "true";
                else value = "false";
                newParametersValues.add(new AutDACParamDescriptor (4, "stc", "compilazione_automatica_commenti_a_margine", value));
            // The array is sized to match the list, so toArray fills this same array instead of
            // creating a new one.
            AutDACParamDescriptor[] newParametersValuesArray = new AutDACParamDescriptor[newParametersValues.size()];
            newParametersValues.toArray(newParametersValuesArray);
            // All 21 descriptors go to the session in a single put call, after the whole list has
            // been built.
            session.put(newParametersValuesArray);
            return dtoVariabili;
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }    
    
    /**
     * Builds 16 entries in a fixed order, each pairing a role label with the search setting that
     * the matching StcParams getter reads from the session.
     */
    public List<StcDTORicerchePersona> getListRicerchePersona(AutCFGUserSession request) throws WebException {
        // dtopersona is created here and not used again in this method.
        StcDTORicerchePersona dtopersona = new StcDTORicerchePersona();    
        java.util.List<StcDTORicerchePersona> listaRicerchePersona = new ArrayList();
        // Entries are added one by one, so if a getter throws a SagaException, the entries added
        // before it are still in the list.
        try{
            
            listaRicerchePersona.add(new StcDTORicerchePersona("SOGGETTO", StcParams.getSCH_SOGGETTO(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("SPOSO", StcParams.getSCH_SPOSO(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("SPOSA", StcParams.getSCH_SPOSA(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("NUBENDO", StcParams.getSCH_NUBENDO(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("NUBENDA", StcParams.getSCH_NUBENDA(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("UFFICIALE", StcParams.getSCH_UFFICIALE(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("UFFICIALE_ATTO_ORIGINALE", StcParams.getSCH_UFFICIALE_ATTO_ORIGINALE(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("UFFICIALE_RICHIEDENTE", StcParams.getSCH_UFFICIALE_RICHIEDENTE(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("CONIUGE", StcParams.getSCH_CONIUGE(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("PADRE", StcParams.getSCH_PADRE(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("MADRE", StcParams.getSCH_MADRE(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("COMPARENTE", StcParams.getSCH_COMPARENTE(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("TESTIMONE", StcParams.getSCH_TESTIMONE(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("MINISTRO", StcParams.getSCH_MINISTRO(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("CELEBRANTE", StcParams.getSCH_CELEBRANTE(request)));
            listaRicerchePersona.add(new StcDTORicerchePersona("ADDETTO_DIREZIONE_SANITARIA", StcParams.getSCH_ADDETTO_DIREZIONE_SANITARIA(request)));
            
        } catch(SagaException ex) {
            // Here the SagaException is printed rather than rethrown, so the method goes on to
            // return whatever list it has built so far.
            ex.printStackTrace();
        }
        return listaRicerchePersona;
    }
    
    
    /**
     * Mirrors getListRicerchePersona but reads the pregresso getters and builds 15 entries,
     * because this list has no UFFICIALE_RICHIEDENTE entry.
     */
    public List<StcDTORicerchePersonaPregresso> getListRicerchePersonaPregresso(AutCFGUserSession request) throws WebException {   
        java.util.List<StcDTORicerchePersonaPregresso> listaRicerchePersonaPregresso = new ArrayList();
        try{
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("SOGGETTO", StcParams.getSCH_SOGGETTO_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("SPOSO", StcParams.getSCH_SPOSO_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("SPOSA", StcParams.getSCH_SPOSA_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("NUBENDO", StcParams.getSCH_NUBENDO_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("NUBENDA", StcParams.getSCH_NUBENDA_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("UFFICIALE", StcParams.getSCH_UFFICIALE_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("UFFICIALE_ATTO_ORIGINALE", StcParams.getSCH_UFFICIALE_ATTO_ORIGINALE_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("CONIUGE", StcParams.getSCH_CONIUGE_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("PADRE", StcParams.getSCH_PADRE_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("MADRE", StcParams.getSCH_MADRE_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("COMPARENTE", StcParams.getSCH_COMPARENTE_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("TESTIMONE", StcParams.getSCH_TESTIMONE_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("MINISTRO", StcParams.getSCH_MINISTRO_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("CELEBRANTE", StcParams.getSCH_CELEBRANTE_PREGRESSO(request)));
            listaRicerchePersonaPregresso.add(new StcDTORicerchePersonaPregresso("ADDETTO_DIREZIONE_SANITARIA", StcParams.getSCH_ADDETTO_DIREZIONE_SANITARIA_PREGRESSO(request)));
            // Returns from inside the try, so the list is only returned when every getter
            // succeeded; otherwise the handler's WebException is thrown and no list is returned.
            return listaRicerchePersonaPregresso;
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }
    
    
    /**
     * This overload for StcDTORicerchePersona writes the search type of the DTO's role under that
     * role's key (sch_ and the role, as getListRicerchePersona reads it) and returns the DTO passed in.
     */
    public StcDTORicerchePersona save(AutCFGUserSession session, StcDTORicerchePersona dtopersona) throws WebException {
        // Builds a one-element list and writes it with session.put, the same way the DTO save
        // does, so only that role's key is changed and all other stored keys stay as they are.
        try {   
                    List<AutDACParamDescriptor> newParametersValues = new ArrayList<AutDACParamDescriptor>();
                    String value = "";
                // A null search type is stored as "", which matches how the other save method
                // stores empty text values.
                if (dtopersona.getTipologiaRicerca() != null)
                    value = dtopersona.getTipologiaRicerca();
                else
                    value = "";
                    // The role label is lowercased before the prefix is added, so a DTO whose
                    // variable is "SPOSO" writes the key "sch_sposo"; a null variable makes
                    // toLowerCase throw before anything is written.
                    newParametersValues.add(new AutDACParamDescriptor (4, "stc", "sch_" + dtopersona.getVariabile().toLowerCase(), value));
            AutDACParamDescriptor[] newParametersValuesArray = new AutDACParamDescriptor[newParametersValues.size()];
            newParametersValues.toArray(newParametersValuesArray);
            session.put(newParametersValuesArray);
            // The same DTO instance is returned unchanged, so the caller can keep using its own
            // reference.
            return dtopersona;
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }
    
}
