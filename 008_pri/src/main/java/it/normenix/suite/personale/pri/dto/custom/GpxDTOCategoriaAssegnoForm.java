/*
 * Bundles three related DTOs (a version record, the category record and its amount values) into
 * one form object, added to the logging fields of CdtDTOLogBase. Each accessor stores or returns
 * the reference it is given, so edits made through the getters change the shared objects.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.GpxDTOCatasf;
import it.normenix.suite.personale.pri.dto.GpxDTOValoriAssegno;
import it.normenix.suite.personale.pri.dto.GpxDTOVercatasf;

public class GpxDTOCategoriaAssegnoForm extends CdtDTOLogBase {

	private GpxDTOVercatasf vercatasf;
	private GpxDTOCatasf catasf;
	private GpxDTOValoriAssegno valoriAssegno;

	public GpxDTOVercatasf getVercatasf() {
		return vercatasf;
	}
	public void setVercatasf(GpxDTOVercatasf vercatasf) {
		this.vercatasf = vercatasf;
	}
	public GpxDTOCatasf getCatasf() {
		return catasf;
	}
	public void setCatasf(GpxDTOCatasf catasf) {
		this.catasf = catasf;
	}
	public void setValoriAssegno(GpxDTOValoriAssegno valoriAssegno) {
		this.valoriAssegno = valoriAssegno;
	}
	public GpxDTOValoriAssegno getValoriAssegno() {
		return valoriAssegno;
	}
}
