/*
 * Builds a grid row from a CdtDACPkBaseClass by copying its pkid and its toString text, and adds a
 * type label when the input is a TerDACImmobili.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACImmobili;

public class EdiImmDTOGrid extends CdtDTOPkLite {

	private String tipo;
	private String desc;

	public EdiImmDTOGrid(CdtDACPkBaseClass dac) {
		if (dac instanceof TerDACImmobili) {
			TerDACImmobili imm = (TerDACImmobili) dac;
			// If both checks are true, the second assignment wins and tipo is Terreno; if neither
			// is true, or the input is another type, tipo stays null.
			if ( imm.isTipoFabbricato() )
				this.tipo = "Fabbricato";
			if ( imm.isTipoTerreno() )
				this.tipo = "Terreno";
		}
		// A null argument fails here with NullPointerException, because the instanceof test above
		// is simply false for null.
		this.desc = dac.toString();
		this.setPkid(dac.getPkid());
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getTipo() {
		return tipo;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

}
