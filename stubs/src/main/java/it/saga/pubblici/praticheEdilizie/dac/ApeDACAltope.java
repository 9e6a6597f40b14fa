/* Stand-in for the backend library it.saga.*: entity ApeDACAltope, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACAltope extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACContri contri;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    private String conven;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtrasr;
    private String convogg;
    private Double areaced;
    private Long tipope;
    private Long tipobb;
    private Long durobb;
    private Long opunmi;
    private Double opval;
    private Double impces;
    private String opnote;
    private Long numeroRiga;

    public ApeDACContri getContri() {
        return contri;
    }

    public void setContri(ApeDACContri contri) {
        this.contri = contri;
    }

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public String getConven() {
        return conven;
    }

    public void setConven(String conven) {
        this.conven = conven;
    }

    public Date getDtrasr() {
        return dtrasr;
    }

    public void setDtrasr(Date dtrasr) {
        this.dtrasr = dtrasr;
    }

    public String getConvogg() {
        return convogg;
    }

    public void setConvogg(String convogg) {
        this.convogg = convogg;
    }

    public Double getAreaced() {
        return areaced;
    }

    public void setAreaced(Double areaced) {
        this.areaced = areaced;
    }

    public Long getTipope() {
        return tipope;
    }

    public void setTipope(Long tipope) {
        this.tipope = tipope;
    }

    public Long getTipobb() {
        return tipobb;
    }

    public void setTipobb(Long tipobb) {
        this.tipobb = tipobb;
    }

    public Long getDurobb() {
        return durobb;
    }

    public void setDurobb(Long durobb) {
        this.durobb = durobb;
    }

    public Long getOpunmi() {
        return opunmi;
    }

    public void setOpunmi(Long opunmi) {
        this.opunmi = opunmi;
    }

    public Double getOpval() {
        return opval;
    }

    public void setOpval(Double opval) {
        this.opval = opval;
    }

    public Double getImpces() {
        return impces;
    }

    public void setImpces(Double impces) {
        this.impces = impces;
    }

    public String getOpnote() {
        return opnote;
    }

    public void setOpnote(String opnote) {
        this.opnote = opnote;
    }

    public Long getNumeroRiga() {
        return numeroRiga;
    }

    public void setNumeroRiga(Long numeroRiga) {
        this.numeroRiga = numeroRiga;
    }

    /** The entity as its callers show it: its contri and conces. */
    @Override
    public String toString() {
        return contri + " - " + conces;
    }
}
