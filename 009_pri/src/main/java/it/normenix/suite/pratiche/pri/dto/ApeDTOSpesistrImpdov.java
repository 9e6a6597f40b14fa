/*
 * Holds three values on top of the inherited CdtDTOLogBase state: a CdtDTOPkLite reference and two
 * boxed numbers. Each one is null until set and is read or written directly by its getter and
 * setter, with no checks.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class ApeDTOSpesistrImpdov extends CdtDTOLogBase {
	
	private CdtDTOPkLite procedimento;
	private Long tipone;
	private Double impdov;
	
	//Getters e Setters:
	
		public CdtDTOPkLite getProcedimento() {
			return procedimento;
		}
		public void setProcedimento(CdtDTOPkLite procedimento) {
			this.procedimento = procedimento;
		}
		public Long getTipone() {
			return tipone;
		}
		public void setTipone(Long tipone) {
			this.tipone = tipone;
		}
		public Double getImpdov() {
			return impdov;
		}
		public void setImpdov(Double impdov) {
			this.impdov = impdov;
		}
	
}
