package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GpxDTOCubonedetr2020 extends CdtDTOLogBase {
	/* Oneri detraibili */
	private Double imp352;

	/* Oneri detraibili */
	private String cod351;

	/* Oneri detraibili */
	private Double imp350;

	/* Oneri detraibili */
	private String cod349;

	/* Oneri detraibili */
	private Double imp348;

	/* Oneri detraibili */
	private String cod347;

	/* Oneri detraibili */
	private Double imp346;

	/* Oneri detraibili */
	private String cod345;

	/* Oneri detraibili */
	private Double imp344;

	/* Oneri detraibili */
	private String cod343;

	/* Oneri detraibili */
	private Double imp342;

	/* Oneri detraibili */
	private String cod341;

	/**
	 * The parent is held as a CdtDTOPkLite rather than a GpxDTOCub2020. The fields above alternate
	 * Double amount and String code, numbered downward from imp352 to cod341.
	 */
	private CdtDTOPkLite cub;

}
