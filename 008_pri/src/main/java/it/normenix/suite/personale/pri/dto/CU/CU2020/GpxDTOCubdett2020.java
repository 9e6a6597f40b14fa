/*
 * Data holder with one String field, cfs443, whose accessors Lombok generates.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GpxDTOCubdett2020 extends CdtDTOLogBase {

	private String cfs443;

}
