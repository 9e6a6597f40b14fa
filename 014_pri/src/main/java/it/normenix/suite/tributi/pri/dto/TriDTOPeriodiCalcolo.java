package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Carries one calculation period of a service. Several references appear twice, as a raw id and as
 * an object: idServizio and servizio, idFasce and fasce, idFasciaSpecifica and fasciaSpecifica.
 * Each setter writes only its own field, so a caller that changes one must also set its partner.
 */
public class TriDTOPeriodiCalcolo extends CdtDTOLogBase {
    private Long idServizio;
    private String des;
    /**
     * The four period dates are java.util.Date objects held by reference. A getter hands back the
     * same instance, so changing a returned date changes this object. Nothing here orders start
     * before end or ties the effective dates to the nominal ones.
     */
    private Date dataInizioPeriodo;
    private Date dataFinePeriodo;
    private Date dataCalcolo;
    private Long idFasce;
    private CdtDTOPkLite fasce;
    private TriDTOServizi servizio;
    private Integer stato;
    private Integer flgSimulazione;
    private Boolean flgSimulazione2;
    /**
     * A Boolean wrapper, so null is possible. Unboxing it to boolean throws NullPointerException,
     * even though the comments below read null as false.
     */
    private Boolean flgSaveCalcoliZero;
    private Long idFasciaSpecifica;
    private CdtDTOPkLite fasciaSpecifica;
    private Date dataInizioPeriodoEffettivo;
    private Date dataFinePeriodoEffettivo;

    /**
     * @param idServizio The ID_SERVIZIO identifies a TRI_T_SERVIZI entity (corresponds to SERVIZI.ID_SERVIZIO).
     */
    public void setIdServizio(Long idServizio) {
        this.idServizio = idServizio;
    }

    /**
     * @return The ID_SERVIZIO identifies a TRI_T_SERVIZI entity (corresponds to SERVIZI.ID_SERVIZIO).
     */
    public Long getIdServizio() {
        return idServizio;
    }

    /**
     * @param des The DES is the description for the period
     */
    public void setDes(String des) {
        this.des = des;
    }

    /**
     * @return The DES is the description for the period
     */
    public String getDes() {
        return des;
    }

    /**
     * @param dataInizioPeriodo The DATA_INIZIO_PERIODO is the initial date of the period
     */
    public void setDataInizioPeriodo(Date dataInizioPeriodo) {
        this.dataInizioPeriodo = dataInizioPeriodo;
    }

    /**
     * @return The DATA_INIZIO_PERIODO is the initial date of the period
     */
    public Date getDataInizioPeriodo() {
        return dataInizioPeriodo;
    }

    /**
     * @param dataFinePeriodo The DATA_FINE_PERIODO is the end date of the period
     */
    public void setDataFinePeriodo(Date dataFinePeriodo) {
        this.dataFinePeriodo = dataFinePeriodo;
    }

    /**
     * @return The DATA_FINE_PERIODO is the end date of the period
     */
    public Date getDataFinePeriodo() {
        return dataFinePeriodo;
    }

    /**
     * @param dataCalcolo The DATA_CALCOLO is the date of the calculation
     */
    public void setDataCalcolo(Date dataCalcolo) {
        this.dataCalcolo = dataCalcolo;
    }

    /**
     * @return The DATA_CALCOLO is the date of the calculation
     */
    public Date getDataCalcolo() {
        return dataCalcolo;
    }

    /**
     * @param idFasce The ID_FASCE identifies a TRI_T_FASCE entity (corresponds to ANAFASCE.ID_FASCE).
     */
    public void setIdFasce(Long idFasce) {
        this.idFasce = idFasce;
    }

    /**
     * @return The ID_FASCE identifies a TRI_T_FASCE entity (corresponds to ANAFASCE.ID_FASCE).
     */
    public Long getIdFasce() {
        return idFasce;
    }

    /**
     * @param fasce An fasce is a CdtDTOPkLite that identifies a TRI_T_FASCE entity
     */
    public void setFasce(CdtDTOPkLite fasce) {
        this.fasce = fasce;
    }

    /**
     * @return An fasce is a CdtDTOPkLite that identifies a TRI_T_FASCE entity
     */
    public CdtDTOPkLite getFasce() {
        return fasce;
    }

    /**
     * @param servizio A servizio is a TriDTOServizi that identifies a TRI_T_SERVIZI entity
     */
    public void setServizio(TriDTOServizi servizio) {
        this.servizio = servizio;
    }

    /**
     * @return A servizio is a TriDTOServizi that identifies a TRI_T_SERVIZI entity
     */
    public TriDTOServizi getServizio() {
        return servizio;
    }

    /**
     * @param stato The STATO specifies the current state of the entity (corresponds to
     * SERVIZI.STATO_PERIODO).
     */
    public void setStato(Integer stato) {
        this.stato = stato;
    }

    /**
     * @return The STATO specifies the current state of the entity (corresponds to SERVIZI.STATO_PERIODO).
     */
    public Integer getStato() {
        return stato;
    }

    /**
     * @param flgSimulazione The FLG_SIMULAZIONE flag specifies if the calculation is a simulation of the real
     * scheduling (0=false, 1=true).
     */
    public void setFlgSimulazione(Integer flgSimulazione) {
        // The integer flag is the source, and flgSimulazione2 is recomputed from it on every call.
        // Setting the integer after a direct set of the boolean overwrites the boolean.
        this.flgSimulazione = flgSimulazione;
        // Only the value 1 yields TRUE; 0, 2 and null all yield FALSE, never null. The null test
        // comes first because comparing a null Integer with 1 unboxes it and throws
        // NullPointerException.
        this.setFlgSimulazione2((flgSimulazione != null && flgSimulazione == 1));
    }

    /**
     * @return The FLG_SIMULAZIONE flag specifies if the calculation is a simulation of the real scheduling (0=false,
     * 1=true).
     */
    public Integer getFlgSimulazione() {
        return flgSimulazione;
    }

    /**
     * @param flgSimulazione2 The (boolean) FLG_SIMULAZIONE2 flag specifies if the calculation is a simulation of the
     * real scheduling (NULL=false, FALSE=false, TRUE=true).
     */
    public void setFlgSimulazione2(Boolean flgSimulazione2) {
        // Writes only the boolean and leaves flgSimulazione as it was. After
        // setFlgSimulazione2(true) with flgSimulazione at 0, the two disagree.
        this.flgSimulazione2 = flgSimulazione2;
    }

    /**
     * @return The (boolean) FLG_SIMULAZIONE2 flag specifies if the calculation is a simulation of the real scheduling
     * (NULL=false, FALSE=false, TRUE=true).
     */
    public Boolean getFlgSimulazione2() {
        return flgSimulazione2;
    }

    /**
     * @param flgSaveCalcoliZero The (boolean) FLG_SAVE_CALCOLI_ZERO flag specifies if the calculation must save
     * "zero" values (rate w/ ZERO amount to pay) (NULL=false, FALSE=false, TRUE=true).
     */
    public void setFlgSaveCalcoliZero(Boolean flgSaveCalcoliZero) {
        this.flgSaveCalcoliZero = flgSaveCalcoliZero;
    }

    /**
     * @return The (boolean) FLG_SAVE_CALCOLI_ZERO flag specifies if the calculation must save "zero" values (rate
     * w/ ZERO amount to pay) (NULL=false, FALSE=false, TRUE=true).
     */
    public Boolean getFlgSaveCalcoliZero() {
        return flgSaveCalcoliZero;
    }

    /**
     * @param idFasciaSpecifica The ID_FASCIA_SPECIFICA identifies a TRI_T_FASCE (TRI_T_SERVIZI) entity
     * (corresponds to ANAFASCE.ID_FASCE).
     */
    public void setIdFasciaSpecifica(Long idFasciaSpecifica) {
        this.idFasciaSpecifica = idFasciaSpecifica;
    }

    /**
     * @return The ID_FASCIA_SPECIFICA identifies a TRI_T_FASCE (TRI_T_SERVIZI) entity (corresponds to
     * ANAFASCE.ID_FASCE).
     */
    public Long getIdFasciaSpecifica() {
        return idFasciaSpecifica;
    }

    /**
     * @param fasciaSpecifica An fasciaSpecifica is a CdtDTOPkLite that identifies a TRI_T_FASCE entity related to
     * a service
     */
    public void setFasciaSpecifica(CdtDTOPkLite fasciaSpecifica) {
        this.fasciaSpecifica = fasciaSpecifica;
    }

    /**
     * @return An fasciaSpecifica is a CdtDTOPkLite that identifies a TRI_T_FASCE entity related to a service
     */
    public CdtDTOPkLite getFasciaSpecifica() {
        return fasciaSpecifica;
    }

    /**
     * @param dataInizioPeriodoEffettivo The DATA_INIZIO_PERIODO_EFFETTIVO is the initial date of the effective
     * period
     */
    public void setDataInizioPeriodoEffettivo(Date dataInizioPeriodoEffettivo) {
        this.dataInizioPeriodoEffettivo = dataInizioPeriodoEffettivo;
    }

    /**
     * @return The DATA_INIZIO_PERIODO_EFFETTIVO is the initial date of the effective period
     */
    public Date getDataInizioPeriodoEffettivo() {
        return dataInizioPeriodoEffettivo;
    }

    /**
     * @param dataFinePeriodoEffettivo The DATA_FINE_PERIODO_EFFETTIVO is the end date of the effective period
     */
    public void setDataFinePeriodoEffettivo(Date dataFinePeriodoEffettivo) {
        this.dataFinePeriodoEffettivo = dataFinePeriodoEffettivo;
    }

    /**
     * @return The DATA_FINE_PERIODO_EFFETTIVO is the end date of the effective period
     */
    public Date getDataFinePeriodoEffettivo() {
        return dataFinePeriodoEffettivo;
    }
}
