/* Stand-in for the backend library it.saga.*: the statistics' card (D4/D5) of a death. */
package it.saga.pubblici.statocivile.statistiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class StcDACStatD4D5 extends CdtDACLogBaseClass {

    private Integer annoRif;
    private Integer meseRif;
    private Long idAttoMorte;
    private Long attoNumero;
    private Long attoParte;
    private String attoSerie;
    private Long attoAnno;
    private String attoVolume;
    private String attoTomo;
    private String attoUfficio;
    private Date attoDataReg;
    private Date dataMorte;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneMorte;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private Integer sesso;
    private Date dataNas;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneNas;
    private Integer eta;
    private Integer codStatoCivile;
    private Integer codStatoCivileIstat;
    private Integer annoNasConiuge;
    private Integer annoMat;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneRes;
    private Integer codIstruzione;
    private Integer codCondProf;
    private Integer codPosProf;
    private Integer codAttivitaEconomica;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stStatoCitt;
    private String codFiscale;
    private Date dataExport;
    private Long idExport;
    private String desAttoMorte;

    public Integer getAnnoRif() {
        return annoRif;
    }

    public void setAnnoRif(Integer annoRif) {
        this.annoRif = annoRif;
    }

    public Integer getMeseRif() {
        return meseRif;
    }

    public void setMeseRif(Integer meseRif) {
        this.meseRif = meseRif;
    }

    public Long getIdAttoMorte() {
        return idAttoMorte;
    }

    public void setIdAttoMorte(Long idAttoMorte) {
        this.idAttoMorte = idAttoMorte;
    }

    public Long getAttoNumero() {
        return attoNumero;
    }

    public void setAttoNumero(Long attoNumero) {
        this.attoNumero = attoNumero;
    }

    public Long getAttoParte() {
        return attoParte;
    }

    public void setAttoParte(Long attoParte) {
        this.attoParte = attoParte;
    }

    public String getAttoSerie() {
        return attoSerie;
    }

    public void setAttoSerie(String attoSerie) {
        this.attoSerie = attoSerie;
    }

    public Long getAttoAnno() {
        return attoAnno;
    }

    public void setAttoAnno(Long attoAnno) {
        this.attoAnno = attoAnno;
    }

    public String getAttoVolume() {
        return attoVolume;
    }

    public void setAttoVolume(String attoVolume) {
        this.attoVolume = attoVolume;
    }

    public String getAttoTomo() {
        return attoTomo;
    }

    public void setAttoTomo(String attoTomo) {
        this.attoTomo = attoTomo;
    }

    public String getAttoUfficio() {
        return attoUfficio;
    }

    public void setAttoUfficio(String attoUfficio) {
        this.attoUfficio = attoUfficio;
    }

    public Date getAttoDataReg() {
        return attoDataReg;
    }

    public void setAttoDataReg(Date attoDataReg) {
        this.attoDataReg = attoDataReg;
    }

    public Date getDataMorte() {
        return dataMorte;
    }

    public void setDataMorte(Date dataMorte) {
        this.dataMorte = dataMorte;
    }

    public TerDACComuni getStComuneMorte() {
        return stComuneMorte;
    }

    public void setStComuneMorte(TerDACComuni stComuneMorte) {
        this.stComuneMorte = stComuneMorte;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public Integer getSesso() {
        return sesso;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    public Date getDataNas() {
        return dataNas;
    }

    public void setDataNas(Date dataNas) {
        this.dataNas = dataNas;
    }

    public TerDACComuni getStComuneNas() {
        return stComuneNas;
    }

    public void setStComuneNas(TerDACComuni stComuneNas) {
        this.stComuneNas = stComuneNas;
    }

    public Integer getEta() {
        return eta;
    }

    public void setEta(Integer eta) {
        this.eta = eta;
    }

    public Integer getCodStatoCivile() {
        return codStatoCivile;
    }

    public void setCodStatoCivile(Integer codStatoCivile) {
        this.codStatoCivile = codStatoCivile;
    }

    public Integer getCodStatoCivileIstat() {
        return codStatoCivileIstat;
    }

    public void setCodStatoCivileIstat(Integer codStatoCivileIstat) {
        this.codStatoCivileIstat = codStatoCivileIstat;
    }

    public Integer getAnnoNasConiuge() {
        return annoNasConiuge;
    }

    public void setAnnoNasConiuge(Integer annoNasConiuge) {
        this.annoNasConiuge = annoNasConiuge;
    }

    public Integer getAnnoMat() {
        return annoMat;
    }

    public void setAnnoMat(Integer annoMat) {
        this.annoMat = annoMat;
    }

    public TerDACComuni getStComuneRes() {
        return stComuneRes;
    }

    public void setStComuneRes(TerDACComuni stComuneRes) {
        this.stComuneRes = stComuneRes;
    }

    public Integer getCodIstruzione() {
        return codIstruzione;
    }

    public void setCodIstruzione(Integer codIstruzione) {
        this.codIstruzione = codIstruzione;
    }

    public Integer getCodCondProf() {
        return codCondProf;
    }

    public void setCodCondProf(Integer codCondProf) {
        this.codCondProf = codCondProf;
    }

    public Integer getCodPosProf() {
        return codPosProf;
    }

    public void setCodPosProf(Integer codPosProf) {
        this.codPosProf = codPosProf;
    }

    public Integer getCodAttivitaEconomica() {
        return codAttivitaEconomica;
    }

    public void setCodAttivitaEconomica(Integer codAttivitaEconomica) {
        this.codAttivitaEconomica = codAttivitaEconomica;
    }

    public TerDACStati getStStatoCitt() {
        return stStatoCitt;
    }

    public void setStStatoCitt(TerDACStati stStatoCitt) {
        this.stStatoCitt = stStatoCitt;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public Date getDataExport() {
        return dataExport;
    }

    public void setDataExport(Date dataExport) {
        this.dataExport = dataExport;
    }

    public Long getIdExport() {
        return idExport;
    }

    public void setIdExport(Long idExport) {
        this.idExport = idExport;
    }

    public String getDesAttoMorte() {
        return desAttoMorte;
    }

    public void setDesAttoMorte(String desAttoMorte) {
        this.desAttoMorte = desAttoMorte;
    }

    /** 1 when the card was exported, 0 when not yet. */
    public int getStatusForExport() {
        return dataExport == null ? 0 : 1;
    }
}
