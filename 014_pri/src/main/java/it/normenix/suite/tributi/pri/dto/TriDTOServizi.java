package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

/**
 * Describes a service: identity and history, links to parent, site, fee band and related records,
 * flags, postage amounts and child services. Each setter stores its argument as given and no field
 * is derived from another. Fields with related meaning must be kept in step by the caller.
 */
public class TriDTOServizi extends CdtDTOHistoricCodBase {

    /**
     * masterId is a plain number and padre a key reference. They are separate fields, and neither
     * setter updates the other.
     */
    private Long masterId;
    /**
     * flgCessato, dataFin and motivoCessazione are independent. Setting an end date or a reason
     * leaves the flag as it was.
     */
    private Boolean flgCessato;
    private Date dataFin;
    private Date dataIni;
    private Long hcod;

    private CdtDTOPkLite padre;
    private CdtDTOPkLite sede;
    private CdtDTOPkLite fascia;
    private CdtDTOPkLite causale;
    private CdtDTOPkLite macroServizio;
    /**
     * cod and codPrec are separate Long values. codPrec is never filled from cod here, so keeping
     * the previous code when cod changes is up to the caller.
     */
    private Long cod;
    private Long codPrec;
    private String des;
    private String idPlugin;
    private String motivoCessazione;
    /**
     * The Boolean flags are wrappers and may be null. Code that unboxes them to boolean throws
     * NullPointerException unless it handles null first.
     */
    private Boolean flgIscrizioneObbligatoria;
    /**
     * ordine is a Long wrapper, so == between two boxed values compares identity. Long.valueOf
     * caches only -128 to 127, so two orders of 1000 may compare unequal; equals or unboxed
     * comparison compares the numbers.
     */
    private Long ordine;
    private Long idAcl;
    private Boolean flgServizioScolastico;
    private Boolean flgServizioTrasporto;
    /**
     * The amounts are binary Double values, so decimal cents are approximate: 0.1 + 0.2 evaluates
     * to 0.30000000000000004. Comparing amounts with == or summing many of them can drift by tiny
     * fractions.
     */
    private Double arrotondamento;
    /**
     * The three postage amounts (generic, national, foreign) each pair with a description below.
     * Nothing here chooses among them or keeps an amount and its description together.
     */
    private Double speseSpedizione;
    private Double speseSpedizioneNazionali;
    private Double speseSpedizioneInternazionali;
    private String desSpeseSpedizione;
    private String desSpeseSpedizioneNazionali;
    private String desSpeseSpedizioneInternazionali;
    private String appPrefix;
    private CdtDTOPkLite ivaSpeseSpedizione;
    /**
     * Child services of the same type, so the structure can nest. The list is null until set and
     * is stored and returned by reference. Adding to the list obtained from the getter changes
     * this object.
     */
    private List<TriDTOServizi> serviziFigli;

    /**
     * @param masterId The MASTER_ID is a reference to a code of parent object (Children entity only)
     */
    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    /**
     * @return The MASTER_ID is a reference to a code of parent object (Children entity only)
     */
    public Long getMasterId() {
        return masterId;
    }

    /**
     * @param flgCessato The FLG_CESSATO is true if service is ceased
     */
    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    /**
     * @return The FLG_CESSATO is true if service is ceased
     */
    public Boolean getFlgCessato() {
        return flgCessato;
    }

    /**
     * @param dataFin Date of the expiration (of the existence) of the entity.
     */
    public void setDataFin(Date dataFin) {
        // Stores the Date by reference, so later changes to the caller's object show up here.
        this.dataFin = dataFin;
    }

    /**
     * @return Date of the expiration (of the existence) of the entity.
     */
    public Date getDataFin() {
        return dataFin;
    }

    /**
     * @param dataIni Date of the initial (of the existence) of the entity.
     */
    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    /**
     * @return Date of the initial (of the existence) of the entity.
     */
    public Date getDataIni() {
        return dataIni;
    }

    /**
     * @param hcod Code of the historical entity.
     */
    public void setHcod(Long hcod) {
        this.hcod = hcod;
    }

    /**
     * @return Code of the historical entity.
     */
    public Long getHcod() {
        return hcod;
    }

    /**
     * @param padre A padre is a CdtDTOPkLite that identifies a TRI_T_SERVIZI entity related to a service
     */
    public void setPadre(CdtDTOPkLite padre) {
        this.padre = padre;
    }

    /**
     * @return A padre is a CdtDTOPkLite that identifies a TRI_T_SERVIZI entity related to a service
     */
    public CdtDTOPkLite getPadre() {
        return padre;
    }

    /**
     * @param sede A sede is a TRI_T_SEDI entity related to a service
     */
    public void setSede(CdtDTOPkLite sede) {
        this.sede = sede;
    }

    /**
     * @return A sede is a TRI_T_SEDI entity related to a service
     */
    public CdtDTOPkLite getSede() {
        return sede;
    }

    /**
     * @param fascia A fascia is a TRI_T_FASCE (for charges) entity related to a service
     */
    public void setFascia(CdtDTOPkLite fascia) {
        this.fascia = fascia;
    }

    /**
     * @return A fascia is a TRI_T_FASCE (for charges) entity related to a service
     */
    public CdtDTOPkLite getFascia() {
        return fascia;
    }

    /**
     * @param causale A causale is a TRI_T_CAUSALI_ASSENZE entity related to a service
     */
    public void setCausale(CdtDTOPkLite causale) {
        this.causale = causale;
    }

    /**
     * @return A causale is a TRI_T_CAUSALI_ASSENZE entity related to a service
     */
    public CdtDTOPkLite getCausale() {
        return causale;
    }

    /**
     * @param macroServizio A macroServizio is a TRI_T_MACRO_SERVIZI entity related to a service
     */
    public void setMacroServizio(CdtDTOPkLite macroServizio) {
        this.macroServizio = macroServizio;
    }

    /**
     * @return A macroServizio is a TRI_T_MACRO_SERVIZI entity related to a service
     */
    public CdtDTOPkLite getMacroServizio() {
        return macroServizio;
    }

    /**
     * @param cod The COD specifies the internal code of the entity (corresponds to SERVIZI.ID_SERVIZIO).
     */
    public void setCod(Long cod) {
        this.cod = cod;
    }

    /**
     * @return The COD specifies the internal code of the entity (corresponds to SERVIZI.ID_SERVIZIO).
     */
    public Long getCod() {
        return cod;
    }

    /**
     * @param codPrec The COD_PREC specifies the previous code of the entity (corresponds
     * to SERVIZI.COD_SERVIZIO_OLD).
     */
    public void setCodPrec(Long codPrec) {
        this.codPrec = codPrec;
    }

    /**
     * @return The COD_PREC specifies the previous code of the entity (corresponds to SERVIZI.COD_SERVIZIO_OLD).
     */
    public Long getCodPrec() {
        return codPrec;
    }

    /**
     * @param des The DES is the description of the service (corresponds to SERVIZI.DES_SERVIZIO).
     */
    public void setDes(String des) {
        this.des = des;
    }

    /**
     * @return The DES is the description of the service (corresponds to SERVIZI.DES_SERVIZIO).
     */
    public String getDes() {
        return des;
    }

    /**
     * @param idPlugin The IDPLUGIN identifies a calculation plugin within a provided list (corresponds to
     * SERVIZI.ID_PLUGIN).
     */
    public void setIdPlugin(String idPlugin) {
        this.idPlugin = idPlugin;
    }

    /**
     * @return The IDPLUGIN identifies a calculation plugin within a provided list (corresponds to SERVIZI.ID_PLUGIN).
     */
    public String getIdPlugin() {
        return idPlugin;
    }

    /**
     * @param motivoCessazione The MOTIVO_CESSAZIONE is the reason for which the service was renounced (corresponds
     * to SERVIZI.MOTIVO_CESSAZIONE).
     */
    public void setMotivoCessazione(String motivoCessazione) {
        this.motivoCessazione = motivoCessazione;
    }

    /**
     * @return The MOTIVO_CESSAZIONE is the reason for which the service was renounced (corresponds to
     * SERVIZI.MOTIVO_CESSAZIONE).
     */
    public String getMotivoCessazione() {
        return motivoCessazione;
    }

    /**
     * @param flgIscrizioneObbligatoria The FLG_ISCRIZIONE_OBBLIGATORIA is true if enlistment for service is
     * mandatory (corresponds to SERVIZI.FLGISCRIZIONEOBBLIGATORIA).
     */
    public void setFlgIscrizioneObbligatoria(Boolean flgIscrizioneObbligatoria) {
        this.flgIscrizioneObbligatoria = flgIscrizioneObbligatoria;
    }

    /**
     * @return The FLG_ISCRIZIONE_OBBLIGATORIA is true if enlistment for service is mandatory (corresponds to
     * SERVIZI.FLGISCRIZIONEOBBLIGATORIA).
     */
    public Boolean getFlgIscrizioneObbligatoria() {
        return flgIscrizioneObbligatoria;
    }

    /**
     * @param ordine The ORDINE is the order for ordering service (corresponds to SERVIZI.ORDINE).
     */
    public void setOrdine(Long ordine) {
        this.ordine = ordine;
    }

    /**
     * @return The ORDINE is the order for ordering service (corresponds to SERVIZI.ORDINE).
     */
    public Long getOrdine() {
        return ordine;
    }

    /**
     * @param idAcl The ID_ACL is the ACL id used to get service visibility by system user (corresponds to SERVIZI.ID_ACL).
     */
    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    /**
     * @return The ID_ACL is the ACL id used to get service visibility by system user (corresponds to SERVIZI.ID_ACL).
     */
    public Long getIdAcl() {
        return idAcl;
    }

    /**
     * @param flgServizioScolastico The FLG_SERVIZIO_SCOLASTICO is true if service is a scholastic service
     * (corresponds to SERVIZI.FLG_SERVIZIO_SCOLASTICO).
     */
    public void setFlgServizioScolastico(Boolean flgServizioScolastico) {
        this.flgServizioScolastico = flgServizioScolastico;
    }

    /**
     * @return The FLG_SERVIZIO_SCOLASTICO is true if service is a scholastic service (corresponds to
     * SERVIZI.FLG_SERVIZIO_SCOLASTICO).
     */
    public Boolean getFlgServizioScolastico() {
        return flgServizioScolastico;
    }

    /**
     * @param flgServizioTrasporto The FLG_SERVIZIO_TRASPORTO is true if service is a transport service (scuolabus)
     * (corresponds to SERVIZI.FLG_SERVIZIO_TRASPORTO).
     */
    public void setFlgServizioTrasporto(Boolean flgServizioTrasporto) {
        this.flgServizioTrasporto = flgServizioTrasporto;
    }

    /**
     * @return The FLG_SERVIZIO_TRASPORTO is true if service is a transport service (scuolabus) (corresponds to
     * SERVIZI.FLG_SERVIZIO_TRASPORTO).
     */
    public Boolean getFlgServizioTrasporto() {
        return flgServizioTrasporto;
    }

    /**
     * @param arrotondamento The ARROTONDAMENTO cents for downscaling calculated amounts (corresponds to
     * SERVIZI.FL_ARROTONDAMENTO).
     */
    public void setArrotondamento(Double arrotondamento) {
        this.arrotondamento = arrotondamento;
    }

    /**
     * @return The ARROTONDAMENTO cents for downscaling calculated amounts (corresponds to SERVIZI.FL_ARROTONDAMENTO).
     */
    public Double getArrotondamento() {
        return arrotondamento;
    }

    /**
     * @param speseSpedizione The SPESE_SPEDIZIONE is the postage costs for deliver invoices to users (corresponds
     * to SERVIZI.SPESE_SPEDIZIONE).
     */
    public void setSpeseSpedizione(Double speseSpedizione) {
        this.speseSpedizione = speseSpedizione;
    }

    /**
     * @return The SPESE_SPEDIZIONE is the postage costs for deliver invoices to users (corresponds to
     * SERVIZI.SPESE_SPEDIZIONE).
     */
    public Double getSpeseSpedizione() {
        return speseSpedizione;
    }

    /**
     * @param speseSpedizioneNazionali The SPESE_SPEDIZIONE_NAZIONALI is the postage costs for deliver invoices to
     * national users (corresponds to SERVIZI.SPESE_SPEDIZIONE_NAZ).
     */
    public void setSpeseSpedizioneNazionali(Double speseSpedizioneNazionali) {
        this.speseSpedizioneNazionali = speseSpedizioneNazionali;
    }

    /**
     * @return The SPESE_SPEDIZIONE_NAZIONALI is the postage costs for deliver invoices to national users
     * (corresponds to SERVIZI.SPESE_SPEDIZIONE_NAZ).
     */
    public Double getSpeseSpedizioneNazionali() {
        return speseSpedizioneNazionali;
    }

    /**
     * @param speseSpedizioneInternazionali The SPESE_SPEDIZIONE_INTERNAZIONALI is the postage costs for deliver
     * invoices to foreign users (corresponds to SERVIZI.SPESE_SPEDIZIONE_INT).
     */
    public void setSpeseSpedizioneInternazionali(Double speseSpedizioneInternazionali) {
        this.speseSpedizioneInternazionali = speseSpedizioneInternazionali;
    }

    /**
     * @return The SPESE_SPEDIZIONE_INTERNAZIONALI is the postage costs for deliver invoices to foreign users
     * (corresponds to SERVIZI.SPESE_SPEDIZIONE_INT).
     */
    public Double getSpeseSpedizioneInternazionali() {
        return speseSpedizioneInternazionali;
    }

    /**
     * @param desSpeseSpedizione The DES_SPESE_SPEDIZIONE is the description for postage costs for users (corresponds
     * to SERVIZI.VOCE_SPESE_SPEDIZIONE).
     */
    public void setDesSpeseSpedizione(String desSpeseSpedizione) {
        this.desSpeseSpedizione = desSpeseSpedizione;
    }

    /**
     * @return The DES_SPESE_SPEDIZIONE is the description for postage costs for users (corresponds to
     * SERVIZI.VOCE_SPESE_SPEDIZIONE).
     */
    public String getDesSpeseSpedizione() {
        return desSpeseSpedizione;
    }

    /**
     * @param desSpeseSpedizioneNazionali The DES_SPESE_SPEDIZIONE_NAZIONALI is the description for postage costs
     * for national users (corresponds to SERVIZI.VOCE_SPESE_SPEDIZIONE_NAZ).
     */
    public void setDesSpeseSpedizioneNazionali(String desSpeseSpedizioneNazionali) {
        this.desSpeseSpedizioneNazionali = desSpeseSpedizioneNazionali;
    }

    /**
     * @return The DES_SPESE_SPEDIZIONE_NAZIONALI is the description for postage costs for national users
     * (corresponds to SERVIZI.VOCE_SPESE_SPEDIZIONE_NAZ).
     */
    public String getDesSpeseSpedizioneNazionali() {
        return desSpeseSpedizioneNazionali;
    }

    /**
     * @param desSpeseSpedizioneInternazionali The DES_SPESE_SPEDIZIONE_INTERNAZIONALI is the description for
     * postage costs for foreign users (corresponds to SERVIZI.VOCE_SPESE_SPEDIZIONE_INT).
     */
    public void setDesSpeseSpedizioneInternazionali(String desSpeseSpedizioneInternazionali) {
        this.desSpeseSpedizioneInternazionali = desSpeseSpedizioneInternazionali;
    }

    /**
     * @return The DES_SPESE_SPEDIZIONE_INTERNAZIONALI is the description for postage costs for foreign users
     * (corresponds to SERVIZI.VOCE_SPESE_SPEDIZIONE_INT).
     */
    public String getDesSpeseSpedizioneInternazionali() {
        return desSpeseSpedizioneInternazionali;
    }

    /**
     * @param appPrefix The APP_PREFIX identifies the context of the entity (optional).
     */
    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    /**
     * @return The APP_PREFIX identifies the context of the entity (optional).
     */
    public String getAppPrefix() {
        return appPrefix;
    }

    /**
     * @param ivaSpeseSpedizione An ivaSpeseSpedizione is a CdtDTOPkLite that identifies a TRI_T_TIPI_IVA entity.
     * The IVA identified is used to calculate postage expenses.
     */
    public void setIvaSpeseSpedizione(CdtDTOPkLite ivaSpeseSpedizione) {
        this.ivaSpeseSpedizione = ivaSpeseSpedizione;
    }

    /**
     * @return An ivaSpeseSpedizione is a CdtDTOPkLite that identifies a TRI_T_TIPI_IVA entity. The IVA identified
     * is used to calculate postage expenses.
     */
    public CdtDTOPkLite getIvaSpeseSpedizione() {
        return ivaSpeseSpedizione;
    }

    public void setServiziFigli(List<TriDTOServizi> serviziFigli) {
        // Keeps the caller's list itself, not a copy.
        this.serviziFigli = serviziFigli;
    }

    public List<TriDTOServizi> getServiziFigli() {
        return serviziFigli;
    }
}
