package it.normenix.suite.personale.pri.dto;

import lombok.Getter;
import lombok.Setter;

/** The entity that orders the credits: its register entry, fiscal code, SIA code, code and name. */
@Getter
@Setter
public class GpxDTOAccreditiEnte {
	private Long anagUnica_pkid;
	private String anagUnica;
	private String anagUnica_codiceFiscale;
	private String desEnteaz;
	private String codSia;
	private String codEnteaz;
}
