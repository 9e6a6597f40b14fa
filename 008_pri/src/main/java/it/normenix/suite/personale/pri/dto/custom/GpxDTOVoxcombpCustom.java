/*
 * Carries the data for one row of a grid: a person and employment relationship, a voce with its
 * quantities, period, amounts and flags, and display texts plus an error message. Each member is a
 * private field with a plain getter and setter that store and return the reference unchanged. No
 * method computes, validates or links values, so callers decide which fields to fill and in what
 * order, and no field depends on another. Because it extends GpxDTOPaginazione, an instance also
 * carries whatever members that type declares.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopersbp;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavbp;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipenscat;

import java.util.Date;

/**Dto per gestire la colonna Voce sulla griglia della maschera Voci comunicate
 */
public class GpxDTOVoxcombpCustom extends GpxDTOPaginazione
{

    /**
     * A plain Long kept beside the bilancio reference below; no setter updates one from the other,
     * so a caller that changes one must also set the other if the two are meant to agree.
     */
    private Long bilancioPkid;

    /**
     * Kept independently of contratto, just as bilancioPkid is kept apart from bilancio; nothing
     * here derives one from the other.
     */
    private Long contrattoPkid;

    private CdtDTOPkLite enteaz;

    private CdtDTOPkLite bilancio;

    /**
     * Stored as given; raplavcomNominativo and raplavcomTxt are separate strings and are not
     * refreshed when this reference changes.
     */
    private GpxDTORaplavbp raplavcom;

    /**
     * identificativo and matricola are boxed Integers, so null means never set; unboxing a null
     * returned by their getters into an int throws NullPointerException.
     */
    private Integer identificativo;

    private Integer matricola;

    private String nome;

    private String cognome;

    /**
     * Date is mutable and the setter keeps the caller's instance, so later changes made through
     * either reference are seen by both; the same holds for dtaInizio and dtaFine.
     */
    private Date dataNascita;

    private Integer numVoce;
    
    /**
     * voceTxt is a separate display string, and setting voce leaves it untouched.
     */
    private CdtDTOPkLite voce;

    /**
     * qtaAnno and qtaMese are independent of qtaAnnoDett and qtaMeseDett; nothing here sums or
     * copies values between the two pairs.
     */
    private Integer qtaAnno;

    private Integer qtaMese;

    /**
     * No check ties dtaInizio to dtaFine, so a row can carry an end before its start, or either
     * date null.
     */
    private Date dtaInizio;

    private Date dtaFine;

    private String codComunicazione;

    /**
     * qtaVox, impDbvox and impVox are Doubles, so they hold binary floating point values and may
     * be null; callers that compare or add them must handle rounding and null.
     */
    private Double qtaVox;

    private Double impDbvox;

    private Double impVox;

    /**
     * Wrapper Booleans such as this one and flgVoxelab have three states: true, false, and null
     * when never set.
     */
    private Boolean flgSospesa;
    
    private Boolean flgVoxelab;

    /**
     * valueEventi and valueFondiPens are separate Long values; nothing keeps them in line with the
     * contents of eventopers or fondipenscat.
     */
    private GpxDTOEventopersbp eventopers;

    private GpxDTOFondipenscat fondipenscat;

    private CdtDTOPkLite voxComSelezionata;

    private CdtDTOPkLite contratto;

    /**
     * Independent of flgErrore: setting a message does not raise the flag, and clearing the flag
     * does not remove the message.
     */
    private String msgErrorOnGrid;

    private String raplavcomNominativo;

    private Integer qtaAnnoDett;

    private Integer qtaMeseDett;

    private Long valueEventi;

    private Long valueFondiPens;

    private String raplavcomTxt;

    private String valueSelezionato;

    private String voceTxt;

    /**
     * periodo, matrNominativo, vox, altro and rb are nullable Booleans, and no mutual exclusion is
     * enforced among them, so any number of them may be true at once.
     */
    private Boolean periodo;

    private Boolean matrNominativo;

    private Boolean vox;

    private Boolean altro;

    /**
     * Separate from nome, cognome, dataNascita and matricola; setting the persona does not fill
     * those fields, and changing them does not touch it.
     */
    private GpxDTOPersonabp persona;

    /**
     * A primitive boolean, unlike the other flags: it defaults to false, can never be null, and
     * its getter uses the is prefix, so bean introspection exposes it as property flgErrore.
     */
    private boolean flgErrore;

    private Boolean rb;

    public void setRaplavcom(GpxDTORaplavbp raplavcom)
    {
        this.raplavcom = raplavcom;
    }

    public GpxDTORaplavbp getRaplavcom()
    {
        return raplavcom;
    }

    public void setIdentificativo(Integer identificativo)
    {
        this.identificativo = identificativo;
    }

    public Integer getIdentificativo()
    {
        return identificativo;
    }

    public void setMatricola(Integer matricola)
    {
        this.matricola = matricola;
    }

    public Integer getMatricola()
    {
        return matricola;
    }

    public void setNome(String nome)
    {
        this.nome = nome;
    }

    public String getNome()
    {
        return nome;
    }

    public void setCognome(String cognome)
    {
        this.cognome = cognome;
    }

    public String getCognome()
    {
        return cognome;
    }

    public void setDataNascita(Date dataNascita)
    {
        this.dataNascita = dataNascita;
    }

    public Date getDataNascita()
    {
        return dataNascita;
    }

    public void setNumVoce(Integer numVoce)
    {
        this.numVoce = numVoce;
    }

    public Integer getNumVoce()
    {
        return numVoce;
    }

    public void setVoce(CdtDTOPkLite voce)
    {
        this.voce = voce;
    }

    public CdtDTOPkLite getVoce()
    {
        return voce;
    }

    public void setQtaAnno(Integer qtaAnno)
    {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaAnno()
    {
        return qtaAnno;
    }

    public void setQtaMese(Integer qtaMese)
    {
        this.qtaMese = qtaMese;
    }

    public Integer getQtaMese()
    {
        return qtaMese;
    }

    public void setDtaInizio(Date dtaInizio)
    {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaInizio()
    {
        return dtaInizio;
    }

    public void setDtaFine(Date dtaFine)
    {
        this.dtaFine = dtaFine;
    }

    public Date getDtaFine()
    {
        return dtaFine;
    }

    public void setCodComunicazione(String codComunicazione)
    {
        this.codComunicazione = codComunicazione;
    }

    public String getCodComunicazione()
    {
        return codComunicazione;
    }

    public void setQtaVox(Double qtaVox)
    {
        this.qtaVox = qtaVox;
    }

    public Double getQtaVox()
    {
        return qtaVox;
    }

    public void setImpDbvox(Double impDbvox)
    {
        this.impDbvox = impDbvox;
    }

    public Double getImpDbvox()
    {
        return impDbvox;
    }

    public void setImpVox(Double impVox)
    {
        this.impVox = impVox;
    }

    public Double getImpVox()
    {
        return impVox;
    }

    public void setFlgSospesa(Boolean flgSospesa)
    {
        this.flgSospesa = flgSospesa;
    }

    public Boolean getFlgSospesa()
    {
        return flgSospesa;
    }

    public void setFlgVoxelab(Boolean flgVoxelab)
    {
        this.flgVoxelab = flgVoxelab;
    }

    public Boolean getFlgVoxelab()
    {
        return flgVoxelab;
    }

    public void setFondipenscat(GpxDTOFondipenscat fondipenscat)
    {
        this.fondipenscat = fondipenscat;
    }

    public GpxDTOFondipenscat getFondipenscat()
    {
        return fondipenscat;
    }

    public void setVoxComSelezionata(CdtDTOPkLite voxComSelezionata)
    {
        this.voxComSelezionata = voxComSelezionata;
    }

    public CdtDTOPkLite getVoxComSelezionata()
    {
        return voxComSelezionata;
    }

    public void setContratto(CdtDTOPkLite contratto)
    {
        this.contratto = contratto;
    }

    public CdtDTOPkLite getContratto()
    {
        return contratto;
    }

    public void setMsgErrorOnGrid(String msgErrorOnGrid)
    {
        this.msgErrorOnGrid = msgErrorOnGrid;
    }

    public String getMsgErrorOnGrid()
    {
        return msgErrorOnGrid;
    }

    public void setRaplavcomNominativo(String raplavcomNominativo)
    {
        this.raplavcomNominativo = raplavcomNominativo;
    }

    public String getRaplavcomNominativo()
    {
        return raplavcomNominativo;
    }

    public void setQtaAnnoDett(Integer qtaAnnoDett)
    {
        this.qtaAnnoDett = qtaAnnoDett;
    }

    public Integer getQtaAnnoDett()
    {
        return qtaAnnoDett;
    }

    public void setQtaMeseDett(Integer qtaMeseDett)
    {
        this.qtaMeseDett = qtaMeseDett;
    }

    public Integer getQtaMeseDett()
    {
        return qtaMeseDett;
    }

    public void setValueEventi(Long valueEventi)
    {
        this.valueEventi = valueEventi;
    }

    public Long getValueEventi()
    {
        return valueEventi;
    }

    public void setValueFondiPens(Long valueFondiPens)
    {
        this.valueFondiPens = valueFondiPens;
    }

    public Long getValueFondiPens()
    {
        return valueFondiPens;
    }

    public void setRaplavcomTxt(String raplavcomTxt)
    {
        this.raplavcomTxt = raplavcomTxt;
    }

    public String getRaplavcomTxt()
    {
        return raplavcomTxt;
    }

    public void setValueSelezionato(String valueSelezionato)
    {
        this.valueSelezionato = valueSelezionato;
    }

    public String getValueSelezionato()
    {
        return valueSelezionato;
    }

    public void setVoceTxt(String voceTxt)
    {
        this.voceTxt = voceTxt;
    }

    public String getVoceTxt()
    {
        return voceTxt;
    }

    public void setPeriodo(Boolean periodo)
    {
        this.periodo = periodo;
    }

    public Boolean getPeriodo()
    {
        return periodo;
    }

    public void setMatrNominativo(Boolean matrNominativo)
    {
        this.matrNominativo = matrNominativo;
    }

    public Boolean getMatrNominativo()
    {
        return matrNominativo;
    }

    public void setVox(Boolean vox)
    {
        this.vox = vox;
    }

    public Boolean getVox()
    {
        return vox;
    }

    public void setAltro(Boolean altro)
    {
        this.altro = altro;
    }

    public Boolean getAltro()
    {
        return altro;
    }

    public void setPersona(GpxDTOPersonabp persona)
    {
        this.persona = persona;
    }

    public GpxDTOPersonabp getPersona()
    {
        return persona;
    }

    public void setFlgErrore(boolean flgErrore)
    {
        this.flgErrore = flgErrore;
    }

    public boolean isFlgErrore()
    {
        return flgErrore;
    }

    public void setEnteaz(CdtDTOPkLite enteaz)
    {
        this.enteaz = enteaz;
    }

    public CdtDTOPkLite getEnteaz()
    {
        return enteaz;
    }

    public void setBilancio(CdtDTOPkLite bilancio)
    {
        this.bilancio = bilancio;
    }

    public CdtDTOPkLite getBilancio()
    {
        return bilancio;
    }

    public void setBilancioPkid(Long bilancioPkid)
    {
        this.bilancioPkid = bilancioPkid;
    }

    public Long getBilancioPkid()
    {
        return bilancioPkid;
    }

    public void setContrattoPkid(Long contrattoPkid)
    {
        this.contrattoPkid = contrattoPkid;
    }

    public Long getContrattoPkid()
    {
        return contrattoPkid;
    }

    public void setRb(Boolean rb)
    {
        this.rb = rb;
    }

    public Boolean getRb()
    {
        return rb;
    }

    public void setEventopers(GpxDTOEventopersbp eventopers)
    {
        this.eventopers = eventopers;
    }

    public GpxDTOEventopersbp getEventopers()
    {
        return eventopers;
    }

}
