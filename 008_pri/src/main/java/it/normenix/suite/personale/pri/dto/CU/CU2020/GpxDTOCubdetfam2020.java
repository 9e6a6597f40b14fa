package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Setter
@Getter
public class GpxDTOCubdetfam2020 extends CdtDTOLogBase {
	private GpxDTOCub2020 cub;

	/* Dati Familiari */
	private String cod001;

	/* Dati Familiari */
	private Boolean flg002;

	/* Dati Familiari */
	private Boolean flg003;

	/* Dati Familiari */
	private String cfs004;

	/* Dati Familiari */
	private Integer cod005;

	/* Dati Familiari */
	private Integer cod006;

	/* Dati Familiari */
	private Double prcA07;

	/* Dati Familiari */
	private String codB07;

	/* Dati Familiari */
	private Boolean flg008;

	/**
	 * Unlike the numbered fields, dtaNascita and desNominativo have no code number. The Lombok
	 * getter returns the stored Date itself, not a copy.
	 */
	private Date dtaNascita;

	private String desNominativo;

}
