/* Stand-in for the backend library it.saga.*: entity GpxDACTracevass, a layout of a file of absence events to import (columns, separators, formats), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.Transient;

import java.util.List;


@Entity
public class GpxDACTracevass extends CdtDACLogBaseClass {

    /** The event codes of the layout, as a save hands them: they are saved right after it. */
    @Transient
    private List<GpxDACTracevassdet> lstTracevassdet;

    private String codTracciato;
    private String desTracciato;
    private String codTipoformato;
    private String codTipochiapers;
    private String codSepcampi;
    private String codSepmigliaia;
    private String codSepdecimali;
    private String codFormatodt;
    private Integer qtaColchiapers;
    private Integer qtaColchiapers2;
    private Integer qtaColdtanascita;
    private Integer qtaColdtainizio;
    private Integer qtaColdtafine;
    private Integer qtaColorainizio;
    private Integer qtaColorafine;
    private Integer qtaColevass;
    private Integer qtaColquantita;
    private Integer qtaColricovero;
    private Integer qtaColdtacont;
    private Boolean flgEvassggxgg;
    private Integer qtaColxraggr;
    private Integer qtaNrighedasaltare;

    public String getCodTracciato() {
        return codTracciato;
    }

    public void setCodTracciato(String codTracciato) {
        this.codTracciato = codTracciato;
    }

    public String getDesTracciato() {
        return desTracciato;
    }

    public void setDesTracciato(String desTracciato) {
        this.desTracciato = desTracciato;
    }

    public String getCodTipoformato() {
        return codTipoformato;
    }

    public void setCodTipoformato(String codTipoformato) {
        this.codTipoformato = codTipoformato;
    }

    public String getCodTipochiapers() {
        return codTipochiapers;
    }

    public void setCodTipochiapers(String codTipochiapers) {
        this.codTipochiapers = codTipochiapers;
    }

    public String getCodSepcampi() {
        return codSepcampi;
    }

    public void setCodSepcampi(String codSepcampi) {
        this.codSepcampi = codSepcampi;
    }

    public String getCodSepmigliaia() {
        return codSepmigliaia;
    }

    public void setCodSepmigliaia(String codSepmigliaia) {
        this.codSepmigliaia = codSepmigliaia;
    }

    public String getCodSepdecimali() {
        return codSepdecimali;
    }

    public void setCodSepdecimali(String codSepdecimali) {
        this.codSepdecimali = codSepdecimali;
    }

    public String getCodFormatodt() {
        return codFormatodt;
    }

    public void setCodFormatodt(String codFormatodt) {
        this.codFormatodt = codFormatodt;
    }

    public Integer getQtaColchiapers() {
        return qtaColchiapers;
    }

    public void setQtaColchiapers(Integer qtaColchiapers) {
        this.qtaColchiapers = qtaColchiapers;
    }

    public Integer getQtaColchiapers2() {
        return qtaColchiapers2;
    }

    public void setQtaColchiapers2(Integer qtaColchiapers2) {
        this.qtaColchiapers2 = qtaColchiapers2;
    }

    public Integer getQtaColdtanascita() {
        return qtaColdtanascita;
    }

    public void setQtaColdtanascita(Integer qtaColdtanascita) {
        this.qtaColdtanascita = qtaColdtanascita;
    }

    public Integer getQtaColdtainizio() {
        return qtaColdtainizio;
    }

    public void setQtaColdtainizio(Integer qtaColdtainizio) {
        this.qtaColdtainizio = qtaColdtainizio;
    }

    public Integer getQtaColdtafine() {
        return qtaColdtafine;
    }

    public void setQtaColdtafine(Integer qtaColdtafine) {
        this.qtaColdtafine = qtaColdtafine;
    }

    public Integer getQtaColorainizio() {
        return qtaColorainizio;
    }

    public void setQtaColorainizio(Integer qtaColorainizio) {
        this.qtaColorainizio = qtaColorainizio;
    }

    public Integer getQtaColorafine() {
        return qtaColorafine;
    }

    public void setQtaColorafine(Integer qtaColorafine) {
        this.qtaColorafine = qtaColorafine;
    }

    public Integer getQtaColevass() {
        return qtaColevass;
    }

    public void setQtaColevass(Integer qtaColevass) {
        this.qtaColevass = qtaColevass;
    }

    public Integer getQtaColquantita() {
        return qtaColquantita;
    }

    public void setQtaColquantita(Integer qtaColquantita) {
        this.qtaColquantita = qtaColquantita;
    }

    public Integer getQtaColricovero() {
        return qtaColricovero;
    }

    public void setQtaColricovero(Integer qtaColricovero) {
        this.qtaColricovero = qtaColricovero;
    }

    public Integer getQtaColdtacont() {
        return qtaColdtacont;
    }

    public void setQtaColdtacont(Integer qtaColdtacont) {
        this.qtaColdtacont = qtaColdtacont;
    }

    public Boolean getFlgEvassggxgg() {
        return flgEvassggxgg;
    }

    public void setFlgEvassggxgg(Boolean flgEvassggxgg) {
        this.flgEvassggxgg = flgEvassggxgg;
    }

    public Integer getQtaColxraggr() {
        return qtaColxraggr;
    }

    public void setQtaColxraggr(Integer qtaColxraggr) {
        this.qtaColxraggr = qtaColxraggr;
    }

    public Integer getQtaNrighedasaltare() {
        return qtaNrighedasaltare;
    }

    public void setQtaNrighedasaltare(Integer qtaNrighedasaltare) {
        this.qtaNrighedasaltare = qtaNrighedasaltare;
    }

    public List<GpxDACTracevassdet> getLstTracevassdet() {
        return lstTracevassdet;
    }

    public void setLstTracevassdet(List<GpxDACTracevassdet> lstTracevassdet) {
        this.lstTracevassdet = lstTracevassdet;
        addDACsToSave(lstTracevassdet);
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTracciato;
    }
}
