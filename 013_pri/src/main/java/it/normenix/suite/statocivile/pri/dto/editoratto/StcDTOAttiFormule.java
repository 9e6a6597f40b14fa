package it.normenix.suite.statocivile.pri.dto.editoratto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxItem;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.misc.StcStringArray;

import java.util.Date;

/**
 * Data carrier for one formula attached to an act, built on CdtDTOLogBase. All Boolean flags start
 * as FALSE, so their getters return null only if a caller sets null. toString produces the display
 * label.
 */
public class StcDTOAttiFormule extends CdtDTOLogBase {
    /**
     * Jackson leaves this field out of JSON, so the id travels only through the getter and setter
     * calls.
     */
    @JsonIgnore
    private Long id;
    /**
     * Also excluded from JSON, and kept separate from id: setting one never changes the other.
     */
    @JsonIgnore
    private Long id$;

	private CdtDTOPkLite atto;
	
	private String formulario;
	private Long numero;
	private Long numeroPuntato;
	private Long variante;
	
	private String titolo;
	private String norma;
	private String testo;
	private String testoInternazionale;
	private String adattamento;
	private Boolean flgAnnotabile = Boolean.FALSE;
	private Boolean flgCertificabile = Boolean.FALSE;	
	private Boolean flgSplit = Boolean.FALSE;
	private Boolean flgStampata = Boolean.FALSE;
	private Boolean flgInternazionaleSplit = Boolean.FALSE;
	private Date dataReg;
	private Date dataRif;
	private Integer ordinamento;
	private Boolean flgTestoLibero = Boolean.FALSE;
	private Boolean flgUfficiale = Boolean.FALSE;
	private String codLogica;
	private StcDTOFormule formulaCorrelata;
	private String	desVariante;

	/**
	 * Static, so one array is shared by every instance of the class. Null means it has not been
	 * built yet.
	 */
	private static String[] autoSels = null;



	/**
	 * Writes the shared static field, so the value applies to all instances. Passing null makes
	 * the next getAutoSels call rebuild the array.
	 */
	public void setAutoSels(String[] autoSels) { StcDTOAttiFormule.autoSels = autoSels; }
	/**
	 * Returns the cached array if there is one. Otherwise it builds the array once, from the
	 * auto-selections of the "atto" and "formulaCorrelata" relations. Every caller gets the same
	 * array object, so changing its contents affects every later caller.
	 */
	public String[] getAutoSels() {
		if (null != autoSels) return autoSels;

		StcStringArray result = new StcStringArray();

		// The key names must match the property names getAtto and getFormulaCorrelata.
		result.add("atto", (new StcDACAttiTestata()).getAutoSels());
		result.add("formulaCorrelata", (new StcDACFormule()).getAutoSels());

		autoSels = result.toArray();
		return autoSels;
	}




	/**
	 * @return the desVariante
	 */
	public String getDesVariante() {
		return desVariante;
	}
	/**
	 * @param desVariante the desVariante to set
	 */
	public void setDesVariante(String desVariante) {
		this.desVariante = desVariante;
	}
	/**
	 * @return the atto
	 */
	public CdtDTOPkLite getAtto() {
		return atto;
	}
	/**
	 * @param atto the atto to set
	 */
	public void setAtto(CdtDTOPkLite atto) {
		this.atto = atto;
	}
	/**
	 * @return the formulario
	 */
	public String getFormulario() {
		return formulario;
	}
	/**
	 * @param formulario the formulario to set
	 */
	public void setFormulario(String formulario) {
		this.formulario = formulario;
	}
	/**
	 * @return the numero
	 */
	public Long getNumero() {
		return numero;
	}
	/**
	 * @param numero the numero to set
	 */
	public void setNumero(Long numero) {
		this.numero = numero;
	}
	/**
	 * @return the variante
	 */
	public Long getVariante() {
		return variante;
	}
	/**
	 * @param variante the variante to set
	 */
	public void setVariante(Long variante) {
		this.variante = variante;
	}
	/**
	 * @return the titolo
	 */
	public String getTitolo() {
		return titolo;
	}
	/**
	 * @param titolo the titolo to set
	 */
	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}
	/**
	 * @return the norma
	 */
	public String getNorma() {
		return norma;
	}
	/**
	 * @param norma the norma to set
	 */
	public void setNorma(String norma) {
		this.norma = norma;
	}
	/**
	 * @return the testo
	 */
	public String getTesto() {
		return testo;

	}
	/**
	 * @return the testo internazionale
	 */
	public String getTestoInternazionale() {
		return testoInternazionale;

	}
	/**
	 * @param testo the testo to set
	 */
	public void setTesto(String testo) {
		this.testo = testo;
	}
		/**
	 * @param testo the testo internazionale to set
	 */
	public void setTestoInternazionale(String testo) {
		this.testoInternazionale = testo;
	}
	/**
	 * @return the adattamento
	 */
	public String getAdattamento() {
		return adattamento;
	}
	/**
	 * @param adattamento the adattamento to set
	 */
	public void setAdattamento(String adattamento) {
		this.adattamento = adattamento;
	}
	/**
	 * @return the flgAnnotabile
	 */
	public Boolean getFlgAnnotabile() {
		return flgAnnotabile;
	}
	/**
	 * @param flgAnnotabile the flgAnnotabile to set
	 */
	public void setFlgAnnotabile(Boolean flgAnnotabile) {
		this.flgAnnotabile = flgAnnotabile;
	}
	/**
	 * @return the flgCertificabile
	 */
	public Boolean getFlgCertificabile() {
		return flgCertificabile;
	}
	/**
	 * @param flgCertificabile the flgCertificabile to set
	 */
	public void setFlgCertificabile(Boolean flgCertificabile) {
		this.flgCertificabile = flgCertificabile;
	}
	/**
	 * @return the flgSplit
	 */
	public Boolean getFlgSplit() {
		return flgSplit;
	}
	/**
	 * @param flgSplit the flgSplit to set
	 */
	public void setFlgSplit(Boolean flgSplit) {
		this.flgSplit = flgSplit;
	}
	/**
	 * @return the flgInternazionaleSplit
	 */
	public Boolean getFlgInternazionaleSplit() {
		return flgInternazionaleSplit;
	}
	/**
	 * @param flgInternazionaleSplit the flgInternazionaleSplit to set
	 */
	public void setFlgInternazionaleSplit(Boolean flgInternazionaleSplit) {
		this.flgInternazionaleSplit = flgInternazionaleSplit;
	}
	/**
	 * @return the flgStampata
	 */
	public Boolean getFlgStampata() {
		return flgStampata;
	}
	/**
	 * @param flgStampata the flgStampata to set
	 */
	public void setFlgStampata(Boolean flgStampata) {
		this.flgStampata = flgStampata;
	}
	/**
	 * @return the dataReg
	 */
	public Date getDataReg() {
		return dataReg;
	}
	/**
	 * @param dataReg the dataReg to set
	 */
	public void setDataReg(Date dataReg) {
		this.dataReg = dataReg;
	}
   /**
    * Joins numero, variante, titolo and adattamento with " - ". For example, numero 12,
    * numeroPuntato 3 and titolo "T" give "12.3 - T". If every field is null the result is "". If
    * numero is null, a later part makes the label start with " - ".
    */
   @Override
    public String toString() {
        String ret = "";
       // numeroPuntato is shown only together with numero, never on its own.
       if (null != this.getNumero()) {
            ret += this.getNumero() + ((numeroPuntato != null) ? "." + numeroPuntato : "");
        }
        if (null != this.getVariante()) {
            // The variante is shown as its label text, not as the raw number.
            ret += " - " + getVarianteStringa(this.getVariante());
        }
         if (null != this.getTitolo()) {
            ret += " - " + titolo;
        }
         if (null != this.getAdattamento()) {
            ret += " - " + adattamento;
        }
        return ret;
    }

    /**
     * Label text for a variante number, delegated to StcDACFormule.
     */
    public static String getVarianteStringa(Long variante) {
        return StcDACFormule.getVarianteStringa(variante);
    }

    /**
     * Builds 21 entries. Entry 0 is the "<Selezionare>" placeholder with a null value, and entries
     * 1..20 hold the variante numbers 1 to 20.
     */
    public static CtlComboBoxElement[] getVarianteComboValues() {
        CtlComboBoxItem[] vociVariante = new CtlComboBoxItem[21];

	// The null value lets the combo show "nothing chosen".
	vociVariante[0] = new CtlComboBoxItem(null, "<Selezionare>");

	// The loop bound of 20 plus the placeholder must equal the array length of 21. Changing one
	// without the other leaves a null slot or throws ArrayIndexOutOfBoundsException.
	for (int i=0;i<20;i++) {
	    // The stored value is the Integer i + 1, and the label comes from StcDACAttiFormule for
	    // the same number as a Long.
	    vociVariante[i+1] = new CtlComboBoxItem(i + 1, StcDACAttiFormule.getVarianteStringa(new Long(i + 1)));
	}

        return vociVariante;
   }
/**
	 * @param dataRif the dataRif to set
	 */
	public void setDataRif(Date dataRif) {
		this.dataRif = dataRif;
	}
	/**
	 * @return the datarif
	 */
	public Date getDataRif() {
		return dataRif;
	}
 /**
	 * @param ordinamento the ordinamento to set
	 */
	public void setOrdinamento(Integer ordinamento) {
	this.ordinamento = ordinamento;

	}
	/**
	 * @return the ordinamento
	 */
	public Integer getOrdinamento() {
	return ordinamento;
	}

/**
	 * @param flgTestoLibero the flgTestoLibero to set
	 */

	public void setFlgTestoLibero(Boolean flgTestoLibero) {
	this.flgTestoLibero=flgTestoLibero;
	}

	public Boolean getFlgTestoLibero() {
	return flgTestoLibero;
 }
  /**
	 * @param flgUfficiale the flgUfficiale to set
	 */

	public void setFlgUfficiale(Boolean flgUfficiale) {
	this.flgUfficiale=flgUfficiale;
	}

	public Boolean getFlgUfficiale() {
	return flgUfficiale;
 }
		/**
	 * @param formulaCorrelata the formulaCorrelata to set
	 */
	public void setFormulaCorrelata(StcDTOFormule formulaCorrelata) {
	this.formulaCorrelata=formulaCorrelata;
	}
	public StcDTOFormule getFormulaCorrelata() {
return formulaCorrelata;
	}

      public void setCodLogica(String codLogica) {
	this.codLogica=codLogica;
	}

	public String getCodLogica() {
	return codLogica;
 }

/**
 * @param numeroPuntato the numeroPuntato to set
 */
 public void setNumeroPuntato(Long numeroPuntato) {
 this.numeroPuntato = numeroPuntato;
 }

public Long getNumeroPuntato() {
 	return this.numeroPuntato;
 }

 public Long getId() { return this.id; }
 public void setId(Long id) { this.id = id; }

 public Long getId$() { return this.id$; }
 public void setId$(Long id$) { this.id$ = id$; }
}
