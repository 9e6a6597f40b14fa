/* Stand-in for the backend library it.saga.*: entity TriDACRichiestaRimborso, a request of a refund of a tax, with the fields that the part's connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACFormePag;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Who is refunded (contribuente) and who asked (dichiarante), for which year of the application's
 * tax, the sums asked back, how the refund is paid, its protocol and the mailing that sends it.
 */
@Entity
public class TriDACRichiestaRimborso extends CdtDACLogBaseClass {

    private String appPrefix;
    /** Why the refund is asked. */
    private String des;
    private Integer anno;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica contribuente;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica dichiarante;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACFormePag formaPagamento;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni spedizione;
    private String numProtocollo;
    @Temporal(TemporalType.DATE)
    private Date dataProtocollo;
    private Double imposta;
    private Double interessi;
    private Double speseNotifica;
    private Double sanzioni;
    /** The sum of the application's own column (TriRichiestaRimborsoAbstract.nomeColonnaCustom). */
    private Double colonnaCustom;
    private Double arrotondamento;
    /** What was already paid back. */
    private Double importoRimborsato;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public An1DACAnagrafeUnica getContribuente() {
        return contribuente;
    }

    public void setContribuente(An1DACAnagrafeUnica contribuente) {
        this.contribuente = contribuente;
    }

    public An1DACAnagrafeUnica getDichiarante() {
        return dichiarante;
    }

    public void setDichiarante(An1DACAnagrafeUnica dichiarante) {
        this.dichiarante = dichiarante;
    }

    public PagDACFormePag getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(PagDACFormePag formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(TriDACSpedizioni spedizione) {
        this.spedizione = spedizione;
    }

    public String getNumProtocollo() {
        return numProtocollo;
    }

    public void setNumProtocollo(String numProtocollo) {
        this.numProtocollo = numProtocollo;
    }

    public Date getDataProtocollo() {
        return dataProtocollo;
    }

    public void setDataProtocollo(Date dataProtocollo) {
        this.dataProtocollo = dataProtocollo;
    }

    public Double getImposta() {
        return imposta;
    }

    public void setImposta(Double imposta) {
        this.imposta = imposta;
    }

    public Double getInteressi() {
        return interessi;
    }

    public void setInteressi(Double interessi) {
        this.interessi = interessi;
    }

    public Double getSpeseNotifica() {
        return speseNotifica;
    }

    public void setSpeseNotifica(Double speseNotifica) {
        this.speseNotifica = speseNotifica;
    }

    public Double getSanzioni() {
        return sanzioni;
    }

    public void setSanzioni(Double sanzioni) {
        this.sanzioni = sanzioni;
    }

    public Double getColonnaCustom() {
        return colonnaCustom;
    }

    public void setColonnaCustom(Double colonnaCustom) {
        this.colonnaCustom = colonnaCustom;
    }

    public Double getArrotondamento() {
        return arrotondamento;
    }

    public void setArrotondamento(Double arrotondamento) {
        this.arrotondamento = arrotondamento;
    }

    public Double getImportoRimborsato() {
        return importoRimborsato;
    }

    public void setImportoRimborsato(Double importoRimborsato) {
        this.importoRimborsato = importoRimborsato;
    }
}
