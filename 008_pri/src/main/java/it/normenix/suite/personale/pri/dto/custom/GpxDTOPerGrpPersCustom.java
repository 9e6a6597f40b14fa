package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

/**
 * The partition lists and their count are stored separately. Nothing here checks that
 * listaPersone2.size() matches nParGrpPers.
 */
public class GpxDTOPerGrpPersCustom extends CdtDTOLogBase {

	private List<List<Long>> listaPersone2;

	public void setListaPersone2(List<List<Long>> listaPersone2) {
		this.listaPersone2 = listaPersone2;
	}

	public List<List<Long>> getListaPersone2() {
		return listaPersone2;
	}
	/**
	 * n di partizioni (es. 2500 persone in 3 partizioni: 0,1,2)
	 */
	private Integer nParGrpPers;


	/**
	 * n di partizioni (es. 2500 persone in 3 partizioni: 0,1,2)
	 */
	public void setNParGrpPers(Integer nParGrpPers) {
		this.nParGrpPers = nParGrpPers;
	}
	/**
	 * n di partizioni (es. 2500 persone in 3 partizioni: 0,1,2)
	 */
	public Integer getNParGrpPers() {
		return nParGrpPers;
	}
}
