/*
 * Carries a cua reference, eighteen Double amounts and two arrays of row objects,
 * GpxDTOCubonedetr2021 and GpxDTOCubredest2021. The amounts run without a gap from imp361 to
 * imp376 and then continue at imp381 and imp382. The constructor sets the inherited full flag to
 * false. All other methods store or return one field with no validation, conversion or copying, so
 * the caller's arrays are shared with this object.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubonedetr2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubredest2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part5OnDetr1Mapper;

/**
 * Questa classe definisce l' oggetto GpxDTOCub2021Part5OnDetr1 utilizzato nella gestione dei dati relativi al CU 2021
 */
@CdtDTOInfo(
	mapper = GpxCub2021Part5OnDetr1Mapper.class
)
public class GpxDTOCub2021Part5OnDetr1 extends CdtDTOPkBase {

	private CdtDTOPkLite cua;
	/**
	 * Every amount is a nullable Double. If imp361 is 100.0 and imp362 was never set, getImp361()
	 * + getImp362() throws NullPointerException on unboxing instead of yielding 100.0, so callers
	 * must handle null before doing arithmetic.
	 */
	private Double imp361;
	private Double imp362;
	private Double imp363;
	private Double imp364;
	private Double imp365;
	private Double imp366;
	private Double imp367;
	private Double imp368;
	private Double imp369;
	private Double imp370;
	private Double imp371;
	private Double imp372;
	private Double imp373;
	private Double imp374;
	private Double imp375;
	private Double imp376;
	/**
	 * After imp376 the numbering resumes at 381; imp381 and imp382 are ordinary fields like the
	 * rest.
	 */
	private Double imp381;
	private Double imp382;
	/**
	 * Both arrays start null and are independent, so their lengths need not match and neither is
	 * checked against the other.
	 */
	private GpxDTOCubonedetr2021[] arrayCubonedetr = null;
	private GpxDTOCubredest2021[] arrayCubredest = null;

	public GpxDTOCub2021Part5OnDetr1() {
		super();
		// Called after super(), so the inherited full flag ends construction set to false.
		this.setFull(false);
	}

	public void setCua(CdtDTOPkLite cua) {
		this.cua = cua;
	}
	
	public CdtDTOPkLite getCua() {
		return cua;
	}
	public void setImp361(Double imp361) {
		this.imp361 = imp361;
	}
	
	public Double getImp361() {
		return imp361;
	}
	public void setImp362(Double imp362) {
		this.imp362 = imp362;
	}
	
	public Double getImp362() {
		return imp362;
	}
	public void setImp363(Double imp363) {
		this.imp363 = imp363;
	}
	
	public Double getImp363() {
		return imp363;
	}
	public void setImp364(Double imp364) {
		this.imp364 = imp364;
	}
	
	public Double getImp364() {
		return imp364;
	}
	public void setImp365(Double imp365) {
		this.imp365 = imp365;
	}
	
	public Double getImp365() {
		return imp365;
	}
	public void setImp366(Double imp366) {
		this.imp366 = imp366;
	}
	
	public Double getImp366() {
		return imp366;
	}
	public void setImp367(Double imp367) {
		this.imp367 = imp367;
	}
	
	public Double getImp367() {
		return imp367;
	}
	public void setImp368(Double imp368) {
		this.imp368 = imp368;
	}
	
	public Double getImp368() {
		return imp368;
	}
	public void setImp369(Double imp369) {
		this.imp369 = imp369;
	}
	
	public Double getImp369() {
		return imp369;
	}
	public void setImp370(Double imp370) {
		this.imp370 = imp370;
	}
	
	public Double getImp370() {
		return imp370;
	}
	public void setImp371(Double imp371) {
		this.imp371 = imp371;
	}
	
	public Double getImp371() {
		return imp371;
	}
	public void setImp372(Double imp372) {
		this.imp372 = imp372;
	}
	
	public Double getImp372() {
		return imp372;
	}
	public void setImp373(Double imp373) {
		this.imp373 = imp373;
	}
	
	public Double getImp373() {
		return imp373;
	}
	public void setImp374(Double imp374) {
		this.imp374 = imp374;
	}
	
	public Double getImp374() {
		return imp374;
	}
	public void setImp375(Double imp375) {
		this.imp375 = imp375;
	}
	
	public Double getImp375() {
		return imp375;
	}
	public void setImp376(Double imp376) {
		this.imp376 = imp376;
	}
	
	public Double getImp376() {
		return imp376;
	}
	public void setImp381(Double imp381) {
		this.imp381 = imp381;
	}
	
	public Double getImp381() {
		return imp381;
	}
	public void setImp382(Double imp382) {
		this.imp382 = imp382;
	}
	
	public Double getImp382() {
		return imp382;
	}
	/**
	 * Stores the given array itself, so replacing an element in the caller's array afterwards also
	 * changes what getArrayCubonedetr returns.
	 */
	public void setArrayCubonedetr(GpxDTOCubonedetr2021[] arrayCubonedetr) {
		this.arrayCubonedetr = arrayCubonedetr;
	}
	
	public GpxDTOCubonedetr2021[] getArrayCubonedetr() {
		return arrayCubonedetr;
	}
	/**
	 * Shares the caller's array the same way as setArrayCubonedetr; passing null returns the field
	 * to its initial state.
	 */
	public void setArrayCubredest(GpxDTOCubredest2021[] arrayCubredest) {
		this.arrayCubredest = arrayCubredest;
	}
	
	public GpxDTOCubredest2021[] getArrayCubredest() {
		return arrayCubredest;
	}
}
