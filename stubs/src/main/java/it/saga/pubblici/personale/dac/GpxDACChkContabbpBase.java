/* Stand-in for the backend library it.saga.*: a row of the check of a forecast budget's accounting: a relationship's element of a month (pay item or charge), its amount in the budget and in the accounting and their difference. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class GpxDACChkContabbpBase extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplavbp raplavbp;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValgrvox valgrvox;

    private Integer qtaMesedet;
    private String codTipoele;
    private String desTipoele;
    private Double impAllegato;
    private Double impContab;
    private Double impDifferenza;

    public GpxDACRaplavbp getRaplavbp() {
        return raplavbp;
    }

    public void setRaplavbp(GpxDACRaplavbp raplavbp) {
        this.raplavbp = raplavbp;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }

    public GpxDACContrib getContrib() {
        return contrib;
    }

    public void setContrib(GpxDACContrib contrib) {
        this.contrib = contrib;
    }

    public GpxDACValgrvox getValgrvox() {
        return valgrvox;
    }

    public void setValgrvox(GpxDACValgrvox valgrvox) {
        this.valgrvox = valgrvox;
    }

    public Integer getQtaMesedet() {
        return qtaMesedet;
    }

    public void setQtaMesedet(Integer qtaMesedet) {
        this.qtaMesedet = qtaMesedet;
    }

    public String getCodTipoele() {
        return codTipoele;
    }

    public void setCodTipoele(String codTipoele) {
        this.codTipoele = codTipoele;
    }

    public String getDesTipoele() {
        return desTipoele;
    }

    public void setDesTipoele(String desTipoele) {
        this.desTipoele = desTipoele;
    }

    public Double getImpAllegato() {
        return impAllegato;
    }

    public void setImpAllegato(Double impAllegato) {
        this.impAllegato = impAllegato;
    }

    public Double getImpContab() {
        return impContab;
    }

    public void setImpContab(Double impContab) {
        this.impContab = impContab;
    }

    public Double getImpDifferenza() {
        return impDifferenza;
    }

    public void setImpDifferenza(Double impDifferenza) {
        this.impDifferenza = impDifferenza;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTipoele;
    }
}
