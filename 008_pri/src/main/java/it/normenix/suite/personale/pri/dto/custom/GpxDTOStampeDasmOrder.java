/*
 * Supplies the column lists that createStringOrder indexes into: one setter fills the detail
 * columns, the other leaves an empty list, and getOrder returns whichever was built last, or null
 * before either runs.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.ArrayList;
import java.util.List;

public class GpxDTOStampeDasmOrder extends GpxDTOStampeOrder {

	@Override
	public List<String> getOrder() {
		return order;
	}

	/**
	 * Sets the order dasmdett.
	 */
	public void setOrderDasmdett() {
		// Replaces any earlier list, and position matters because a sort field of "2" selects
		// index 2, here a.dasmanag.desNome.
		order = new ArrayList<>();
		order.add("a.dasmanag.persona.anagUnica.pkid");
		order.add("a.dasmanag.desCognome");
		order.add("a.dasmanag.desNome");
		order.add("a.dasmanag.cfsLavoratore");
		order.add("a.dasmanag.codPosinpgi");
		order.add("a.dasmanag.codCateprof");
		order.add("a.dasmanag.impImpoasse");
		order.add("a.qtaAnnoretr");
		order.add("a.qtaMeseretr");
		order.add("a.codQualifica");
		order.add("a.qtaGiorni");
		order.add("a.impImponibile");
		order.add("a.codStatus");
		order.add("a.prcParttime");
		order.add("a.prcRidorario");
		order.add("a.impConiuge");
		order.add("a.flgSistcontr");
		order.add("a.dataAssun");
		order.add("a.flgEccemass");
		order.add("a.impImpivs");
		order.add("a.flgSostituz");
		order.add("a.codAccordo");
		order.add("a.codPeririf");
		order.add("a.qtaNumscatti");
		order.add("a.impRetrteor");
		order.add("a.qtaOremese");
		order.add("a.impRetrhh");
		order.add("a.impIntegraz");
		order.add("a.codMassimale");
		order.add("a.flgTipoarre");
		order.add("a.qtaAnnoagg");
		order.add("a.qtaMeseagg");
	}
	/**
	 * Sets the order dasmtot.
	 */
	public void setOrderDasmtot() {
		// With no columns every sort index is out of range, so the caller's default ordering is
		// kept.
		order = new ArrayList<>();
	}
}
