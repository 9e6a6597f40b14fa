/* Stand-in for the backend library it.saga.*: the statistics' card (D3) of a marriage, from its act or its publication. */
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
public class StcDACStatD3 extends CdtDACLogBaseClass {

    private Long idExport;
    private Integer progressivoQuest;
    private Integer annoRif;
    private Integer meseRif;
    private Long idAttoPubblicazione;
    private Long pubbNumero;
    private Long pubbAnno;
    private Long pubbParte;
    private String pubbSerie;
    private Date dataPubblicazione;
    private Long idAttoMatrimonio;
    private Long attoNumero;
    private Long attoParte;
    private String attoSerie;
    private Long attoAnno;
    private String attoVolume;
    private String attoTomo;
    private String attoUfficio;
    private Date attoDataReg;
    private String cognomeSposo;
    private String nomeSposo;
    private String cognomeSposa;
    private String nomeSposa;
    private String cognomeSposi;
    private Date dataMatrimonio;
    private Integer codRito;
    private Integer codRegime;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnicaSposo;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnicaSposa;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneResSposo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneResSposa;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stStatoCittSposo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stStatoCittSposa;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneNasSposo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneNasSposa;
    private Date dataNasSposo;
    private Date dataNasSposa;
    private Integer codStatoCivileSposo;
    private Integer codStatoCivileSposa;
    private Date dataCessazioneMatSposo;
    private Date dataCessazioneMatSposa;
    private String codFiscaleSposo;
    private String codFiscaleSposa;
    private Integer codResDopoMatSposo;
    private Integer codResDopoMatSposa;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneResFuturaSposo;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneResFuturaSposa;
    private Integer codIstruzioneSposo;
    private Integer codIstruzioneSposa;
    private Integer codCondProfSposo;
    private Integer codCondProfSposa;
    private Integer codPosProfSposo;
    private Integer codPosProfSposa;
    private Integer codAttivitaEconomicaSposo;
    private Integer codAttivitaEconomicaSposa;
    private Integer codIstruzioneGinoSposo;
    private Integer codIstruzioneGinoSposa;
    private Integer codCondProfGinoSposo;
    private Integer codCondProfGinoSposa;
    private Integer codPosProfGinoSposo;
    private Integer codPosProfGinoSposa;
    private Date dataExport;

    public Long getIdExport() {
        return idExport;
    }

    public void setIdExport(Long idExport) {
        this.idExport = idExport;
    }

    public Integer getProgressivoQuest() {
        return progressivoQuest;
    }

    public void setProgressivoQuest(Integer progressivoQuest) {
        this.progressivoQuest = progressivoQuest;
    }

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

    public Long getIdAttoPubblicazione() {
        return idAttoPubblicazione;
    }

    public void setIdAttoPubblicazione(Long idAttoPubblicazione) {
        this.idAttoPubblicazione = idAttoPubblicazione;
    }

    public Long getPubbNumero() {
        return pubbNumero;
    }

    public void setPubbNumero(Long pubbNumero) {
        this.pubbNumero = pubbNumero;
    }

    public Long getPubbAnno() {
        return pubbAnno;
    }

    public void setPubbAnno(Long pubbAnno) {
        this.pubbAnno = pubbAnno;
    }

    public Long getPubbParte() {
        return pubbParte;
    }

    public void setPubbParte(Long pubbParte) {
        this.pubbParte = pubbParte;
    }

    public String getPubbSerie() {
        return pubbSerie;
    }

    public void setPubbSerie(String pubbSerie) {
        this.pubbSerie = pubbSerie;
    }

    public Date getDataPubblicazione() {
        return dataPubblicazione;
    }

    public void setDataPubblicazione(Date dataPubblicazione) {
        this.dataPubblicazione = dataPubblicazione;
    }

    public Long getIdAttoMatrimonio() {
        return idAttoMatrimonio;
    }

    public void setIdAttoMatrimonio(Long idAttoMatrimonio) {
        this.idAttoMatrimonio = idAttoMatrimonio;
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

    public String getCognomeSposo() {
        return cognomeSposo;
    }

    public void setCognomeSposo(String cognomeSposo) {
        this.cognomeSposo = cognomeSposo;
    }

    public String getNomeSposo() {
        return nomeSposo;
    }

    public void setNomeSposo(String nomeSposo) {
        this.nomeSposo = nomeSposo;
    }

    public String getCognomeSposa() {
        return cognomeSposa;
    }

    public void setCognomeSposa(String cognomeSposa) {
        this.cognomeSposa = cognomeSposa;
    }

    public String getNomeSposa() {
        return nomeSposa;
    }

    public void setNomeSposa(String nomeSposa) {
        this.nomeSposa = nomeSposa;
    }

    public String getCognomeSposi() {
        return cognomeSposi;
    }

    public void setCognomeSposi(String cognomeSposi) {
        this.cognomeSposi = cognomeSposi;
    }

    public Date getDataMatrimonio() {
        return dataMatrimonio;
    }

    public void setDataMatrimonio(Date dataMatrimonio) {
        this.dataMatrimonio = dataMatrimonio;
    }

    public Integer getCodRito() {
        return codRito;
    }

    public void setCodRito(Integer codRito) {
        this.codRito = codRito;
    }

    public Integer getCodRegime() {
        return codRegime;
    }

    public void setCodRegime(Integer codRegime) {
        this.codRegime = codRegime;
    }

    public An1DACAnagrafeUnica getAnagUnicaSposo() {
        return anagUnicaSposo;
    }

    public void setAnagUnicaSposo(An1DACAnagrafeUnica anagUnicaSposo) {
        this.anagUnicaSposo = anagUnicaSposo;
    }

    public An1DACAnagrafeUnica getAnagUnicaSposa() {
        return anagUnicaSposa;
    }

    public void setAnagUnicaSposa(An1DACAnagrafeUnica anagUnicaSposa) {
        this.anagUnicaSposa = anagUnicaSposa;
    }

    public TerDACComuni getStComuneResSposo() {
        return stComuneResSposo;
    }

    public void setStComuneResSposo(TerDACComuni stComuneResSposo) {
        this.stComuneResSposo = stComuneResSposo;
    }

    public TerDACComuni getStComuneResSposa() {
        return stComuneResSposa;
    }

    public void setStComuneResSposa(TerDACComuni stComuneResSposa) {
        this.stComuneResSposa = stComuneResSposa;
    }

    public TerDACStati getStStatoCittSposo() {
        return stStatoCittSposo;
    }

    public void setStStatoCittSposo(TerDACStati stStatoCittSposo) {
        this.stStatoCittSposo = stStatoCittSposo;
    }

    public TerDACStati getStStatoCittSposa() {
        return stStatoCittSposa;
    }

    public void setStStatoCittSposa(TerDACStati stStatoCittSposa) {
        this.stStatoCittSposa = stStatoCittSposa;
    }

    public TerDACComuni getStComuneNasSposo() {
        return stComuneNasSposo;
    }

    public void setStComuneNasSposo(TerDACComuni stComuneNasSposo) {
        this.stComuneNasSposo = stComuneNasSposo;
    }

    public TerDACComuni getStComuneNasSposa() {
        return stComuneNasSposa;
    }

    public void setStComuneNasSposa(TerDACComuni stComuneNasSposa) {
        this.stComuneNasSposa = stComuneNasSposa;
    }

    public Date getDataNasSposo() {
        return dataNasSposo;
    }

    public void setDataNasSposo(Date dataNasSposo) {
        this.dataNasSposo = dataNasSposo;
    }

    public Date getDataNasSposa() {
        return dataNasSposa;
    }

    public void setDataNasSposa(Date dataNasSposa) {
        this.dataNasSposa = dataNasSposa;
    }

    public Integer getCodStatoCivileSposo() {
        return codStatoCivileSposo;
    }

    public void setCodStatoCivileSposo(Integer codStatoCivileSposo) {
        this.codStatoCivileSposo = codStatoCivileSposo;
    }

    public Integer getCodStatoCivileSposa() {
        return codStatoCivileSposa;
    }

    public void setCodStatoCivileSposa(Integer codStatoCivileSposa) {
        this.codStatoCivileSposa = codStatoCivileSposa;
    }

    public Date getDataCessazioneMatSposo() {
        return dataCessazioneMatSposo;
    }

    public void setDataCessazioneMatSposo(Date dataCessazioneMatSposo) {
        this.dataCessazioneMatSposo = dataCessazioneMatSposo;
    }

    public Date getDataCessazioneMatSposa() {
        return dataCessazioneMatSposa;
    }

    public void setDataCessazioneMatSposa(Date dataCessazioneMatSposa) {
        this.dataCessazioneMatSposa = dataCessazioneMatSposa;
    }

    public String getCodFiscaleSposo() {
        return codFiscaleSposo;
    }

    public void setCodFiscaleSposo(String codFiscaleSposo) {
        this.codFiscaleSposo = codFiscaleSposo;
    }

    public String getCodFiscaleSposa() {
        return codFiscaleSposa;
    }

    public void setCodFiscaleSposa(String codFiscaleSposa) {
        this.codFiscaleSposa = codFiscaleSposa;
    }

    public Integer getCodResDopoMatSposo() {
        return codResDopoMatSposo;
    }

    public void setCodResDopoMatSposo(Integer codResDopoMatSposo) {
        this.codResDopoMatSposo = codResDopoMatSposo;
    }

    public Integer getCodResDopoMatSposa() {
        return codResDopoMatSposa;
    }

    public void setCodResDopoMatSposa(Integer codResDopoMatSposa) {
        this.codResDopoMatSposa = codResDopoMatSposa;
    }

    public TerDACComuni getStComuneResFuturaSposo() {
        return stComuneResFuturaSposo;
    }

    public void setStComuneResFuturaSposo(TerDACComuni stComuneResFuturaSposo) {
        this.stComuneResFuturaSposo = stComuneResFuturaSposo;
    }

    public TerDACComuni getStComuneResFuturaSposa() {
        return stComuneResFuturaSposa;
    }

    public void setStComuneResFuturaSposa(TerDACComuni stComuneResFuturaSposa) {
        this.stComuneResFuturaSposa = stComuneResFuturaSposa;
    }

    public Integer getCodIstruzioneSposo() {
        return codIstruzioneSposo;
    }

    public void setCodIstruzioneSposo(Integer codIstruzioneSposo) {
        this.codIstruzioneSposo = codIstruzioneSposo;
    }

    public Integer getCodIstruzioneSposa() {
        return codIstruzioneSposa;
    }

    public void setCodIstruzioneSposa(Integer codIstruzioneSposa) {
        this.codIstruzioneSposa = codIstruzioneSposa;
    }

    public Integer getCodCondProfSposo() {
        return codCondProfSposo;
    }

    public void setCodCondProfSposo(Integer codCondProfSposo) {
        this.codCondProfSposo = codCondProfSposo;
    }

    public Integer getCodCondProfSposa() {
        return codCondProfSposa;
    }

    public void setCodCondProfSposa(Integer codCondProfSposa) {
        this.codCondProfSposa = codCondProfSposa;
    }

    public Integer getCodPosProfSposo() {
        return codPosProfSposo;
    }

    public void setCodPosProfSposo(Integer codPosProfSposo) {
        this.codPosProfSposo = codPosProfSposo;
    }

    public Integer getCodPosProfSposa() {
        return codPosProfSposa;
    }

    public void setCodPosProfSposa(Integer codPosProfSposa) {
        this.codPosProfSposa = codPosProfSposa;
    }

    public Integer getCodAttivitaEconomicaSposo() {
        return codAttivitaEconomicaSposo;
    }

    public void setCodAttivitaEconomicaSposo(Integer codAttivitaEconomicaSposo) {
        this.codAttivitaEconomicaSposo = codAttivitaEconomicaSposo;
    }

    public Integer getCodAttivitaEconomicaSposa() {
        return codAttivitaEconomicaSposa;
    }

    public void setCodAttivitaEconomicaSposa(Integer codAttivitaEconomicaSposa) {
        this.codAttivitaEconomicaSposa = codAttivitaEconomicaSposa;
    }

    public Integer getCodIstruzioneGinoSposo() {
        return codIstruzioneGinoSposo;
    }

    public void setCodIstruzioneGinoSposo(Integer codIstruzioneGinoSposo) {
        this.codIstruzioneGinoSposo = codIstruzioneGinoSposo;
    }

    public Integer getCodIstruzioneGinoSposa() {
        return codIstruzioneGinoSposa;
    }

    public void setCodIstruzioneGinoSposa(Integer codIstruzioneGinoSposa) {
        this.codIstruzioneGinoSposa = codIstruzioneGinoSposa;
    }

    public Integer getCodCondProfGinoSposo() {
        return codCondProfGinoSposo;
    }

    public void setCodCondProfGinoSposo(Integer codCondProfGinoSposo) {
        this.codCondProfGinoSposo = codCondProfGinoSposo;
    }

    public Integer getCodCondProfGinoSposa() {
        return codCondProfGinoSposa;
    }

    public void setCodCondProfGinoSposa(Integer codCondProfGinoSposa) {
        this.codCondProfGinoSposa = codCondProfGinoSposa;
    }

    public Integer getCodPosProfGinoSposo() {
        return codPosProfGinoSposo;
    }

    public void setCodPosProfGinoSposo(Integer codPosProfGinoSposo) {
        this.codPosProfGinoSposo = codPosProfGinoSposo;
    }

    public Integer getCodPosProfGinoSposa() {
        return codPosProfGinoSposa;
    }

    public void setCodPosProfGinoSposa(Integer codPosProfGinoSposa) {
        this.codPosProfGinoSposa = codPosProfGinoSposa;
    }

    public Date getDataExport() {
        return dataExport;
    }

    public void setDataExport(Date dataExport) {
        this.dataExport = dataExport;
    }
}
