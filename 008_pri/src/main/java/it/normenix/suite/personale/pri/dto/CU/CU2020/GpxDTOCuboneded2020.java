/*
 * Holds three pairs of a String code and a Double amount, with getters and setters generated by
 * Lombok.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GpxDTOCuboneded2020 extends CdtDTOLogBase {

	private String cod432;

	private Double imp433;

	private String cod434;

	private Double imp435;

	private String cod436;

	private Double imp437;
}
