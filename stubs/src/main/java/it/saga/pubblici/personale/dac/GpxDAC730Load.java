/* Stand-in for the backend library it.saga.*: entity GpxDAC730Load, a 730 return of an employee as the import of the tax agency's file loaded it: the person, the amounts to refund and withhold with their municipality and region codes, the error that kept it out, and whether it was refused to the agency (the relationship having ended). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDAC730Load extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private Integer qtaAnno;
    private String codProtocollo;
    private String codFiscale;
    private String nominativo;
    private String codErrore;
    private String desErrore;
    private Double impTotRimborsi;
    private Double impTotTrattenute;
    private String codComAccIrpefTrattCon;
    private String codComAccIrpefTrattDich;
    private String codComuneIrpefRimbCon;
    private String codComuneIrpefRimbDich;
    private String codComuneIrpefTrattCon;
    private String codComuneIrpefTrattDich;
    private String codRegioneIrpefRimbCon;
    private String codRegioneIrpefRimbDich;
    private String codRegioneIrpefTrattCon;
    private String codRegioneIrpefTrattDich;
    @Temporal(TemporalType.DATE)
    private Date dtaFineRL;
    private Boolean flgDiniegato;
    @Temporal(TemporalType.DATE)
    private Date dtaDiniego;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getCodProtocollo() {
        return codProtocollo;
    }

    public void setCodProtocollo(String codProtocollo) {
        this.codProtocollo = codProtocollo;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public String getCodErrore() {
        return codErrore;
    }

    public void setCodErrore(String codErrore) {
        this.codErrore = codErrore;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }

    public Double getImpTotRimborsi() {
        return impTotRimborsi;
    }

    public void setImpTotRimborsi(Double impTotRimborsi) {
        this.impTotRimborsi = impTotRimborsi;
    }

    public Double getImpTotTrattenute() {
        return impTotTrattenute;
    }

    public void setImpTotTrattenute(Double impTotTrattenute) {
        this.impTotTrattenute = impTotTrattenute;
    }

    public String getCodComAccIrpefTrattCon() {
        return codComAccIrpefTrattCon;
    }

    public void setCodComAccIrpefTrattCon(String codComAccIrpefTrattCon) {
        this.codComAccIrpefTrattCon = codComAccIrpefTrattCon;
    }

    public String getCodComAccIrpefTrattDich() {
        return codComAccIrpefTrattDich;
    }

    public void setCodComAccIrpefTrattDich(String codComAccIrpefTrattDich) {
        this.codComAccIrpefTrattDich = codComAccIrpefTrattDich;
    }

    public String getCodComuneIrpefRimbCon() {
        return codComuneIrpefRimbCon;
    }

    public void setCodComuneIrpefRimbCon(String codComuneIrpefRimbCon) {
        this.codComuneIrpefRimbCon = codComuneIrpefRimbCon;
    }

    public String getCodComuneIrpefRimbDich() {
        return codComuneIrpefRimbDich;
    }

    public void setCodComuneIrpefRimbDich(String codComuneIrpefRimbDich) {
        this.codComuneIrpefRimbDich = codComuneIrpefRimbDich;
    }

    public String getCodComuneIrpefTrattCon() {
        return codComuneIrpefTrattCon;
    }

    public void setCodComuneIrpefTrattCon(String codComuneIrpefTrattCon) {
        this.codComuneIrpefTrattCon = codComuneIrpefTrattCon;
    }

    public String getCodComuneIrpefTrattDich() {
        return codComuneIrpefTrattDich;
    }

    public void setCodComuneIrpefTrattDich(String codComuneIrpefTrattDich) {
        this.codComuneIrpefTrattDich = codComuneIrpefTrattDich;
    }

    public String getCodRegioneIrpefRimbCon() {
        return codRegioneIrpefRimbCon;
    }

    public void setCodRegioneIrpefRimbCon(String codRegioneIrpefRimbCon) {
        this.codRegioneIrpefRimbCon = codRegioneIrpefRimbCon;
    }

    public String getCodRegioneIrpefRimbDich() {
        return codRegioneIrpefRimbDich;
    }

    public void setCodRegioneIrpefRimbDich(String codRegioneIrpefRimbDich) {
        this.codRegioneIrpefRimbDich = codRegioneIrpefRimbDich;
    }

    public String getCodRegioneIrpefTrattCon() {
        return codRegioneIrpefTrattCon;
    }

    public void setCodRegioneIrpefTrattCon(String codRegioneIrpefTrattCon) {
        this.codRegioneIrpefTrattCon = codRegioneIrpefTrattCon;
    }

    public String getCodRegioneIrpefTrattDich() {
        return codRegioneIrpefTrattDich;
    }

    public void setCodRegioneIrpefTrattDich(String codRegioneIrpefTrattDich) {
        this.codRegioneIrpefTrattDich = codRegioneIrpefTrattDich;
    }

    public Date getDtaFineRL() {
        return dtaFineRL;
    }

    public void setDtaFineRL(Date dtaFineRL) {
        this.dtaFineRL = dtaFineRL;
    }

    public Boolean getFlgDiniegato() {
        return flgDiniegato;
    }

    public void setFlgDiniegato(Boolean flgDiniegato) {
        this.flgDiniegato = flgDiniegato;
    }

    public Date getDtaDiniego() {
        return dtaDiniego;
    }

    public void setDtaDiniego(Date dtaDiniego) {
        this.dtaDiniego = dtaDiniego;
    }

    /** The entity as its callers show it: its name. */
    @Override
    public String toString() {
        return nominativo;
    }
}
