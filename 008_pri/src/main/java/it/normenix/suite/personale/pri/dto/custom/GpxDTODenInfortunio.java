package it.normenix.suite.personale.pri.dto.custom;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
/** The accident report's frame: the stored report's key, the absence it is about and its tabs. */
public class GpxDTODenInfortunio {
	private Long pkidDenuncia;
	private GpxDTOPerevpers perevpers;
	private boolean completato;
	private GpxDTOLavoratore dtoLavoratore;
	private GpxDTODatoreLavoro dtoDatoreLavoro;
	private GpxDTOInfortunio1 dtoInfortunio1;
	private GpxDTOInfortunio2 dtoInfortunio2;
	private GpxDTOTestimoni dtoTestimoni;
	private GpxDTOVeicoli dtoVeicoli;
	private GpxDTODatiRetributivi dtoDatiRetr;
}
