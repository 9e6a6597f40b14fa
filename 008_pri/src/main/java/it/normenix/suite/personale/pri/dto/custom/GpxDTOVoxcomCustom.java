/*
 * Holds, in one object, both the filters of the search over the communicated pay items and the
 * values of one row of its grid, so the same type goes out as a request and comes back as each
 * row. Every field is a plain property with a getter and a setter and no checks; nothing is
 * derived or validated here, so a null boxed field just means the value was not given. It extends
 * GpxDTOPaginazione, so it carries that type's fields too and can be passed wherever that type is
 * expected. Only flgErrore is a primitive, so it starts false and is read through isFlgErrore.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;

import java.util.Date;

/** Dto of the grid of the communicated pay items (voxcom): a row of the grid and the filters of its search
 */
public class GpxDTOVoxcomCustom extends GpxDTOPaginazione
{
    /** The run (elab) whose pay slips' communicated items the grid shows; the filters below narrow them. */
    private Integer elab;

    /**
     * From here to cedolino the fields are the search's filters, each boxed or a reference, so any
     * of them may be left null when that criterion is not given.
     */
    private Long identificativo;

    private Integer matricola;

    private String nome;

    private String cognome;

    /**
     * The Date filters are stored and returned as the very object passed in, so changing a
     * returned Date changes this DTO too.
     */
    private Date dataNascita;

    /**
     * numVoce is an Integer, while the row's own item is the CdtDTOPkLite voce further down;
     * nothing here keeps the two in step.
     */
    private Integer numVoce;

    private String desProposta;

    private Integer qtaAnno;

    private Integer qtaMese;

    /**
     * cedolino is a full GpxDTOCedolino rather than a lite reference, so everything that DTO holds
     * travels with the filter.
     */
    private GpxDTOCedolino cedolino;

    /** The accounting person's value (PERSCONTAB) searched for, on the item's span (radCompVoce) and/or on the run's value date (radDataValuta). */
    private GpxDTOMetaval srcMetaval;

    /**
     * radCompVoce and radDataValuta are independent Boolean fields; nothing here keeps them
     * exclusive, so each may be true, false or null, and unboxing a null one in a condition throws
     * NullPointerException.
     */
    private Boolean radCompVoce;

    private Boolean radDataValuta;

    /** A row of the grid: the communicated item of a relationship, with its pay item, span, quantity and amounts. */
    private GpxDTORaplav raplavcom;

    /**
     * The name is held apart from raplavcom and is not derived from it, so setting one never
     * updates the other.
     */
    private String raplavcomNominativo;

    /**
     * voce and tipotass are CdtDTOPkLite references, so only what that lite type carries travels
     * with the row, not the full item or taxation.
     */
    private CdtDTOPkLite voce;

    /**
     * dtaInizio and dtaFine bound the row's span; nothing here checks that the start comes before
     * the end, and both are shared by reference like the Date filters.
     */
    private Date dtaInizio;

    private Date dtaFine;

    /**
     * qtaMeseal is an Integer, so unlike qtaVox it cannot hold a fractional quantity.
     */
    private Integer qtaMeseal;

    /**
     * The quantity and both amounts are Double: null means no value, and sums over many rows use
     * binary floating point, so totals may need rounding before they are shown or compared.
     */
    private Double qtaVox;

    private Double impDbvox;

    private Double impVox;

    private String desVoxagg;

    private String codComunicazione;

    /**
     * The three flags are Boolean wrappers with no default, so a row that never had them set reads
     * null; test them with Boolean.TRUE.equals to avoid a NullPointerException.
     */
    private Boolean flgCassa;

    private Boolean flgComtassa;

    private Boolean flgSospesa;

    private CdtDTOPkLite tipotass;

    /** The pkids of the optional links chosen in the row's combos: debt, event, pension fund's category, 730 amount and position (curriculum). */
    private Long valueDebito;

    private Long valueEventi;

    private Long valueFondiPens;

    private Long valueVox730;

    private Long valueIncarico;

    /** The run the client works on, and the run chosen to move the rows to (valueElab). */
    private Long idElabSelezionata;

    /**
     * valueElab and idElabSelezionata are Long, while elab at the top is an Integer, so moving a
     * run id between them needs a conversion.
     */
    private Long valueElab;

    /** The pkid, as text, of the relationship chosen to compute the item on. */
    private String valueSelezionato;

    /**
     * The message is independent of flgErrore here: clearing the flag leaves the message in place,
     * so both have to be set or cleared together.
     */
    private String msgErrorOnGrid;

    /** Set on the rows that a save refused, with msgErrorOnGrid. */
    private boolean flgErrore;

    public void setElab(Integer elab)
    {
        this.elab = elab;
    }

    public Integer getElab()
    {
        return elab;
    }

    public void setIdentificativo(Long identificativo)
    {
        this.identificativo = identificativo;
    }

    public Long getIdentificativo()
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

    public void setDesProposta(String desProposta)
    {
        this.desProposta = desProposta;
    }

    public String getDesProposta()
    {
        return desProposta;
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

    public void setCedolino(GpxDTOCedolino cedolino)
    {
        this.cedolino = cedolino;
    }

    public GpxDTOCedolino getCedolino()
    {
        return cedolino;
    }

    public void setSrcMetaval(GpxDTOMetaval srcMetaval)
    {
        this.srcMetaval = srcMetaval;
    }

    public GpxDTOMetaval getSrcMetaval()
    {
        return srcMetaval;
    }

    public void setRadCompVoce(Boolean radCompVoce)
    {
        this.radCompVoce = radCompVoce;
    }

    public Boolean getRadCompVoce()
    {
        return radCompVoce;
    }

    public void setRadDataValuta(Boolean radDataValuta)
    {
        this.radDataValuta = radDataValuta;
    }

    public Boolean getRadDataValuta()
    {
        return radDataValuta;
    }

    public void setRaplavcom(GpxDTORaplav raplavcom)
    {
        this.raplavcom = raplavcom;
    }

    public GpxDTORaplav getRaplavcom()
    {
        return raplavcom;
    }

    public void setRaplavcomNominativo(String raplavcomNominativo)
    {
        this.raplavcomNominativo = raplavcomNominativo;
    }

    public String getRaplavcomNominativo()
    {
        return raplavcomNominativo;
    }

    public void setVoce(CdtDTOPkLite voce)
    {
        this.voce = voce;
    }

    public CdtDTOPkLite getVoce()
    {
        return voce;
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

    public void setQtaMeseal(Integer qtaMeseal)
    {
        this.qtaMeseal = qtaMeseal;
    }

    public Integer getQtaMeseal()
    {
        return qtaMeseal;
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

    public void setDesVoxagg(String desVoxagg)
    {
        this.desVoxagg = desVoxagg;
    }

    public String getDesVoxagg()
    {
        return desVoxagg;
    }

    public void setCodComunicazione(String codComunicazione)
    {
        this.codComunicazione = codComunicazione;
    }

    public String getCodComunicazione()
    {
        return codComunicazione;
    }

    public void setFlgCassa(Boolean flgCassa)
    {
        this.flgCassa = flgCassa;
    }

    public Boolean getFlgCassa()
    {
        return flgCassa;
    }

    public void setFlgComtassa(Boolean flgComtassa)
    {
        this.flgComtassa = flgComtassa;
    }

    public Boolean getFlgComtassa()
    {
        return flgComtassa;
    }

    public void setFlgSospesa(Boolean flgSospesa)
    {
        this.flgSospesa = flgSospesa;
    }

    public Boolean getFlgSospesa()
    {
        return flgSospesa;
    }

    public void setTipotass(CdtDTOPkLite tipotass)
    {
        this.tipotass = tipotass;
    }

    public CdtDTOPkLite getTipotass()
    {
        return tipotass;
    }

    public void setValueDebito(Long valueDebito)
    {
        this.valueDebito = valueDebito;
    }

    public Long getValueDebito()
    {
        return valueDebito;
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

    public void setValueVox730(Long valueVox730)
    {
        this.valueVox730 = valueVox730;
    }

    public Long getValueVox730()
    {
        return valueVox730;
    }

    public void setValueIncarico(Long valueIncarico)
    {
        this.valueIncarico = valueIncarico;
    }

    public Long getValueIncarico()
    {
        return valueIncarico;
    }

    public void setIdElabSelezionata(Long idElabSelezionata)
    {
        this.idElabSelezionata = idElabSelezionata;
    }

    public Long getIdElabSelezionata()
    {
        return idElabSelezionata;
    }

    public void setValueElab(Long valueElab)
    {
        this.valueElab = valueElab;
    }

    public Long getValueElab()
    {
        return valueElab;
    }

    public void setValueSelezionato(String valueSelezionato)
    {
        this.valueSelezionato = valueSelezionato;
    }

    /**
     * The value is returned as text, so whoever needs it as a key has to convert it, and text that
     * is not a number fails that conversion.
     */
    public String getValueSelezionato()
    {
        return valueSelezionato;
    }

    public void setMsgErrorOnGrid(String msgErrorOnGrid)
    {
        this.msgErrorOnGrid = msgErrorOnGrid;
    }

    public String getMsgErrorOnGrid()
    {
        return msgErrorOnGrid;
    }

    public void setFlgErrore(boolean flgErrore)
    {
        this.flgErrore = flgErrore;
    }

    /**
     * The is prefix follows the bean naming for a primitive boolean, so tools that read bean
     * properties see it as flgErrore.
     */
    public boolean isFlgErrore()
    {
        return flgErrore;
    }
}
