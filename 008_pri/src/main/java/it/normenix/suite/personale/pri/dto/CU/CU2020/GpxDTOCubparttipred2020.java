/*
 * Holds a GpxDTOCub2020 reference and three pairs of a String code and a Double amount, each
 * reachable through getters and setters generated by Lombok.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GpxDTOCubparttipred2020 extends CdtDTOLogBase {
	private GpxDTOCub2020 cub;

	private String cod741;

	private Double imp742;

	private String cod743;

	private Double imp744;

	private String cod745;

	private Double imp746;

}
