/* Stand-in for the backend library it.saga.*: the statistics' card (D4/D5 bis) of a death in the first year of life, with its parents. */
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
public class StcDACStatD4D5Bis extends CdtDACLogBaseClass {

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
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private Date dataMorte;
    private Integer oraMorte;
    private Date dataNas;
    private Integer oraNas;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneNas;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneMorte;
    private Integer sesso;
    private Integer flgIndicazioneEta;
    private Integer eta;
    private Integer codTipoParto;
    private String codFiscale;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stStatoCitt;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnicaMadre;
    private Date dataNasMadre;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneResMadre;
    private Integer codIstruzioneMadre;
    private Integer codCondProfMadre;
    private Integer codPosProfMadre;
    private Integer codAttivitaEconomicaMadre;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stStatoCittMadre;
    private String codFiscaleMadre;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnicaPadre;
    private Date dataNasPadre;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneResPadre;
    private Integer codIstruzionePadre;
    private Integer codCondProfPadre;
    private Integer codPosProfPadre;
    private Integer codAttivitaEconomicaPadre;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stStatoCittPadre;
    private String codFiscalePadre;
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

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public Date getDataMorte() {
        return dataMorte;
    }

    public void setDataMorte(Date dataMorte) {
        this.dataMorte = dataMorte;
    }

    public Integer getOraMorte() {
        return oraMorte;
    }

    public void setOraMorte(Integer oraMorte) {
        this.oraMorte = oraMorte;
    }

    public Date getDataNas() {
        return dataNas;
    }

    public void setDataNas(Date dataNas) {
        this.dataNas = dataNas;
    }

    public Integer getOraNas() {
        return oraNas;
    }

    public void setOraNas(Integer oraNas) {
        this.oraNas = oraNas;
    }

    public TerDACComuni getStComuneNas() {
        return stComuneNas;
    }

    public void setStComuneNas(TerDACComuni stComuneNas) {
        this.stComuneNas = stComuneNas;
    }

    public TerDACComuni getStComuneMorte() {
        return stComuneMorte;
    }

    public void setStComuneMorte(TerDACComuni stComuneMorte) {
        this.stComuneMorte = stComuneMorte;
    }

    public Integer getSesso() {
        return sesso;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    public Integer getFlgIndicazioneEta() {
        return flgIndicazioneEta;
    }

    public void setFlgIndicazioneEta(Integer flgIndicazioneEta) {
        this.flgIndicazioneEta = flgIndicazioneEta;
    }

    public Integer getEta() {
        return eta;
    }

    public void setEta(Integer eta) {
        this.eta = eta;
    }

    public Integer getCodTipoParto() {
        return codTipoParto;
    }

    public void setCodTipoParto(Integer codTipoParto) {
        this.codTipoParto = codTipoParto;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public TerDACStati getStStatoCitt() {
        return stStatoCitt;
    }

    public void setStStatoCitt(TerDACStati stStatoCitt) {
        this.stStatoCitt = stStatoCitt;
    }

    public An1DACAnagrafeUnica getAnagUnicaMadre() {
        return anagUnicaMadre;
    }

    public void setAnagUnicaMadre(An1DACAnagrafeUnica anagUnicaMadre) {
        this.anagUnicaMadre = anagUnicaMadre;
    }

    public Date getDataNasMadre() {
        return dataNasMadre;
    }

    public void setDataNasMadre(Date dataNasMadre) {
        this.dataNasMadre = dataNasMadre;
    }

    public TerDACComuni getStComuneResMadre() {
        return stComuneResMadre;
    }

    public void setStComuneResMadre(TerDACComuni stComuneResMadre) {
        this.stComuneResMadre = stComuneResMadre;
    }

    public Integer getCodIstruzioneMadre() {
        return codIstruzioneMadre;
    }

    public void setCodIstruzioneMadre(Integer codIstruzioneMadre) {
        this.codIstruzioneMadre = codIstruzioneMadre;
    }

    public Integer getCodCondProfMadre() {
        return codCondProfMadre;
    }

    public void setCodCondProfMadre(Integer codCondProfMadre) {
        this.codCondProfMadre = codCondProfMadre;
    }

    public Integer getCodPosProfMadre() {
        return codPosProfMadre;
    }

    public void setCodPosProfMadre(Integer codPosProfMadre) {
        this.codPosProfMadre = codPosProfMadre;
    }

    public Integer getCodAttivitaEconomicaMadre() {
        return codAttivitaEconomicaMadre;
    }

    public void setCodAttivitaEconomicaMadre(Integer codAttivitaEconomicaMadre) {
        this.codAttivitaEconomicaMadre = codAttivitaEconomicaMadre;
    }

    public TerDACStati getStStatoCittMadre() {
        return stStatoCittMadre;
    }

    public void setStStatoCittMadre(TerDACStati stStatoCittMadre) {
        this.stStatoCittMadre = stStatoCittMadre;
    }

    public String getCodFiscaleMadre() {
        return codFiscaleMadre;
    }

    public void setCodFiscaleMadre(String codFiscaleMadre) {
        this.codFiscaleMadre = codFiscaleMadre;
    }

    public An1DACAnagrafeUnica getAnagUnicaPadre() {
        return anagUnicaPadre;
    }

    public void setAnagUnicaPadre(An1DACAnagrafeUnica anagUnicaPadre) {
        this.anagUnicaPadre = anagUnicaPadre;
    }

    public Date getDataNasPadre() {
        return dataNasPadre;
    }

    public void setDataNasPadre(Date dataNasPadre) {
        this.dataNasPadre = dataNasPadre;
    }

    public TerDACComuni getStComuneResPadre() {
        return stComuneResPadre;
    }

    public void setStComuneResPadre(TerDACComuni stComuneResPadre) {
        this.stComuneResPadre = stComuneResPadre;
    }

    public Integer getCodIstruzionePadre() {
        return codIstruzionePadre;
    }

    public void setCodIstruzionePadre(Integer codIstruzionePadre) {
        this.codIstruzionePadre = codIstruzionePadre;
    }

    public Integer getCodCondProfPadre() {
        return codCondProfPadre;
    }

    public void setCodCondProfPadre(Integer codCondProfPadre) {
        this.codCondProfPadre = codCondProfPadre;
    }

    public Integer getCodPosProfPadre() {
        return codPosProfPadre;
    }

    public void setCodPosProfPadre(Integer codPosProfPadre) {
        this.codPosProfPadre = codPosProfPadre;
    }

    public Integer getCodAttivitaEconomicaPadre() {
        return codAttivitaEconomicaPadre;
    }

    public void setCodAttivitaEconomicaPadre(Integer codAttivitaEconomicaPadre) {
        this.codAttivitaEconomicaPadre = codAttivitaEconomicaPadre;
    }

    public TerDACStati getStStatoCittPadre() {
        return stStatoCittPadre;
    }

    public void setStStatoCittPadre(TerDACStati stStatoCittPadre) {
        this.stStatoCittPadre = stStatoCittPadre;
    }

    public String getCodFiscalePadre() {
        return codFiscalePadre;
    }

    public void setCodFiscalePadre(String codFiscalePadre) {
        this.codFiscalePadre = codFiscalePadre;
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
