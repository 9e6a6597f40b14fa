/* Stand-in for the backend library it.saga.*: entity ApeDACTab1 (the values of the coded tables of the building practices, table ape_tab1), with the fields that the part's mapper and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
// The table and the columns that the callers' own SQL names are in capitals, as the database reads unquoted names.
@Table(name = "APE_TAB1")
public class ApeDACTab1 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACProcedimenti procedimento;
    @Column(name = "TAB1COD")
    private String tab1cod;
    private Long tab1tip;
    private String tab1desc;
    private String tab1mod;
    private Double tab1nord;
    private Long comuneIstat;
    private String tab1d1;
    private String flgCessato;
    private Long tab1n1;
    @Column(name = "APP_PREFIX")
    private String appPrefix;
    private String macrotipoSigla;
    private String livelloVisibilita;
    private String tab1descweb;

    public PraDACProcedimenti getProcedimento() {
        return procedimento;
    }

    public void setProcedimento(PraDACProcedimenti procedimento) {
        this.procedimento = procedimento;
    }

    public String getTab1cod() {
        return tab1cod;
    }

    public void setTab1cod(String tab1cod) {
        this.tab1cod = tab1cod;
    }

    public Long getTab1tip() {
        return tab1tip;
    }

    public void setTab1tip(Long tab1tip) {
        this.tab1tip = tab1tip;
    }

    public String getTab1desc() {
        return tab1desc;
    }

    public void setTab1desc(String tab1desc) {
        this.tab1desc = tab1desc;
    }

    public String getTab1mod() {
        return tab1mod;
    }

    public void setTab1mod(String tab1mod) {
        this.tab1mod = tab1mod;
    }

    public Double getTab1nord() {
        return tab1nord;
    }

    public void setTab1nord(Double tab1nord) {
        this.tab1nord = tab1nord;
    }

    public Long getComuneIstat() {
        return comuneIstat;
    }

    public void setComuneIstat(Long comuneIstat) {
        this.comuneIstat = comuneIstat;
    }

    public String getTab1d1() {
        return tab1d1;
    }

    public void setTab1d1(String tab1d1) {
        this.tab1d1 = tab1d1;
    }

    public String getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(String flgCessato) {
        this.flgCessato = flgCessato;
    }

    public Long getTab1n1() {
        return tab1n1;
    }

    public void setTab1n1(Long tab1n1) {
        this.tab1n1 = tab1n1;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getMacrotipoSigla() {
        return macrotipoSigla;
    }

    public void setMacrotipoSigla(String macrotipoSigla) {
        this.macrotipoSigla = macrotipoSigla;
    }

    public String getLivelloVisibilita() {
        return livelloVisibilita;
    }

    public void setLivelloVisibilita(String livelloVisibilita) {
        this.livelloVisibilita = livelloVisibilita;
    }

    public String getTab1descweb() {
        return tab1descweb;
    }

    public void setTab1descweb(String tab1descweb) {
        this.tab1descweb = tab1descweb;
    }

    public Boolean getFlgCessatoBoolean() {
        return Ap1Utils.siNoToBooleanNN(flgCessato);
    }

    public void setFlgCessatoBoolean(Boolean flgCessatoBoolean) {
        this.flgCessato = Ap1Utils.booleanToSiNo(flgCessatoBoolean);
    }

    public Boolean getLivelloVisibilitaBoolean() {
        return Ap1Utils.siNoToBooleanNN(livelloVisibilita);
    }

    public void setLivelloVisibilitaBoolean(Boolean livelloVisibilitaBoolean) {
        this.livelloVisibilita = Ap1Utils.booleanToSiNo(livelloVisibilitaBoolean);
    }
}
