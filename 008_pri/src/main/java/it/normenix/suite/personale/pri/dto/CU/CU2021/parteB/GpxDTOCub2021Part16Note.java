/*
 * Pairs a cua reference with one GpxDTOCubcodnota2021 object for the mapper in the annotation.
 * Unlike the classes here that extend CdtDTOPkBase, it extends CdtDTOLogBase and inherits that
 * base's members instead. Its own accessors only store and return the two fields.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubcodnota2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part16NoteMapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part16Note utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2021Part16NoteMapper.class
)
public class GpxDTOCub2021Part16Note extends CdtDTOLogBase {

	private CdtDTOPkLite cua;
	/**
	 * Single nested object, null until setDacCubcodnota is called.
	 */
	private GpxDTOCubcodnota2021 dacCubcodnota = null;

	public GpxDTOCub2021Part16Note() {
		super();
		this.setFull(false);
	}

	public void setCua(CdtDTOPkLite cua) {
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua() {
		return cua;
	}
	public void setDacCubcodnota(GpxDTOCubcodnota2021 dacCubcodnota) {
		this.dacCubcodnota = dacCubcodnota;
	}
	
	public GpxDTOCubcodnota2021 getDacCubcodnota() {
		return dacCubcodnota;
	}
}
