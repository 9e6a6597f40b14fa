/* Stand-in for the backend library it.saga.*: the RID/SDD export parameters of an application. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/** The RID/SDD export parameters of an application. */
@Entity
public class PagDACParametriRID extends CdtDACLogBaseClass {

    private Long cod;
    @ManyToOne
    private PagDACBancheFiliali filiale;
    @ManyToOne
    private PagDACTipiPag tipoIncasso;
    private String appPrefix;
    private String percorso;
    private String nomeFile;
    private String desSupporto;
    private String desCreditore;
    private Integer cinEu;
    private String cinIt;
    private String contoCorrente;
    private String tipoIncassoRID;
    private String tipoCodice;
    private Integer tipoFacoltaStorno;
    private String facoltaStorno;
    private Boolean esportaContoDebitore;
    private String note;
    private Boolean flgCompatibileSEPA;
    private Boolean flgSDDUnisciDistinte;
    private Boolean flgSDDRmtInfConOggetto;
    private Boolean flgCbiSdd;
    private Boolean flgProduciRecord16;
    private String creditorIdentifier;
    private String codiceUnivocoCBI;
    private Date dataDelegaDefault;
    @ManyToOne
    private TerDACAccessi accesso;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public PagDACBancheFiliali getFiliale() {
        return filiale;
    }

    public void setFiliale(PagDACBancheFiliali filiale) {
        this.filiale = filiale;
    }

    public PagDACTipiPag getTipoIncasso() {
        return tipoIncasso;
    }

    public void setTipoIncasso(PagDACTipiPag tipoIncasso) {
        this.tipoIncasso = tipoIncasso;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getPercorso() {
        return percorso;
    }

    public void setPercorso(String percorso) {
        this.percorso = percorso;
    }

    public String getNomeFile() {
        return nomeFile;
    }

    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }

    public String getDesSupporto() {
        return desSupporto;
    }

    public void setDesSupporto(String desSupporto) {
        this.desSupporto = desSupporto;
    }

    public String getDesCreditore() {
        return desCreditore;
    }

    public void setDesCreditore(String desCreditore) {
        this.desCreditore = desCreditore;
    }

    public Integer getCinEu() {
        return cinEu;
    }

    public void setCinEu(Integer cinEu) {
        this.cinEu = cinEu;
    }

    public String getCinIt() {
        return cinIt;
    }

    public void setCinIt(String cinIt) {
        this.cinIt = cinIt;
    }

    public String getContoCorrente() {
        return contoCorrente;
    }

    public void setContoCorrente(String contoCorrente) {
        this.contoCorrente = contoCorrente;
    }

    public String getTipoIncassoRID() {
        return tipoIncassoRID;
    }

    public void setTipoIncassoRID(String tipoIncassoRID) {
        this.tipoIncassoRID = tipoIncassoRID;
    }

    public String getTipoCodice() {
        return tipoCodice;
    }

    public void setTipoCodice(String tipoCodice) {
        this.tipoCodice = tipoCodice;
    }

    public Integer getTipoFacoltaStorno() {
        return tipoFacoltaStorno;
    }

    public void setTipoFacoltaStorno(Integer tipoFacoltaStorno) {
        this.tipoFacoltaStorno = tipoFacoltaStorno;
    }

    public String getFacoltaStorno() {
        return facoltaStorno;
    }

    public void setFacoltaStorno(String facoltaStorno) {
        this.facoltaStorno = facoltaStorno;
    }

    public Boolean getEsportaContoDebitore() {
        return esportaContoDebitore;
    }

    public void setEsportaContoDebitore(Boolean esportaContoDebitore) {
        this.esportaContoDebitore = esportaContoDebitore;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Boolean getFlgCompatibileSEPA() {
        return flgCompatibileSEPA;
    }

    public void setFlgCompatibileSEPA(Boolean flgCompatibileSEPA) {
        this.flgCompatibileSEPA = flgCompatibileSEPA;
    }

    public Boolean getFlgSDDUnisciDistinte() {
        return flgSDDUnisciDistinte;
    }

    public void setFlgSDDUnisciDistinte(Boolean flgSDDUnisciDistinte) {
        this.flgSDDUnisciDistinte = flgSDDUnisciDistinte;
    }

    public Boolean getFlgSDDRmtInfConOggetto() {
        return flgSDDRmtInfConOggetto;
    }

    public void setFlgSDDRmtInfConOggetto(Boolean flgSDDRmtInfConOggetto) {
        this.flgSDDRmtInfConOggetto = flgSDDRmtInfConOggetto;
    }

    public Boolean getFlgCbiSdd() {
        return flgCbiSdd;
    }

    public void setFlgCbiSdd(Boolean flgCbiSdd) {
        this.flgCbiSdd = flgCbiSdd;
    }

    public Boolean getFlgProduciRecord16() {
        return flgProduciRecord16;
    }

    public void setFlgProduciRecord16(Boolean flgProduciRecord16) {
        this.flgProduciRecord16 = flgProduciRecord16;
    }

    public String getCreditorIdentifier() {
        return creditorIdentifier;
    }

    public void setCreditorIdentifier(String creditorIdentifier) {
        this.creditorIdentifier = creditorIdentifier;
    }

    public String getCodiceUnivocoCBI() {
        return codiceUnivocoCBI;
    }

    public void setCodiceUnivocoCBI(String codiceUnivocoCBI) {
        this.codiceUnivocoCBI = codiceUnivocoCBI;
    }

    public Date getDataDelegaDefault() {
        return dataDelegaDefault;
    }

    public void setDataDelegaDefault(Date dataDelegaDefault) {
        this.dataDelegaDefault = dataDelegaDefault;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selFiliale() {
    }

    public void selTipoIncasso() {
    }

    public void selAccesso() {
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return cod + " - " + desSupporto;
    }
}
