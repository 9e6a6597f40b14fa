/* Stand-in for the backend library it.saga.*: entity PraDACPraticheImporti, an amount due of a practice (the amounts due, paid and asked for, the payment document). */
package it.saga.pubblici.pratiche;

import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import java.util.Date;
import javax.persistence.Transient;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class PraDACPraticheImporti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata pagdoc;

    public PagDACDocTestata getPagdoc() {
        return pagdoc;
    }

    public void setPagdoc(PagDACDocTestata pagdoc) {
        this.pagdoc = pagdoc;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPolizze polizza;

    public PraDACPolizze getPolizza() {
        return polizza;
    }

    public void setPolizza(PraDACPolizze polizza) {
        this.polizza = polizza;
    }

    private Long tipone;

    public Long getTipone() {
        return tipone;
    }

    public void setTipone(Long tipone) {
        this.tipone = tipone;
    }

    private Double impdov;

    public Double getImpdov() {
        return impdov;
    }

    public void setImpdov(Double impdov) {
        this.impdov = impdov;
    }

    private Double impauto;

    public Double getImpauto() {
        return impauto;
    }

    public void setImpauto(Double impauto) {
        this.impauto = impauto;
    }

    private Double impcong;

    public Double getImpcong() {
        return impcong;
    }

    public void setImpcong(Double impcong) {
        this.impcong = impcong;
    }

    private Long richpag;

    public Long getRichpag() {
        return richpag;
    }

    public void setRichpag(Long richpag) {
        this.richpag = richpag;
    }

    private Date datrich;

    public Date getDatrich() {
        return datrich;
    }

    public void setDatrich(Date datrich) {
        this.datrich = datrich;
    }

    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    private String applicazione;

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    private String codiceTrasco;

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    private Double totImportoDoc;

    public Double getTotImportoDoc() {
        return totImportoDoc;
    }

    public void setTotImportoDoc(Double totImportoDoc) {
        this.totImportoDoc = totImportoDoc;
    }

    private Double totImportoDocAuto;

    public Double getTotImportoDocAuto() {
        return totImportoDocAuto;
    }

    public void setTotImportoDocAuto(Double totImportoDocAuto) {
        this.totImportoDocAuto = totImportoDocAuto;
    }

    private Double totImportoDocCong;

    public Double getTotImportoDocCong() {
        return totImportoDocCong;
    }

    public void setTotImportoDocCong(Double totImportoDocCong) {
        this.totImportoDocCong = totImportoDocCong;
    }

    private Double impver;

    public Double getImpver() {
        return impver;
    }

    public void setImpver(Double impver) {
        this.impver = impver;
    }

    private Double impverauto;

    public Double getImpverauto() {
        return impverauto;
    }

    public void setImpverauto(Double impverauto) {
        this.impverauto = impverauto;
    }

    private Double impvercong;

    public Double getImpvercong() {
        return impvercong;
    }

    public void setImpvercong(Double impvercong) {
        this.impvercong = impvercong;
    }

    @Transient
    private Boolean selected;

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    private Double totSospeso;

    public Double getTotSospeso() {
        return totSospeso;
    }

    public void setTotSospeso(Double totSospeso) {
        this.totSospeso = totSospeso;
    }

    private Double totSospesoAuto;

    public Double getTotSospesoAuto() {
        return totSospesoAuto;
    }

    public void setTotSospesoAuto(Double totSospesoAuto) {
        this.totSospesoAuto = totSospesoAuto;
    }

    private Double totSospesoCong;

    public Double getTotSospesoCong() {
        return totSospesoCong;
    }

    public void setTotSospesoCong(Double totSospesoCong) {
        this.totSospesoCong = totSospesoCong;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    private String nprat;

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
