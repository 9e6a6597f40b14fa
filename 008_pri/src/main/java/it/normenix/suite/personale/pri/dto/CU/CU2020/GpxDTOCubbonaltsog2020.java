/*
 * Plain data holder with Lombok-generated getters and setters for three Double amounts, two String
 * values and a CdtDTOPkLite reference named cub.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GpxDTOCubbonaltsog2020 extends CdtDTOLogBase {
	private Double imp398;

	private String cfs399;

	private Double imp397;

	private Double imp396;

	private String cod395;
	
	private CdtDTOPkLite cub;

}
