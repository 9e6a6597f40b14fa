package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Dto per i parametri del subentro pubblicita.
 * 
 */
public class PubDTOParSubentro extends CdtDTOBase {

	/** The Property nuovoIntestatario. */
	private CdtDTOPkLite nuovoIntestatario;

	/** The Property nuovaPosizioneContabile. */
	private CdtDTOPkLite nuovaPosizioneContabile;

	/** The Property anno. */
	private Integer anno;

	/** The Property dataEff. */
	private Date dataEff;

	/** The Property motivo. */
	private String motivo;

	/** The Property flgDatiAut. */
	private Boolean flgDatiAut;

	/** The Property dataDich. */
	private Date dataDich;

	/** The Property dichiarante. */
	private CdtDTOPkLite dichiarante;

	/** The Property numProt. */
	private String numProt;

	/** The Property dataProt. */
	private Date dataProt;

	/** The Property protocollo. */
	private CdtDTOPkLite protocollo;

	/** The Property FLG_TEMPORANEA. */
	private Boolean flgTemporanea;
	
	/** The Property flgCallEsterna. */
	private Boolean flgCallEsterna;
	
	/** The Property flgMantieniPratica. */
	private Boolean flgMantieniPratica=false;

	/**
	 * Sets the Property nuovoIntestatario.
	 * 
	 * @param nuovoIntestatario
	 *            the new Property nuovoIntestatario
	 */
	public void setNuovoIntestatario(CdtDTOPkLite nuovoIntestatario) {
		// New holder and new accounting position are independent references. Nothing here checks
		// that they belong together.
		this.nuovoIntestatario = nuovoIntestatario;
	}

	/**
	 * Gets the Property nuovoIntestatario.
	 * 
	 * @return the Property nuovoIntestatario
	 */
	public CdtDTOPkLite getNuovoIntestatario() {
		return nuovoIntestatario;
	}

	/**
	 * Sets the Property nuovaPosizioneContabile.
	 * 
	 * @param nuovaPosizioneContabile
	 *            the new Property nuovaPosizioneContabile
	 */
	public void setNuovaPosizioneContabile(CdtDTOPkLite nuovaPosizioneContabile) {
		this.nuovaPosizioneContabile = nuovaPosizioneContabile;
	}

	/**
	 * Gets the Property nuovaPosizioneContabile.
	 * 
	 * @return the Property nuovaPosizioneContabile
	 */
	public CdtDTOPkLite getNuovaPosizioneContabile() {
		return nuovaPosizioneContabile;
	}

	/**
	 * Sets the Property anno.
	 * 
	 * @param anno
	 *            the new Property anno
	 */
	public void setAnno(Integer anno) {
		// Boxed year, null until set. No range check is made.
		this.anno = anno;
	}

	/**
	 * Gets the Property anno.
	 * 
	 * @return the Property anno
	 */
	public Integer getAnno() {
		return anno;
	}

	/**
	 * Sets the Property dataEff.
	 * 
	 * @param dataEff
	 *            the new Property dataEff
	 */
	public void setDataEff(Date dataEff) {
		// dataEff, dataDich and dataProt are independent, and no order between them is enforced.
		// The Date objects are stored without copying.
		this.dataEff = dataEff;
	}

	/**
	 * Gets the Property dataEff.
	 * 
	 * @return the Property dataEff
	 */
	public Date getDataEff() {
		return dataEff;
	}

	/**
	 * Sets the Property motivo.
	 * 
	 * @param motivo
	 *            the new Property motivo
	 */
	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}

	/**
	 * Gets the Property motivo.
	 * 
	 * @return the Property motivo
	 */
	public String getMotivo() {
		return motivo;
	}

	/**
	 * Sets the Property flgDatiAut.
	 * 
	 * @param flgDatiAut
	 *            the new Property flgDatiAut
	 */
	public void setFlgDatiAut(Boolean flgDatiAut) {
		// Boxed flag with no default. It returns null until set, unlike flgMantieniPratica.
		this.flgDatiAut = flgDatiAut;
	}

	/**
	 * Gets the Property flgDatiAut.
	 * 
	 * @return the Property flgDatiAut
	 */
	public Boolean getFlgDatiAut() {
		return flgDatiAut;
	}

	/**
	 * Sets the Property dataDich.
	 * 
	 * @param dataDich
	 *            the new Property dataDich
	 */
	public void setDataDich(Date dataDich) {
		this.dataDich = dataDich;
	}

	/**
	 * Gets the Property dataDich.
	 * 
	 * @return the Property dataDich
	 */
	public Date getDataDich() {
		return dataDich;
	}

	/**
	 * Sets the Property dichiarante.
	 * 
	 * @param dichiarante
	 *            the new Property dichiarante
	 */
	public void setDichiarante(CdtDTOPkLite dichiarante) {
		this.dichiarante = dichiarante;
	}

	/**
	 * Gets the Property dichiarante.
	 * 
	 * @return the Property dichiarante
	 */
	public CdtDTOPkLite getDichiarante() {
		return dichiarante;
	}

	/**
	 * Sets the Property numProt.
	 * 
	 * @param numProt
	 *            the new Property numProt
	 */
	public void setNumProt(String numProt) {
		// numProt and dataProt are plain values held beside the protocollo reference. Setting one
		// never fills or clears the others.
		this.numProt = numProt;
	}

	/**
	 * Gets the Property numProt.
	 * 
	 * @return the Property numProt
	 */
	public String getNumProt() {
		return numProt;
	}

	/**
	 * Sets the Property dataProt.
	 * 
	 * @param dataProt
	 *            the new Property dataProt
	 */
	public void setDataProt(Date dataProt) {
		this.dataProt = dataProt;
	}

	/**
	 * Gets the Property dataProt.
	 * 
	 * @return the Property dataProt
	 */
	public Date getDataProt() {
		return dataProt;
	}

	/**
	 * Sets the Property protocollo.
	 * 
	 * @param protocollo
	 *            the new Property protocollo
	 */
	public void setProtocollo(CdtDTOPkLite protocollo) {
		this.protocollo = protocollo;
	}

	/**
	 * Gets the Property protocollo.
	 * 
	 * @return the Property protocollo
	 */
	public CdtDTOPkLite getProtocollo() {
		return protocollo;
	}

	/**
	 * Sets the Property FLG_TEMPORANEA.
	 * 
	 * @param flgTemporanea
	 *            the new Property FLG_TEMPORANEA
	 */
	public void setFlgTemporanea(Boolean flgTemporanea) {
		// Same three-state rule as the other boxed flags: null when never set.
		this.flgTemporanea = flgTemporanea;
	}

	/**
	 * Gets the Property FLG_TEMPORANEA.
	 * 
	 * @return the Property FLG_TEMPORANEA
	 */
	public Boolean getFlgTemporanea() {
		return flgTemporanea;
	}

	/**
	 * @return the flgCallEsterna
	 */
	public Boolean getFlgCallEsterna() {
		return flgCallEsterna;
	}

	/**
	 * @param flgCallEsterna the flgCallEsterna to set
	 */
	public void setFlgCallEsterna(Boolean flgCallEsterna) {
		// No default value, so the getter returns null rather than false until this is called.
		this.flgCallEsterna = flgCallEsterna;
	}

	/**
	 * @return the flgMantieniPratica
	 */
	public Boolean getFlgMantieniPratica() {
		// Returns false when never set, because the field starts at false. The other Boolean flags
		// in this class start at null instead.
		return flgMantieniPratica;
	}

	/**
	 * @param flgMantieniPratica the flgMantieniPratica to set
	 */
	public void setFlgMantieniPratica(Boolean flgMantieniPratica) {
		// Null is accepted. After setFlgMantieniPratica(null) the getter returns null, and the
		// false default no longer holds.
		this.flgMantieniPratica = flgMantieniPratica;
	}
	
}
