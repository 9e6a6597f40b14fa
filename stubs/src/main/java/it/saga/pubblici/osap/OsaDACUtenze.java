/* Stand-in for the backend library it.saga.*: an occupation of public space (utenza), one row per version. */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/**
 * A version of an occupation of public space: the versions of one occupation share cod;
 * tipoOccupazione is one of OsaCostanti.TIPO_OCCUPAZIONE_*. The flags are 0/1 columns, as the
 * callers' queries compare them with numbers.
 */
@Entity
public class OsaDACUtenze extends CdtDACPkBaseClass<OsaDACUtenze> {

    private Long cod;
    private String des;
    private Integer tipoOccupazione;
    @Temporal(TemporalType.DATE)
    private Date dataIni;
    @Temporal(TemporalType.DATE)
    private Date dataFin;
    @Type(type = "numeric_boolean")
    private Boolean flgDatiProvv;
    @Type(type = "numeric_boolean")
    private Boolean flgRSU;
    /** The concession's number and whether the occupation has ceased (a new one is in force), as the searches filter them; its waste-tax occupation and the one it follows, as the subject's objects read them. */
    private Integer numConcessione;
    private Boolean flgCessato = false;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACUtenze osaUtenzaRSU;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACUtenze osaUtenzaPrec;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACPosizioniContabili pagPosizioniContabili;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACDistretti osaDistretto;
    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACGruppi osaGruppo;
    private Long idACL;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi terAccessoUtenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAree terAreaUtenza;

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

    public Integer getTipoOccupazione() {
        return tipoOccupazione;
    }

    public void setTipoOccupazione(Integer tipoOccupazione) {
        this.tipoOccupazione = tipoOccupazione;
    }

    public Date getDataIni() {
        return dataIni;
    }

    public void setDataIni(Date dataIni) {
        this.dataIni = dataIni;
    }

    public Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(Date dataFin) {
        this.dataFin = dataFin;
    }

    public Boolean getFlgDatiProvv() {
        return flgDatiProvv;
    }

    public void setFlgDatiProvv(Boolean flgDatiProvv) {
        this.flgDatiProvv = flgDatiProvv;
    }

    public Boolean getFlgRSU() {
        return flgRSU;
    }

    public void setFlgRSU(Boolean flgRSU) {
        this.flgRSU = flgRSU;
    }

    public PagDACPosizioniContabili getPagPosizioniContabili() {
        return pagPosizioniContabili;
    }

    public void setPagPosizioniContabili(PagDACPosizioniContabili pagPosizioniContabili) {
        this.pagPosizioniContabili = pagPosizioniContabili;
    }

    public OsaDACDistretti getOsaDistretto() {
        return osaDistretto;
    }

    public void setOsaDistretto(OsaDACDistretti osaDistretto) {
        this.osaDistretto = osaDistretto;
    }

    public Long getIdACL() {
        return idACL;
    }

    public void setIdACL(Long idACL) {
        this.idACL = idACL;
    }

    @Override
    public String toString() {
        return cod + " - " + des;
    }

    public TerDACAccessi getTerAccessoUtenza() {
        return terAccessoUtenza;
    }

    public void setTerAccessoUtenza(TerDACAccessi terAccessoUtenza) {
        this.terAccessoUtenza = terAccessoUtenza;
    }

    public TerDACAree getTerAreaUtenza() {
        return terAreaUtenza;
    }

    public void setTerAreaUtenza(TerDACAree terAreaUtenza) {
        this.terAreaUtenza = terAreaUtenza;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.pratiche.PraDACPratiche praPratica;

    public it.saga.pubblici.pratiche.PraDACPratiche getPraPratica() {
        return praPratica;
    }

    public void setPraPratica(it.saga.pubblici.pratiche.PraDACPratiche praPratica) {
        this.praPratica = praPratica;
    }

    private Double quantita;

    public Double getQuantita() {
        return quantita;
    }

    public void setQuantita(Double quantita) {
        this.quantita = quantita;
    }

    /** The positions of the use (its places and periods), in their order. */
    public java.util.List<OsaDACPosUtenze> getListaPosizioniUtenza() throws it.saga.library.messages.SagaException {
        try {
            return getPkid() == null ? new java.util.ArrayList<>()
                    : it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                            .<OsaDACPosUtenze>readCollection(getUserSession(), "from OsaDACPosUtenze p where p.osaUtenza.pkid = ? order by p.pkid", getPkid()).getList();
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }
}
