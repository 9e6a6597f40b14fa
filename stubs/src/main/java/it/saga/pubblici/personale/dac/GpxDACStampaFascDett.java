/* Stand-in for the backend library it.saga.*: entity GpxDACStampaFascDett, a section of a print of the personnel file: the information printed with its model, the periods and order asked, the filter's kind and the pkids it keeps. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.DocDACModelli;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
public class GpxDACStampaFascDett extends CdtDACLogBaseClass {

    /** The periods a section prints; no caller names one, so none is known: a code reads as none, and stays kept as codPeriodi. */
    public enum Periodi {
        ;

        /** The periods of that code, or null when none has it. */
        public static Periodi valueOfCode(String code) {
            return null;
        }
    }

    /** The order a section prints in; no caller names one, so none is known: a code reads as none, and stays kept as codOrdinamento. */
    public enum OrderBy {
        ;

        /** The order of that code, or null when none has it. */
        public static OrderBy valueOfCode(String code) {
            return null;
        }
    }

    /** Its print; a print deleted takes its sections with it. */
    @ManyToOne(fetch = FetchType.LAZY)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private GpxDACStampaFasc stampa;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFascinfo fascinfo;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACModelli modello;
    private String codPeriodi;
    @Transient
    private Periodi periodi;
    private String codOrdinamento;
    @Transient
    private OrderBy ordinamento;
    private Boolean flgDurata;
    private String codTpFiltro;
    /** The pkids of the filter's rows, separated by commas. */
    private String desIdFiltri;
    private Integer qtaOrdine;

    public GpxDACStampaFasc getStampa() {
        return stampa;
    }

    public void setStampa(GpxDACStampaFasc stampa) {
        this.stampa = stampa;
    }

    public GpxDACFascinfo getFascinfo() {
        return fascinfo;
    }

    public void setFascinfo(GpxDACFascinfo fascinfo) {
        this.fascinfo = fascinfo;
    }

    public DocDACModelli getModello() {
        return modello;
    }

    public void setModello(DocDACModelli modello) {
        this.modello = modello;
    }

    public String getCodPeriodi() {
        return codPeriodi;
    }

    public void setCodPeriodi(String codPeriodi) {
        this.codPeriodi = codPeriodi;
    }

    public Periodi getPeriodi() {
        return periodi;
    }

    public void setPeriodi(Periodi periodi) {
        this.periodi = periodi;
    }

    public String getCodOrdinamento() {
        return codOrdinamento;
    }

    public void setCodOrdinamento(String codOrdinamento) {
        this.codOrdinamento = codOrdinamento;
    }

    public OrderBy getOrdinamento() {
        return ordinamento;
    }

    public void setOrdinamento(OrderBy ordinamento) {
        this.ordinamento = ordinamento;
    }

    public Boolean getFlgDurata() {
        return flgDurata;
    }

    public void setFlgDurata(Boolean flgDurata) {
        this.flgDurata = flgDurata;
    }

    public String getCodTpFiltro() {
        return codTpFiltro;
    }

    public void setCodTpFiltro(String codTpFiltro) {
        this.codTpFiltro = codTpFiltro;
    }

    public String getDesIdFiltri() {
        return desIdFiltri;
    }

    public void setDesIdFiltri(String desIdFiltri) {
        this.desIdFiltri = desIdFiltri;
    }

    public Integer getQtaOrdine() {
        return qtaOrdine;
    }

    public void setQtaOrdine(Integer qtaOrdine) {
        this.qtaOrdine = qtaOrdine;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desIdFiltri;
    }
}
