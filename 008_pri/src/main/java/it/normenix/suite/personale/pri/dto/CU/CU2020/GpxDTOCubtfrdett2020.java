/*
 * Holds one detail row with two values and a cubtfr link to its parent, read and written through
 * Lombok getters and setters.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("all")
public class GpxDTOCubtfrdett2020 extends CdtDTOLogBase 
{

	@Getter
	@Setter
	private Double prc917;

	@Getter
	@Setter
	private String cfs916;

	@Getter
	@Setter
	private CdtDTOPkLite cubtfr;

}
