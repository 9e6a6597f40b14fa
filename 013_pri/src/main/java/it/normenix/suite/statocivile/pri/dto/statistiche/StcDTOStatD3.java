package it.normenix.suite.statocivile.pri.dto.statistiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.saga.library.common.CmnDateUtil;
import it.saga.pubblici.anagrafeUnica.annotations.CodiceFiscale;

import java.util.Date;

/**
 * Carries one marriage act for the statistical export, with its optional publication act and the
 * data of both spouses. getStatusForExport works out the row's export state from which of these
 * fields are filled.
 */
public class StcDTOStatD3 extends CdtDTOLogBase
{

    // id_export_istat
    private Long idExport;
    // progr_questionario
    private Integer progressivoQuest;
    // anno_rif
    private Integer annoRif;
    // mese_rif
    private Integer meseRif;
    /*
    Regola 1
    Solo se è associato un atto di matrimonio a dare origine all’inclusione di un record nella tabella A&D
    Regola 2
    Solo se nella tabella A&D è stato inserito almeno un record avente quell’id.atto di matrimonio
    Regola 3
    Ogni volta che, secondo le regole precedenti, viene accantonato il record, devono essere reinizializzati 
    a null (tranne, ovviamente, “codiceFiscale” e “dataNascita”) i campi in oggetto.
    Regola 4
    Solo se l’atto di matrimonio NON ha almeno un atto di pubblicazione associato (che risponde alle stesse regole del punto 2)
    Quindi devo popolare la tabella ESPORTA_SUBSET_ISTAT con tutte le colonne coinvolte: 
     dati dello sposo e della sposa: cf, cognome, nome e data di nascita, 
	 id atto di pubblicazione (struttura pubblicazioni.gp_pubblicazioni), 
	 id atto di matrimonio (struttura atto.gp_atto).
     */
    // id_atto_pubblicazione
    private Long idAttoPubblicazione;
    // num_pubb
    private Long pubbNumero;
    // anno_pubb
    private Long pubbAnno;
    // parte_pubb
    private Long pubbParte;
    // serie_pubb
    private String pubbSerie;
    // data_pubb
    private Date dataPubblicazione;
    // id_atto_matrimonio
    private Long idAttoMatrimonio;
    // compilazione sposo
    // num_atto_matt;
    private Long attoNumero;
    // parte_atto_matt;
    private Long attoParte;
    // serie_atto_matt;
    private String attoSerie;
    // anno_atto_matt;
    private Long attoAnno;
    // volume_atto_matt;
    private String attoVolume;
    // tomo_atto_matt;
    private String attoTomo;
    // uff_reg_atto_matt;
    private String attoUfficio;
    private Date attoDataReg;
    
    /**
     * descrizioni atti da popolare in query
     */
    private String desAttoMatt;
    private String desAttoPubb;
    
    
    /**
     * cognome e nome sposo/a da popolare in query
     */
    private String cognomeSposo;
    private String nomeSposo;
    private String cognomeSposa;
    private String nomeSposa;
    
    /**
     * Cognome degli sposi (diventa poi des_cognome_sposi)
     */
    private String cognomeSposi;
    
    // data_matrimonio
    private Date dataMatrimonio;
    //rito
    private Integer codRito;
    //regime_patrim
    private Integer codRegime;

    // id_anagrafica_unica_coniuge x 2
    private CdtDTOPkLite anagUnicaSposo;
    private CdtDTOPkLite anagUnicaSposa;

    //sposo div: stc_id_comune_residenza_cit
    private CdtDTOStaticIdLite stComuneResSposo;
    //sposa div: stc_id_comune_residenza_cit
    private CdtDTOStaticIdLite stComuneResSposa;
    //sposo div: stc_id_stato_di_cittadinanza
    private CdtDTOStaticIdLite stStatoCittSposo;
    //sposa div: stc_id_stato_di_cittadinanza
    private CdtDTOStaticIdLite stStatoCittSposa;
    //sposo div: stc_id_comune_di_nascita supportato solo in Italia
    private CdtDTOStaticIdLite stComuneNasSposo;
    //sposa div: stc_id_comune_di_nascita supportato solo in Italia
    private CdtDTOStaticIdLite stComuneNasSposa;
    //sposo div: data_nascita
    private Date dataNasSposo;
    //sposa div: data_nascita
    private Date dataNasSposa;
    //sposo div: cod_stato_civile
    private Integer codStatoCivileSposo;
    //sposa div: cod_stato_civile
    private Integer codStatoCivileSposa;
    //sposo div: data_cessazione_matrim
    private Date dataCessazioneMatSposo;
    //sposa div: data_cessazione_matrim
    private Date dataCessazioneMatSposa;
    //sposo div: codice_fiscale (non mancano gli sposi cittadini italiani!!)
    @CodiceFiscale
    private String codFiscaleSposo;
    //sposa div: codice_fiscale (non mancano gli sposi cittadini italiani!!)
    @CodiceFiscale
    private String codFiscaleSposa;
    //sposo div: residenza_dopo_matrim
    private Integer codResDopoMatSposo;
    //sposa div: residenza_dopo_matrim
    private Integer codResDopoMatSposa;
    //sposo div: stc_id_comune_resid_dopo_matrim
    private CdtDTOStaticIdLite stComuneResFuturaSposo;
    //sposa div: stc_id_comune_resid_dopo_matrim
    private CdtDTOStaticIdLite stComuneResFuturaSposa;
    //sposo div: cod_istruzione
    private Integer codIstruzioneSposo;
    //sposa div: cod_istruzione
    private Integer codIstruzioneSposa;
    //sposo div: cod_cond_prof
    private Integer codCondProfSposo;
    //sposa div: cod_cond_prof
    private Integer codCondProfSposa;
    //sposo div: cod_prof
    private Integer codPosProfSposo;
    //sposa div: cod_prof
    private Integer codPosProfSposa;
    //sposo div: cod_att_economica
    private Integer codAttivitaEconomicaSposo;
    //sposa div: cod_att_economica
    private Integer codAttivitaEconomicaSposa;
    
    /**
     * Campi per GINO a partire dal 01/10/2017
     */
    private Integer codIstruzioneGinoSposo;
    private Integer codIstruzioneGinoSposa;
    private Integer codCondProfGinoSposo;
    private Integer codCondProfGinoSposa;
    private Integer codPosProfGinoSposo;
    private Integer codPosProfGinoSposa;
    
    //Deve essere stampato solo per episodi di esportazione nel tracciato XML senza limite di data, 
    //ma ci ricordiamo di non scriverlo nel tracciato solo in caso di dataexport is not null, 
    //cioè se è gia stato esportato almeno una volta.
    private Date dataExport;

    /**
     * calcolato non gestito dal DTO 
     */
    private int statusForExport;
    
    public void setIdExport(Long idExport) {
        this.idExport = idExport;
    }

    public Long getIdExport() {
        return idExport;
    }

    public Date getDataExport() {
        return dataExport;
    }

    public void setDataExport(Date dataExport) {
        this.dataExport = dataExport;
    }

    public String getCognomeSposi() {
        return cognomeSposi;
    }

    public void setCognomeSposi(String cognomeSposi) {
        this.cognomeSposi = cognomeSposi;
    }

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public Integer getMeseRif() {
        return meseRif;
    }

    public void setMeseRif(Integer meseRif) {
        this.meseRif = meseRif;
    }

    public void setIdAttoMatrimonio(Long idAttoMatrimonio) {
        this.idAttoMatrimonio = idAttoMatrimonio;
    }

    public Long getIdAttoMatrimonio() {
        return idAttoMatrimonio;
    }

    public Long getAttoNumero() {
        return attoNumero;
    }

    public void setAttoNumero(Long attoNumero) {
        this.attoNumero = attoNumero;
    }

    public Long getAttoParte() {
        return attoParte;
    }

    public void setAttoParte(Long attoParte) {
        this.attoParte = attoParte;
    }

    public String getAttoSerie() {
        return attoSerie;
    }

    public void setAttoSerie(String attoSerie) {
        this.attoSerie = attoSerie;
    }

    public Long getAttoAnno() {
        return attoAnno;
    }

    public void setAttoAnno(Long attoAnno) {
        this.attoAnno = attoAnno;
    }

    public String getAttoVolume() {
        return attoVolume;
    }

    public void setAttoVolume(String attoVolume) {
        this.attoVolume = attoVolume;
    }

    public String getAttoTomo() {
        return attoTomo;
    }

    public void setAttoTomo(String attoTomo) {
        this.attoTomo = attoTomo;
    }

    public String getAttoUfficio() {
        return attoUfficio;
    }

    public void setAttoUfficio(String attoUfficio) {
        this.attoUfficio = attoUfficio;
    }

    public void setIdAttoPubblicazione(Long idAttoPubblicazione) {
        this.idAttoPubblicazione = idAttoPubblicazione;
    }

    public Long getIdAttoPubblicazione() {
        return idAttoPubblicazione;
    }

    public Long getPubbNumero() {
        return pubbNumero;
    }

    public void setPubbNumero(Long pubbNumero) {
        this.pubbNumero = pubbNumero;
    }

    public Long getPubbAnno() {
        return pubbAnno;
    }

    public void setPubbAnno(Long pubbAnno) {
        this.pubbAnno = pubbAnno;
    }

    public Long getPubbParte() {
        return pubbParte;
    }

    public void setPubbParte(Long pubbParte) {
        this.pubbParte = pubbParte;
    }

    public String getPubbSerie() {
        return pubbSerie;
    }

    public void setPubbSerie(String pubbSerie) {
        this.pubbSerie = pubbSerie;
    }

    public void setDataPubblicazione(Date dataPubblicazione) {
        this.dataPubblicazione = dataPubblicazione;
    }

    public Date getDataPubblicazione() {
        return dataPubblicazione;
    }

    public Date getDataMatrimonio() {
        return dataMatrimonio;
    }

    public void setDataMatrimonio(Date dataMatrimonio) {
        this.dataMatrimonio = dataMatrimonio;
    }

    public Integer getCodRito() {
        return codRito;
    }

    public void setCodRito(Integer codRito) {
        this.codRito = codRito;
    }

    public Integer getCodRegime() {
        return codRegime;
    }

    public void setCodRegime(Integer codRegime) {
        this.codRegime = codRegime;
    }

    public void setAnagUnicaSposo(CdtDTOPkLite anagUnicaSposo) {
        this.anagUnicaSposo = anagUnicaSposo;
    }

    public CdtDTOPkLite getAnagUnicaSposo() {
        return anagUnicaSposo;
    }

    public CdtDTOStaticIdLite getStComuneResSposo() {
        return stComuneResSposo;
    }

    public void setStComuneResSposo(CdtDTOStaticIdLite stComuneResSposo) {
        this.stComuneResSposo = stComuneResSposo;
    }

    public CdtDTOStaticIdLite getStComuneNasSposo() {
        return stComuneNasSposo;
    }

    public void setStComuneNasSposo(CdtDTOStaticIdLite stComuneNasSposo) {
        this.stComuneNasSposo = stComuneNasSposo;
    }

    public Date getDataNasSposo() {
        return dataNasSposo;
    }

    public void setDataNasSposo(Date dataNasSposo) {
        this.dataNasSposo = dataNasSposo;
    }

    public Integer getCodStatoCivileSposo() {
        return codStatoCivileSposo;
    }

    public void setCodStatoCivileSposo(Integer codStatoCivileSposo) {
        this.codStatoCivileSposo = codStatoCivileSposo;
    }

    public Date getDataCessazioneMatSposo() {
        return dataCessazioneMatSposo;
    }

    public void setDataCessazioneMatSposo(Date dataCessazioneMatSposo) {
        this.dataCessazioneMatSposo = dataCessazioneMatSposo;
    }

    public String getCodFiscaleSposo() {
        return codFiscaleSposo;
    }

    public void setCodFiscaleSposo(String codFiscaleSposo) {
        this.codFiscaleSposo = codFiscaleSposo;
    }

    public Integer getCodResDopoMatSposo() {
        return codResDopoMatSposo;
    }

    public void setCodResDopoMatSposo(Integer codResDopoMatSposo) {
        this.codResDopoMatSposo = codResDopoMatSposo;
    }

    public CdtDTOStaticIdLite getStComuneResFuturaSposo() {
        return stComuneResFuturaSposo;
    }

    public void setStComuneResFuturaSposo(CdtDTOStaticIdLite stComuneResFuturaSposo) {
        this.stComuneResFuturaSposo = stComuneResFuturaSposo;
    }

    public Integer getCodIstruzioneSposo() {
        return codIstruzioneSposo;
    }

    public void setCodIstruzioneSposo(Integer codIstruzioneSposo) {
        this.codIstruzioneSposo = codIstruzioneSposo;
    }

    public Integer getCodCondProfSposo() {
        return codCondProfSposo;
    }

    public void setCodCondProfSposo(Integer codCondProfSposo) {
        this.codCondProfSposo = codCondProfSposo;
    }

    public Integer getCodPosProfSposo() {
        return codPosProfSposo;
    }

    public void setCodPosProfSposo(Integer codPosProfSposo) {
        this.codPosProfSposo = codPosProfSposo;
    }

    public Integer getCodAttivitaEconomicaSposo() {
        return codAttivitaEconomicaSposo;
    }

    public void setCodAttivitaEconomicaSposo(Integer codAttivitaEconomicaSposo) {
        this.codAttivitaEconomicaSposo = codAttivitaEconomicaSposo;
    }

    public CdtDTOStaticIdLite getStStatoCittSposo() {
        return stStatoCittSposo;
    }

    public void setStStatoCittSposo(CdtDTOStaticIdLite stStatoCittSposo) {
        this.stStatoCittSposo = stStatoCittSposo;
    }

    public void setAnagUnicaSposa(CdtDTOPkLite anagUnicaSposa) {
        this.anagUnicaSposa = anagUnicaSposa;
    }

    public CdtDTOPkLite getAnagUnicaSposa() {
        return anagUnicaSposa;
    }

    public CdtDTOStaticIdLite getStComuneResSposa() {
        return stComuneResSposa;
    }

    public void setStComuneResSposa(CdtDTOStaticIdLite stComuneResSposa) {
        this.stComuneResSposa = stComuneResSposa;
    }

    public CdtDTOStaticIdLite getStComuneNasSposa() {
        return stComuneNasSposa;
    }

    public void setStComuneNasSposa(CdtDTOStaticIdLite stComuneNasSposa) {
        this.stComuneNasSposa = stComuneNasSposa;
    }

    public Date getDataNasSposa() {
        return dataNasSposa;
    }

    public void setDataNasSposa(Date dataNasSposa) {
        this.dataNasSposa = dataNasSposa;
    }

    public Integer getCodStatoCivileSposa() {
        return codStatoCivileSposa;
    }

    public void setCodStatoCivileSposa(Integer codStatoCivileSposa) {
        this.codStatoCivileSposa = codStatoCivileSposa;
    }

    public Date getDataCessazioneMatSposa() {
        return dataCessazioneMatSposa;
    }

    public void setDataCessazioneMatSposa(Date dataCessazioneMatSposa) {
        this.dataCessazioneMatSposa = dataCessazioneMatSposa;
    }

    public String getCodFiscaleSposa() {
        return codFiscaleSposa;
    }

    public void setCodFiscaleSposa(String codFiscaleSposa) {
        this.codFiscaleSposa = codFiscaleSposa;
    }

    public Integer getCodResDopoMatSposa() {
        return codResDopoMatSposa;
    }

    public void setCodResDopoMatSposa(Integer codResDopoMatSposa) {
        this.codResDopoMatSposa = codResDopoMatSposa;
    }

    public CdtDTOStaticIdLite getStComuneResFuturaSposa() {
        return stComuneResFuturaSposa;
    }

    public void setStComuneResFuturaSposa(CdtDTOStaticIdLite stComuneResFuturaSposa) {
        this.stComuneResFuturaSposa = stComuneResFuturaSposa;
    }

    public Integer getCodIstruzioneSposa() {
        return codIstruzioneSposa;
    }

    public void setCodIstruzioneSposa(Integer codIstruzioneSposa) {
        this.codIstruzioneSposa = codIstruzioneSposa;
    }

    public Integer getCodCondProfSposa() {
        return codCondProfSposa;
    }

    public void setCodCondProfSposa(Integer codCondProfSposa) {
        this.codCondProfSposa = codCondProfSposa;
    }

    public Integer getCodPosProfSposa() {
        return codPosProfSposa;
    }

    public void setCodPosProfSposa(Integer codPosProfSposa) {
        this.codPosProfSposa = codPosProfSposa;
    }

    public Integer getCodAttivitaEconomicaSposa() {
        return codAttivitaEconomicaSposa;
    }

    public void setCodAttivitaEconomicaSposa(Integer codAttivitaEconomicaSposa) {
        this.codAttivitaEconomicaSposa = codAttivitaEconomicaSposa;
    }

    public CdtDTOStaticIdLite getStStatoCittSposa() {
        return stStatoCittSposa;
    }

    public void setStStatoCittSposa(CdtDTOStaticIdLite stStatoCittSposa) {
        this.stStatoCittSposa = stStatoCittSposa;
    }

    public Integer getProgressivoQuest() {
        return progressivoQuest;
    }

    public void setProgressivoQuest(Integer progressivoQuest) {
        this.progressivoQuest = progressivoQuest;
    }

    public String getCognomeSposo() {
        return cognomeSposo;
    }

    public void setCognomeSposo(String cognomeSposo) {
        this.cognomeSposo = cognomeSposo;
    }

    public String getNomeSposo() {
        return nomeSposo;
    }

    public void setNomeSposo(String nomeSposo) {
        this.nomeSposo = nomeSposo;
    }

    public String getCognomeSposa() {
        return cognomeSposa;
    }

    public void setCognomeSposa(String cognomeSposa) {
        this.cognomeSposa = cognomeSposa;
    }

    public String getNomeSposa() {
        return nomeSposa;
    }

    public void setNomeSposa(String nomeSposa) {
        this.nomeSposa = nomeSposa;
    }

    public Date getAttoDataReg() {
        return attoDataReg;
    }

    public void setAttoDataReg(Date attoDataReg) {
        this.attoDataReg = attoDataReg;
    }

    public Integer getCodIstruzioneGinoSposo() {
        return codIstruzioneGinoSposo;
    }

    public void setCodIstruzioneGinoSposo(Integer codIstruzioneGinoSposo) {
        this.codIstruzioneGinoSposo = codIstruzioneGinoSposo;
    }

    public Integer getCodCondProfGinoSposo() {
        return codCondProfGinoSposo;
    }

    public void setCodCondProfGinoSposo(Integer codCondProfGinoSposo) {
        this.codCondProfGinoSposo = codCondProfGinoSposo;
    }

    public Integer getCodPosProfGinoSposo() {
        return codPosProfGinoSposo;
    }

    public void setCodPosProfGinoSposo(Integer codPosProfGinoSposo) {
        this.codPosProfGinoSposo = codPosProfGinoSposo;
    }

    public Integer getCodIstruzioneGinoSposa() {
        return codIstruzioneGinoSposa;
    }

    public void setCodIstruzioneGinoSposa(Integer codIstruzioneGinoSposa) {
        this.codIstruzioneGinoSposa = codIstruzioneGinoSposa;
    }

    public Integer getCodCondProfGinoSposa() {
        return codCondProfGinoSposa;
    }

    public void setCodCondProfGinoSposa(Integer codCondProfGinoSposa) {
        this.codCondProfGinoSposa = codCondProfGinoSposa;
    }

    public Integer getCodPosProfGinoSposa() {
        return codPosProfGinoSposa;
    }

    public void setCodPosProfGinoSposa(Integer codPosProfGinoSposa) {
        this.codPosProfGinoSposa = codPosProfGinoSposa;
    }

    
    /**
     * 
     * DES_ATTO_PUBBL - con il formato: Anno, Num
     * 
     * @return 
     */
    public String getDesAttoPubb() {
        // Without a publication act id there is no description, even when the year or number are
        // still set.
        if ( idAttoPubblicazione == null ) return null;
        String result = "";
        // Each part starts with a space so the parts join cleanly. Only year and number are used;
        // the part and series of the publication are never included.
        result+=(pubbAnno!=null?" Anno "+pubbAnno:"");
        result+=(pubbNumero!=null?" Num. "+pubbNumero:"");
        // The result is empty only when both year and number are null, and then null is returned
        // rather than an empty string.
        if ( "".equals(result))
            return null;
        // Drops the single leading space of the first part. Example: pubbAnno 2018 and pubbNumero
        // 12 build " Anno 2018 Num. 12", returned as "Anno 2018 Num. 12". With only pubbNumero 12
        // the result is "Num. 12". The pattern is a lone space, so replaceFirst matches it
        // literally.
        return result.replaceFirst(" ", "");
    }
    
    /**
     * DES_ATTO_MATRIM - con il formato: Anno, Num, P, S
     * 
     * @return 
     */
    public String getDesAttoMatt() {
        // Without a marriage act id there is no description, whatever the act fields hold.
        if ( idAttoMatrimonio == null) return null;
        String result = "";
        result += (attoAnno != null ? " Anno " + attoAnno : "");  
        result += (attoNumero != null ? " Num. " + attoNumero : "");
        result += (attoParte != null ? " P. " + attoParte : "");
        result += (attoSerie != null ? " S. " + attoSerie : "");
        // The result is empty only when year, number, part and series are all null.
        if ("".equals(result))
            return null;
        // Example: attoAnno 2018, attoNumero 5, attoParte 1 and attoSerie "A" give "Anno 2018 Num.
        // 5 P. 1 S. A". With only attoParte 1 the result is "P. 1". Volume, tomo, office and
        // registration date never appear.
        return result.replaceFirst(" ", "");
    }

    public void setDesAttoMatt(String desAttoMatt) {
        this.desAttoMatt = desAttoMatt;
    }

    public void setDesAttoPubb(String desAttoPubb) {
        this.desAttoPubb = desAttoPubb;
    }

    /**
     * Computes the export state on every call, checking in this order. It returns 4 when
     * dataExport is set, 3 when both annoRif and meseRif are set, 2 when every required field for
     * both spouses is present, and 1 otherwise. States 4 and 3 are returned before any
     * completeness check, so they hold even when required fields are missing.
     */
    public int getStatusForExport() {
        
        // Start of the GINO coding. Marriages on or after this date need both codici fiscali to
        // reach state 2.
        Date dataInizioGino = CmnDateUtil.newDate(2017, 10, 1);
        
        /**
         * Nei questionari del trimestre con inizio 01/10/2017 i dati sui matrimoni dovranno 
         * essere codificati secondo i nuovi standard di GINO. 
         * In particolare, i campi aggiuntivi nei questionari GINO riguardano 
         * la condizione socio-professionale (discontinuità con la rilevazione precedente), 
         * e, più specificamente, i codici della classificazione statistica per la condizione 
         * professionale e, in alcuni casi, anche la classificazione delle professioni. 
         * Si tratta di codici utilizzati anche da altre rilevazioni (es. Rilevazione 
         * sui Nati Vivi con decorrenza 01/01/2018 D.lgs 225/2010) ed in particolare codici 
         * dell’ACP2009. In particolare, in base al combinarsi dei codici di Condizione 
         * Professionale (cod_condizione_prof), previdenza (cod_tipo_occupaz_previdenziale), 
         * e Posizione nell’occupazione (cod_occupaz_prev_componente e cod_occupaz_prev_componente) 
         * si possono generare codici di classificazione sottostante a 4 cifre (es. “Classificazione 
         * FF - Coltivatori diretti”) ovvero codici a 5 cifre (es. “Classificazione 74 - Dipendenti 
         * (fino a 2007)”), 6 cifre (es. “Classificazione 711 - Imprenditori agricoli (fino al 2007)"). 
         * In questi ultimi due casi l’aggregazione del dato ai fini del questionario deve essere fatta a 4 cifre.
         */
        
        boolean flagStatoCivOk = true;
        // Stays true for marriages before the GINO start or without a date, so their codici
        // fiscali are not required. A missing dataMatrimonio blocks state 2 anyway.
        boolean flagCodiciFiscaliOk = true;
        
        // The !before test makes the boundary inclusive: a marriage dated exactly on the GINO
        // start already needs both codici fiscali.
        if ( dataMatrimonio != null 
                && !dataMatrimonio.before(dataInizioGino)) {
            /**
             * da dataInizioGino servono i codici fiscali di entrambi gli sposi
             */
            if ( codFiscaleSposo == null
                    || codFiscaleSposa == null)
                flagCodiciFiscaliOk = false;
        }
        
        // An already exported row is reported as 4 whatever else it holds, so completeness is not
        // checked again after export.
        if ( dataExport != null ) return 4;
        // Both reference fields must be set. One alone falls through to the completeness check.
        if ( meseRif != null
                && annoRif != null) return 3;
        
        // Every listed field of both spouses must be non-null. The end date of a previous marriage
        // may be missing only when that spouse's civil status code is 1. Each civil status code is
        // null-checked earlier in the && chain, so the comparison with 1 never unboxes a null
        // Integer.
        if ( dataMatrimonio != null
                && codRito != null
                && stComuneResSposo != null
                && stComuneNasSposo != null
                && dataNasSposo != null
                && codStatoCivileSposo != null
                && stStatoCittSposo != null
                && codResDopoMatSposo != null
                && stComuneResFuturaSposo != null
                && (dataCessazioneMatSposo != null 
                    || codStatoCivileSposo == 1) // celibe : non ci sono cessazioni di matrimoni
                && stComuneResSposa != null
                && stComuneNasSposa != null
                && dataNasSposa != null
                && codStatoCivileSposa != null
                && stStatoCittSposa != null
                && codResDopoMatSposa != null
                && stComuneResFuturaSposa != null
                && (dataCessazioneMatSposa != null
                    || codStatoCivileSposa == 1) // nubile : non ci sono cessazioni di matrimoni
                && flagCodiciFiscaliOk
                && flagStatoCivOk
            ) return 2;
        // A single missing field lands here. So does a missing codice fiscale for a marriage dated
        // from the GINO start onward.
        return 1;
    }

    public void setStatusForExport(int statusForExport) {
        this.statusForExport = statusForExport;
    }

}
