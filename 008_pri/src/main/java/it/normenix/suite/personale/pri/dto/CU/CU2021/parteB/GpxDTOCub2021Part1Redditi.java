/*
 * Extends the matching 2020 class, so it inherits all of that class's fields and accessors and
 * adds only the Double imp012 and two Integer counts, qta013 and qta014. The constructor calls
 * setFull(false) after super(), so that call acts last during construction.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part1Redditi;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part1RedditiMapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part1Redditi utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2021Part1RedditiMapper.class
)
public class GpxDTOCub2021Part1Redditi extends GpxDTOCub2020Part1Redditi {

	private Double imp012;
	/**
	 * Integer rather than int, so an unset count reads as null instead of 0.
	 */
	private Integer qta013;
	private Integer qta014;

	public GpxDTOCub2021Part1Redditi() {
		super();
		this.setFull(false);
	}
	public void setImp012(Double imp012) {
		this.imp012 = imp012;
	}
	
	public Double getImp012() {
		return imp012;
	}
	public void setQta013(Integer qta013) {
		this.qta013 = qta013;
	}
	
	public Integer getQta013() {
		return qta013;
	}
	public void setQta014(Integer qta014) {
		this.qta014 = qta014;
	}
	
	public Integer getQta014() {
		return qta014;
	}
}
