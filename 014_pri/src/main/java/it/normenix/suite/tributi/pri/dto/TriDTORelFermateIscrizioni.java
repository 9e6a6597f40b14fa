package it.normenix.suite.tributi.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Links a service enrolment to a bus stop, with a validity window, a time band, a direction and
 * per-weekday flags. The history fields dataIni, dataFin and hcod are overridden to live in this
 * class's own fields.
 */
public class TriDTORelFermateIscrizioni extends CdtDTOHistoricBase {
    /**
     * Times are split into hour and minute Integers, so 07:45 is oraIni=7 and minutoIni=45. They
     * are stored unchecked. Keeping hours within 0-23 and minutes within 0-59 falls to the caller,
     * as does keeping the start before the end.
     */
    private Integer minutoFin;
    private Integer oraFin;
    private Integer minutoIni;
    private Integer oraIni;
    /**
     * An Integer stored without a range check; the values that stand for each direction are not
     * fixed here.
     */
    private Integer salitaDiscesa;
    /**
     * Each weekday flag is a tri-state Boolean. Unboxing a null flag to boolean, as in if
     * (getLun()), throws NullPointerException. Callers must test for null before treating a flag
     * as a plain yes or no.
     */
    private Boolean dom;
    private Boolean sab;
    private Boolean ven;
    private Boolean gio;
    private Boolean mer;
    private Boolean mar;
    private Boolean lun;
    private Boolean flgCessato;
    private Date dataFin;
    private Date dataIni;
    private Long hcod;
    private CdtDTOPkLite iscrizioneServizio;
    /**
     * Held alongside iscrizioneServizio but set on its own. Changing the enrolment reference
     * leaves this string as it was.
     */
    private String asStringAn1IscrizioneServizio;
    private TriDTOFermateBus fermataBus;
    private CdtDTOPkLite orarioFermataBus;

    public void setAsStringAn1IscrizioneServizio(String asStringAn1IscrizioneServizio) {
        this.asStringAn1IscrizioneServizio = asStringAn1IscrizioneServizio;
    }

    public String getAsStringAn1IscrizioneServizio() {
        return asStringAn1IscrizioneServizio;
    }

    /**
     * @param minutoFin Il MINUTO_FIN specifica il minuto (hh:mm) relativo alla data fine validità del record
     */
    public void setMinutoFin(Integer minutoFin) {
        this.minutoFin = minutoFin;
    }

    /**
     * @return Il MINUTO_FIN specifica il minuto (hh:mm) relativo alla data fine validità del record
     */
    public Integer getMinutoFin() {
        return minutoFin;
    }

    /**
     * @param oraFin L'ORA_FIN specifica l'ora (in formato di 24 ore) relativa alla data fine validità del record
     */
    public void setOraFin(Integer oraFin) {
        this.oraFin = oraFin;
    }

    /**
     * @return L'ORA_FIN specifica l'ora (in formato di 24 ore) relativa alla data fine validità del record
     */
    public Integer getOraFin() {
        return oraFin;
    }

    /**
     * @param minutoIni Il MINUTO_INI specifica il minuto (hh:mm) relativo alla data inizio validità del record
     */
    public void setMinutoIni(Integer minutoIni) {
        this.minutoIni = minutoIni;
    }

    /**
     * @return Il MINUTO_INI specifica il minuto (hh:mm) relativo alla data inizio validità del record
     */
    public Integer getMinutoIni() {
        return minutoIni;
    }

    /**
     * @param oraIni L'ORA_INI specifica l'ora (in formato di 24 ore) relativa alla data inizio validità del record
     */
    public void setOraIni(Integer oraIni) {
        this.oraIni = oraIni;
    }

    /**
     * @return L'ORA_INI specifica l'ora (in formato di 24 ore) relativa alla data inizio validità del record
     */
    public Integer getOraIni() {
        return oraIni;
    }

    /**
     * @param salitaDiscesa Il SALITA_DISCESA specifica il verso del percorso in cui si effettua la fermata
     */
    public void setSalitaDiscesa(Integer salitaDiscesa) {
        this.salitaDiscesa = salitaDiscesa;
    }

    /**
     * @return Il SALITA_DISCESA specifica il verso del percorso in cui si effettua la fermata
     */
    public Integer getSalitaDiscesa() {
        return salitaDiscesa;
    }

    /**
     * @param dom The DOM specifies if item is available on sunday. NULL means all possible values (true/false).
     */
    public void setDom(Boolean dom) {
        this.dom = dom;
    }

    /**
     * @return The DOM specifies if item is available on sunday. NULL means all possible values (true/false).
     */
    public Boolean getDom() {
        return dom;
    }

    /**
     * @param sab The SAB specifies if item is available on saturday. NULL means all possible values (true/false).
     */
    public void setSab(Boolean sab) {
        this.sab = sab;
    }

    /**
     * @return The SAB specifies if item is available on saturday. NULL means all possible values (true/false).
     */
    public Boolean getSab() {
        return sab;
    }

    /**
     * @param ven The VEN specifies if item is available on friday. NULL means all possible values (true/false).
     */
    public void setVen(Boolean ven) {
        this.ven = ven;
    }

    /**
     * @return The VEN specifies if item is available on friday. NULL means all possible values (true/false).
     */
    public Boolean getVen() {
        return ven;
    }

    /**
     * @param gio The GIO specifies if item is available on thursday. NULL means all possible values (true/false).
     */
    public void setGio(Boolean gio) {
        this.gio = gio;
    }

    /**
     * @return The GIO specifies if item is available on thursday. NULL means all possible values (true/false).
     */
    public Boolean getGio() {
        return gio;
    }

    /**
     * @param mer The MER specifies if item is available on wednesday. NULL means all possible values (true/false).
     */
    public void setMer(Boolean mer) {
        this.mer = mer;
    }

    /**
     * @return The MER specifies if item is available on wednesday. NULL means all possible values (true/false).
     */
    public Boolean getMer() {
        return mer;
    }

    /**
     * @param mar The MAR specifies if item is available on tuesday. NULL means all possible values (true/false).
     */
    public void setMar(Boolean mar) {
        this.mar = mar;
    }

    /**
     * @return The MAR specifies if item is available on tuesday. NULL means all possible values (true/false).
     */
    public Boolean getMar() {
        return mar;
    }

    /**
     * @param lun The LUN specifies if item is available on monday. NULL means all possible values (true/false).
     */
    public void setLun(Boolean lun) {
        this.lun = lun;
    }

    /**
     * @return The LUN specifies if item is available on monday. NULL means all possible values (true/false).
     */
    public Boolean getLun() {
        return lun;
    }

    /**
     * @param flgCessato Il FLG_CESSATO è un flag
     */
    public void setFlgCessato(Boolean flgCessato) {
        // Set apart from dataFin. Closing the record by date does not change this flag.
        this.flgCessato = flgCessato;
    }

    /**
     * @return Il FLG_CESSATO è un flag
     */
    public Boolean getFlgCessato() {
        return flgCessato;
    }

    /**
     * @param dataFin Date of the expiration (of the existence) of the entity.
     */
    @Override
    public void setDataFin(Date dataFin) {
        // Stores into this class's own field and does not call super.setDataFin. The Date is kept
        // by reference, so later changes to the caller's object show up here.
        this.dataFin = dataFin;
    }

    /**
     * @return Date of the expiration (of the existence) of the entity.
     */
    @Override
    public Date getDataFin() {
        return dataFin;
    }

    /**
     * @param dataIni Date of the initial (of the existence) of the entity.
     */
    @Override
    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    /**
     * @return Date of the initial (of the existence) of the entity.
     */
    @Override
    public Date getDataIni() {
        return dataIni;
    }

    /**
     * @param hcod Code of the historical entity.
     */
    @Override
    public void setHcod(Long hcod) {
        // Like the date overrides, keeps hcod only in this class's own field.
        this.hcod = hcod;
    }

    /**
     * @return Code of the historical entity.
     */
    @Override
    public Long getHcod() {
        return hcod;
    }

    /**
     * @param iscrizioneServizio A iscrizioneServizio is a CdtDTOPkLite that identifies a TRI_T_ISCRIZIONI_SERVIZIO
     * entity
     */
    public void setIscrizioneServizio(CdtDTOPkLite iscrizioneServizio) {
        this.iscrizioneServizio = iscrizioneServizio;
    }

    /**
     * @return A iscrizioneServizio is a CdtDTOPkLite that identifies a TRI_T_ISCRIZIONI_SERVIZIO entity
     */
    public CdtDTOPkLite getIscrizioneServizio() {
        return iscrizioneServizio;
    }

    /**
     * @param fermataBus A fermataBus is a TriDTOFermateBus that identifies a TRI_T_FERMATE_BUS entity
     * (corresponds to FERMATE_SCUOLABUS.ID_FERMATA_SCUOLABUS)
     */
    public void setFermataBus(TriDTOFermateBus fermataBus) {
        // fermataBus is a full TriDTOFermateBus object, whereas orarioFermataBus is only a key
        // reference. The two are set independently, and nothing here checks that they belong
        // together.
        this.fermataBus = fermataBus;
    }

    /**
     * @return A fermataBus is a TriDTOFermateBus that identifies a TRI_T_FERMATE_BUS entity (corresponds to
     * FERMATE_SCUOLABUS.ID_FERMATA_SCUOLABUS)
     */
    public TriDTOFermateBus getFermataBus() {
        return fermataBus;
    }

    /**
     * @param orarioFermataBus A orarioFermataBus is a CdtDTOPkLite that identifies a TRI_T_ORARIO_FERMATE_BUS
     * related to a service
     */
    public void setOrarioFermataBus(CdtDTOPkLite orarioFermataBus) {
        this.orarioFermataBus = orarioFermataBus;
    }

    /**
     * @return A orarioFermataBus is a CdtDTOPkLite that identifies a TRI_T_ORARIO_FERMATE_BUS related to a service
     */
    public CdtDTOPkLite getOrarioFermataBus() {
        return orarioFermataBus;
    }
}
