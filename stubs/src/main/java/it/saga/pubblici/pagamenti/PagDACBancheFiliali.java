/* Stand-in for the backend library it.saga.*: a branch (filiale) of a bank. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/** A branch (filiale) of a bank. */
@Entity
public class PagDACBancheFiliali extends CdtDACLogBaseClass {

    private Long cod;
    private Boolean flgCessato;
    private String des;
    private Long cab;
    private String cincab;
    private String paese;
    private String desAccesso;
    private String desComune;
    private String cap;
    private String bic;
    private String siglaProv;
    @ManyToOne
    private PagDACBancheIstituti istituto;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getCab() {
        return cab;
    }

    public void setCab(Long cab) {
        this.cab = cab;
    }

    public String getCincab() {
        return cincab;
    }

    public void setCincab(String cincab) {
        this.cincab = cincab;
    }

    public String getPaese() {
        return paese;
    }

    public void setPaese(String paese) {
        this.paese = paese;
    }

    public String getDesAccesso() {
        return desAccesso;
    }

    public void setDesAccesso(String desAccesso) {
        this.desAccesso = desAccesso;
    }

    public String getDesComune() {
        return desComune;
    }

    public void setDesComune(String desComune) {
        this.desComune = desComune;
    }

    public String getCap() {
        return cap;
    }

    public void setCap(String cap) {
        this.cap = cap;
    }

    public String getBic() {
        return bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

    public String getSiglaProv() {
        return siglaProv;
    }

    public void setSiglaProv(String siglaProv) {
        this.siglaProv = siglaProv;
    }

    public PagDACBancheIstituti getIstituto() {
        return istituto;
    }

    public void setIstituto(PagDACBancheIstituti istituto) {
        this.istituto = istituto;
    }

    /** Asks a read to load the bank too; the stand-in reads it when it is first used. */
    public void selIstituto() {
    }

    @Override
    public String toString() {
        return des;
    }
}
