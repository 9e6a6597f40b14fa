/*
 * Extends the forty-three-code holder with twelve more String codes, cod044 to cod055, and a
 * GpxDTOCub2020 reference. Lombok generates the accessors for these new fields.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GpxDTOCubcodnota2020 extends GpxDTOCubcodnota {
	
	private GpxDTOCub2020 cub;

	private String cod055;
	
	private String cod054;
	
	private String cod053;
	
	private String cod052;
	
	private String cod051;
	
	private String cod050;
	
	private String cod049;
	
	private String cod048;
	
	private String cod047;
	
	private String cod046;
	
	private String cod045;
	
	private String cod044;

}
