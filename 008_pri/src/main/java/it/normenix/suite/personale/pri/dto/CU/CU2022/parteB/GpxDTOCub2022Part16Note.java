/*
 * Extends CdtDTOLogBase rather than CdtDTOPkBase, unlike the other DTOs here. It holds only a
 * CdtDTOPkLite reference and one GpxDTOCubcodnota2022 object, both set and read through plain
 * accessors.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubcodnota2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part16NoteMapper;

@CdtDTOInfo(mapper = GpxCub2021Part16NoteMapper.class)
public class GpxDTOCub2022Part16Note extends CdtDTOLogBase {

	private CdtDTOPkLite cua;
	private GpxDTOCubcodnota2022 dacCubcodnota = null;
	
	/**
	 * Calls the setFull(false) inherited through CdtDTOLogBase, so a new instance starts with that
	 * flag false.
	 */
	public GpxDTOCub2022Part16Note(){
		this.setFull(false);
	}
	
	public void setCua(CdtDTOPkLite cua){
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua(){
		return this.cua;
	}

	public void setDacCubcodnota(GpxDTOCubcodnota2022 dacCubcodnota) {
		this.dacCubcodnota = dacCubcodnota;
	}

	public GpxDTOCubcodnota2022 getDacCubcodnota() {
		return this.dacCubcodnota;
	}
}
