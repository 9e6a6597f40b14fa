/*
 * Represents one entry in a GpxDTOVoxRegComContainer's groups list, holding its own
 * GpxDTOVoxRegCom rows along with codPermesso, tprlav, tempId and metaval.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxRegCom;

import java.util.List;

public class GpxDTOVoxRegComGroup extends CdtDTOLogBase {

	private String codPermesso;
	
	/**
	 * This list is null until setRegs is called and is kept by reference, not copied.
	 */
	private List<GpxDTOVoxRegCom> regs;
	
	private Long tempId;
	
	private CdtDTOPkLite tprlav;
	
	/**
	 * Created eagerly so that getMetaval returns a non-null object on a new group;
	 * setMetaval(null) undoes that. Here metaval is a GpxDTOMetaval, whereas GpxDTOVoxRegComCustom
	 * holds metaval as a CdtDTOPkLite.
	 */
	private GpxDTOMetaval metaval = new GpxDTOMetaval();
	
	public void setCodPermesso(String codPermesso) {
		this.codPermesso = codPermesso;
	}

	public String getCodPermesso() {
		return codPermesso;
	}

	public void setRegs(List<GpxDTOVoxRegCom> regs) {
		this.regs = regs;
	}

	public List<GpxDTOVoxRegCom> getRegs() {
		return regs;
	}

	public void setTempId(Long tempId) {
		this.tempId = tempId;
	}

	public Long getTempId() {
		return tempId;
	}
	
	public void setTprlav(CdtDTOPkLite tprlav) {
		this.tprlav = tprlav;
	}

	public CdtDTOPkLite getTprlav() {
		return tprlav;
	}

	public void setMetaval(GpxDTOMetaval metaval) {
		this.metaval = metaval;
	}

	public GpxDTOMetaval getMetaval() {
		return metaval;
	}
}
