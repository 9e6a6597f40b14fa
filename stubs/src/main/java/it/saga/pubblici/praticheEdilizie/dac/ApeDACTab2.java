/* Stand-in for the backend library it.saga.*: entity ApeDACTab2, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACTab2 extends CdtDACLogBaseClass {

    private String tab2cod;
    private String tab2tip;
    private String tab2d1;
    private String tab2d2;
    private String tab2mod;
    private Long comuneIstat;
    private String appPrefix;
    private String livelloVisibilita;
    private String tab2d2web;
    private Double tab2nord;
    private String flgCessato;
    private Boolean flgCessatoBoolean;
    private Boolean livelloVisibilitaBoolean;

    public String getTab2cod() {
        return tab2cod;
    }

    public void setTab2cod(String tab2cod) {
        this.tab2cod = tab2cod;
    }

    public String getTab2tip() {
        return tab2tip;
    }

    public void setTab2tip(String tab2tip) {
        this.tab2tip = tab2tip;
    }

    public String getTab2d1() {
        return tab2d1;
    }

    public void setTab2d1(String tab2d1) {
        this.tab2d1 = tab2d1;
    }

    public String getTab2d2() {
        return tab2d2;
    }

    public void setTab2d2(String tab2d2) {
        this.tab2d2 = tab2d2;
    }

    public String getTab2mod() {
        return tab2mod;
    }

    public void setTab2mod(String tab2mod) {
        this.tab2mod = tab2mod;
    }

    public Long getComuneIstat() {
        return comuneIstat;
    }

    public void setComuneIstat(Long comuneIstat) {
        this.comuneIstat = comuneIstat;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getLivelloVisibilita() {
        return livelloVisibilita;
    }

    public void setLivelloVisibilita(String livelloVisibilita) {
        this.livelloVisibilita = livelloVisibilita;
    }

    public String getTab2d2web() {
        return tab2d2web;
    }

    public void setTab2d2web(String tab2d2web) {
        this.tab2d2web = tab2d2web;
    }

    public Double getTab2nord() {
        return tab2nord;
    }

    public void setTab2nord(Double tab2nord) {
        this.tab2nord = tab2nord;
    }

    public String getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(String flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Boolean getFlgCessatoBoolean() {
        return flgCessatoBoolean;
    }

    public void setFlgCessatoBoolean(Boolean flgCessatoBoolean) {
        this.flgCessatoBoolean = flgCessatoBoolean;
    }

    public Boolean getLivelloVisibilitaBoolean() {
        return livelloVisibilitaBoolean;
    }

    public void setLivelloVisibilitaBoolean(Boolean livelloVisibilitaBoolean) {
        this.livelloVisibilitaBoolean = livelloVisibilitaBoolean;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return tab2cod;
    }
}
