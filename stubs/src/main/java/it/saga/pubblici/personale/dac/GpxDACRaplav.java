/* Stand-in for the backend library it.saga.*: an employment relation of a person of the personnel records. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class GpxDACRaplav extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private Integer numMatricola;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrppaga grppaga;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEvrlav evfine;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTprlav tprlav;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEvrlav evinizio;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACLivello categecon;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpprovv tpprovvini;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpprovv tpprovvfine;

    /** Whether the relationship's text is its other form: serial number and name of its person. */
    @Transient
    private boolean bAltToString;

    @Override
    public String toString() {
        return bAltToString && persona != null && persona.getAnagUnica() != null ? numMatricola + " - " + persona.getAnagUnica().getNominativo() : numMatricola + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public Integer getNumMatricola() {
        return numMatricola;
    }

    public void setNumMatricola(Integer numMatricola) {
        this.numMatricola = numMatricola;
    }

    public GpxDACGrppaga getGrppaga() {
        return grppaga;
    }

    public void setGrppaga(GpxDACGrppaga grppaga) {
        this.grppaga = grppaga;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    /** A plain date, as the callers compare it with one by equals (Hibernate reads a timestamp, which equals no date). */
    public Date getDtaFine() {
        return dtaFine == null ? null : new Date(dtaFine.getTime());
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public GpxDACEvrlav getEvfine() {
        return evfine;
    }

    public void setEvfine(GpxDACEvrlav evfine) {
        this.evfine = evfine;
    }

    public GpxDACTprlav getTprlav() {
        return tprlav;
    }

    public void setTprlav(GpxDACTprlav tprlav) {
        this.tprlav = tprlav;
    }

    public GpxDACEvrlav getEvinizio() {
        return evinizio;
    }

    public void setEvinizio(GpxDACEvrlav evinizio) {
        this.evinizio = evinizio;
    }

    public GpxDACLivello getCategecon() {
        return categecon;
    }

    public void setCategecon(GpxDACLivello categecon) {
        this.categecon = categecon;
    }

    public GpxDACTpprovv getTpprovvini() {
        return tpprovvini;
    }

    public void setTpprovvini(GpxDACTpprovv tpprovvini) {
        this.tpprovvini = tpprovvini;
    }

    public GpxDACTpprovv getTpprovvfine() {
        return tpprovvfine;
    }

    public void setTpprovvfine(GpxDACTpprovv tpprovvfine) {
        this.tpprovvfine = tpprovvfine;
    }

    /** Asks a read to load the relationship's details too; they are read when first used. */
    public void selDetails() {
    }

    public boolean isBAltToString() {
        return bAltToString;
    }

    public void setBAltToString(boolean bAltToString) {
        this.bAltToString = bAltToString;
    }

    private Boolean flgDetrtfr2008;
    private Boolean flgObbltfrfontes;
    private Boolean flgRate730cong;
    private Boolean flgTd2anni;
    /** How the relationship's tax is adjusted at its end (N: none). */
    private String codModcong;

    /** Whether it is the person's last relationship (not stored: the client tells it). */
    @Transient
    private boolean lastRL;
    /** The entity of a relationship being made, before it has a person (not stored here). */
    @Transient
    private Long idEnte;

    /** Asks a read to load the relationship's person too; it is read when first used. */
    public void selPersona() {
    }

    /** Asks that a read bring the person along under that name (the stand-in reads it lazily). */
    public void selPersona(String alias) {
    }

    /** The description a caller gave the relationship (not stored), shown instead of the computed one. */
    @Transient
    private String desRaplav;

    public void setDesRaplav(String desRaplav) {
        this.desRaplav = desRaplav;
    }

    /** The relationship as shown: the description given, or its serial number and the person's name. */
    public String getDesRaplav() {
        return desRaplav != null ? desRaplav : numMatricola + (persona == null || persona.getAnagUnica() == null ? "" : " - " + persona.getAnagUnica().getNominativo());
    }

    public Boolean getFlgDetrtfr2008() {
        return flgDetrtfr2008;
    }

    public void setFlgDetrtfr2008(Boolean flgDetrtfr2008) {
        this.flgDetrtfr2008 = flgDetrtfr2008;
    }

    public Boolean getFlgObbltfrfontes() {
        return flgObbltfrfontes;
    }

    public void setFlgObbltfrfontes(Boolean flgObbltfrfontes) {
        this.flgObbltfrfontes = flgObbltfrfontes;
    }

    public Boolean getFlgRate730cong() {
        return flgRate730cong;
    }

    public void setFlgRate730cong(Boolean flgRate730cong) {
        this.flgRate730cong = flgRate730cong;
    }

    public Boolean getFlgTd2anni() {
        return flgTd2anni;
    }

    public void setFlgTd2anni(Boolean flgTd2anni) {
        this.flgTd2anni = flgTd2anni;
    }

    public String getCodModcong() {
        return codModcong;
    }

    public void setCodModcong(String codModcong) {
        this.codModcong = codModcong;
    }

    public boolean isLastRL() {
        return lastRL;
    }

    public void setLastRL(boolean lastRL) {
        this.lastRL = lastRL;
    }

    private Boolean conEredita;

    /** The heirs' shares when the relationship ended with the person's death. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEredita eredita;

    /** The paid periods of the relationship (not stored here: read with it). */
    @Transient
    private GpxDACPerretrrl[] listaPeriodiRetribuiti;

    public Boolean isConEredita() {
        return conEredita;
    }

    public void setConEredita(Boolean conEredita) {
        this.conEredita = conEredita;
    }

    public GpxDACEredita getEredita() {
        return eredita;
    }

    public void setEredita(GpxDACEredita eredita) {
        this.eredita = eredita;
    }

    public GpxDACPerretrrl[] getListaPeriodiRetribuiti() {
        return listaPeriodiRetribuiti;
    }

    public void setListaPeriodiRetribuiti(GpxDACPerretrrl[] listaPeriodiRetribuiti) {
        this.listaPeriodiRetribuiti = listaPeriodiRetribuiti;
    }

    /** The relationship as the prints show it: its employee number and its person's name. */
    @Transient
    public String getDesEstesa() {
        return numMatricola + (persona != null && persona.getAnagUnica() != null ? " - " + persona.getAnagUnica().getNominativo() : "");
    }

    public Long getIdEnte() {
        return idEnte;
    }

    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    /** Asks a read to load the tprlav too; the stand-in reads each relation when it is first used. */
    public void selTprlav() {
    }
}
