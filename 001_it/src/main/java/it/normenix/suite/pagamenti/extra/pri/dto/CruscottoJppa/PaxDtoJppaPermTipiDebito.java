/*
 * Holds one record that links a CdtDTOPkLite code reference, a debit code, an id and a
 * description, plus a second reference field. Setters store values unchanged and getters return
 * them, with nothing checked or derived.
 */
package it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PaxDtoJppaPermTipiDebito extends CdtDTOLogBase {
	
    private CdtDTOPkLite			jppaCodIpa;
	private String 					codiceDebito;
	private String 					idTipoDebito;
	private String 					desTipoDebito;
	
	private CdtDTOPkLite	acl;
	
	public void setDesTipoDebito(String desTipoDebito) {
		this.desTipoDebito = desTipoDebito;
	}

	public String getDesTipoDebito() {
		return desTipoDebito;
	}
	
	public void setAcl(CdtDTOPkLite acl) {
		this.acl = acl;
	}

	public CdtDTOPkLite getAcl() {
		return acl;
	}
	
	/**
	 * The parameter name differs from the field, but the value goes straight into jppaCodIpa. The
	 * CdtDTOPkLite object is kept by reference, not copied.
	 */
	public void setJppaCodIpa(CdtDTOPkLite codIpa) {
		this.jppaCodIpa = codIpa;
	}

	public CdtDTOPkLite getJppaCodIpa() {
		return jppaCodIpa;
	}
		

	public void setCodiceDebito(String codiceDebito) {
		this.codiceDebito = codiceDebito;
	}

	public String getCodiceDebito() {
		return codiceDebito;
	}

	public void setIdTipoDebito(String idTipoDebito) {
		this.idTipoDebito = idTipoDebito;
	}

	public String getIdTipoDebito() {
		return idTipoDebito;
	}

	
	
}
