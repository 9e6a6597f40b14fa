/*
 * Builds fixed column lists for a report. Each setOrder method throws away the inherited order
 * field and fills a fresh ArrayList with dotted property paths. Most paths are rooted at
 * "rp.relcacurqual"; the exceptions are the bare names "altroper" and "esterno". getOrder hands
 * back whatever list the most recent setter built, so a caller must run one setter before reading.
 * Calling a second setter replaces the first list instead of merging with it. The layouts share
 * most paths and differ in which ones they include and in where the person paths sit.
 */
package it.normenix.suite.presenzeassenze.pri.dto.custom;

import java.util.ArrayList;
import java.util.List;

public class KrnDTOStampeRieprelcaOrder extends KrnDTOStampeOrder {

	/**
	 * Returns the field itself, not a copy, so a caller that edits the list changes what later
	 * getOrder calls see, until another setter reassigns the field.
	 */
	@Override
	public List getOrder() {
		return order;
	}

	/**
	 * Twenty entries: the four person paths (anagUnica.pkid, desCognome, desNome, codiceFiscale)
	 * come first, then the settore, servizio and ufficio codUfficio/denominazione pairs, Cateco,
	 * Poseco and codQual, with relca.qtaMese last.
	 */
	public void setOrderRELCADETT() {
		order = new ArrayList<String>();
		order.add("rp.relcacurqual.relcadip.raplav.persona.anagUnica.pkid");
		order.add("rp.relcacurqual.relcadip.desCognome");
		order.add("rp.relcacurqual.relcadip.desNome");
		order.add("rp.relcacurqual.relcadip.raplav.persona.anagUnica.codiceFiscale");
		order.add("rp.relcacurqual.orgsettore.codUfficio");
		order.add("rp.relcacurqual.orgsettore.denominazione");
		order.add("rp.relcacurqual.orgservizio.codUfficio");
		order.add("rp.relcacurqual.orgservizio.denominazione");
		order.add("rp.relcacurqual.orgufficio.codUfficio");
		order.add("rp.relcacurqual.orgufficio.denominazione");
		order.add("rp.relcacurqual.codCateco");
		order.add("rp.relcacurqual.desCateco");
		order.add("rp.relcacurqual.codPoseco");
		order.add("rp.relcacurqual.desPoseco");
		order.add("rp.relcacurqual.codQual");
		order.add("altroper");
		order.add("rp.relcacurqual.relcadip.codTipoLavFlex");
		order.add("rp.relcacurqual.relcadip.codPersNoRuo");
		order.add("esterno");
		order.add("rp.relcacurqual.relcadip.relca.qtaMese");
	}

	/**
	 * Twelve entries: the three org code/denominazione pairs, codCateco, desCateco, codQual,
	 * altroper, codTipoLavFlex and qtaMese, and no person paths.
	 */
	public void setOrderRELCAMESE() {
		order = new ArrayList<String>();
		order.add("rp.relcacurqual.orgsettore.codUfficio");
		order.add("rp.relcacurqual.orgsettore.denominazione");
		order.add("rp.relcacurqual.orgservizio.codUfficio");
		order.add("rp.relcacurqual.orgservizio.denominazione");
		order.add("rp.relcacurqual.orgufficio.codUfficio");
		order.add("rp.relcacurqual.orgufficio.denominazione");
		order.add("rp.relcacurqual.codCateco");
		order.add("rp.relcacurqual.desCateco");
		order.add("rp.relcacurqual.codQual");
		order.add("altroper");
		order.add("rp.relcacurqual.relcadip.codTipoLavFlex");
		order.add("rp.relcacurqual.relcadip.relca.qtaMese");
	}

	/**
	 * The three ANNO layouts step down the org levels. This one keeps the settore, servizio and
	 * ufficio pairs (ten entries), ANNOSERVI drops ufficio (eight) and ANNOSETTO keeps only
	 * settore (six). All three end with codCateco, desCateco, altroper and codTipoLavFlex.
	 */
	public void setOrderRELCAANNOUFFI() {
		order =  new ArrayList<String>();
		order.add("rp.relcacurqual.orgsettore.codUfficio");
		order.add("rp.relcacurqual.orgsettore.denominazione");
		order.add("rp.relcacurqual.orgservizio.codUfficio");
		order.add("rp.relcacurqual.orgservizio.denominazione");
		order.add("rp.relcacurqual.orgufficio.codUfficio");
		order.add("rp.relcacurqual.orgufficio.denominazione");
		order.add("rp.relcacurqual.codCateco");
		order.add("rp.relcacurqual.desCateco");
		order.add("altroper");
		order.add("rp.relcacurqual.relcadip.codTipoLavFlex");
	}

	public void setOrderRELCAANNOSERVI() {
		order = new ArrayList<String>();
		order.add("rp.relcacurqual.orgsettore.codUfficio");
		order.add("rp.relcacurqual.orgsettore.denominazione");
		order.add("rp.relcacurqual.orgservizio.codUfficio");
		order.add("rp.relcacurqual.orgservizio.denominazione");
		order.add("rp.relcacurqual.codCateco");
		order.add("rp.relcacurqual.desCateco");
		order.add("altroper");
		order.add("rp.relcacurqual.relcadip.codTipoLavFlex");
	}

	public void setOrderRELCAANNOSETTO() {
		order = new ArrayList<String>();
		order.add("rp.relcacurqual.orgsettore.codUfficio");
		order.add("rp.relcacurqual.orgsettore.denominazione");
		order.add("rp.relcacurqual.codCateco");
		order.add("rp.relcacurqual.desCateco");
		order.add("altroper");
		order.add("rp.relcacurqual.relcadip.codTipoLavFlex");
	}

	/**
	 * Twelve entries reusing RELCADETT paths in a different order. Cateco and the servizio pair
	 * come first, followed by altroper, codTipoLavFlex, codPersNoRuo and esterno. The four person
	 * paths move from the front to the end, and settore, ufficio and qtaMese are left out.
	 */
	public void setOrderRELCADETTDIP() {
		order = new ArrayList<String>();
		order.add("rp.relcacurqual.codCateco");
		order.add("rp.relcacurqual.desCateco");
		order.add("rp.relcacurqual.orgservizio.codUfficio");
		order.add("rp.relcacurqual.orgservizio.denominazione");
		order.add("altroper");
		order.add("rp.relcacurqual.relcadip.codTipoLavFlex");
		order.add("rp.relcacurqual.relcadip.codPersNoRuo");
		order.add("esterno");
		order.add("rp.relcacurqual.relcadip.raplav.persona.anagUnica.pkid");
		order.add("rp.relcacurqual.relcadip.desCognome");
		order.add("rp.relcacurqual.relcadip.desNome");
		order.add("rp.relcacurqual.relcadip.raplav.persona.anagUnica.codiceFiscale");
	}
}
