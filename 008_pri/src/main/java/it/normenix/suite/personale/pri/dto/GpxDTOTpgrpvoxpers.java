/*
 * Holds one group of personal pay items as a code and description pair, set and read by plain
 * accessors with no checks, so either field may be null.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** Groups of the personal pay items: a code and its description. */
public class GpxDTOTpgrpvoxpers extends CdtDTOLogBase
{
	private String codTpgrpvoxpers;
	private String desTpgrpvoxpers;

	public String getCodTpgrpvoxpers() {
		return codTpgrpvoxpers;
	}

	public void setCodTpgrpvoxpers(String codTpgrpvoxpers) {
		this.codTpgrpvoxpers = codTpgrpvoxpers;
	}

	public String getDesTpgrpvoxpers() {
		return desTpgrpvoxpers;
	}

	public void setDesTpgrpvoxpers(String desTpgrpvoxpers) {
		this.desTpgrpvoxpers = desTpgrpvoxpers;
	}
}
