/* Stand-in for the backend library it.saga.*: entity An1DACRecapiti, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.anagrafeUnica;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;
import it.saga.pubblici.anagrafeUnica.ade.An1DACAde;
import it.saga.pubblici.anagrafeUnica.classificazione.An1DACRecapitiClassif;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACAccessi;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class An1DACRecapiti extends CdtDACLogBaseClass {

    private Long hCod;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgResidenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accesso;
    private String email;

    public Long getHCod() {
        return hCod;
    }

    public void setHCod(Long hCod) {
        this.hCod = hCod;
    }

    public Boolean getFlgResidenza() {
        return flgResidenza;
    }

    public void setFlgResidenza(Boolean flgResidenza) {
        this.flgResidenza = flgResidenza;
    }

    public TerDACAccessi getAccesso() {
        return accesso;
    }

    public void setAccesso(TerDACAccessi accesso) {
        this.accesso = accesso;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /** Asks a read to load the access with what formatting it needs; it is read when first used. */
    public void selAccesso4FormattaAccessi(String alias) {
    }

    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgCessato = Boolean.FALSE;
    private String des;
    private String cellulare;
    private String appPrefix;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapitiClassif classificazione;

    public Boolean getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Boolean flgCessato) {
        this.flgCessato = flgCessato;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCellulare() {
        return cellulare;
    }

    public void setCellulare(String cellulare) {
        this.cellulare = cellulare;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public An1DACRecapitiClassif getClassificazione() {
        return classificazione;
    }

    public void setClassificazione(An1DACRecapitiClassif classificazione) {
        this.classificazione = classificazione;
    }

    public void selAccesso4FormattaAccessi() {
    }

    /** Asks a read to load the access of the contact too; it is read when first used. */
    public void selAccessoRecapito() {
    }

    /** "street number - postcode town" of the contact's access, or null without one. */
    public String getIndirizzoCapCitta() {
        if (accesso == null) {
            return null;
        }
        String cap = accesso.getCapEreditandoSeNull();
        String citta = accesso.getComune() == null ? null : accesso.getComune().getDes();
        String capCitta = ((cap == null ? "" : cap) + " " + (citta == null ? "" : citta)).trim();
        return accesso + (capCitta.isEmpty() ? "" : " - " + capCitta);
    }

    /** Two contacts are the same when they have the same pkid. */
    @Override
    public boolean equals(Object other) {
        return other instanceof An1DACRecapiti && getPkid() != null && getPkid().equals(((An1DACRecapiti) other).getPkid());
    }

    @Override
    public int hashCode() {
        return getPkid() == null ? 0 : getPkid().hashCode();
    }

    @Override
    public String toString() {
        String indirizzo = getIndirizzoCapCitta();
        return des != null ? des + (indirizzo == null ? "" : " - " + indirizzo) : indirizzo;
    }

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIniPrec;
    private String motivoVariazione;
    private String motivoVariazionePrec;
    private Long id;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataTrueUpd;
    private String telefono;
    private String fax;
    private String casellaPostale;
    private Long idAccesso;
    private Long idAnagUnica;
    private Boolean flgResidenzaPrec;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgAnagrafe;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private String prefissoTel;
    private String prefissoFax;
    private String desStampa;
    private String codTrasco;
    private String appTrasco;
    private Boolean flgIndirizzoFiscale;
    private String note;
    private String desUtenteIns;
    private String desUtenteUpd;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataImport;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataMov;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRegAna;
    private Boolean flgRicostruito;
    private Integer tipoLookupImport;
    private Long idAcl;
    private Boolean flgIndirizzoFiscaleFin;
    private Boolean flgIndirizzoFiscaleGpx;
    private String codIpa;
    private Boolean flgPec;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgAde;
    private Boolean flgAdePrec;
    private String codDestinatario;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAde ade;
    private Long idClassificazioneOld;
    private String appPrefixOld;
    private Boolean flgAnagrafePrec;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACAccessi accessoPrec;
    private Integer qualifica;
    private String emptyRecapito;
    private String desForAn1WCNRecapiti;
    private String tipoDomicilioDesc;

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

    public Date getDataIniPrec() {
        return dataIniPrec;
    }

    public void setDataIniPrec(Date dataIniPrec) {
        this.dataIniPrec = dataIniPrec;
    }

    public String getMotivoVariazione() {
        return motivoVariazione;
    }

    public void setMotivoVariazione(String motivoVariazione) {
        this.motivoVariazione = motivoVariazione;
    }

    public String getMotivoVariazionePrec() {
        return motivoVariazionePrec;
    }

    public void setMotivoVariazionePrec(String motivoVariazionePrec) {
        this.motivoVariazionePrec = motivoVariazionePrec;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDataTrueUpd() {
        return dataTrueUpd;
    }

    public void setDataTrueUpd(Date dataTrueUpd) {
        this.dataTrueUpd = dataTrueUpd;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getCasellaPostale() {
        return casellaPostale;
    }

    public void setCasellaPostale(String casellaPostale) {
        this.casellaPostale = casellaPostale;
    }

    public Long getIdAccesso() {
        return idAccesso;
    }

    public void setIdAccesso(Long idAccesso) {
        this.idAccesso = idAccesso;
    }

    public Long getIdAnagUnica() {
        return idAnagUnica;
    }

    public void setIdAnagUnica(Long idAnagUnica) {
        this.idAnagUnica = idAnagUnica;
    }

    public Boolean getFlgResidenzaPrec() {
        return flgResidenzaPrec;
    }

    public void setFlgResidenzaPrec(Boolean flgResidenzaPrec) {
        this.flgResidenzaPrec = flgResidenzaPrec;
    }

    public Boolean getFlgAnagrafe() {
        return flgAnagrafe;
    }

    public void setFlgAnagrafe(Boolean flgAnagrafe) {
        this.flgAnagrafe = flgAnagrafe;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public String getPrefissoTel() {
        return prefissoTel;
    }

    public void setPrefissoTel(String prefissoTel) {
        this.prefissoTel = prefissoTel;
    }

    public String getPrefissoFax() {
        return prefissoFax;
    }

    public void setPrefissoFax(String prefissoFax) {
        this.prefissoFax = prefissoFax;
    }

    public String getDesStampa() {
        return desStampa;
    }

    public void setDesStampa(String desStampa) {
        this.desStampa = desStampa;
    }

    public String getCodTrasco() {
        return codTrasco;
    }

    public void setCodTrasco(String codTrasco) {
        this.codTrasco = codTrasco;
    }

    public String getAppTrasco() {
        return appTrasco;
    }

    public void setAppTrasco(String appTrasco) {
        this.appTrasco = appTrasco;
    }

    public Boolean getFlgIndirizzoFiscale() {
        return flgIndirizzoFiscale;
    }

    public void setFlgIndirizzoFiscale(Boolean flgIndirizzoFiscale) {
        this.flgIndirizzoFiscale = flgIndirizzoFiscale;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDesUtenteIns() {
        return desUtenteIns;
    }

    public void setDesUtenteIns(String desUtenteIns) {
        this.desUtenteIns = desUtenteIns;
    }

    public String getDesUtenteUpd() {
        return desUtenteUpd;
    }

    public void setDesUtenteUpd(String desUtenteUpd) {
        this.desUtenteUpd = desUtenteUpd;
    }

    public Date getDataImport() {
        return dataImport;
    }

    public void setDataImport(Date dataImport) {
        this.dataImport = dataImport;
    }

    public Date getDataMov() {
        return dataMov;
    }

    public void setDataMov(Date dataMov) {
        this.dataMov = dataMov;
    }

    public Date getDataRegAna() {
        return dataRegAna;
    }

    public void setDataRegAna(Date dataRegAna) {
        this.dataRegAna = dataRegAna;
    }

    public Boolean getFlgRicostruito() {
        return flgRicostruito;
    }

    public void setFlgRicostruito(Boolean flgRicostruito) {
        this.flgRicostruito = flgRicostruito;
    }

    public Integer getTipoLookupImport() {
        return tipoLookupImport;
    }

    public void setTipoLookupImport(Integer tipoLookupImport) {
        this.tipoLookupImport = tipoLookupImport;
    }

    public Long getIdAcl() {
        return idAcl;
    }

    public void setIdAcl(Long idAcl) {
        this.idAcl = idAcl;
    }

    public Boolean getFlgIndirizzoFiscaleFin() {
        return flgIndirizzoFiscaleFin;
    }

    public void setFlgIndirizzoFiscaleFin(Boolean flgIndirizzoFiscaleFin) {
        this.flgIndirizzoFiscaleFin = flgIndirizzoFiscaleFin;
    }

    public Boolean getFlgIndirizzoFiscaleGpx() {
        return flgIndirizzoFiscaleGpx;
    }

    public void setFlgIndirizzoFiscaleGpx(Boolean flgIndirizzoFiscaleGpx) {
        this.flgIndirizzoFiscaleGpx = flgIndirizzoFiscaleGpx;
    }

    public String getCodIpa() {
        return codIpa;
    }

    public void setCodIpa(String codIpa) {
        this.codIpa = codIpa;
    }

    public Boolean getFlgPec() {
        return flgPec;
    }

    public void setFlgPec(Boolean flgPec) {
        this.flgPec = flgPec;
    }

    public Boolean getFlgAde() {
        return flgAde;
    }

    public void setFlgAde(Boolean flgAde) {
        this.flgAde = flgAde;
    }

    public Boolean getFlgAdePrec() {
        return flgAdePrec;
    }

    public void setFlgAdePrec(Boolean flgAdePrec) {
        this.flgAdePrec = flgAdePrec;
    }

    public String getCodDestinatario() {
        return codDestinatario;
    }

    public void setCodDestinatario(String codDestinatario) {
        this.codDestinatario = codDestinatario;
    }

    public An1DACAde getAde() {
        return ade;
    }

    public void setAde(An1DACAde ade) {
        this.ade = ade;
    }

    public Long getIdClassificazioneOld() {
        return idClassificazioneOld;
    }

    public void setIdClassificazioneOld(Long idClassificazioneOld) {
        this.idClassificazioneOld = idClassificazioneOld;
    }

    public String getAppPrefixOld() {
        return appPrefixOld;
    }

    public void setAppPrefixOld(String appPrefixOld) {
        this.appPrefixOld = appPrefixOld;
    }

    public Boolean getFlgAnagrafePrec() {
        return flgAnagrafePrec;
    }

    public void setFlgAnagrafePrec(Boolean flgAnagrafePrec) {
        this.flgAnagrafePrec = flgAnagrafePrec;
    }

    public TerDACAccessi getAccessoPrec() {
        return accessoPrec;
    }

    public void setAccessoPrec(TerDACAccessi accessoPrec) {
        this.accessoPrec = accessoPrec;
    }

    public Integer getQualifica() {
        return qualifica;
    }

    public void setQualifica(Integer qualifica) {
        this.qualifica = qualifica;
    }

    public String getEmptyRecapito() {
        return emptyRecapito;
    }

    public void setEmptyRecapito(String emptyRecapito) {
        this.emptyRecapito = emptyRecapito;
    }

    public String getDesForAn1WCNRecapiti() {
        return desForAn1WCNRecapiti;
    }

    public void setDesForAn1WCNRecapiti(String desForAn1WCNRecapiti) {
        this.desForAn1WCNRecapiti = desForAn1WCNRecapiti;
    }

    public String getTipoDomicilioDesc() {
        return tipoDomicilioDesc;
    }

    public void setTipoDomicilioDesc(String tipoDomicilioDesc) {
        this.tipoDomicilioDesc = tipoDomicilioDesc;
    }

    /** The same as getHCod, under the name some callers use. */
    public Long getHcod() {
        return getHCod();
    }

    public void setHcod(Long hCod) {
        setHCod(hCod);
    }

    /** Asks a read to load the linked objects too; the stand-in reads them when they are first used. */
    public void selAde() {
    }

    public void selAnagUnica() {
    }

    public void selClassificazione() {
    }

    /** Asks a read to load the access of the contact too, under that alias; the stand-in reads it when it is first used. */
    public void selAccessoRecapito(String alias) {
    }

    /** The values of a new contact: in force from today, not a residence. */
    public void setDefaults() {
        if (getDataIni() == null) {
            setDataIni(it.saga.library.common.CmnDateUtil.getDateWithoutTime(new java.util.Date()));
        }
    }
}
