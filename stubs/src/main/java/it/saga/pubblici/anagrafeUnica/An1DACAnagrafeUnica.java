/* Stand-in for the backend library it.saga.*: a person of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import it.saga.pubblici.anagrafeUnica.ade.An1DACAdeViewCorrenti;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class An1DACAnagrafeUnica extends CdtDACPkBaseClass<An1DACAnagrafeUnica> {

    /** flgDataNascita: the date of birth is known to the day. */
    public static final Integer GIORNO = 1;

    /** The registry record of that pkid, or null when there is none. */
    public static An1DACAnagrafeUnica readAnagUnica(Long pkid) throws SagaException, RemoteException {
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                .read(null, new An1DACAnagrafeUnica(), pkid);
    }
    /** In capitals, as the callers' own query (where hcod=...) names it unquoted. */
    @Column(name = "HCOD")
    private Long hCod;
    /** The same column, read only, as the queries through a relation name it (a.hcod). */
    @Column(name = "HCOD", insertable = false, updatable = false)
    private Long hcod;
    private String cognome;
    private String nome;
    private String ragioneSociale;
    private String codiceFiscale;
    private boolean giuridica;
    /** The same as giuridica, as the callers' queries read it: F for a natural person, G for a legal one. */
    private String fisicaGiuridica = "F";
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACDettagli dettagli;
    private String partitaIva;
    private String nominativo;

    /** The same as getHCod, under the name some callers use. */
    public Long getHcod() {
        return hCod;
    }

    public Long getHCod() {
        return hCod;
    }

    /** The messages of the person, made empty on first use. */
    @Override
    public it.saga.library.messages.MsgDACContainer getMessages() {
        if (super.getMessages() == null) {
            setMessages(new it.saga.library.messages.MsgDACContainer());
        }
        return super.getMessages();
    }

    public void setHCod(Long hCod) {
        this.hCod = hCod;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getRagioneSociale() {
        return ragioneSociale;
    }

    public void setRagioneSociale(String ragioneSociale) {
        this.ragioneSociale = ragioneSociale;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public boolean isGiuridica() {
        return giuridica;
    }

    public void setGiuridica(boolean giuridica) {
        this.giuridica = giuridica;
        this.fisicaGiuridica = giuridica ? "G" : "F";
    }

    public An1DACDettagli getDettagli() {
        return dettagli;
    }

    public void setDettagli(An1DACDettagli dettagli) {
        this.dettagli = dettagli;
    }

    /** F for a natural person, G for a legal one. */
    public void setFisicaGiuridica(String fisicaGiuridica) {
        setGiuridica("G".equals(fisicaGiuridica));
    }

    /** The name shown: the company name of a legal person, else surname and name. */
    public void updateNominativo() {
        String name = ((getCognome() == null ? "" : getCognome()) + " " + (getNome() == null ? "" : getNome())).trim();
        nominativo = isGiuridica() && getRagioneSociale() != null ? getRagioneSociale() : name.isEmpty() ? getRagioneSociale() : name;
    }

    public String getPartitaIva() {
        return partitaIva;
    }

    public void setPartitaIva(String partitaIva) {
        this.partitaIva = partitaIva;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    @Temporal(TemporalType.DATE)
    private Date dataDecesso;
    /** The text a list showed for the entry, as a caller hands it back (not stored here). */
    @Transient
    private String asStringFromPkLite;

    public Date getDataDecesso() {
        return dataDecesso;
    }

    public void setDataDecesso(Date dataDecesso) {
        this.dataDecesso = dataDecesso;
    }

    public boolean isDeceduto() {
        return dataDecesso != null;
    }

    /** Asks a read to load the details too; the stand-in reads them when they are first used. */
    public void selDettagli() {
    }

    /** The person's residence (its contact marked as residence), or null. */
    /** The residence in force at that date (the latest without one). */
    public An1DACRecapiti readRecapitoResidenza(java.util.Date data) {
        try {
            return An1Service.getBLGAn1().readRecapitoResidenza(getUserSession(), getPkid(), data);
        } catch (SagaException | RemoteException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public An1DACRecapiti readRecapitoResidenza() {
        try {
            return An1Service.getBLGAn1().readRecapitoResidenza(getUserSession(), getPkid(), null);
        } catch (SagaException | RemoteException e) {
            // the entity's own read reports a failure of the backend as it happens, without a checked exception
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return getNominativo();
    }

    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIns;
    private Long idUtenteIns;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataUpd;
    private Long idUtenteUpd;
    private Long countUpd;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIni;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIniPrec;
    private String motivoVariazione;
    private String motivoVariazionePrec;
    private Long staticId;
    private Long masterId;
    private String oldCF;
    private Boolean flgCodiceFiscale;
    private Integer ctlCodiceFiscale;
    private String oldNominativo;
    private String oldFisicaGiuridica;
    private Integer sesso;
    private Integer oldSesso;
    /** A day, with no time: its text is yyyy-MM-dd. */
    @Temporal(TemporalType.DATE)
    private Date dataNascita;
    /** The address where the person lives now. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private An1DACRecapiti residenza;

    public An1DACRecapiti getResidenza() {
        return residenza;
    }

    public void setResidenza(An1DACRecapiti residenza) {
        this.residenza = residenza;
    }
    @Temporal(TemporalType.TIMESTAMP)
    private Date oldDataNascita;
    private Integer flgDataNascita;
    private Integer oldFlgDataNascita;
    private Boolean flgAnagrafe;
    private Boolean flgAnagrafePreSincro;
    private Boolean flgVarNominativo;
    private Boolean flgVarNascita;
    private Boolean flgVarSesso;
    private Boolean flgVarCodiceFiscale;
    private Long idDettagli;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneNascita;
    private Integer oldComuneNascita;
    private Boolean flgDaBonificare;
    private Long idRecBonificato;
    private Integer stComuneNascita;
    private String noteNascita;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgNonUtilizzabile;
    private Boolean flgNominativoFalso;
    private String desComuneNascita;
    private String sigProvComuneNascita;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAn1ResidenzeView recapitoResidenzaView;
    private String desUtenteIns;
    private String desUtenteUpd;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataImport;
    private Integer tipoLookupImport;
    private Integer macroareaMask;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAdeViewCorrenti adeCurrentView;
    private String idAnpr;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAn1SrcStoView an1Sto;
    private String filtroPack;
    private Integer numeroIss;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCancAna;
    private String macroareaMaskDes;
    private Boolean dett_flgDecesso;
    private Integer dett_flgIrreperibilita;
    private boolean comuneNascitaNonValidoAllaDataNascita;
    private boolean comuneNascitaDaBonificare;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneRecapitoResidenza;
    private String noteDettagli;
    private boolean hasStorici;

    public Date getDataIns() {
        return dataIns;
    }

    public void setDataIns(Date dataIns) {
        this.dataIns = dataIns;
    }

    public Long getIdUtenteIns() {
        return idUtenteIns;
    }

    public void setIdUtenteIns(Long idUtenteIns) {
        this.idUtenteIns = idUtenteIns;
    }

    public Date getDataUpd() {
        return dataUpd;
    }

    public void setDataUpd(Date dataUpd) {
        this.dataUpd = dataUpd;
    }

    public Long getIdUtenteUpd() {
        return idUtenteUpd;
    }

    public void setIdUtenteUpd(Long idUtenteUpd) {
        this.idUtenteUpd = idUtenteUpd;
    }

    public Long getCountUpd() {
        return countUpd;
    }

    public void setCountUpd(Long countUpd) {
        this.countUpd = countUpd;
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

    public Long getStaticId() {
        return staticId;
    }

    public void setStaticId(Long staticId) {
        this.staticId = staticId;
    }

    public Long getMasterId() {
        return masterId;
    }

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    public String getOldCF() {
        return oldCF;
    }

    public void setOldCF(String oldCF) {
        this.oldCF = oldCF;
    }

    public Boolean getFlgCodiceFiscale() {
        return flgCodiceFiscale;
    }

    public void setFlgCodiceFiscale(Boolean flgCodiceFiscale) {
        this.flgCodiceFiscale = flgCodiceFiscale;
    }

    public Integer getCtlCodiceFiscale() {
        return ctlCodiceFiscale;
    }

    public void setCtlCodiceFiscale(Integer ctlCodiceFiscale) {
        this.ctlCodiceFiscale = ctlCodiceFiscale;
    }

    public String getOldNominativo() {
        return oldNominativo;
    }

    public void setOldNominativo(String oldNominativo) {
        this.oldNominativo = oldNominativo;
    }

    public String getOldFisicaGiuridica() {
        return oldFisicaGiuridica;
    }

    public void setOldFisicaGiuridica(String oldFisicaGiuridica) {
        this.oldFisicaGiuridica = oldFisicaGiuridica;
    }

    public Integer getSesso() {
        return sesso;
    }

    public void setSesso(Integer sesso) {
        this.sesso = sesso;
    }

    /** The sex as a letter: 1 is "M", any other value "F"; none when the sex is not known. */
    public String getSessoGenere() {
        return sesso == null ? null : (sesso.equals(1) ? "M" : "F");
    }

    public Integer getOldSesso() {
        return oldSesso;
    }

    public void setOldSesso(Integer oldSesso) {
        this.oldSesso = oldSesso;
    }

    public Date getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(Date dataNascita) {
        this.dataNascita = dataNascita;
    }

    public Date getOldDataNascita() {
        return oldDataNascita;
    }

    public void setOldDataNascita(Date oldDataNascita) {
        this.oldDataNascita = oldDataNascita;
    }

    public Integer getFlgDataNascita() {
        return flgDataNascita;
    }

    public void setFlgDataNascita(Integer flgDataNascita) {
        this.flgDataNascita = flgDataNascita;
    }

    public Integer getOldFlgDataNascita() {
        return oldFlgDataNascita;
    }

    public void setOldFlgDataNascita(Integer oldFlgDataNascita) {
        this.oldFlgDataNascita = oldFlgDataNascita;
    }

    public Boolean getFlgAnagrafe() {
        return flgAnagrafe;
    }

    public void setFlgAnagrafe(Boolean flgAnagrafe) {
        this.flgAnagrafe = flgAnagrafe;
    }

    public Boolean getFlgAnagrafePreSincro() {
        return flgAnagrafePreSincro;
    }

    public void setFlgAnagrafePreSincro(Boolean flgAnagrafePreSincro) {
        this.flgAnagrafePreSincro = flgAnagrafePreSincro;
    }

    public Boolean getFlgVarNominativo() {
        return flgVarNominativo;
    }

    public void setFlgVarNominativo(Boolean flgVarNominativo) {
        this.flgVarNominativo = flgVarNominativo;
    }

    public Boolean getFlgVarNascita() {
        return flgVarNascita;
    }

    public void setFlgVarNascita(Boolean flgVarNascita) {
        this.flgVarNascita = flgVarNascita;
    }

    public Boolean getFlgVarSesso() {
        return flgVarSesso;
    }

    public void setFlgVarSesso(Boolean flgVarSesso) {
        this.flgVarSesso = flgVarSesso;
    }

    public Boolean getFlgVarCodiceFiscale() {
        return flgVarCodiceFiscale;
    }

    public void setFlgVarCodiceFiscale(Boolean flgVarCodiceFiscale) {
        this.flgVarCodiceFiscale = flgVarCodiceFiscale;
    }

    public Long getIdDettagli() {
        return idDettagli;
    }

    public void setIdDettagli(Long idDettagli) {
        this.idDettagli = idDettagli;
    }

    public TerDACComuni getComuneNascita() {
        return comuneNascita;
    }

    public void setComuneNascita(TerDACComuni comuneNascita) {
        this.comuneNascita = comuneNascita;
    }

    public Integer getOldComuneNascita() {
        return oldComuneNascita;
    }

    public void setOldComuneNascita(Integer oldComuneNascita) {
        this.oldComuneNascita = oldComuneNascita;
    }

    public Boolean getFlgDaBonificare() {
        return flgDaBonificare;
    }

    public void setFlgDaBonificare(Boolean flgDaBonificare) {
        this.flgDaBonificare = flgDaBonificare;
    }

    public Long getIdRecBonificato() {
        return idRecBonificato;
    }

    public void setIdRecBonificato(Long idRecBonificato) {
        this.idRecBonificato = idRecBonificato;
    }

    public Integer getStComuneNascita() {
        return stComuneNascita;
    }

    public void setStComuneNascita(Integer stComuneNascita) {
        this.stComuneNascita = stComuneNascita;
    }

    public String getNoteNascita() {
        return noteNascita;
    }

    public void setNoteNascita(String noteNascita) {
        this.noteNascita = noteNascita;
    }

    public Boolean getFlgNonUtilizzabile() {
        return flgNonUtilizzabile;
    }

    public void setFlgNonUtilizzabile(Boolean flgNonUtilizzabile) {
        this.flgNonUtilizzabile = flgNonUtilizzabile;
    }

    public Boolean getFlgNominativoFalso() {
        return flgNominativoFalso;
    }

    public void setFlgNominativoFalso(Boolean flgNominativoFalso) {
        this.flgNominativoFalso = flgNominativoFalso;
    }

    public String getDesComuneNascita() {
        return desComuneNascita;
    }

    public void setDesComuneNascita(String desComuneNascita) {
        this.desComuneNascita = desComuneNascita;
    }

    public String getSigProvComuneNascita() {
        return sigProvComuneNascita;
    }

    public void setSigProvComuneNascita(String sigProvComuneNascita) {
        this.sigProvComuneNascita = sigProvComuneNascita;
    }

    public An1DACAn1ResidenzeView getRecapitoResidenzaView() {
        return recapitoResidenzaView;
    }

    public void setRecapitoResidenzaView(An1DACAn1ResidenzeView recapitoResidenzaView) {
        this.recapitoResidenzaView = recapitoResidenzaView;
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

    public Integer getTipoLookupImport() {
        return tipoLookupImport;
    }

    public void setTipoLookupImport(Integer tipoLookupImport) {
        this.tipoLookupImport = tipoLookupImport;
    }

    public Integer getMacroareaMask() {
        return macroareaMask;
    }

    public void setMacroareaMask(Integer macroareaMask) {
        this.macroareaMask = macroareaMask;
    }

    public An1DACAdeViewCorrenti getAdeCurrentView() {
        return adeCurrentView;
    }

    public void setAdeCurrentView(An1DACAdeViewCorrenti adeCurrentView) {
        this.adeCurrentView = adeCurrentView;
    }

    public String getIdAnpr() {
        return idAnpr;
    }

    public void setIdAnpr(String idAnpr) {
        this.idAnpr = idAnpr;
    }

    public An1DACAn1SrcStoView getAn1Sto() {
        return an1Sto;
    }

    public void setAn1Sto(An1DACAn1SrcStoView an1Sto) {
        this.an1Sto = an1Sto;
    }

    public String getFiltroPack() {
        return filtroPack;
    }

    public void setFiltroPack(String filtroPack) {
        this.filtroPack = filtroPack;
    }

    public Integer getNumeroIss() {
        return numeroIss;
    }

    public void setNumeroIss(Integer numeroIss) {
        this.numeroIss = numeroIss;
    }

    public Date getDataCancAna() {
        return dataCancAna;
    }

    public void setDataCancAna(Date dataCancAna) {
        this.dataCancAna = dataCancAna;
    }

    public String getMacroareaMaskDes() {
        return macroareaMaskDes;
    }

    public void setMacroareaMaskDes(String macroareaMaskDes) {
        this.macroareaMaskDes = macroareaMaskDes;
    }

    public Boolean getDett_flgDecesso() {
        return dett_flgDecesso;
    }

    public void setDett_flgDecesso(Boolean dett_flgDecesso) {
        this.dett_flgDecesso = dett_flgDecesso;
    }

    public Integer getDett_flgIrreperibilita() {
        return dett_flgIrreperibilita;
    }

    public void setDett_flgIrreperibilita(Integer dett_flgIrreperibilita) {
        this.dett_flgIrreperibilita = dett_flgIrreperibilita;
    }

    public boolean getComuneNascitaNonValidoAllaDataNascita() {
        return comuneNascitaNonValidoAllaDataNascita;
    }

    public void setComuneNascitaNonValidoAllaDataNascita(boolean comuneNascitaNonValidoAllaDataNascita) {
        this.comuneNascitaNonValidoAllaDataNascita = comuneNascitaNonValidoAllaDataNascita;
    }

    public boolean getComuneNascitaDaBonificare() {
        return comuneNascitaDaBonificare;
    }

    public void setComuneNascitaDaBonificare(boolean comuneNascitaDaBonificare) {
        this.comuneNascitaDaBonificare = comuneNascitaDaBonificare;
    }

    public TerDACComuni getComuneRecapitoResidenza() {
        return comuneRecapitoResidenza;
    }

    public void setComuneRecapitoResidenza(TerDACComuni comuneRecapitoResidenza) {
        this.comuneRecapitoResidenza = comuneRecapitoResidenza;
    }

    public String getNoteDettagli() {
        return noteDettagli;
    }

    public void setNoteDettagli(String noteDettagli) {
        this.noteDettagli = noteDettagli;
    }

    public boolean getHasStorici() {
        return hasStorici;
    }

    public void setHasStorici(boolean hasStorici) {
        this.hasStorici = hasStorici;
    }

    /** The value of sesso for a man. */
    public static final int MASCHIO = 1;
    /** sesso of a woman. */
    public static final Integer FEMMINA = 2;

    /** The same as setHCod, under the name some callers use. */
    public void setHcod(Long hCod) {
        setHCod(hCod);
    }

    /** G for a legal person, F for a natural one. */
    public String getFisicaGiuridica() {
        return isGiuridica() ? "G" : "F";
    }

    /** Whether the birth town did not exist on the date of birth. */
    public boolean isComuneNascitaNonValidoAllaDataNascita() {
        return getComuneNascita() != null && !getComuneNascita().isValidoAllaData(getDataNascita());
    }

    /** Whether the birth town is given only as text, not as a town of the reference data, and so is to be set right. */
    public boolean isComuneNascitaDaBonificare() {
        return getComuneNascita() == null && getDesComuneNascita() != null && !getDesComuneNascita().trim().isEmpty();
    }

    /** The birth town, or null when it is the placeholder town. */
    public it.saga.library.territorio.TerDACComuni getComuneNascitaSenzaFittizio() {
        return getComuneNascita() == null || Boolean.TRUE.equals(getComuneNascita().getFlgFittizio()) ? null : getComuneNascita();
    }

    /** Asks a read to load the linked objects too; the stand-in reads them when they are first used. */
    public void selResidenzaView() {
    }

    public void selAdeCurrentView() {
    }

    public void selComuneNascita() {
    }

    /** The person's residence at the date (today without one), or null. */
    public An1DACRecapiti readRecapitoResidenza(AutCFGUserSession session, Date data) throws SagaException, RemoteException {
        return An1Service.getBLGAn1().readRecapitoResidenza(session, getPkid(), data);
    }

    /** The outcomes of the check of the fiscal code (ctlCodiceFiscale): right, or not checkable for want of personal data. */
    public static final Integer CTL_CF_CORRETTO = 0;
    public static final Integer CTL_CF_DATI_ANAG_MANCANTI = 5;

    /** Whether the save also looks for other persons whose code differs only by the letters that stand for digits (omocodia). */
    @javax.persistence.Transient
    private boolean checkOmocodie;

    public boolean isCheckOmocodie() {
        return checkOmocodie;
    }

    public void setCheckOmocodie(boolean checkOmocodie) {
        this.checkOmocodie = checkOmocodie;
    }

    /** A natural person (not a legal one). */
    public boolean isFisica() {
        return !isGiuridica();
    }

    /** The values of a new person: a natural person in force from today, usable, not marked for cleaning. */
    public void setDefaults() {
        setGiuridica(false);
        if (getFlgNonUtilizzabile() == null) {
            setFlgNonUtilizzabile(false);
        }
        if (getDataIni() == null) {
            setDataIni(it.saga.library.common.CmnDateUtil.getDateWithoutTime(new Date()));
        }
        if (getFlgDaBonificare() == null) {
            setFlgDaBonificare(false);
        }
    }

    /** Marks the person to be deleted by the next save. */
    public void setDeleted() {
        setCRUD(3);
    }

    /** The areas (macroaree) of the mask, as their numbers separated by commas: bit n set gives n+1. */
    public String getMacroareaMaskStringValue() {
        Integer mask = getMacroareaMask();
        if (mask == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (int bit = 0; bit < 31; bit++) {
            if ((mask & (1 << bit)) != 0) {
                text.append(text.length() == 0 ? "" : ",").append(bit + 1);
            }
        }
        return text.toString();
    }

    /** The contacts of the person that the parameters ask for (its code; only the electronic domiciles when asked). */
    public java.util.List<An1DACRecapiti> readRecapiti(it.saga.library.authentication.AutCFGUserSession session, An1ReadRecapitiParams params)
            throws SagaException, RemoteException {
        String hql = "select r from An1DACRecapiti r where r.hCod = ?" + (params.isDomicilioElettronico() ? " and r.flgPec = true" : "")
                + " and r.dataFin is null order by r.pkid";
        return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(An1BLGRecapiti.class)
                .<An1DACRecapiti>readCollection(session, hql, new Object[] { params.getHCod() }).getList();
    }

    /** The stored subject of that pkid; a failure of the backend comes as a SagaException, as the callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> readServerSide(AutCFGUserSession session, Object context, Long pkid)
            throws SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** The date of birth as far as it is known: dd/MM/yyyy when known to the day, else its year alone (none: empty). */
    public String getDataNascitaToStringWithPrecision() {
        if (dataNascita == null) {
            return "";
        }
        return new java.text.SimpleDateFormat(GIORNO.equals(flgDataNascita) ? "dd/MM/yyyy" : "yyyy").format(dataNascita);
    }

    /** Ask a read for a relation of the birth town (as provincia); the stand-in's relations are read when first used. */
    public void selComuneNascita(String relazione) {
    }

    /** The person's current reference figures of that office (as the registry reads them). */
    public it.saga.library.commonDataTypes.CdtDACList<An1DACFigureRiferimento> readFigureRiferimento(Integer tipoCarica) throws SagaException {
        try {
            return it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(An1BLGRecapiti.class).readFigureRiferimento(getUserSession(), getPkid(), tipoCarica);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The person as text: for a sole trader (dittaIndividuale) the company name, when it has one, else the name. */
    public String toString(boolean dittaIndividuale) {
        return dittaIndividuale && getRagioneSociale() != null ? getRagioneSociale() : getNominativo();
    }

    public void setAsStringFromPkLite(String asStringFromPkLite) {
        this.asStringFromPkLite = asStringFromPkLite;
    }
}
