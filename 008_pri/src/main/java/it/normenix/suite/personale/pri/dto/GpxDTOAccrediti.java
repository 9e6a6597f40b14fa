package it.normenix.suite.personale.pri.dto;

import lombok.Getter;
import lombok.Setter;

/** A pay slip to credit: its state, run and pay group, and its employee's person and name. */
@Getter
@Setter
public class GpxDTOAccrediti {
	private String codStato;
	private String elab;
	private String elab_grpPaga;
	private Long rapLav_persona;
	private String rapLav_persona_anagUnica;
	private String rapLav_persona_anagUnica_nominativo;
	private String rapLav_persona_anagUnica_nome;
	private String rapLav_persona_anagUnica_cognome;
}
