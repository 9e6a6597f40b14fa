/*
 * Holds another parameter set, under the RID name, as a mutable bean extending CdtDTOCodBase. It
 * keeps references, text identifiers and paths, a few Integer codes, Boolean switches and one
 * default Date. Each setter stores its argument unchanged and each getter returns it, with setCod
 * and getCod overriding the base methods to use this class's own cod. No field is derived from
 * another and none is validated, so callers must fill every value a consumer needs.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Adds the fields below to CdtDTOCodBase; the overrides require that the base type declares setCod
 * and getCod.
 */
public class PagDTOParametriRID extends CdtDTOCodBase {

    /**
     * Own private cod behind the overridden accessors; a setCod call through a CdtDTOCodBase
     * reference stores its value here.
     */
    private Long cod;
    private CdtDTOPkLite filiale;
    private CdtDTOPkLite tipoIncasso;
    private String appPrefix;
    private String percorso;
    private String nomeFile;
    private String desSupporto;
    private String desCreditore;
    /**
     * cinEu is an Integer while cinIt is a String, so a leading zero survives in cinIt but not in
     * cinEu.
     */
    private Integer cinEu;
    private String cinIt;
    private String contoCorrente;
    private String tipoIncassoRID;
    private String tipoCodice;
    /**
     * tipoFacoltaStorno (Integer) and facoltaStorno (String) are separate fields; neither is
     * derived from or checked against the other.
     */
    private Integer tipoFacoltaStorno;
    private String facoltaStorno;
    private Boolean esportaContoDebitore;
    private String note;
    /**
     * The flg Boolean fields are boxed and default to null; each is independent, so no
     * combination, such as flgCbiSdd set with flgCompatibileSEPA unset, is prevented here.
     */
    private Boolean flgCompatibileSEPA;
    private Boolean flgSDDUnisciDistinte;
    private Boolean flgSDDRmtInfConOggetto;
    private Boolean flgCbiSdd;
    private Boolean flgProduciRecord16;
    private String creditorIdentifier;
    private String codiceUnivocoCBI;
    /**
     * setDataDelegaDefault keeps the caller's Date instance, so later changes to that object show
     * through getDataDelegaDefault.
     */
    private Date dataDelegaDefault;
    /**
     * Another reference wrapped in CdtDTOPkLite; it is set and read only through the one-line pair
     * at the end of the class.
     */
    private CdtDTOPkLite accesso;

    /**
     * As in the MAV parameter class, the annotation makes the compiler require a matching
     * setCod(Long) in CdtDTOCodBase.
     */
    @Override
    public void setCod(Long cod){
        this.cod = cod;
    }

    @Override
    public Long getCod(){
        return this.cod;
    }

    public void setFiliale(CdtDTOPkLite filiale){
        this.filiale = filiale;
    }

    public CdtDTOPkLite getFiliale(){
        return this.filiale;
    }

    public void setTipoIncasso(CdtDTOPkLite tipoIncasso){
        this.tipoIncasso = tipoIncasso;
    }

    public CdtDTOPkLite getTipoIncasso(){
        return this.tipoIncasso;
    }

    public void setAppPrefix(String appPrefix){
        this.appPrefix = appPrefix;
    }

    public String getAppPrefix(){
        return this.appPrefix;
    }

    public void setPercorso(String percorso){
        this.percorso = percorso;
    }

    public String getPercorso(){
        return this.percorso;
    }

    public void setNomeFile(String nomeFile){
        this.nomeFile = nomeFile;
    }

    public String getNomeFile(){
        return this.nomeFile;
    }

    public void setDesSupporto(String desSupporto){
        this.desSupporto = desSupporto;
    }

    public String getDesSupporto(){
        return this.desSupporto;
    }

    public void setDesCreditore(String desCreditore){
        this.desCreditore = desCreditore;
    }

    public String getDesCreditore(){
        return this.desCreditore;
    }

    public void setCinEu(Integer cinEu){
        this.cinEu = cinEu;
    }

    public Integer getCinEu(){
        return this.cinEu;
    }

    public void setCinIt(String cinIt){
        this.cinIt = cinIt;
    }

    public String getCinIt(){
        return this.cinIt;
    }

    public void setContoCorrente(String contoCorrente){
        this.contoCorrente = contoCorrente;
    }

    public String getContoCorrente(){
        return this.contoCorrente;
    }

    public void setTipoIncassoRID(String tipoIncassoRID){
        this.tipoIncassoRID = tipoIncassoRID;
    }

    public String getTipoIncassoRID(){
        return this.tipoIncassoRID;
    }

    public void setTipoCodice(String tipoCodice){
        this.tipoCodice = tipoCodice;
    }

    public String getTipoCodice(){
        return this.tipoCodice;
    }

    public void setTipoFacoltaStorno(Integer tipoFacoltaStorno){
        this.tipoFacoltaStorno = tipoFacoltaStorno;
    }

    public Integer getTipoFacoltaStorno(){
        return this.tipoFacoltaStorno;
    }

    public void setFacoltaStorno(String facoltaStorno){
        this.facoltaStorno = facoltaStorno;
    }

    public String getFacoltaStorno(){
        return this.facoltaStorno;
    }

    public void setEsportaContoDebitore(Boolean esportaContoDebitore){
        this.esportaContoDebitore = esportaContoDebitore;
    }

    public Boolean getEsportaContoDebitore(){
        return this.esportaContoDebitore;
    }

    public void setNote(String note){
        this.note = note;
    }

    public String getNote(){
        return this.note;
    }

    public void setFlgCompatibileSEPA(Boolean flgCompatibileSEPA){
        this.flgCompatibileSEPA = flgCompatibileSEPA;
    }

    public Boolean getFlgCompatibileSEPA(){
        return this.flgCompatibileSEPA;
    }

    public void setFlgSDDUnisciDistinte(Boolean flgSDDUnisciDistinte){
        this.flgSDDUnisciDistinte = flgSDDUnisciDistinte;
    }

    public Boolean getFlgSDDUnisciDistinte(){
        return this.flgSDDUnisciDistinte;
    }

    public void setFlgSDDRmtInfConOggetto(Boolean flgSDDRmtInfConOggetto){
        this.flgSDDRmtInfConOggetto = flgSDDRmtInfConOggetto;
    }

    public Boolean getFlgSDDRmtInfConOggetto(){
        return this.flgSDDRmtInfConOggetto;
    }

    public void setFlgCbiSdd(Boolean flgCbiSdd){
        this.flgCbiSdd = flgCbiSdd;
    }

    public Boolean getFlgCbiSdd(){
        return this.flgCbiSdd;
    }

    public void setFlgProduciRecord16(Boolean flgProduciRecord16){
        this.flgProduciRecord16 = flgProduciRecord16;
    }

    public Boolean getFlgProduciRecord16(){
        return this.flgProduciRecord16;
    }

    public void setCreditorIdentifier(String creditorIdentifier){
        this.creditorIdentifier = creditorIdentifier;
    }

    public String getCreditorIdentifier(){
        return this.creditorIdentifier;
    }

    public void setCodiceUnivocoCBI(String codiceUnivocoCBI){
        this.codiceUnivocoCBI = codiceUnivocoCBI;
    }

    public String getCodiceUnivocoCBI(){
        return this.codiceUnivocoCBI;
    }

    public void setDataDelegaDefault(Date dataDelegaDefault){
        this.dataDelegaDefault = dataDelegaDefault;
    }

    public Date getDataDelegaDefault(){
        return this.dataDelegaDefault;
    }
    public void setAccesso(CdtDTOPkLite accesso){this.accesso = accesso;}
    public CdtDTOPkLite getAccesso(){return this.accesso;}
}
