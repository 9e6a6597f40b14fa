/* Stand-in for the backend library it.saga.*: a funeral practice (the burial, transport and cremation of a deceased), tied to the death act. */
package it.saga.pubblici.statocivile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/**
 * The deceased and the death (from the act: its date, municipality and the act's registration
 * data), the authorisations of burial, transport and cremation (each with its date, and its year
 * and number in the year's series), the places and the undertaker.
 */
@Entity
public class StcDACPraticheFunerarie extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACAttiTestata atto;
    /** The deceased: saved with the practice (a new person of the registry is made with it). */
    @ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.MERGE)
    private An1DACAnagrafeUnica an1Defunto;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stStatoCittadinanza;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneMorte;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneRes;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneCremazione;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneCeneri;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneInizioTrasporto;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneFineTrasporto;
    /** The undertaker, a person of the single registry. */
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica impresa;
    @ManyToOne(fetch = FetchType.LAZY)
    private StcDACCimiteri cimitero;
    private Date dataMorte;
    private Long annoAttoMorte;
    private Long numeroAttoMorte;
    private Long parteAttoMorte;
    private String serieAttoMorte;
    private Long idSubSerieAttoMor;
    private String volumeAttoMorte;
    private String tomoAttoMorte;
    private String ufficioAttoMorte;
    private Date dataSepoltura;
    private Date dataAutSepoltura;
    private Long annoAutSepoltura;
    private Long numeroAutSepoltura;
    private Date dataTrasporto;
    private Date dataAutTrasporto;
    private Long annoAutTrasporto;
    private Long numeroAutTrasporto;
    private Date dataAutCremazione;
    private Long annoAutCremazione;
    private Long numeroAutCremazione;

    public StcDACAttiTestata getAtto() {
        return atto;
    }

    public void setAtto(StcDACAttiTestata atto) {
        this.atto = atto;
    }

    public An1DACAnagrafeUnica getAn1Defunto() {
        return an1Defunto;
    }

    public void setAn1Defunto(An1DACAnagrafeUnica an1Defunto) {
        this.an1Defunto = an1Defunto;
    }

    public TerDACStati getStStatoCittadinanza() {
        return stStatoCittadinanza;
    }

    public void setStStatoCittadinanza(TerDACStati stStatoCittadinanza) {
        this.stStatoCittadinanza = stStatoCittadinanza;
    }

    public TerDACComuni getStComuneMorte() {
        return stComuneMorte;
    }

    public void setStComuneMorte(TerDACComuni stComuneMorte) {
        this.stComuneMorte = stComuneMorte;
    }

    public TerDACComuni getComuneRes() {
        return comuneRes;
    }

    public void setComuneRes(TerDACComuni comuneRes) {
        this.comuneRes = comuneRes;
    }

    public TerDACComuni getComuneCremazione() {
        return comuneCremazione;
    }

    public void setComuneCremazione(TerDACComuni comuneCremazione) {
        this.comuneCremazione = comuneCremazione;
    }

    public TerDACComuni getComuneCeneri() {
        return comuneCeneri;
    }

    public void setComuneCeneri(TerDACComuni comuneCeneri) {
        this.comuneCeneri = comuneCeneri;
    }

    public TerDACComuni getComuneInizioTrasporto() {
        return comuneInizioTrasporto;
    }

    public void setComuneInizioTrasporto(TerDACComuni comuneInizioTrasporto) {
        this.comuneInizioTrasporto = comuneInizioTrasporto;
    }

    public TerDACComuni getComuneFineTrasporto() {
        return comuneFineTrasporto;
    }

    public void setComuneFineTrasporto(TerDACComuni comuneFineTrasporto) {
        this.comuneFineTrasporto = comuneFineTrasporto;
    }

    public An1DACAnagrafeUnica getImpresa() {
        return impresa;
    }

    public void setImpresa(An1DACAnagrafeUnica impresa) {
        this.impresa = impresa;
    }

    public StcDACCimiteri getCimitero() {
        return cimitero;
    }

    public void setCimitero(StcDACCimiteri cimitero) {
        this.cimitero = cimitero;
    }

    public Date getDataMorte() {
        return dataMorte;
    }

    public void setDataMorte(Date dataMorte) {
        this.dataMorte = dataMorte;
    }

    public Long getAnnoAttoMorte() {
        return annoAttoMorte;
    }

    public void setAnnoAttoMorte(Long annoAttoMorte) {
        this.annoAttoMorte = annoAttoMorte;
    }

    public Long getNumeroAttoMorte() {
        return numeroAttoMorte;
    }

    public void setNumeroAttoMorte(Long numeroAttoMorte) {
        this.numeroAttoMorte = numeroAttoMorte;
    }

    public Long getParteAttoMorte() {
        return parteAttoMorte;
    }

    public void setParteAttoMorte(Long parteAttoMorte) {
        this.parteAttoMorte = parteAttoMorte;
    }

    public String getSerieAttoMorte() {
        return serieAttoMorte;
    }

    public void setSerieAttoMorte(String serieAttoMorte) {
        this.serieAttoMorte = serieAttoMorte;
    }

    public Long getIdSubSerieAttoMor() {
        return idSubSerieAttoMor;
    }

    public void setIdSubSerieAttoMor(Long idSubSerieAttoMor) {
        this.idSubSerieAttoMor = idSubSerieAttoMor;
    }

    public String getVolumeAttoMorte() {
        return volumeAttoMorte;
    }

    public void setVolumeAttoMorte(String volumeAttoMorte) {
        this.volumeAttoMorte = volumeAttoMorte;
    }

    public String getTomoAttoMorte() {
        return tomoAttoMorte;
    }

    public void setTomoAttoMorte(String tomoAttoMorte) {
        this.tomoAttoMorte = tomoAttoMorte;
    }

    public String getUfficioAttoMorte() {
        return ufficioAttoMorte;
    }

    public void setUfficioAttoMorte(String ufficioAttoMorte) {
        this.ufficioAttoMorte = ufficioAttoMorte;
    }

    public Date getDataSepoltura() {
        return dataSepoltura;
    }

    public void setDataSepoltura(Date dataSepoltura) {
        this.dataSepoltura = dataSepoltura;
    }

    public Date getDataAutSepoltura() {
        return dataAutSepoltura;
    }

    public void setDataAutSepoltura(Date dataAutSepoltura) {
        this.dataAutSepoltura = dataAutSepoltura;
    }

    public Long getAnnoAutSepoltura() {
        return annoAutSepoltura;
    }

    public void setAnnoAutSepoltura(Long annoAutSepoltura) {
        this.annoAutSepoltura = annoAutSepoltura;
    }

    public Long getNumeroAutSepoltura() {
        return numeroAutSepoltura;
    }

    public void setNumeroAutSepoltura(Long numeroAutSepoltura) {
        this.numeroAutSepoltura = numeroAutSepoltura;
    }

    public Date getDataTrasporto() {
        return dataTrasporto;
    }

    public void setDataTrasporto(Date dataTrasporto) {
        this.dataTrasporto = dataTrasporto;
    }

    public Date getDataAutTrasporto() {
        return dataAutTrasporto;
    }

    public void setDataAutTrasporto(Date dataAutTrasporto) {
        this.dataAutTrasporto = dataAutTrasporto;
    }

    public Long getAnnoAutTrasporto() {
        return annoAutTrasporto;
    }

    public void setAnnoAutTrasporto(Long annoAutTrasporto) {
        this.annoAutTrasporto = annoAutTrasporto;
    }

    public Long getNumeroAutTrasporto() {
        return numeroAutTrasporto;
    }

    public void setNumeroAutTrasporto(Long numeroAutTrasporto) {
        this.numeroAutTrasporto = numeroAutTrasporto;
    }

    public Date getDataAutCremazione() {
        return dataAutCremazione;
    }

    public void setDataAutCremazione(Date dataAutCremazione) {
        this.dataAutCremazione = dataAutCremazione;
    }

    public Long getAnnoAutCremazione() {
        return annoAutCremazione;
    }

    public void setAnnoAutCremazione(Long annoAutCremazione) {
        this.annoAutCremazione = annoAutCremazione;
    }

    public Long getNumeroAutCremazione() {
        return numeroAutCremazione;
    }

    public void setNumeroAutCremazione(Long numeroAutCremazione) {
        this.numeroAutCremazione = numeroAutCremazione;
    }
}
