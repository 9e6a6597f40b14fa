/* Stand-in for the backend library it.saga.*: a category of employees that the evaluation projects apply to. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class ValDACCategoriaDip extends CdtDACLogBaseClass {

    private String des;
    private String desLn1;
    private String desLn2;
    private Boolean flgObiettiviOp;
    private Boolean flgObiettiviStr;
    private Boolean flgIndicatoriOp;
    private Boolean flgIndicatoriStr;
    private Boolean flgOrganigramma;
    private String applicazione;
    private String codiceTrasco;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDesLn1() {
        return desLn1;
    }

    public void setDesLn1(String desLn1) {
        this.desLn1 = desLn1;
    }

    public String getDesLn2() {
        return desLn2;
    }

    public void setDesLn2(String desLn2) {
        this.desLn2 = desLn2;
    }

    public Boolean getFlgObiettiviOp() {
        return flgObiettiviOp;
    }

    public void setFlgObiettiviOp(Boolean flgObiettiviOp) {
        this.flgObiettiviOp = flgObiettiviOp;
    }

    public Boolean getFlgObiettiviStr() {
        return flgObiettiviStr;
    }

    public void setFlgObiettiviStr(Boolean flgObiettiviStr) {
        this.flgObiettiviStr = flgObiettiviStr;
    }

    public Boolean getFlgIndicatoriOp() {
        return flgIndicatoriOp;
    }

    public void setFlgIndicatoriOp(Boolean flgIndicatoriOp) {
        this.flgIndicatoriOp = flgIndicatoriOp;
    }

    public Boolean getFlgIndicatoriStr() {
        return flgIndicatoriStr;
    }

    public void setFlgIndicatoriStr(Boolean flgIndicatoriStr) {
        this.flgIndicatoriStr = flgIndicatoriStr;
    }

    public Boolean getFlgOrganigramma() {
        return flgOrganigramma;
    }

    public void setFlgOrganigramma(Boolean flgOrganigramma) {
        this.flgOrganigramma = flgOrganigramma;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }
}
