package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOPersonacontab;
import it.normenix.suite.personale.pri.dto.GpxDTOPersonacontabvox;

import java.util.List;

/**
 * A person's own accounting of a pay item as the form saves or deletes it: its header, the item's rule, the
 * charges' rule (flgAllOne when all charges go together) and the exceptions by contribution.
 */
public class GpxDTOPersonacontabCustom {

	private GpxDTOPersonacontab personacontab;
	private GpxDTOPersonacontabvox personacontabvox;
	private GpxDTOPersonacontabvox personacontabvoxOne;
	private List<GpxDTOPersonacontabvox> listPersonacontabvoxOne;
	private boolean flgAllOne;

	public GpxDTOPersonacontab getPersonacontab() {
		return personacontab;
	}

	public void setPersonacontab(GpxDTOPersonacontab personacontab) {
		this.personacontab = personacontab;
	}

	public GpxDTOPersonacontabvox getPersonacontabvox() {
		return personacontabvox;
	}

	public void setPersonacontabvox(GpxDTOPersonacontabvox personacontabvox) {
		this.personacontabvox = personacontabvox;
	}

	public GpxDTOPersonacontabvox getPersonacontabvoxOne() {
		return personacontabvoxOne;
	}

	public void setPersonacontabvoxOne(GpxDTOPersonacontabvox personacontabvoxOne) {
		this.personacontabvoxOne = personacontabvoxOne;
	}

	public List<GpxDTOPersonacontabvox> getListPersonacontabvoxOne() {
		return listPersonacontabvoxOne;
	}

	public void setListPersonacontabvoxOne(List<GpxDTOPersonacontabvox> listPersonacontabvoxOne) {
		this.listPersonacontabvoxOne = listPersonacontabvoxOne;
	}

	public boolean isFlgAllOne() {
		return flgAllOne;
	}

	public void setFlgAllOne(boolean flgAllOne) {
		this.flgAllOne = flgAllOne;
	}
}
