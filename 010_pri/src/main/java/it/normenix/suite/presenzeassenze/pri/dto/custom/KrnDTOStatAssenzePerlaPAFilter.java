/*
 * Groups the inputs for one statistics query, a day range and four optional identifiers, as plain
 * getter/setter pairs with no checks.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.Date;

public class KrnDTOStatAssenzePerlaPAFilter extends CdtDTOLogBase {

	/**
	 * Both bounds are stored as given; nothing here requires dtaDaGiorno to come before
	 * dtaAGiorno, or either one to be set.
	 */
	private Date dtaDaGiorno;
	private Date dtaAGiorno;
	/**
	 * Boxed Longs, so an identifier that was not supplied stays null rather than 0.
	 */
	private Long idContrattoFasc;
	private Long idEnteFasc;
	private Long idQuadrFasc;
	private Long idTpgrgiust;
	
	public Date getDtaDaGiorno() {
		return dtaDaGiorno;
	}
	public void setDtaDaGiorno(Date dtaDaGiorno) {
		this.dtaDaGiorno = dtaDaGiorno;
	}
	public Date getDtaAGiorno() {
		return dtaAGiorno;
	}
	public void setDtaAGiorno(Date dtaAGiorno) {
		this.dtaAGiorno = dtaAGiorno;
	}
	public Long getIdContrattoFasc() {
		return idContrattoFasc;
	}
	public void setIdContrattoFasc(Long idContrattoFasc) {
		this.idContrattoFasc = idContrattoFasc;
	}
	public Long getIdEnteFasc() {
		return idEnteFasc;
	}
	public void setIdEnteFasc(Long idEnteFasc) {
		this.idEnteFasc = idEnteFasc;
	}
	public Long getIdQuadrFasc() {
		return idQuadrFasc;
	}
	public void setIdQuadrFasc(Long idQuadrFasc) {
		this.idQuadrFasc = idQuadrFasc;
	}
	public Long getIdTpgrgiust() {
		return idTpgrgiust;
	}
	public void setIdTpgrgiust(Long idTpgrgiust) {
		this.idTpgrgiust = idTpgrgiust;
	}
	
}
