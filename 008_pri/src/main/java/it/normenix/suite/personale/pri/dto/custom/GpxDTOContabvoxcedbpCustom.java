/*
 * Extends CdtDTOLogBase with two mirrored field groups, each of eleven members, marked by the
 * suffixes V and O. It adds a list of GpxDTOContabvoxcedbp records, a sovrascrivi flag, a list of
 * Long keys and a gestione flag. Every accessor just reads or replaces one field. No method links
 * the V and O groups or checks them against the list, so the code that fills the object owns their
 * consistency. Every field is an object type and starts null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.GpxDTOContabvoxcedbp;

import java.util.List;

public class GpxDTOContabvoxcedbpCustom extends CdtDTOLogBase {
	/**
	 * The V group is a Long key, a CdtDTOPkLite, two Boolean flags, an Integer, another
	 * CdtDTOPkLite, a String and four more CdtDTOPkLite references. The same layout appears again
	 * under the O suffix.
	 */
	private Long pkidV;
	private CdtDTOPkLite voxcomV;
	private Boolean flgVoxV;
	private Boolean flgSingoneV;
	/**
	 * An Integer where most neighbours are CdtDTOPkLite references; it stays null until
	 * setIdrContribexpV is called.
	 */
	private Integer idrContribexpV;
	private CdtDTOPkLite contribV;
	private String codParteV;
	private CdtDTOPkLite capitoloV;
	private CdtDTOPkLite accimpV;
	private CdtDTOPkLite anagUnicaV;
	private CdtDTOPkLite tipovociV;
	
	
	/**
	 * Same types in the same order as the V group; pairs such as capitoloV and capitoloO differ
	 * only in their final letter, which lets callers map one side onto the other by name.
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
	 * Stored by reference, so the list passed to setDeroghe and the one returned by getDeroghe are
	 * the same object; it can be null or empty.
	 */
	private  List<GpxDTOContabvoxcedbp> deroghe;
	/**
	 * A Boolean with three states: null when never set, true and false. Unboxing a null value
	 * throws NullPointerException.
	 */
	private Boolean sovrascrivi;
	/**
	 * Holds Long keys as supplied, without sorting, deduplication or null filtering.
	 */
	private List<Long> dacVoxComLst;
	
	/**
	 * Its true and false meanings are written on getGestione below; a null value falls outside
	 * both.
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
	public List<GpxDTOContabvoxcedbp> getDeroghe() {
		return deroghe;
	}
	public void setDeroghe(List<GpxDTOContabvoxcedbp> deroghe) {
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
