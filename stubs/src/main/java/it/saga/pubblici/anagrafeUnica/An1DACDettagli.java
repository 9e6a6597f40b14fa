/* Stand-in for the backend library it.saga.*: further data of a person of the single registry. */
package it.saga.pubblici.anagrafeUnica;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import java.util.Date;
import it.saga.pubblici.finanziaria.liquidazioni.FinDACProfessionisti;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;

@Entity
public class An1DACDettagli extends CdtDACPkBaseClass<An1DACDettagli> {

    private String partitaIva;

    public String getPartitaIva() {
        return partitaIva;
    }

    public void setPartitaIva(String partitaIva) {
        this.partitaIva = partitaIva;
    }

    private Integer flgIrreperibilita;

    /** Whether (and how) the person can't be found at their addresses; null or 0 when it can. */
    public Integer getFlgIrreperibilita() {
        return flgIrreperibilita;
    }

    public void setFlgIrreperibilita(Integer flgIrreperibilita) {
        this.flgIrreperibilita = flgIrreperibilita;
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
    private Long hCod;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIniPrec;
    private String motivoVariazione;
    private String motivoVariazionePrec;
    private Long id;
    /** Whether the person died: kept as 0/1, as the queries compare it; a new entry is of the living. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgDecesso = false;
    private Boolean flgTrattamentoDati;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataDecesso;
    private String titolo;
    private Long idNaturaGiuridica;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACNatureGiuridiche naturaGiuridica;
    private Integer numContribuente;
    private Integer codCtlContribuente;
    private Integer flgSpedizioneAvvisoMandato;
    @ManyToOne(fetch = FetchType.LAZY)
    private FinDACProfessionisti professionista;
    private String note;
    private Integer opiMotivoEsclusioneCig;
    private String numUtenzaEnel;
    private String numUtenzaAcqua;
    private String numUtenzaGas;
    private String numIscrTribunale;
    private String numIscrCcaa;
    private String numRegImprese;
    private String volRegImprese;
    private String fascRegImprese;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIscrRegImprese;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInizioAttivita;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFineAttivita;
    private String numIscrRegEsercenti;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataIscrRegEsercenti;
    private Integer flgDataDecesso;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInizioFallimento;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFineFallimento;
    private Integer statoFallimento;
    private Boolean flgAnaSenzaAnagrafeInstallata;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comuneMorte;
    private Long codContribuente;
    private Long codContribuentePrec;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadDurc;
    private String idPaese;
    private String idCodice;
    private Long lingua;
    private Long pkidAnagrafeUnica;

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

    public Long getHCod() {
        return hCod;
    }

    public void setHCod(Long hCod) {
        this.hCod = hCod;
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

    public Boolean getFlgDecesso() {
        return flgDecesso;
    }

    public void setFlgDecesso(Boolean flgDecesso) {
        this.flgDecesso = flgDecesso;
    }

    public Boolean getFlgTrattamentoDati() {
        return flgTrattamentoDati;
    }

    public void setFlgTrattamentoDati(Boolean flgTrattamentoDati) {
        this.flgTrattamentoDati = flgTrattamentoDati;
    }

    public Date getDataDecesso() {
        return dataDecesso;
    }

    public void setDataDecesso(Date dataDecesso) {
        this.dataDecesso = dataDecesso;
    }

    public String getTitolo() {
        return titolo;
    }

    public void setTitolo(String titolo) {
        this.titolo = titolo;
    }

    public Long getIdNaturaGiuridica() {
        return idNaturaGiuridica;
    }

    public void setIdNaturaGiuridica(Long idNaturaGiuridica) {
        this.idNaturaGiuridica = idNaturaGiuridica;
    }

    public An1DACNatureGiuridiche getNaturaGiuridica() {
        return naturaGiuridica;
    }

    public void setNaturaGiuridica(An1DACNatureGiuridiche naturaGiuridica) {
        this.naturaGiuridica = naturaGiuridica;
    }

    public Integer getNumContribuente() {
        return numContribuente;
    }

    public void setNumContribuente(Integer numContribuente) {
        this.numContribuente = numContribuente;
    }

    public Integer getCodCtlContribuente() {
        return codCtlContribuente;
    }

    public void setCodCtlContribuente(Integer codCtlContribuente) {
        this.codCtlContribuente = codCtlContribuente;
    }

    public Integer getFlgSpedizioneAvvisoMandato() {
        return flgSpedizioneAvvisoMandato;
    }

    public void setFlgSpedizioneAvvisoMandato(Integer flgSpedizioneAvvisoMandato) {
        this.flgSpedizioneAvvisoMandato = flgSpedizioneAvvisoMandato;
    }

    public FinDACProfessionisti getProfessionista() {
        return professionista;
    }

    public void setProfessionista(FinDACProfessionisti professionista) {
        this.professionista = professionista;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getOpiMotivoEsclusioneCig() {
        return opiMotivoEsclusioneCig;
    }

    public void setOpiMotivoEsclusioneCig(Integer opiMotivoEsclusioneCig) {
        this.opiMotivoEsclusioneCig = opiMotivoEsclusioneCig;
    }

    public String getNumUtenzaEnel() {
        return numUtenzaEnel;
    }

    public void setNumUtenzaEnel(String numUtenzaEnel) {
        this.numUtenzaEnel = numUtenzaEnel;
    }

    public String getNumUtenzaAcqua() {
        return numUtenzaAcqua;
    }

    public void setNumUtenzaAcqua(String numUtenzaAcqua) {
        this.numUtenzaAcqua = numUtenzaAcqua;
    }

    public String getNumUtenzaGas() {
        return numUtenzaGas;
    }

    public void setNumUtenzaGas(String numUtenzaGas) {
        this.numUtenzaGas = numUtenzaGas;
    }

    public String getNumIscrTribunale() {
        return numIscrTribunale;
    }

    public void setNumIscrTribunale(String numIscrTribunale) {
        this.numIscrTribunale = numIscrTribunale;
    }

    public String getNumIscrCcaa() {
        return numIscrCcaa;
    }

    public void setNumIscrCcaa(String numIscrCcaa) {
        this.numIscrCcaa = numIscrCcaa;
    }

    public String getNumRegImprese() {
        return numRegImprese;
    }

    public void setNumRegImprese(String numRegImprese) {
        this.numRegImprese = numRegImprese;
    }

    public String getVolRegImprese() {
        return volRegImprese;
    }

    public void setVolRegImprese(String volRegImprese) {
        this.volRegImprese = volRegImprese;
    }

    public String getFascRegImprese() {
        return fascRegImprese;
    }

    public void setFascRegImprese(String fascRegImprese) {
        this.fascRegImprese = fascRegImprese;
    }

    public Date getDataIscrRegImprese() {
        return dataIscrRegImprese;
    }

    public void setDataIscrRegImprese(Date dataIscrRegImprese) {
        this.dataIscrRegImprese = dataIscrRegImprese;
    }

    public Date getDataInizioAttivita() {
        return dataInizioAttivita;
    }

    public void setDataInizioAttivita(Date dataInizioAttivita) {
        this.dataInizioAttivita = dataInizioAttivita;
    }

    public Date getDataFineAttivita() {
        return dataFineAttivita;
    }

    public void setDataFineAttivita(Date dataFineAttivita) {
        this.dataFineAttivita = dataFineAttivita;
    }

    public String getNumIscrRegEsercenti() {
        return numIscrRegEsercenti;
    }

    public void setNumIscrRegEsercenti(String numIscrRegEsercenti) {
        this.numIscrRegEsercenti = numIscrRegEsercenti;
    }

    public Date getDataIscrRegEsercenti() {
        return dataIscrRegEsercenti;
    }

    public void setDataIscrRegEsercenti(Date dataIscrRegEsercenti) {
        this.dataIscrRegEsercenti = dataIscrRegEsercenti;
    }

    public Integer getFlgDataDecesso() {
        return flgDataDecesso;
    }

    public void setFlgDataDecesso(Integer flgDataDecesso) {
        this.flgDataDecesso = flgDataDecesso;
    }

    public Date getDataInizioFallimento() {
        return dataInizioFallimento;
    }

    public void setDataInizioFallimento(Date dataInizioFallimento) {
        this.dataInizioFallimento = dataInizioFallimento;
    }

    public Date getDataFineFallimento() {
        return dataFineFallimento;
    }

    public void setDataFineFallimento(Date dataFineFallimento) {
        this.dataFineFallimento = dataFineFallimento;
    }

    public Integer getStatoFallimento() {
        return statoFallimento;
    }

    public void setStatoFallimento(Integer statoFallimento) {
        this.statoFallimento = statoFallimento;
    }

    public Boolean getFlgAnaSenzaAnagrafeInstallata() {
        return flgAnaSenzaAnagrafeInstallata;
    }

    public void setFlgAnaSenzaAnagrafeInstallata(Boolean flgAnaSenzaAnagrafeInstallata) {
        this.flgAnaSenzaAnagrafeInstallata = flgAnaSenzaAnagrafeInstallata;
    }

    public TerDACComuni getComuneMorte() {
        return comuneMorte;
    }

    public void setComuneMorte(TerDACComuni comuneMorte) {
        this.comuneMorte = comuneMorte;
    }

    public Long getCodContribuente() {
        return codContribuente;
    }

    public void setCodContribuente(Long codContribuente) {
        this.codContribuente = codContribuente;
    }

    public Long getCodContribuentePrec() {
        return codContribuentePrec;
    }

    public void setCodContribuentePrec(Long codContribuentePrec) {
        this.codContribuentePrec = codContribuentePrec;
    }

    public Date getDataScadDurc() {
        return dataScadDurc;
    }

    public void setDataScadDurc(Date dataScadDurc) {
        this.dataScadDurc = dataScadDurc;
    }

    public String getIdPaese() {
        return idPaese;
    }

    public void setIdPaese(String idPaese) {
        this.idPaese = idPaese;
    }

    public String getIdCodice() {
        return idCodice;
    }

    public void setIdCodice(String idCodice) {
        this.idCodice = idCodice;
    }

    public Long getLingua() {
        return lingua;
    }

    public void setLingua(Long lingua) {
        this.lingua = lingua;
    }

    public Long getPkidAnagrafeUnica() {
        return pkidAnagrafeUnica;
    }

    public void setPkidAnagrafeUnica(Long pkidAnagrafeUnica) {
        this.pkidAnagrafeUnica = pkidAnagrafeUnica;
    }

    /**
     * The reasons of exclusion from the CIG (opiMotivoEsclusioneCig) as combo items: code n with the text of key
     * opiMotivoEsclusioneCig.n of the entity's texts (An1DACDettagli.properties), for n = 1, 2, ... while a text is given.
     */
    public static it.saga.library.controls.CtlComboBoxElement[] getOpiMotivoEsclusioneCigComboValues() {
        java.util.List<it.saga.library.controls.CtlComboBoxElement> items = new java.util.ArrayList<>();
        it.saga.library.localization.LocLocalizator texts = new it.saga.library.localization.LocLocalizator(An1DACDettagli.class);
        for (int n = 1;; n++) {
            String key = "opiMotivoEsclusioneCig." + n;
            String text = texts.getResourceByKey(key);
            if (key.equals(text)) {
                break;
            }
            items.add(new it.saga.library.controls.CtlComboBoxObject(n, text));
        }
        return items.toArray(new it.saga.library.controls.CtlComboBoxElement[0]);
    }

    /** The kind of activity of the subject, and the province of its registration with the register of traders. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.graduatorie.An1DACTipiAttivita specieAttivita;
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.library.territorio.TerDACProvince provIscrRegEsercenti;

    public it.saga.pubblici.anagrafeUnica.graduatorie.An1DACTipiAttivita getSpecieAttivita() {
        return specieAttivita;
    }

    public void setSpecieAttivita(it.saga.pubblici.anagrafeUnica.graduatorie.An1DACTipiAttivita specieAttivita) {
        this.specieAttivita = specieAttivita;
    }

    public it.saga.library.territorio.TerDACProvince getProvIscrRegEsercenti() {
        return provIscrRegEsercenti;
    }

    public void setProvIscrRegEsercenti(it.saga.library.territorio.TerDACProvince provIscrRegEsercenti) {
        this.provIscrRegEsercenti = provIscrRegEsercenti;
    }

    /** Whether the save of the details runs their own checks; off when the person's save has run them already. */
    @javax.persistence.Transient
    private boolean validazioneInSaveAn1 = true;

    public boolean isValidazioneInSaveAn1() {
        return validazioneInSaveAn1;
    }

    public void setValidazioneInSaveAn1(boolean validazioneInSaveAn1) {
        this.validazioneInSaveAn1 = validazioneInSaveAn1;
    }

    /** The entity as its callers show it: the taxpayer's code. */
    @Override
    public String toString() {
        return codContribuente == null ? null : codContribuente.toString();
    }
}
