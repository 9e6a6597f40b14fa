package it.normenix.suite.personale.pri.dto;

import lombok.Getter;
import lombok.Setter;

/** The legal seat of the entity that orders the credits: its municipality, street and house number. */
@Getter
@Setter
public class GpxDTOAccreditiSedeLegale {
	private String accessi_comune_des;
	private String accessi_des;
	private String accessi_desCivico;
}
