package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

/** The search of the media that took over a medium: the pkid of that medium. */
public class PubDTOMezziSearchParams extends CdtDTOBase {

	private Long pkIdMezzo;

	public Long getPkIdMezzo() {
		return pkIdMezzo;
	}
	public void setPkIdMezzo(Long pkIdMezzo) {
		this.pkIdMezzo = pkIdMezzo;
	}
}
