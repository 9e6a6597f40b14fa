/*
 * Holds a flat set of configuration values over CdtDTOLogBase: boolean switches, Integer and
 * Double numbers, and String texts. Each value is read and written only through its own getter and
 * setter, with no checks, derived values or links between fields. A new instance has every boolean
 * false and every Integer, Double and String null until set. Callers must therefore tell an unset
 * number apart from zero before unboxing it. Boolean accessors use the is-prefix, so bean-style
 * tools see properties named exactly after the fields.
 */
package it.normenix.suite.statocivile.pri.dto.configurazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class StcDTOParametriAtto extends CdtDTOLogBase {

	/**
	 * These five switches, like every primitive boolean in this class, read false on a fresh
	 * instance, so any flag never set counts as off.
	 */
	private boolean nas;
	private boolean mat;
	private boolean cit;
	private boolean mor;
	private boolean uci;
	private boolean pagNuovaSenzaTratteggio;
	/**
	 * Integer rather than int, so null can mark a value never set; assigning it to an int while it
	 * is null throws NullPointerException through unboxing.
	 */
	private Integer attoBiancoERigheMin;
	private boolean abilitaSillabatore;
	private boolean ufficioModificabile;
	private boolean calcoloCfPerSoggettiAtto;
	/**
	 * Another nullable Integer; its setter stores any value, including zero or negatives, with no
	 * range check.
	 */
	private Integer edtImpegnaNumeroInStampa;
	/**
	 * Per-inch measures are Double wrappers: null until set, and NaN, infinity or negative values
	 * pass through the setter unchanged.
	 */
	private Double caratteriPerPollice;
	/**
	 * Stored apart from numRighePerPollice below; each has its own accessors, so writing one
	 * leaves the other as it was.
	 */
	private Double numeroRighePerPollice;
	private boolean attivaAttiGrafici;
	/**
	 * A base per-inch value beside three format variants; the four are independent, and a null
	 * variant is returned as null rather than falling back to this one.
	 */
	private Double numRighePerPollice;
	private Double numRighePerPolliceVelinaA4;
	private Double numRighePerPolliceVelinaA3;
	private Double numRighePerPolliceVelinaFA4;
	private boolean tratteggioSpaziERigheVuote;
	/**
	 * Nullable Integer like edtImpegnaNumeroInStampa and edtAdempimenti, whereas edtTipografo
	 * further down is a String, so edt-prefixed accessors differ in type.
	 */
	private Integer edtLibreria;
	private boolean preservaCoordinate;
	/**
	 * The A3 and A4 switches are separate booleans; nothing here stops both being true, or both
	 * false, at the same time.
	 */
	private boolean stampaGraficaA3;
	private boolean stampaGraficaA4;
	private boolean stampaSeparatore;
	private boolean creaVelinaTrascrivere;
	private boolean creaVelinaDopoAtto;
	private boolean stampaVelinaCarta;
	private boolean allegaVelinaPdf;
	private boolean dicituraMargine;
	/**
	 * The two format flags are as independent as the graphic print ones above; any combination of
	 * them can be stored.
	 */
	private boolean velinaFormatoA4;
	private boolean velinaFormatoA3;
	private boolean aggiungiAutenticaVelina;
	private boolean stampaAutenticaPdf;
	private boolean stampaNominativi;
	/**
	 * Text kept independently of the stampaNominativi flag; it is stored and returned even while
	 * that flag is false.
	 */
	private String textBoxNominativi;
	/**
	 * A String, not an Integer, despite sharing the edt prefix with the numeric settings.
	 */
	private String edtTipografo;
	private Integer edtAdempimenti;
	private boolean sezioneChiusa;
	private boolean comunicazioneAnagrafe;
	private boolean workflow;
	private boolean scioglimentoUnioneCivile;
	private boolean workflowAnnotazioni;
	private boolean annotazioniInternazionali;
	private boolean annotazioniNonCertificabili;
	/**
	 * Text kept beside the annotazioniNonCertificabili flag; its accessors sit at the end of the
	 * class, not next to the other annotation settings.
	 */
	private String dicituraNonCertificabile;
	/**
	 * Both thresholds are nullable Integers, so null and zero are distinct states that a caller
	 * must handle separately.
	 */
	private Integer sogliaNascita;
	private Integer sogliaMatrimonio;
	/**
	 * These two texts differ only by the last letter of their names and are stored as separate
	 * values.
	 */
	private String textBoxTrascrizioneOspedaleGenitore;
	private String textBoxTrascrizioneOspedaleGenitori;
	private boolean cognomeGenitoreStraniero;
	private boolean ignoraSesso;
	/**
	 * Four independent texts; this class neither combines the 2A, 2B and 2C variants with the
	 * first one nor imposes any order on them.
	 */
	private String textBoxSenzaOpposizioni;
	private String textBoxSenzaOpposizioni2A;
	private String textBoxSenzaOpposizioni2B;
	private String textBoxSenzaOpposizioni2C;
	private boolean dataAnnotazioneDivorzio;	
	private boolean ricercaPubblRedazioneTestata;	
	/**
	 * A further Double per-inch value, separate from the others and null until its setter is
	 * called.
	 */
	private Double righePerPolliceUci;
	/**
	 * Nullable Integer minimum; the setter does not compare it against any limit or against other
	 * fields.
	 */
	private Integer oreMinMorte;
	private boolean morteTrascResidenza;
	private boolean morteEliminaSpaziatura;
	private boolean luogoDecesso;
	
	/**
	 * Every accessor pair simply reads or writes one field with no synchronization, so an instance
	 * shared between threads needs outside coordination.
	 */
	public boolean isNas() {
		return nas;
	}
	public void setNas(boolean nas) {
		this.nas = nas;
	}
	public boolean isMat() {
		return mat;
	}
	public void setMat(boolean mat) {
		this.mat = mat;
	}
	public boolean isCit() {
		return cit;
	}
	public void setCit(boolean cit) {
		this.cit = cit;
	}
	public boolean isMor() {
		return mor;
	}
	public void setMor(boolean mor) {
		this.mor = mor;
	}
	public boolean isUci() {
		return uci;
	}
	public void setUci(boolean uci) {
		this.uci = uci;
	}
	public boolean isPagNuovaSenzaTratteggio() {
		return pagNuovaSenzaTratteggio;
	}
	public void setPagNuovaSenzaTratteggio(boolean pagNuovaSenzaTratteggio) {
		this.pagNuovaSenzaTratteggio = pagNuovaSenzaTratteggio;
	}
	/**
	 * Returns the wrapper itself, so the result may be null; for example, a new instance returns
	 * null here, not 0.
	 */
	public Integer getAttoBiancoERigheMin() {
		return attoBiancoERigheMin;
	}
	public void setAttoBiancoERigheMin(Integer attoBiancoERigheMin) {
		this.attoBiancoERigheMin = attoBiancoERigheMin;
	}
	public boolean isAbilitaSillabatore() {
		return abilitaSillabatore;
	}
	public void setAbilitaSillabatore(boolean abilitaSillabatore) {
		this.abilitaSillabatore = abilitaSillabatore;
	}
	public boolean isUfficioModificabile() {
		return ufficioModificabile;
	}
	public void setUfficioModificabile(boolean ufficioModificabile) {
		this.ufficioModificabile = ufficioModificabile;
	}
	public boolean isCalcoloCfPerSoggettiAtto() {
		return calcoloCfPerSoggettiAtto;
	}
	public void setCalcoloCfPerSoggettiAtto(boolean calcoloCfPerSoggettiAtto) {
		this.calcoloCfPerSoggettiAtto = calcoloCfPerSoggettiAtto;
	}
	/**
	 * As with the other Integer getters, a caller doing arithmetic must check for null first, or
	 * unboxing fails.
	 */
	public Integer getEdtImpegnaNumeroInStampa() {
		return edtImpegnaNumeroInStampa;
	}
	public void setEdtImpegnaNumeroInStampa(Integer edtImpegnaNumeroInStampa) {
		this.edtImpegnaNumeroInStampa = edtImpegnaNumeroInStampa;
	}
	/**
	 * On a new instance this returns null, not 0.0, because the field is a Double wrapper.
	 */
	public Double getCaratteriPerPollice() {
		return caratteriPerPollice;
	}
	public void setCaratteriPerPollice(Double caratteriPerPollice) {
		this.caratteriPerPollice = caratteriPerPollice;
	}
	public Double getNumeroRighePerPollice() {
		return numeroRighePerPollice;
	}
	public void setNumeroRighePerPollice(Double numeroRighePerPollice) {
		this.numeroRighePerPollice = numeroRighePerPollice;
	}
	public boolean isAttivaAttiGrafici() {
		return attivaAttiGrafici;
	}
	public void setAttivaAttiGrafici(boolean attivaAttiGrafici) {
		this.attivaAttiGrafici = attivaAttiGrafici;
	}
	/**
	 * Reads numRighePerPollice, not numeroRighePerPollice; the two similar names map to different
	 * fields.
	 */
	public Double getNumRighePerPollice() {
		return numRighePerPollice;
	}
	public void setNumRighePerPollice(Double numRighePerPollice) {
		this.numRighePerPollice = numRighePerPollice;
	}
	public Double getNumRighePerPolliceVelinaA4() {
		return numRighePerPolliceVelinaA4;
	}
	public void setNumRighePerPolliceVelinaA4(Double numRighePerPolliceVelinaA4) {
		this.numRighePerPolliceVelinaA4 = numRighePerPolliceVelinaA4;
	}
	public Double getNumRighePerPolliceVelinaA3() {
		return numRighePerPolliceVelinaA3;
	}
	public void setNumRighePerPolliceVelinaA3(Double numRighePerPolliceVelinaA3) {
		this.numRighePerPolliceVelinaA3 = numRighePerPolliceVelinaA3;
	}
	/**
	 * The FA4 variant has its own field; setting the A4 or A3 variants does not change what this
	 * returns.
	 */
	public Double getNumRighePerPolliceVelinaFA4() {
		return numRighePerPolliceVelinaFA4;
	}
	public void setNumRighePerPolliceVelinaFA4(Double numRighePerPolliceVelinaFA4) {
		this.numRighePerPolliceVelinaFA4 = numRighePerPolliceVelinaFA4;
	}
	public boolean isTratteggioSpaziERigheVuote() {
		return tratteggioSpaziERigheVuote;
	}
	public void setTratteggioSpaziERigheVuote(boolean tratteggioSpaziERigheVuote) {
		this.tratteggioSpaziERigheVuote = tratteggioSpaziERigheVuote;
	}
	public Integer getEdtLibreria() {
		return edtLibreria;
	}
	public void setEdtLibreria(Integer edtLibreria) {
		this.edtLibreria = edtLibreria;
	}
	public boolean isPreservaCoordinate() {
		return preservaCoordinate;
	}
	public void setPreservaCoordinate(boolean preservaCoordinate) {
		this.preservaCoordinate = preservaCoordinate;
	}
	public boolean isStampaGraficaA3() {
		return stampaGraficaA3;
	}
	public void setStampaGraficaA3(boolean stampaGraficaA3) {
		this.stampaGraficaA3 = stampaGraficaA3;
	}
	public boolean isStampaGraficaA4() {
		return stampaGraficaA4;
	}
	public void setStampaGraficaA4(boolean stampaGraficaA4) {
		this.stampaGraficaA4 = stampaGraficaA4;
	}
	public boolean isStampaSeparatore() {
		return stampaSeparatore;
	}
	public void setStampaSeparatore(boolean stampaSeparatore) {
		this.stampaSeparatore = stampaSeparatore;
	}
	public boolean isCreaVelinaTrascrivere() {
		return creaVelinaTrascrivere;
	}
	public void setCreaVelinaTrascrivere(boolean creaVelinaTrascrivere) {
		this.creaVelinaTrascrivere = creaVelinaTrascrivere;
	}
	public boolean isCreaVelinaDopoAtto() {
		return creaVelinaDopoAtto;
	}
	public void setCreaVelinaDopoAtto(boolean creaVelinaDopoAtto) {
		this.creaVelinaDopoAtto = creaVelinaDopoAtto;
	}
	public boolean isStampaVelinaCarta() {
		return stampaVelinaCarta;
	}
	public void setStampaVelinaCarta(boolean stampaVelinaCarta) {
		this.stampaVelinaCarta = stampaVelinaCarta;
	}
	public boolean isAllegaVelinaPdf() {
		return allegaVelinaPdf;
	}
	public void setAllegaVelinaPdf(boolean allegaVelinaPdf) {
		this.allegaVelinaPdf = allegaVelinaPdf;
	}
	public boolean isDicituraMargine() {
		return dicituraMargine;
	}
	public void setDicituraMargine(boolean dicituraMargine) {
		this.dicituraMargine = dicituraMargine;
	}
	public boolean isVelinaFormatoA4() {
		return velinaFormatoA4;
	}
	public void setVelinaFormatoA4(boolean velinaFormatoA4) {
		this.velinaFormatoA4 = velinaFormatoA4;
	}
	public boolean isVelinaFormatoA3() {
		return velinaFormatoA3;
	}
	public void setVelinaFormatoA3(boolean velinaFormatoA3) {
		this.velinaFormatoA3 = velinaFormatoA3;
	}
	public boolean isAggiungiAutenticaVelina() {
		return aggiungiAutenticaVelina;
	}
	public void setAggiungiAutenticaVelina(boolean aggiungiAutenticaVelina) {
		this.aggiungiAutenticaVelina = aggiungiAutenticaVelina;
	}
	public boolean isStampaAutenticaPdf() {
		return stampaAutenticaPdf;
	}
	public void setStampaAutenticaPdf(boolean stampaAutenticaPdf) {
		this.stampaAutenticaPdf = stampaAutenticaPdf;
	}
	public boolean isStampaNominativi() {
		return stampaNominativi;
	}
	public void setStampaNominativi(boolean stampaNominativi) {
		this.stampaNominativi = stampaNominativi;
	}
	/**
	 * Returns the stored String as given; a null passed to the setter comes back as null, and no
	 * trimming is applied.
	 */
	public String getTextBoxNominativi() {
		return textBoxNominativi;
	}
	public void setTextBoxNominativi(String textBoxNominativi) {
		this.textBoxNominativi = textBoxNominativi;
	}
	/**
	 * Returns a String, so callers expecting a number like the other edt-prefixed values must
	 * convert it themselves.
	 */
	public String getEdtTipografo() {
		return edtTipografo;
	}
	public void setEdtTipografo(String edtTipografo) {
		this.edtTipografo = edtTipografo;
	}
	public Integer getEdtAdempimenti() {
		return edtAdempimenti;
	}
	public void setEdtAdempimenti(Integer edtAdempimenti) {
		this.edtAdempimenti = edtAdempimenti;
	}
	public boolean isSezioneChiusa() {
		return sezioneChiusa;
	}
	public void setSezioneChiusa(boolean sezioneChiusa) {
		this.sezioneChiusa = sezioneChiusa;
	}
	public boolean isComunicazioneAnagrafe() {
		return comunicazioneAnagrafe;
	}
	public void setComunicazioneAnagrafe(boolean comunicazioneAnagrafe) {
		this.comunicazioneAnagrafe = comunicazioneAnagrafe;
	}
	public boolean isWorkflow() {
		return workflow;
	}
	public void setWorkflow(boolean workflow) {
		this.workflow = workflow;
	}
	public boolean isScioglimentoUnioneCivile() {
		return scioglimentoUnioneCivile;
	}
	public void setScioglimentoUnioneCivile(boolean scioglimentoUnioneCivile) {
		this.scioglimentoUnioneCivile = scioglimentoUnioneCivile;
	}
	public boolean isWorkflowAnnotazioni() {
		return workflowAnnotazioni;
	}

	public void setWorkflowAnnotazioni(boolean workflowAnnotazioni) {
		this.workflowAnnotazioni = workflowAnnotazioni;
	}
	public boolean isAnnotazioniInternazionali() {
		return annotazioniInternazionali;
	}
	public void setAnnotazioniInternazionali(boolean annotazioniInternazionali) {
		this.annotazioniInternazionali = annotazioniInternazionali;
	}
	public boolean isAnnotazioniNonCertificabili() {
		return annotazioniNonCertificabili;
	}
	public void setAnnotazioniNonCertificabili(boolean annotazioniNonCertificabili) {
		this.annotazioniNonCertificabili = annotazioniNonCertificabili;
	}
	/**
	 * Nullable like sogliaMatrimonio; a value of 0 is stored and returned as 0, distinct from
	 * null.
	 */
	public Integer getSogliaNascita() {
		return sogliaNascita;
	}
	public void setSogliaNascita(Integer sogliaNascita) {
		this.sogliaNascita = sogliaNascita;
	}
	public Integer getSogliaMatrimonio() {
		return sogliaMatrimonio;
	}
	public void setSogliaMatrimonio(Integer sogliaMatrimonio) {
		this.sogliaMatrimonio = sogliaMatrimonio;
	}
	/**
	 * Returns only the singular-parent text; the plural one has its own getter below.
	 */
	public String getTextBoxTrascrizioneOspedaleGenitore() {
		return textBoxTrascrizioneOspedaleGenitore;
	}
	public void setTextBoxTrascrizioneOspedaleGenitore(String textBoxTrascrizioneOspedaleGenitore) {
		this.textBoxTrascrizioneOspedaleGenitore = textBoxTrascrizioneOspedaleGenitore;
	}
	public String getTextBoxTrascrizioneOspedaleGenitori() {
		return textBoxTrascrizioneOspedaleGenitori;
	}
	public void setTextBoxTrascrizioneOspedaleGenitori(String textBoxTrascrizioneOspedaleGenitori) {
		this.textBoxTrascrizioneOspedaleGenitori = textBoxTrascrizioneOspedaleGenitori;
	}
	public boolean isCognomeGenitoreStraniero() {
		return cognomeGenitoreStraniero;
	}
	public void setCognomeGenitoreStraniero(boolean cognomeGenitoreStraniero) {
		this.cognomeGenitoreStraniero = cognomeGenitoreStraniero;
	}
	public boolean isIgnoraSesso() {
		return ignoraSesso;
	}
	public void setIgnoraSesso(boolean ignoraSesso) {
		this.ignoraSesso = ignoraSesso;
	}
	/**
	 * Only the base text; the 2A, 2B and 2C texts are fetched through their own getters.
	 */
	public String getTextBoxSenzaOpposizioni() {
		return textBoxSenzaOpposizioni;
	}
	public void setTextBoxSenzaOpposizioni(String textBoxSenzaOpposizioni) {
		this.textBoxSenzaOpposizioni = textBoxSenzaOpposizioni;
	}
	public String getTextBoxSenzaOpposizioni2A() {
		return textBoxSenzaOpposizioni2A;
	}
	public void setTextBoxSenzaOpposizioni2A(String textBoxSenzaOpposizioni2A) {
		this.textBoxSenzaOpposizioni2A = textBoxSenzaOpposizioni2A;
	}
	public String getTextBoxSenzaOpposizioni2B() {
		return textBoxSenzaOpposizioni2B;
	}
	public void setTextBoxSenzaOpposizioni2B(String textBoxSenzaOpposizioni2B) {
		this.textBoxSenzaOpposizioni2B = textBoxSenzaOpposizioni2B;
	}
	public String getTextBoxSenzaOpposizioni2C() {
		return textBoxSenzaOpposizioni2C;
	}
	public void setTextBoxSenzaOpposizioni2C(String textBoxSenzaOpposizioni2C) {
		this.textBoxSenzaOpposizioni2C = textBoxSenzaOpposizioni2C;
	}
	/**
	 * A boolean switch, so unlike the text and number settings it can never be null.
	 */
	public boolean isDataAnnotazioneDivorzio() {
		return dataAnnotazioneDivorzio;
	}
	public void setDataAnnotazioneDivorzio(boolean dataAnnotazioneDivorzio) {
		this.dataAnnotazioneDivorzio = dataAnnotazioneDivorzio;
	}	
	
	public boolean isRicercaPubblRedazioneTestata() {
		return ricercaPubblRedazioneTestata;
	}
	public void setRicercaPubblRedazioneTestata(boolean ricercaPubblRedazioneTestata) {
		this.ricercaPubblRedazioneTestata = ricercaPubblRedazioneTestata;
	}
	public Double getRighePerPolliceUci() {
		return righePerPolliceUci;
	}
	public void setRighePerPolliceUci(Double righePerPolliceUci) {
		this.righePerPolliceUci = righePerPolliceUci;
	}
	/**
	 * May be null; converting it to int without a null check throws.
	 */
	public Integer getOreMinMorte() {
		return oreMinMorte;
	}
	public void setOreMinMorte(Integer oreMinMorte) {
		this.oreMinMorte = oreMinMorte;
	}
	public boolean isMorteTrascResidenza() {
		return morteTrascResidenza;
	}
	public void setMorteTrascResidenza(boolean morteTrascResidenza) {
		this.morteTrascResidenza = morteTrascResidenza;
	}
	public boolean isMorteEliminaSpaziatura() {
		return morteEliminaSpaziatura;
	}
	public void setMorteEliminaSpaziatura(boolean morteEliminaSpaziatura) {
		this.morteEliminaSpaziatura = morteEliminaSpaziatura;
	}
	public boolean isLuogoDecesso() {
		return luogoDecesso;
	}
	public void setLuogoDecesso(boolean luogoDecesso) {
		this.luogoDecesso = luogoDecesso;
	}
	/**
	 * Accessors for dicituraNonCertificabile, which is declared earlier next to
	 * annotazioniNonCertificabili and is independent of that flag.
	 */
	public String getDicituraNonCertificabile() {
		return dicituraNonCertificabile;
	}
	public void setDicituraNonCertificabile(String dicituraNonCertificabile) {
		this.dicituraNonCertificabile = dicituraNonCertificabile;
	}

	
}
