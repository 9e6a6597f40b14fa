package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Plain mutable holder with no checks. Every setter stores its argument exactly as given, null
 * included, and every getter hands back that same reference.
 */
public class KrnDTOEvegiustif extends CdtDTOLogBase
{
	private KrnDTOCartellino cartellino;
	private CdtDTOPkLite giustif;
	/**
	 * The flags are Boolean wrappers, so each reads null until set. Unboxing a null flag in a
	 * condition throws NullPointerException, so test for null first.
	 */
	private Boolean flgGiorno;
	/**
	 * Dates are stored and returned by reference with no copy. Changing a Date obtained from a
	 * getter also changes this object.
	 */
	private Date dtaGiustif;
	private Date dtaOrainizio;
	private Date dtaOrafine;
	/**
	 * The quantities have no default, so null means never set. Null is distinct from 0.0.
	 */
	private Double qtaGiustif;
	private Boolean flgPeriodi;
	private CdtDTOPkLite perevpers;
	private Boolean flgInsautomatico;
	private CdtDTOPkLite autorgiu;
	private CdtDTOPkLite mtmissione;
	private CdtDTOPkLite docdocumenti;
	private CdtDTOPkLite familiare;
	private CdtDTOPkLite raplav;
	/**
	 * The Integer counters are null until set. Arithmetic on them unboxes and throws
	 * NullPointerException while they are still null.
	 */
	private Integer qtaAnno;
	private Integer qtaMese;
	private Double qtaGiustifDec;
	private Double qtaGiustifDecimi;
	private Boolean flgBrunetta;
	private CdtDTOPkLite turno;
	private String desNote;
	private Boolean flgNote;
	private String desInforiep;
	/**
	 * No rule ties dtaInizio to dtaFine, or dtaOrainizio to dtaOrafine. Either one may be null, or
	 * the end may come before the start.
	 */
	private Date dtaInizio;
	private Date dtaFine;
	private Boolean flgValidato;
	private Boolean changeFlgValidato;
	
	//CAMPI DI APPOGGIO
	private CdtDTOPkLite frmEvegiustif = null;
	private CdtDTOPkLite evegiustifSelezionato;

	/**
	 * This is a primitive boolean, so unlike the Boolean flags above it is never null and starts
	 * false.
	 */
	private boolean bGestioneCompleta = false;
	
	/**
	 * It starts as FALSE rather than null, so it can be unboxed before any set without throwing.
	 * Passing null to the setter brings back the null case.
	 */
	private Boolean flgInpsDaFile = Boolean.FALSE;
	
	private String nome;
	
	private String cognome;
	
	private Date dataNascita;
	
	private String codFiscale;
	
	private Integer numMatricola;

	
	/**
	 * @return the cartellino
	 */
	public KrnDTOCartellino getCartellino()
	{
		return cartellino;
	}

	/**
	 * @param cartellino the cartellino to set
	 */
	public void setCartellino(KrnDTOCartellino cartellino)
	{
		this.cartellino = cartellino;
	}

	/**
	 * @return the giustif
	 */
	public CdtDTOPkLite getGiustif()
	{
		return giustif;
	}

	/**
	 * @param giustif the giustif to set
	 */
	public void setGiustif(CdtDTOPkLite giustif)
	{
		this.giustif = giustif;
	}

	/**
	 * @return the flgGiorno
	 */
	public Boolean getFlgGiorno()
	{
		return flgGiorno;
	}

	/**
	 * @param flgGiorno the flgGiorno to set
	 */
	public void setFlgGiorno(Boolean flgGiorno)
	{
		this.flgGiorno = flgGiorno;
	}

	/**
	 * @return the dtaGiustif
	 */
	public Date getDtaGiustif()
	{
		return dtaGiustif;
	}

	/**
	 * @param dtaGiustif the dtaGiustif to set
	 */
	public void setDtaGiustif(Date dtaGiustif)
	{
		this.dtaGiustif = dtaGiustif;
	}

	/**
	 * @return the dtaOrainizio
	 */
	public Date getDtaOrainizio()
	{
		return dtaOrainizio;
	}

	/**
	 * @param dtaOrainizio the dtaOrainizio to set
	 */
	public void setDtaOrainizio(Date dtaOrainizio)
	{
		this.dtaOrainizio = dtaOrainizio;
	}

	/**
	 * @return the dtaOrafine
	 */
	public Date getDtaOrafine()
	{
		return dtaOrafine;
	}

	/**
	 * @param dtaOrafine the dtaOrafine to set
	 */
	public void setDtaOrafine(Date dtaOrafine)
	{
		this.dtaOrafine = dtaOrafine;
	}

	/**
	 * @return the qtaGiustif
	 */
	public Double getQtaGiustif()
	{
		return qtaGiustif;
	}

	/**
	 * @param qtaGiustif the qtaGiustif to set
	 */
	public void setQtaGiustif(Double qtaGiustif)
	{
		this.qtaGiustif = qtaGiustif;
	}

	/**
	 * @return the flgPeriodi
	 */
	public Boolean getFlgPeriodi()
	{
		return flgPeriodi;
	}

	/**
	 * @param flgPeriodi the flgPeriodi to set
	 */
	public void setFlgPeriodi(Boolean flgPeriodi)
	{
		this.flgPeriodi = flgPeriodi;
	}

	/**
	 * @return the perevpers
	 */
	public CdtDTOPkLite getPerevpers()
	{
		return perevpers;
	}

	/**
	 * @param perevpers the perevpers to set
	 */
	public void setPerevpers(CdtDTOPkLite perevpers)
	{
		this.perevpers = perevpers;
	}

	/**
	 * @return the flgInsautomatico
	 */
	public Boolean getFlgInsautomatico()
	{
		return flgInsautomatico;
	}

	/**
	 * @param flgInsautomatico the flgInsautomatico to set
	 */
	public void setFlgInsautomatico(Boolean flgInsautomatico)
	{
		this.flgInsautomatico = flgInsautomatico;
	}

	/**
	 * @return the autorgiu
	 */
	public CdtDTOPkLite getAutorgiu()
	{
		return autorgiu;
	}

	/**
	 * @param autorgiu the autorgiu to set
	 */
	public void setAutorgiu(CdtDTOPkLite autorgiu)
	{
		this.autorgiu = autorgiu;
	}

	/**
	 * @return the mtmissione
	 */
	public CdtDTOPkLite getMtmissione()
	{
		return mtmissione;
	}

	/**
	 * @param mtmissione the mtmissione to set
	 */
	public void setMtmissione(CdtDTOPkLite mtmissione)
	{
		this.mtmissione = mtmissione;
	}

	/**
	 * @return the docdocumenti
	 */
	public CdtDTOPkLite getDocdocumenti()
	{
		return docdocumenti;
	}

	/**
	 * @param docdocumenti the docdocumenti to set
	 */
	public void setDocdocumenti(CdtDTOPkLite docdocumenti)
	{
		this.docdocumenti = docdocumenti;
	}

	/**
	 * @return the familiare
	 */
	public CdtDTOPkLite getFamiliare()
	{
		return familiare;
	}

	/**
	 * @param familiare the familiare to set
	 */
	public void setFamiliare(CdtDTOPkLite familiare)
	{
		this.familiare = familiare;
	}

	/**
	 * @return the raplav
	 */
	public CdtDTOPkLite getRaplav()
	{
		return raplav;
	}

	/**
	 * @param raplav the raplav to set
	 */
	public void setRaplav(CdtDTOPkLite raplav)
	{
		this.raplav = raplav;
	}

	/**
	 * @return the qtaAnno
	 */
	public Integer getQtaAnno()
	{
		return qtaAnno;
	}

	/**
	 * @param qtaAnno the qtaAnno to set
	 */
	public void setQtaAnno(Integer qtaAnno)
	{
		this.qtaAnno = qtaAnno;
	}

	/**
	 * @return the qtaMese
	 */
	public Integer getQtaMese()
	{
		return qtaMese;
	}

	/**
	 * @param qtaMese the qtaMese to set
	 */
	public void setQtaMese(Integer qtaMese)
	{
		this.qtaMese = qtaMese;
	}

	/**
	 * @return the qtaGiustifDec
	 */
	public Double getQtaGiustifDec()
	{
		return qtaGiustifDec;
	}

	/**
	 * @param qtaGiustifDec the qtaGiustifDec to set
	 */
	public void setQtaGiustifDec(Double qtaGiustifDec)
	{
		this.qtaGiustifDec = qtaGiustifDec;
	}

	/**
	 * @return the qtaGiustifDecimi
	 */
	public Double getQtaGiustifDecimi()
	{
		return qtaGiustifDecimi;
	}

	/**
	 * @param qtaGiustifDecimi the qtaGiustifDecimi to set
	 */
	public void setQtaGiustifDecimi(Double qtaGiustifDecimi)
	{
		this.qtaGiustifDecimi = qtaGiustifDecimi;
	}

	/**
	 * @return the flgBrunetta
	 */
	public Boolean getFlgBrunetta()
	{
		return flgBrunetta;
	}

	/**
	 * @param flgBrunetta the flgBrunetta to set
	 */
	public void setFlgBrunetta(Boolean flgBrunetta)
	{
		this.flgBrunetta = flgBrunetta;
	}

	/**
	 * @return the turno
	 */
	public CdtDTOPkLite getTurno()
	{
		return turno;
	}

	/**
	 * @param turno the turno to set
	 */
	public void setTurno(CdtDTOPkLite turno)
	{
		this.turno = turno;
	}

	/**
	 * @return the desNote
	 */
	public String getDesNote()
	{
		return desNote;
	}

	/**
	 * @param desNote the desNote to set
	 */
	public void setDesNote(String desNote)
	{
		this.desNote = desNote;
	}

	/**
	 * @return the flgNote
	 */
	public Boolean getFlgNote()
	{
		return flgNote;
	}

	/**
	 * @param flgNote the flgNote to set
	 */
	public void setFlgNote(Boolean flgNote)
	{
		this.flgNote = flgNote;
	}

	/**
	 * @return the desInforiep
	 */
	public String getDesInforiep()
	{
		return desInforiep;
	}

	/**
	 * @param desInforiep the desInforiep to set
	 */
	public void setDesInforiep(String desInforiep)
	{
		this.desInforiep = desInforiep;
	}

	/**
	 * @return the dtaInizio
	 */
	public Date getDtaInizio()
	{
		return dtaInizio;
	}

	/**
	 * @param dtaInizio the dtaInizio to set
	 */
	public void setDtaInizio(Date dtaInizio)
	{
		this.dtaInizio = dtaInizio;
	}

	/**
	 * @return the dtaFine
	 */
	public Date getDtaFine()
	{
		return dtaFine;
	}

	/**
	 * @param dtaFine the dtaFine to set
	 */
	public void setDtaFine(Date dtaFine)
	{
		this.dtaFine = dtaFine;
	}

	/**
	 * @return the flgValidato
	 */
	public Boolean getFlgValidato()
	{
		return flgValidato;
	}

	/**
	 * @param flgValidato the flgValidato to set
	 */
	public void setFlgValidato(Boolean flgValidato)
	{
		this.flgValidato = flgValidato;
	}

	/**
	 * @return the changeFlgValidato
	 */
	public Boolean getChangeFlgValidato()
	{
		return changeFlgValidato;
	}

	/**
	 * @param changeFlgValidato the changeFlgValidato to set
	 */
	public void setChangeFlgValidato(Boolean changeFlgValidato)
	{
		this.changeFlgValidato = changeFlgValidato;
	}

	//CAMPI DI APPOGGIO
	public CdtDTOPkLite getFrmEvegiustif()
	{
		return frmEvegiustif;
	}

	public void setFrmEvegiustif(CdtDTOPkLite frmEvegiustif)
	{
		this.frmEvegiustif = frmEvegiustif;
	}

	public CdtDTOPkLite getEvegiustifSelezionato()
	{
		return evegiustifSelezionato;
	}

	public void setEvegiustifSelezionato(CdtDTOPkLite evegiustifSelezionato)
	{
		this.evegiustifSelezionato = evegiustifSelezionato;
	}

	/**
	 * The is-prefixed getter depends on the field being a primitive boolean. Together with
	 * setbGestioneCompleta it defines the bean property bGestioneCompleta, so renaming either
	 * accessor changes that property name.
	 */
	public boolean isbGestioneCompleta()
	{
		return bGestioneCompleta;
	}

	public void setbGestioneCompleta(boolean bGestioneCompleta)
	{
		this.bGestioneCompleta = bGestioneCompleta;
	}

	/**
	 * This can still return null if null was set, despite the FALSE default.
	 */
	public Boolean getFlgInpsDaFile()
	{
		return flgInpsDaFile;
	}

	public void setFlgInpsDaFile(Boolean flgInpsDaFile)
	{
		this.flgInpsDaFile = flgInpsDaFile;
	}

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCognome() {
        return cognome;
    }

    public void setCognome(String cognome) {
        this.cognome = cognome;
    }

    public Date getDataNascita() {
        return dataNascita;
    }

    public void setDataNascita(Date dataNascita) {
        this.dataNascita = dataNascita;
    }

    public String getCodFiscale() {
        return codFiscale;
    }

    public void setCodFiscale(String codFiscale) {
        this.codFiscale = codFiscale;
    }

    public Integer getNumMatricola() {
        return numMatricola;
    }

    public void setNumMatricola(Integer numMatricola) {
        this.numMatricola = numMatricola;
    }
}
