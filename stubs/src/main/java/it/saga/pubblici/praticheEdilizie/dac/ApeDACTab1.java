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
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import java.util.ArrayList;
import java.util.List;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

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

    /** The procedures of the row's application (appPrefix), by description, as combo values of their pkids; the filter is not used. */
    public CtlComboBoxElement[] getProcedimentoComboValues(String filtro) {
        List<CtlComboBoxElement> out = new ArrayList<>();
        for (PraDACProcedimenti p : this.<PraDACProcedimenti>leggi(" select p from PraDACProcedimenti p where p.appPrefix = ? order by p.descrizione", appPrefix)) {
            out.add(new CtlComboBoxObject(p.getPkid(), p.getDescrizione()));
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    /** The macro-types of the row's application: the distinct acronyms (sigla) of its procedures, in order; the filter is not used. */
    public CtlComboBoxElement[] getMacrotipoSiglaComboValues(String filtro) {
        List<CtlComboBoxElement> out = new ArrayList<>();
        for (String sigla : this.<String>leggi(" select distinct p.sigla from PraDACProcedimenti p where p.appPrefix = ? and p.sigla is not null order by p.sigla", appPrefix)) {
            out.add(new CtlComboBoxObject(sigla, sigla));
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    /**
     * The rows of the row's table (tab1cod) of its application, of its macro-type when it has one,
     * in their order (tab1nord), as combo values of their numbers (tab1n1) and descriptions; the
     * filter is not used.
     */
    public CtlComboBoxElement[] getTab1n1ComboValues(String filtro) {
        List<CtlComboBoxElement> out = new ArrayList<>();
        List<ApeDACTab1> righe = macrotipoSigla == null
                ? this.<ApeDACTab1>leggi(" select t from ApeDACTab1 t where t.appPrefix = ? and t.tab1cod = ? order by t.tab1nord, t.pkid", appPrefix, tab1cod)
                : this.<ApeDACTab1>leggi(" select t from ApeDACTab1 t where t.appPrefix = ? and t.tab1cod = ? and t.macrotipoSigla = ? order by t.tab1nord, t.pkid",
                        appPrefix, tab1cod, macrotipoSigla);
        for (ApeDACTab1 t : righe) {
            out.add(new CtlComboBoxObject(t.getTab1n1(), t.getTab1desc()));
        }
        return out.toArray(new CtlComboBoxElement[0]);
    }

    private <T> List<T> leggi(String hql, Object... params) {
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<T>readCollection(getUserSession(), hql, params).getList();
        } catch (SagaException | java.rmi.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return tab1cod + " - " + tab1desc;
    }
}
