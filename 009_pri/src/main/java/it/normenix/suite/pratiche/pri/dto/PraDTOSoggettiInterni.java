package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Data holder with links kept as CdtDTOPkLite objects. idFctip and idMotivoCessazione also have
 * pkid shortcut accessors.
 */
public class PraDTOSoggettiInterni extends CdtDTOLogBase {

	private CdtDTOPkLite pratica;
	private CdtDTOPkLite fccod;
	private CdtDTOPkLite idFctip;
	private CdtDTOPkLite idMotivoCessazione;
	/**
	 * Independent of idFctip: setting either one leaves the other unchanged.
	 */
	private Long fctip;
	private Date fcdatfi;
	private Date fcdatin;
	private String note;
	private Boolean flgNoConflittoInt;
	private String appPrefix;
	/**
	 * Public, so it can be set without going through setSiglaMacrotipo.
	 */
	public String siglaMacrotipo;

	public PraDTOSoggettiInterni() {
		super();
	}

	/**
	 * @param note
	 *            the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @param fcdatfi
	 *            the fcdatfi to set
	 */
	public void setFcdatfi(Date fcdatfi) {
		this.fcdatfi = fcdatfi;
	}

	/**
	 * @return the fcdatfi
	 */
	public Date getFcdatfi() {
		return fcdatfi;
	}

	/**
	 * @param fcdatin
	 *            the fcdatin to set
	 */
	public void setFcdatin(Date fcdatin) {
		this.fcdatin = fcdatin;
	}

	/**
	 * @return the fcdatin
	 */
	public Date getFcdatin() {
		return fcdatin;
	}

	/**
	 * @param pratica
	 *            the pratica to set
	 */
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	/**
	 * @return the pratica
	 */
	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	/**
	 * @param fccod
	 *            the fccod to set
	 */
	public void setFccod(CdtDTOPkLite fccod) {
		this.fccod = fccod;
	}

	/**
	 * @return the fccod
	 */
	public CdtDTOPkLite getFccod() {
		return fccod;
	}

	/**
	 * @param idFctip
	 *            the idFctip to set
	 */
	public void setIdFctip(CdtDTOPkLite idFctip) {
		this.idFctip = idFctip;
	}

	/**
	 * @return the idFctip
	 */
	public CdtDTOPkLite getIdFctip() {
		return idFctip;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getSiglaMacrotipo() {
		return siglaMacrotipo;
	}

	public void setSiglaMacrotipo(String siglaMacrotipo) {
		this.siglaMacrotipo = siglaMacrotipo;
	}
	
	/**
	 * @param flgNoConflittoInt
	 *            the flgNoConflittoInt to set
	 */
	public void setFlgNoConflittoInt(Boolean flgNoConflittoInt) {
		this.flgNoConflittoInt = flgNoConflittoInt;
	}

	/**
	 * @return the flgNoConflittoInt
	 */
	public Boolean getFlgNoConflittoInt() {
		return flgNoConflittoInt;
	}

	/**
	 * @param fctip the fctip to set
	 */
	public void setFctip(Long fctip) {
		this.fctip = fctip;
	}

	/**
	 * @return the fctip
	 */
	public Long getFctip() {
		return fctip;
	}

	/**
	 * @return the idFctip id
	 */
	public Long getIdFctipId() {
		return (idFctip != null) ? idFctip.getPkid() : null;
	}

	/**
	 * @param idFctip the idFctip id to set
	 */
	public void setIdFctipId(Long idFctip) {
		// A non-null id creates idFctip if it is missing, or otherwise mutates the existing
		// instance in place. Null clears the reference.
		if(idFctip != null) {
			if(this.idFctip == null) {
				this.idFctip = new CdtDTOPkLite();
			}
			this.idFctip.setPkid(idFctip);
		}else {
			this.idFctip = null;
		}
	}

	/**
	 * @return the idMotivoCessazionePkid
	 */
	public Long getIdMotivoCessazionePkid() {
		return (idMotivoCessazione != null) ? idMotivoCessazione.getPkid() : null;
	}

	/**
	 * @param idMotivoCessazionePkid the idMotivoCessazionePkid to set
	 */
	public void setIdMotivoCessazionePkid(Long idMotivoCessazionePkid) {
		// Unlike setIdFctipId, this always builds a fresh object. An instance shared with another
		// holder keeps its old pkid, and other data on the old object is not carried over.
		if(idMotivoCessazionePkid != null) {
			CdtDTOPkLite idMotivoCessazione = new CdtDTOPkLite();
			idMotivoCessazione.setPkid(idMotivoCessazionePkid);
			this.idMotivoCessazione = idMotivoCessazione;
		}else {
			this.idMotivoCessazione = null;
		}
	}

	public CdtDTOPkLite getIdMotivoCessazione() {
		return idMotivoCessazione;
	}

	public void setIdMotivoCessazione(CdtDTOPkLite idMotivoCessazione) {
		this.idMotivoCessazione = idMotivoCessazione;
	}
}
