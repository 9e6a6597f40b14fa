/*
 * Extends CdtDTOLogBase with two groups of eleven fields that match each other name for name and
 * type for type. It also holds a list of GpxDTOContabvoxced records and three control values.
 * Every member is a bare getter/setter pair: nothing copies, checks or keeps one group in step
 * with the other, so consistency between the V and O sides is up to the code that fills the
 * object. All fields are reference or wrapper types and start null, so each Boolean needs a null
 * check before it is unboxed.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOContabvoxced;

import java.util.List;

/**
 * In questa struttura i dati riguardanti il pkidV e quelli dell'OK hanno 
 * suffissi differenti, entrambi indicati con il 'prefisso' del tipo di dato:
 * 
 * V sta ad una voce di fiscolog 
 * O sta appunto ad indicare la voce OK.
 *
 */
public class GpxDTOContabvoxcedCustom extends CdtDTOLogBase {
	
	/**
	 * The V group is a Long key, a CdtDTOPkLite, two Boolean flags, an Integer, another
	 * CdtDTOPkLite, a String code and four more CdtDTOPkLite references. Each setter replaces only
	 * its own field.
	 */
	private Long pkidV;
	private CdtDTOPkLite voxcomV;
	private Boolean flgVoxV;
	private Boolean flgSingoneV;
	/**
	 * This is an Integer, while the neighbouring references are CdtDTOPkLite objects; null means
	 * it was never set.
	 */
	private Integer idrContribexpV;
	private CdtDTOPkLite contribV;
	private String codParteV;
	private CdtDTOPkLite capitoloV;
	private CdtDTOPkLite accimpV;
	private CdtDTOPkLite anagUnicaV;
	private CdtDTOPkLite tipovociV;
	
	
	/**
	 * The O group repeats the V group's types in the same order, so copying between the sides
	 * pairs fields whose names differ only in the last letter, for example accimpV with accimpO.
	 */
	private Long pkidO;
	private CdtDTOPkLite voxcomO;
	private Boolean flgVoxO;
	private Boolean flgSingoneO;
	private Integer idrContribexpO;
	private CdtDTOPkLite contribO;
	private String codParteO;
	private CdtDTOPkLite capitoloO;
	private CdtDTOPkLite accimpO;
	private CdtDTOPkLite anagUnicaO;
	private CdtDTOPkLite tipovociO;
	
	
	
	
	/**
	 * Kept by reference: the list given to setDeroghe is returned unchanged by getDeroghe, so the
	 * caller and this object share one list.
	 */
	private  List<GpxDTOContabvoxced> deroghe;
	/**
	 * A boxed Boolean: null when never set, which is a different state from an explicit false.
	 */
	private Boolean sovrascrivi;
	/**
	 * A list of Long keys stored as given; it may be null or empty, and duplicates are not removed
	 * here.
	 */
	private List<Long> dacVoxComLst;
	
	/**
	 * Read through getGestione below. Its null state is not covered by the true/false meanings
	 * written on that getter.
	 */
	private Boolean gestione;
	
	
	/**
	 * True 	-> component is in "Gestione Deroghe"
	 * False	-> component is in "Sovrascittura Deroghe"	
	 */
	public Boolean getGestione() {
		return gestione;
	}
	public void setGestione(Boolean gestione) {
		this.gestione = gestione;
	}
	public CdtDTOPkLite getVoxcomV() {
		return voxcomV;
	}
	public void setVoxcomV(CdtDTOPkLite voxcomV) {
		this.voxcomV = voxcomV;
	}
	public Boolean getFlgVoxV() {
		return flgVoxV;
	}
	public void setFlgVoxV(Boolean flgVoxV) {
		this.flgVoxV = flgVoxV;
	}
	public Boolean getFlgSingoneV() {
		return flgSingoneV;
	}
	public void setFlgSingoneV(Boolean flgSingoneV) {
		this.flgSingoneV = flgSingoneV;
	}
	public Integer getIdrContribexpV() {
		return idrContribexpV;
	}
	public void setIdrContribexpV(Integer idrContribexpV) {
		this.idrContribexpV = idrContribexpV;
	}
	public CdtDTOPkLite getContribV() {
		return contribV;
	}
	public void setContribV(CdtDTOPkLite contribV) {
		this.contribV = contribV;
	}
	public String getCodParteV() {
		return codParteV;
	}
	public void setCodParteV(String codParteV) {
		this.codParteV = codParteV;
	}
	public CdtDTOPkLite getCapitoloV() {
		return capitoloV;
	}
	public void setCapitoloV(CdtDTOPkLite capitoloV) {
		this.capitoloV = capitoloV;
	}
	public CdtDTOPkLite getAccimpV() {
		return accimpV;
	}
	public void setAccimpV(CdtDTOPkLite accimpV) {
		this.accimpV = accimpV;
	}
	public CdtDTOPkLite getAnagUnicaV() {
		return anagUnicaV;
	}
	public void setAnagUnicaV(CdtDTOPkLite anagUnicaV) {
		this.anagUnicaV = anagUnicaV;
	}
	public CdtDTOPkLite getTipovociV() {
		return tipovociV;
	}
	public void setTipovociV(CdtDTOPkLite tipovociV) {
		this.tipovociV = tipovociV;
	}
	public CdtDTOPkLite getVoxcomO() {
		return voxcomO;
	}
	public void setVoxcomO(CdtDTOPkLite voxcomO) {
		this.voxcomO = voxcomO;
	}
	public Boolean getFlgVoxO() {
		return flgVoxO;
	}
	public void setFlgVoxO(Boolean flgVoxO) {
		this.flgVoxO = flgVoxO;
	}
	public Boolean getFlgSingoneO() {
		return flgSingoneO;
	}
	public void setFlgSingoneO(Boolean flgSingoneO) {
		this.flgSingoneO = flgSingoneO;
	}
	public Integer getIdrContribexpO() {
		return idrContribexpO;
	}
	public void setIdrContribexpO(Integer idrContribexpO) {
		this.idrContribexpO = idrContribexpO;
	}
	public CdtDTOPkLite getContribO() {
		return contribO;
	}
	public void setContribO(CdtDTOPkLite contribO) {
		this.contribO = contribO;
	}
	public String getCodParteO() {
		return codParteO;
	}
	public void setCodParteO(String codParteO) {
		this.codParteO = codParteO;
	}
	public CdtDTOPkLite getCapitoloO() {
		return capitoloO;
	}
	public void setCapitoloO(CdtDTOPkLite capitoloO) {
		this.capitoloO = capitoloO;
	}
	public CdtDTOPkLite getAccimpO() {
		return accimpO;
	}
	public void setAccimpO(CdtDTOPkLite accimpO) {
		this.accimpO = accimpO;
	}
	public CdtDTOPkLite getAnagUnicaO() {
		return anagUnicaO;
	}
	public void setAnagUnicaO(CdtDTOPkLite anagUnicaO) {
		this.anagUnicaO = anagUnicaO;
	}
	public CdtDTOPkLite getTipovociO() {
		return tipovociO;
	}
	public void setTipovociO(CdtDTOPkLite tipovociO) {
		this.tipovociO = tipovociO;
	}
	public List<GpxDTOContabvoxced> getDeroghe() {
		return deroghe;
	}
	public void setDeroghe(List<GpxDTOContabvoxced> deroghe) {
		this.deroghe = deroghe;
	}
	public Long getPkidV() {
		return pkidV;
	}
	public void setPkidV(Long pkidV) {
		this.pkidV = pkidV;
	}
	public Long getPkidO() {
		return pkidO;
	}
	public void setPkidO(Long pkidO) {
		this.pkidO = pkidO;
	}
	public Boolean getSovrascrivi() {
		return sovrascrivi;
	}
	public void setSovrascrivi(Boolean sovrascrivi) {
		this.sovrascrivi = sovrascrivi;
	}
	public List<Long> getDacVoxComLst() {
		return dacVoxComLst;
	}
	public void setDacVoxComLst(List<Long> dacVoxComLst) {
		this.dacVoxComLst = dacVoxComLst;
	}
	
	
	}
