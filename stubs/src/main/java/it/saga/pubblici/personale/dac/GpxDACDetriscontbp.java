/* Stand-in for the backend library it.saga.*: a detail of a row of the postings of a forecast budget's accounting: the relationship, contract and pay item or charge it comes from, where it is posted and its amounts. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDetriscontbp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRiscontbp riscontbp;
    /** The amounts attached, accounted and their difference, as the budget's accounting prints read them. */
    private Double impAllegato;
    private Double impContab;
    private Double impDifferenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplavbp raplavbp;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValgrvox valgrvox;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCapsistext capitolo;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACAccimpse accimp;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCdc cdc;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica beneficiario;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipoVoci tipovoci;

    private Integer qtaMesedet;
    private Integer qtaAnnomat;
    private String codParte;
    private String codTipoele;
    private String desTipoele;
    private String codSiope;
    private String codTiporegolappl;
    private Double impMandato;
    private Double impTrattenute;
    private Double impNetto;

    public GpxDACRiscontbp getRiscontbp() {
        return riscontbp;
    }

    public void setRiscontbp(GpxDACRiscontbp riscontbp) {
        this.riscontbp = riscontbp;
    }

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

    public GpxDACCapsistext getCapitolo() {
        return capitolo;
    }

    public void setCapitolo(GpxDACCapsistext capitolo) {
        this.capitolo = capitolo;
    }

    public GpxDACAccimpse getAccimp() {
        return accimp;
    }

    public void setAccimp(GpxDACAccimpse accimp) {
        this.accimp = accimp;
    }

    public GpxDACCdc getCdc() {
        return cdc;
    }

    public void setCdc(GpxDACCdc cdc) {
        this.cdc = cdc;
    }

    public An1DACAnagrafeUnica getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(An1DACAnagrafeUnica beneficiario) {
        this.beneficiario = beneficiario;
    }

    public PagDACTipoVoci getTipovoci() {
        return tipovoci;
    }

    public void setTipovoci(PagDACTipoVoci tipovoci) {
        this.tipovoci = tipovoci;
    }

    public Integer getQtaMesedet() {
        return qtaMesedet;
    }

    public void setQtaMesedet(Integer qtaMesedet) {
        this.qtaMesedet = qtaMesedet;
    }

    public Integer getQtaAnnomat() {
        return qtaAnnomat;
    }

    public void setQtaAnnomat(Integer qtaAnnomat) {
        this.qtaAnnomat = qtaAnnomat;
    }

    public String getCodParte() {
        return codParte;
    }

    public void setCodParte(String codParte) {
        this.codParte = codParte;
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

    public String getCodSiope() {
        return codSiope;
    }

    public void setCodSiope(String codSiope) {
        this.codSiope = codSiope;
    }

    public String getCodTiporegolappl() {
        return codTiporegolappl;
    }

    public void setCodTiporegolappl(String codTiporegolappl) {
        this.codTiporegolappl = codTiporegolappl;
    }

    public Double getImpMandato() {
        return impMandato;
    }

    public void setImpMandato(Double impMandato) {
        this.impMandato = impMandato;
    }

    public Double getImpTrattenute() {
        return impTrattenute;
    }

    public void setImpTrattenute(Double impTrattenute) {
        this.impTrattenute = impTrattenute;
    }

    public Double getImpNetto() {
        return impNetto;
    }

    public void setImpNetto(Double impNetto) {
        this.impNetto = impNetto;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTipoele;
    }
}
