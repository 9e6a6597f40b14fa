/* Stand-in for the backend library it.saga.*: the statistics' card (D3U) of a civil union, from its act. */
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
public class StcDACStatD3u extends CdtDACLogBaseClass {

    private Integer progressivoQuest;
    private Integer annoRif;
    private Integer meseRif;
    private String cognomeParti;
    private Long idAttoUnione;
    private Long attoNumero;
    private Long attoParte;
    private String attoSerie;
    private Long attoAnno;
    private String attoVolume;
    private String attoTomo;
    private String attoUfficio;
    private Date attoDataReg;
    private Date dataCostituzioneUnione;
    private Integer codRegime;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnicaParte1;
    private String cognomeParte1;
    private String nomeParte1;
    private Date dataNasParte1;
    private Integer sessoParte1;
    private Integer codStatoCivileParte1;
    private String codFiscaleParte1;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneResParte1;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneNasParte1;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stStatoCittParte1;
    private Date dataAcqCittParte1;
    private Integer codIstruzioneParte1;
    private Integer codCondProfParte1;
    private Integer codPosProfParte1;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnicaParte2;
    private String cognomeParte2;
    private String nomeParte2;
    private Date dataNasParte2;
    private Integer sessoParte2;
    private Integer codStatoCivileParte2;
    private String codFiscaleParte2;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneResParte2;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni stComuneNasParte2;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACStati stStatoCittParte2;
    private Date dataAcqCittParte2;
    private Integer codIstruzioneParte2;
    private Integer codCondProfParte2;
    private Integer codPosProfParte2;
    private Date dataExport;
    private Long idExport;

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

    public String getCognomeParti() {
        return cognomeParti;
    }

    public void setCognomeParti(String cognomeParti) {
        this.cognomeParti = cognomeParti;
    }

    public Long getIdAttoUnione() {
        return idAttoUnione;
    }

    public void setIdAttoUnione(Long idAttoUnione) {
        this.idAttoUnione = idAttoUnione;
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

    public Date getDataCostituzioneUnione() {
        return dataCostituzioneUnione;
    }

    public void setDataCostituzioneUnione(Date dataCostituzioneUnione) {
        this.dataCostituzioneUnione = dataCostituzioneUnione;
    }

    public Integer getCodRegime() {
        return codRegime;
    }

    public void setCodRegime(Integer codRegime) {
        this.codRegime = codRegime;
    }

    public An1DACAnagrafeUnica getAnagUnicaParte1() {
        return anagUnicaParte1;
    }

    public void setAnagUnicaParte1(An1DACAnagrafeUnica anagUnicaParte1) {
        this.anagUnicaParte1 = anagUnicaParte1;
    }

    public String getCognomeParte1() {
        return cognomeParte1;
    }

    public void setCognomeParte1(String cognomeParte1) {
        this.cognomeParte1 = cognomeParte1;
    }

    public String getNomeParte1() {
        return nomeParte1;
    }

    public void setNomeParte1(String nomeParte1) {
        this.nomeParte1 = nomeParte1;
    }

    public Date getDataNasParte1() {
        return dataNasParte1;
    }

    public void setDataNasParte1(Date dataNasParte1) {
        this.dataNasParte1 = dataNasParte1;
    }

    public Integer getSessoParte1() {
        return sessoParte1;
    }

    public void setSessoParte1(Integer sessoParte1) {
        this.sessoParte1 = sessoParte1;
    }

    public Integer getCodStatoCivileParte1() {
        return codStatoCivileParte1;
    }

    public void setCodStatoCivileParte1(Integer codStatoCivileParte1) {
        this.codStatoCivileParte1 = codStatoCivileParte1;
    }

    public String getCodFiscaleParte1() {
        return codFiscaleParte1;
    }

    public void setCodFiscaleParte1(String codFiscaleParte1) {
        this.codFiscaleParte1 = codFiscaleParte1;
    }

    public TerDACComuni getStComuneResParte1() {
        return stComuneResParte1;
    }

    public void setStComuneResParte1(TerDACComuni stComuneResParte1) {
        this.stComuneResParte1 = stComuneResParte1;
    }

    public TerDACComuni getStComuneNasParte1() {
        return stComuneNasParte1;
    }

    public void setStComuneNasParte1(TerDACComuni stComuneNasParte1) {
        this.stComuneNasParte1 = stComuneNasParte1;
    }

    public TerDACStati getStStatoCittParte1() {
        return stStatoCittParte1;
    }

    public void setStStatoCittParte1(TerDACStati stStatoCittParte1) {
        this.stStatoCittParte1 = stStatoCittParte1;
    }

    public Date getDataAcqCittParte1() {
        return dataAcqCittParte1;
    }

    public void setDataAcqCittParte1(Date dataAcqCittParte1) {
        this.dataAcqCittParte1 = dataAcqCittParte1;
    }

    public Integer getCodIstruzioneParte1() {
        return codIstruzioneParte1;
    }

    public void setCodIstruzioneParte1(Integer codIstruzioneParte1) {
        this.codIstruzioneParte1 = codIstruzioneParte1;
    }

    public Integer getCodCondProfParte1() {
        return codCondProfParte1;
    }

    public void setCodCondProfParte1(Integer codCondProfParte1) {
        this.codCondProfParte1 = codCondProfParte1;
    }

    public Integer getCodPosProfParte1() {
        return codPosProfParte1;
    }

    public void setCodPosProfParte1(Integer codPosProfParte1) {
        this.codPosProfParte1 = codPosProfParte1;
    }

    public An1DACAnagrafeUnica getAnagUnicaParte2() {
        return anagUnicaParte2;
    }

    public void setAnagUnicaParte2(An1DACAnagrafeUnica anagUnicaParte2) {
        this.anagUnicaParte2 = anagUnicaParte2;
    }

    public String getCognomeParte2() {
        return cognomeParte2;
    }

    public void setCognomeParte2(String cognomeParte2) {
        this.cognomeParte2 = cognomeParte2;
    }

    public String getNomeParte2() {
        return nomeParte2;
    }

    public void setNomeParte2(String nomeParte2) {
        this.nomeParte2 = nomeParte2;
    }

    public Date getDataNasParte2() {
        return dataNasParte2;
    }

    public void setDataNasParte2(Date dataNasParte2) {
        this.dataNasParte2 = dataNasParte2;
    }

    public Integer getSessoParte2() {
        return sessoParte2;
    }

    public void setSessoParte2(Integer sessoParte2) {
        this.sessoParte2 = sessoParte2;
    }

    public Integer getCodStatoCivileParte2() {
        return codStatoCivileParte2;
    }

    public void setCodStatoCivileParte2(Integer codStatoCivileParte2) {
        this.codStatoCivileParte2 = codStatoCivileParte2;
    }

    public String getCodFiscaleParte2() {
        return codFiscaleParte2;
    }

    public void setCodFiscaleParte2(String codFiscaleParte2) {
        this.codFiscaleParte2 = codFiscaleParte2;
    }

    public TerDACComuni getStComuneResParte2() {
        return stComuneResParte2;
    }

    public void setStComuneResParte2(TerDACComuni stComuneResParte2) {
        this.stComuneResParte2 = stComuneResParte2;
    }

    public TerDACComuni getStComuneNasParte2() {
        return stComuneNasParte2;
    }

    public void setStComuneNasParte2(TerDACComuni stComuneNasParte2) {
        this.stComuneNasParte2 = stComuneNasParte2;
    }

    public TerDACStati getStStatoCittParte2() {
        return stStatoCittParte2;
    }

    public void setStStatoCittParte2(TerDACStati stStatoCittParte2) {
        this.stStatoCittParte2 = stStatoCittParte2;
    }

    public Date getDataAcqCittParte2() {
        return dataAcqCittParte2;
    }

    public void setDataAcqCittParte2(Date dataAcqCittParte2) {
        this.dataAcqCittParte2 = dataAcqCittParte2;
    }

    public Integer getCodIstruzioneParte2() {
        return codIstruzioneParte2;
    }

    public void setCodIstruzioneParte2(Integer codIstruzioneParte2) {
        this.codIstruzioneParte2 = codIstruzioneParte2;
    }

    public Integer getCodCondProfParte2() {
        return codCondProfParte2;
    }

    public void setCodCondProfParte2(Integer codCondProfParte2) {
        this.codCondProfParte2 = codCondProfParte2;
    }

    public Integer getCodPosProfParte2() {
        return codPosProfParte2;
    }

    public void setCodPosProfParte2(Integer codPosProfParte2) {
        this.codPosProfParte2 = codPosProfParte2;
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
}
