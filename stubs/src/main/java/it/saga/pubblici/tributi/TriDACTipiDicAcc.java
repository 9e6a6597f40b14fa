/* Stand-in for the backend library it.saga.*: entity TriDACTipiDicAcc, a kind of declaration or assessment, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.reports.RptDACReportLink;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import java.util.List;

@Entity
public class TriDACTipiDicAcc extends CdtDACLogBaseClass {

    private String appPrefix;
    private Long cod;
    private String des;
    private Integer tipo;
    private String note;
    private Integer annoIni;
    private Integer annoFin;
    private Double percRidMag;
    private String desVoce;
    @Column(name = "idTipoVoceDom", insertable = false, updatable = false)
    private Long idTipoVoceDom;
    @Column(name = "idTipoVoceNonDom", insertable = false, updatable = false)
    private Long idTipoVoceNonDom;
    @Column(name = "idIva", insertable = false, updatable = false)
    private Long idIva;
    private String desVoceConguaglio;
    @Column(name = "idTvAddProvDom", insertable = false, updatable = false)
    private Long idTvAddProvDom;
    @Column(name = "idTvAddErarioDom", insertable = false, updatable = false)
    private Long idTvAddErarioDom;
    @Column(name = "idTvAddExEcaDom", insertable = false, updatable = false)
    private Long idTvAddExEcaDom;
    @Column(name = "idTvAddProvNonDom", insertable = false, updatable = false)
    private Long idTvAddProvNonDom;
    @Column(name = "idTvAddErarioNonDom", insertable = false, updatable = false)
    private Long idTvAddErarioNonDom;
    @Column(name = "idTvAddExEcaNonDom", insertable = false, updatable = false)
    private Long idTvAddExEcaNonDom;
    @Column(name = "idIvaAdd", insertable = false, updatable = false)
    private Long idIvaAdd;
    private Boolean flgSanzioni;
    private Boolean flgInteressi;
    private Boolean flgInteressiAdd;
    @Column(name = "idInteresse", insertable = false, updatable = false)
    private Long idInteresse;
    private Long oldPkid;
    private Boolean flgAccertamento;
    @Column(name = "idReportLink", insertable = false, updatable = false)
    private Long idReportLink;
    private Integer tipoViolazione;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idTipoVoceDom")
    private PagDACTipoVoci tipoVoceDom;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idTipoVoceNonDom")
    private PagDACTipoVoci tipoVoceNonDom;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idIva")
    private IvaDACIva iva;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idTvAddProvDom")
    private PagDACTipoVoci tvAddProvDom;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idTvAddProvNonDom")
    private PagDACTipoVoci tvAddProvNonDom;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idTvAddErarioDom")
    private PagDACTipoVoci tvAddErarioDom;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idTvAddErarioNonDom")
    private PagDACTipoVoci tvAddErarioNonDom;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idTvAddExEcaDom")
    private PagDACTipoVoci tvAddExEcaDom;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idTvAddExEcaNonDom")
    private PagDACTipoVoci tvAddExEcaNonDom;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idIvaAdd")
    private IvaDACIva ivaAdd;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idInteresse")
    private TriDACInteressi interesse;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idReportLink")
    private RptDACReportLink reportLink;
    @OneToMany(mappedBy = "tipoDicAcc")
    private List<TriDACTipiDicAccSanz> lstSanzioni;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getAnnoIni() {
        return annoIni;
    }

    public void setAnnoIni(Integer annoIni) {
        this.annoIni = annoIni;
    }

    public Integer getAnnoFin() {
        return annoFin;
    }

    public void setAnnoFin(Integer annoFin) {
        this.annoFin = annoFin;
    }

    public Double getPercRidMag() {
        return percRidMag;
    }

    public void setPercRidMag(Double percRidMag) {
        this.percRidMag = percRidMag;
    }

    public String getDesVoce() {
        return desVoce;
    }

    public void setDesVoce(String desVoce) {
        this.desVoce = desVoce;
    }

    public Long getIdTipoVoceDom() {
        return idTipoVoceDom;
    }

    public void setIdTipoVoceDom(Long idTipoVoceDom) {
        this.idTipoVoceDom = idTipoVoceDom;
    }

    public Long getIdTipoVoceNonDom() {
        return idTipoVoceNonDom;
    }

    public void setIdTipoVoceNonDom(Long idTipoVoceNonDom) {
        this.idTipoVoceNonDom = idTipoVoceNonDom;
    }

    public Long getIdIva() {
        return idIva;
    }

    public void setIdIva(Long idIva) {
        this.idIva = idIva;
    }

    public String getDesVoceConguaglio() {
        return desVoceConguaglio;
    }

    public void setDesVoceConguaglio(String desVoceConguaglio) {
        this.desVoceConguaglio = desVoceConguaglio;
    }

    public Long getIdTvAddProvDom() {
        return idTvAddProvDom;
    }

    public void setIdTvAddProvDom(Long idTvAddProvDom) {
        this.idTvAddProvDom = idTvAddProvDom;
    }

    public Long getIdTvAddErarioDom() {
        return idTvAddErarioDom;
    }

    public void setIdTvAddErarioDom(Long idTvAddErarioDom) {
        this.idTvAddErarioDom = idTvAddErarioDom;
    }

    public Long getIdTvAddExEcaDom() {
        return idTvAddExEcaDom;
    }

    public void setIdTvAddExEcaDom(Long idTvAddExEcaDom) {
        this.idTvAddExEcaDom = idTvAddExEcaDom;
    }

    public Long getIdTvAddProvNonDom() {
        return idTvAddProvNonDom;
    }

    public void setIdTvAddProvNonDom(Long idTvAddProvNonDom) {
        this.idTvAddProvNonDom = idTvAddProvNonDom;
    }

    public Long getIdTvAddErarioNonDom() {
        return idTvAddErarioNonDom;
    }

    public void setIdTvAddErarioNonDom(Long idTvAddErarioNonDom) {
        this.idTvAddErarioNonDom = idTvAddErarioNonDom;
    }

    public Long getIdTvAddExEcaNonDom() {
        return idTvAddExEcaNonDom;
    }

    public void setIdTvAddExEcaNonDom(Long idTvAddExEcaNonDom) {
        this.idTvAddExEcaNonDom = idTvAddExEcaNonDom;
    }

    public Long getIdIvaAdd() {
        return idIvaAdd;
    }

    public void setIdIvaAdd(Long idIvaAdd) {
        this.idIvaAdd = idIvaAdd;
    }

    public Boolean getFlgSanzioni() {
        return flgSanzioni;
    }

    public void setFlgSanzioni(Boolean flgSanzioni) {
        this.flgSanzioni = flgSanzioni;
    }

    public Boolean getFlgInteressi() {
        return flgInteressi;
    }

    public void setFlgInteressi(Boolean flgInteressi) {
        this.flgInteressi = flgInteressi;
    }

    public Boolean getFlgInteressiAdd() {
        return flgInteressiAdd;
    }

    public void setFlgInteressiAdd(Boolean flgInteressiAdd) {
        this.flgInteressiAdd = flgInteressiAdd;
    }

    public Long getIdInteresse() {
        return idInteresse;
    }

    public void setIdInteresse(Long idInteresse) {
        this.idInteresse = idInteresse;
    }

    public Long getOldPkid() {
        return oldPkid;
    }

    public void setOldPkid(Long oldPkid) {
        this.oldPkid = oldPkid;
    }

    public Boolean getFlgAccertamento() {
        return flgAccertamento;
    }

    public void setFlgAccertamento(Boolean flgAccertamento) {
        this.flgAccertamento = flgAccertamento;
    }

    public Long getIdReportLink() {
        return idReportLink;
    }

    public void setIdReportLink(Long idReportLink) {
        this.idReportLink = idReportLink;
    }

    public Integer getTipoViolazione() {
        return tipoViolazione;
    }

    public void setTipoViolazione(Integer tipoViolazione) {
        this.tipoViolazione = tipoViolazione;
    }

    public PagDACTipoVoci getTipoVoceDom() {
        return tipoVoceDom;
    }

    public void setTipoVoceDom(PagDACTipoVoci tipoVoceDom) {
        this.tipoVoceDom = tipoVoceDom;
        if (tipoVoceDom != null) {
            this.idTipoVoceDom = tipoVoceDom.getPkid();
        }
    }

    public PagDACTipoVoci getTipoVoceNonDom() {
        return tipoVoceNonDom;
    }

    public void setTipoVoceNonDom(PagDACTipoVoci tipoVoceNonDom) {
        this.tipoVoceNonDom = tipoVoceNonDom;
        if (tipoVoceNonDom != null) {
            this.idTipoVoceNonDom = tipoVoceNonDom.getPkid();
        }
    }

    public IvaDACIva getIva() {
        return iva;
    }

    public void setIva(IvaDACIva iva) {
        this.iva = iva;
        if (iva != null) {
            this.idIva = iva.getPkid();
        }
    }

    public PagDACTipoVoci getTvAddProvDom() {
        return tvAddProvDom;
    }

    public void setTvAddProvDom(PagDACTipoVoci tvAddProvDom) {
        this.tvAddProvDom = tvAddProvDom;
        if (tvAddProvDom != null) {
            this.idTvAddProvDom = tvAddProvDom.getPkid();
        }
    }

    public PagDACTipoVoci getTvAddProvNonDom() {
        return tvAddProvNonDom;
    }

    public void setTvAddProvNonDom(PagDACTipoVoci tvAddProvNonDom) {
        this.tvAddProvNonDom = tvAddProvNonDom;
        if (tvAddProvNonDom != null) {
            this.idTvAddProvNonDom = tvAddProvNonDom.getPkid();
        }
    }

    public PagDACTipoVoci getTvAddErarioDom() {
        return tvAddErarioDom;
    }

    public void setTvAddErarioDom(PagDACTipoVoci tvAddErarioDom) {
        this.tvAddErarioDom = tvAddErarioDom;
        if (tvAddErarioDom != null) {
            this.idTvAddErarioDom = tvAddErarioDom.getPkid();
        }
    }

    public PagDACTipoVoci getTvAddErarioNonDom() {
        return tvAddErarioNonDom;
    }

    public void setTvAddErarioNonDom(PagDACTipoVoci tvAddErarioNonDom) {
        this.tvAddErarioNonDom = tvAddErarioNonDom;
        if (tvAddErarioNonDom != null) {
            this.idTvAddErarioNonDom = tvAddErarioNonDom.getPkid();
        }
    }

    public PagDACTipoVoci getTvAddExEcaDom() {
        return tvAddExEcaDom;
    }

    public void setTvAddExEcaDom(PagDACTipoVoci tvAddExEcaDom) {
        this.tvAddExEcaDom = tvAddExEcaDom;
        if (tvAddExEcaDom != null) {
            this.idTvAddExEcaDom = tvAddExEcaDom.getPkid();
        }
    }

    public PagDACTipoVoci getTvAddExEcaNonDom() {
        return tvAddExEcaNonDom;
    }

    public void setTvAddExEcaNonDom(PagDACTipoVoci tvAddExEcaNonDom) {
        this.tvAddExEcaNonDom = tvAddExEcaNonDom;
        if (tvAddExEcaNonDom != null) {
            this.idTvAddExEcaNonDom = tvAddExEcaNonDom.getPkid();
        }
    }

    public IvaDACIva getIvaAdd() {
        return ivaAdd;
    }

    public void setIvaAdd(IvaDACIva ivaAdd) {
        this.ivaAdd = ivaAdd;
        if (ivaAdd != null) {
            this.idIvaAdd = ivaAdd.getPkid();
        }
    }

    public TriDACInteressi getInteresse() {
        return interesse;
    }

    public void setInteresse(TriDACInteressi interesse) {
        this.interesse = interesse;
        if (interesse != null) {
            this.idInteresse = interesse.getPkid();
        }
    }

    public RptDACReportLink getReportLink() {
        return reportLink;
    }

    public void setReportLink(RptDACReportLink reportLink) {
        this.reportLink = reportLink;
        if (reportLink != null) {
            this.idReportLink = reportLink.getPkid();
        }
    }

    public List<TriDACTipiDicAccSanz> getLstSanzioni() {
        return lstSanzioni;
    }

    public void setLstSanzioni(List<TriDACTipiDicAccSanz> lstSanzioni) {
        this.lstSanzioni = lstSanzioni;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + des;
    }
}
