/*
 * Holds a configuration record of an endpoint, user, password, code, description and a
 * CdtDTOPkLite reference on top of what CdtDTOLogBase declares. Each value is written by a setter
 * and returned unchanged by its getter.
 */
package it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PaxDtoJppaConf extends CdtDTOLogBase {
	
    /**
     * These fields have no access modifier, so classes in this package can read and write them
     * directly without going through the accessors.
     */
    String 			endpoint; 
    String			descrizione;
    String 			utente; 
    String 			password; 
    String 			codiceIpa; 
    
    CdtDTOPkLite	acl;


	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public String getEndpoint() {
		return endpoint;
	}
	
	
	public void setUtente(String utente) {
		this.utente = utente;
	}

	public String getUtente() {
		return utente;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}
	
	public void setCodiceIpa(String codiceIpa) {
		this.codiceIpa = codiceIpa;
	}

	public String getCodiceIpa() {
		return codiceIpa;
	}

	
	public void setAcl(CdtDTOPkLite acl) {
		this.acl = acl;
	}

	public CdtDTOPkLite getAcl() {
		return acl;
	}
	
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getDescrizione() {
		return descrizione;
	}
}
