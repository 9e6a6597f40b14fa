/* Stand-in for the backend library it.saga.*: a detail of a row of the postings of an accounting of the payroll: the pay slip's element (pay item, contribution, charge or taxation) it comes from, where it is posted and its amounts. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACDetriscont extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRiscont riscont;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACSocced socced;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDetsocced detsocced;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFisced fisced;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoxced voxced;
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
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpritenute tpritenute;

    private Integer qtaAnnomat;
    private String codParte;
    private String desParte;
    private String codTipoele;
    private String desTipoele;
    private String codSiope;
    private Double impMandato;
    private Double impTrattenute;
    private Double impNetto;
    private Boolean flgSospeso;
    private String desTiporegolappl;
    private String codElemento;
    private String codTiporegolappl;

    public GpxDACRiscont getRiscont() {
        return riscont;
    }

    public void setRiscont(GpxDACRiscont riscont) {
        this.riscont = riscont;
    }

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACSocced getSocced() {
        return socced;
    }

    public void setSocced(GpxDACSocced socced) {
        this.socced = socced;
    }

    public GpxDACDetsocced getDetsocced() {
        return detsocced;
    }

    public void setDetsocced(GpxDACDetsocced detsocced) {
        this.detsocced = detsocced;
    }

    public GpxDACFisced getFisced() {
        return fisced;
    }

    public void setFisced(GpxDACFisced fisced) {
        this.fisced = fisced;
    }

    public GpxDACVoxced getVoxced() {
        return voxced;
    }

    public void setVoxced(GpxDACVoxced voxced) {
        this.voxced = voxced;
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

    public GpxDACTpritenute getTpritenute() {
        return tpritenute;
    }

    public void setTpritenute(GpxDACTpritenute tpritenute) {
        this.tpritenute = tpritenute;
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

    public String getDesParte() {
        return desParte;
    }

    public void setDesParte(String desParte) {
        this.desParte = desParte;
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

    public Boolean getFlgSospeso() {
        return flgSospeso;
    }

    public void setFlgSospeso(Boolean flgSospeso) {
        this.flgSospeso = flgSospeso;
    }

    public String getDesTiporegolappl() {
        return desTiporegolappl;
    }

    public void setDesTiporegolappl(String desTiporegolappl) {
        this.desTiporegolappl = desTiporegolappl;
    }

    public String getCodElemento() {
        return codElemento;
    }

    public void setCodElemento(String codElemento) {
        this.codElemento = codElemento;
    }

    public String getCodTiporegolappl() {
        return codTiporegolappl;
    }

    public void setCodTiporegolappl(String codTiporegolappl) {
        this.codTiporegolappl = codTiporegolappl;
    }
}
