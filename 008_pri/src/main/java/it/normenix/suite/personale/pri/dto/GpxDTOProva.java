/*
 * Wraps a single raw List on top of CdtDTOLogBase; its elements are untyped, so readers must cast
 * them.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

public class GpxDTOProva extends CdtDTOLogBase {

    private List lista;

	public void setLista(List lista) {
		this.lista = lista;
	}

	public List getLista() {
		return lista;
	}
	
    
}
