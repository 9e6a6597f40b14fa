/*
 * Lombok-generated accessors expose a CdtDTOPkLite reference, an array of GpxDTOCubpremidett2020
 * entries, two String codes and a run of boxed Double amounts.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GpxDTOCubpremi2020 extends CdtDTOLogBase {
	private CdtDTOPkLite cub;
	/**
	 * Starts as null, not as an empty array, so check for null before reading its length. The
	 * generated setter stores the array passed in without copying it.
	 */
	private GpxDTOCubpremidett2020[] arrayCubpremidett = null;
	private String cod571;
	private Double imp572;
	private Double imp573;
	private Double imp574;
	private Double imp575;
	private Double imp576;
	private Double imp577;
	private Double imp578;
	private Double imp579;
	private Double imp580;
	private Double imp581;
	private String cod591;
	private Double imp592;
	private Double imp593;
	private Double imp594;
	private Double imp595;
	private Double imp596;
	private Double imp597;
	private Double imp598;
	private Double imp599;
	private Double imp600;
	private Double imp601;
	private Double imp611;
	private Double imp612;
	private Double imp631;
	private Double imp632;
}
