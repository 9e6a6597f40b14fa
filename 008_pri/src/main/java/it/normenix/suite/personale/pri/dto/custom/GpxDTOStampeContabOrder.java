/*
 * Builds named column orderings as lists of dotted path strings, most starting with d., one set
 * starting with r., and some bare names. Each setOrder method discards the current list and fills
 * a new one in a fixed sequence, and getOrder hands back that list, so a caller picks a layout by
 * calling one setter before reading, and the last setter called wins. The lists are not merged or
 * checked against any model here.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.ArrayList;
import java.util.List;

public class GpxDTOStampeContabOrder extends GpxDTOStampeOrder{

	/**
	 * Returns the inherited order field itself, not a copy, so a caller that adds to it changes
	 * what later reads return until another setter replaces it; before any setter runs it returns
	 * whatever the inherited field already holds.
	 */
	@Override
	public List<String> getOrder() {
		return order;
	}

	/**
	 * Eight paths, from d.codTipoele through the amounts d.impCedolino, d.impContab and
	 * d.impDifferenza.
	 */
	public void setOrderCHK_CONTAB() {
		order = new ArrayList<String>();
		order = new ArrayList<String>();
		order.add("d.codTipoele");
		order.add("d.cedolino.raplav.persona.anagUnica.nominativo");
		order.add("d.cedolino.raplav.persona.anagUnica.pkid");
		order.add("d.cedolino.raplav.tplinealav");
		order.add("d.cedolino.elab.entecontr.contratto");
		order.add("d.impCedolino");
		order.add("d.impContab");
		order.add("d.impDifferenza");
	}
	
	/**
	 * Same start and end as setOrderCHK_CONTAB, with four socced, detsocced, fisced and voxced
	 * paths inserted after the contract, giving 12 entries.
	 */
	public void setOrderCHK_CONTABELE() {
		order = new ArrayList<String>();
		order.add("d.codTipoele");
		order.add("d.cedolino.raplav.persona.anagUnica.nominativo");
		order.add("d.cedolino.raplav.persona.anagUnica.pkid");
		order.add("d.cedolino.raplav.tplinealav");
		order.add("d.cedolino.elab.entecontr.contratto");
		order.add("d.socced.codIstituto");
		order.add("d.detsocced.desEstesa");
		order.add("d.fisced.desTipotass");
		order.add("d.voxced.voce.numVoce");
		order.add("d.impCedolino");
		order.add("d.impContab");
		order.add("d.impDifferenza");
	}

	/**
	 * 15 entries mixing d. paths with bare names such as codice and quota; this Serfin form has
	 * contributo, desVoceOrig, codTipo and d.tipovoci.des where the Altro form has codiceIstituto,
	 * tipoTass, numVoce, descrizione, descrizioneAccimp, d.cdc, d.codSiope and Siope.
	 */
	public void setOrderSTM_DETTALLDIPSerfin(){
		order = new ArrayList<String>();
		order.add("d.qtaAnnomat");
		order.add("codice");
		order.add("tipoele");
		order.add("quota");
		order.add("contributo");
		order.add("desVoceOrig");
		order.add("codTipo");
		order.add("voceorig");
		order.add("valgrovx");
		order.add("d.tipovoci.des");
		order.add("d.beneficiario.nominativo");
		order.add("impMandato");
		order.add("impTrattenute");
		order.add("impNetto");
		order.add("d.flgSospeso");
	}
	
	

	/**
	 * 19 entries; it shares the opening qtaAnnomat, codice, tipoele and quota and the closing
	 * amounts and d.flgSospeso with the Serfin list.
	 */
	public void setOrderSTM_DETTALLDIPAltro()  {
		
	
		order = new ArrayList<String>();
		order.add("d.qtaAnnomat");
		order.add("codice");
		order.add("tipoele");
		order.add("quota");
		order.add("codiceIstituto");
		order.add("voceorig");
		order.add("tipoTass");
		order.add("numVoce");
		order.add("valgrovx");
		order.add("descrizione");
		order.add("descrizioneAccimp");
		order.add("d.cdc");
		order.add("d.beneficiario.nominativo");
		order.add("d.codSiope");
		order.add("Siope");
		order.add("impMandato");
		order.add("impTrattenute");
		order.add("impNetto");
		order.add("d.flgSospeso");
	}

	/**
	 * The only list starting with r. instead of d., with four entries.
	 */
	public void setOrderSTM_DIFFCALCRETT() {
		order = new ArrayList<String>();
		order.add("r.codParte");
		order.add("codice");
		order.add("importo");
		order.add("mandato");
	}

	
	/**
	 * 17 entries, all prefixed d.; the first nine match setOrderSTM_SINGLEDIPAltro, and this one
	 * then adds d.tipovoci and d.impSospeso.
	 */
	public void setOrderSTM_SINGLEDIPSerfin()  {
		
		order = new ArrayList<String>();
		order.add("d.qtaAnnomat");
		order.add("d.codParte");
		order.add("d.codTipoele");
		order.add("d.cedolino.elab.entecontr.contratto");		
		order.add("d.socced.codIstituto");
		order.add("d.detsocced.desEstesa");
		order.add("d.fisced.desTipotass");
		order.add("d.voxced.voce.numVoce");

		order.add("d.valgrvox");
		order.add("d.tipovoci");
		order.add("d.beneficiario.nominativo");
		order.add("d.impMandato");
		order.add("d.impTrattenute");
		order.add("d.impNetto");
		order.add("d.impSospeso");
		order.add("d.flgSospeso");
		order.add("d.codTiporegolappl");
	}
	
	/**
	 * 20 entries; after the shared first nine it lists capitolo, accimp, cdc, codSiope and
	 * tpritenute in place of tipovoci, and has no impSospeso.
	 */
	public void setOrderSTM_SINGLEDIPAltro()  {
		
		order = new ArrayList<String>();
		order.add("d.qtaAnnomat");
		order.add("d.codParte");
		order.add("d.codTipoele");
		order.add("d.cedolino.elab.entecontr.contratto");		
		order.add("d.socced.codIstituto");
		order.add("d.detsocced.desEstesa");
		order.add("d.fisced.desTipotass");
		order.add("d.voxced.voce.numVoce");

		order.add("d.valgrvox");
		order.add("d.capitolo");
        order.add("d.accimp");
        order.add("d.cdc");                        
        order.add("d.beneficiario.nominativo");
        order.add("d.codSiope");
        order.add("d.tpritenute");
        order.add("d.impMandato");
        order.add("d.impTrattenute");
        order.add("d.impNetto");
        order.add("d.flgSospeso");
        order.add("d.codTiporegolappl");		
	}

	/**
	 * Seven entries whose nested paths go through d.riscont.
	 */
	public void setOrderSTM_DETTMANCONRITSerfin() {
		order = new ArrayList<String>();
		order.add("codice");
		order.add("d.riscont.tipovoci");
		order.add("d.riscont.beneficiario.nominativo");
		order.add("impMandato");
		order.add("impTrattenute");
		order.add("impNetto");
		order.add("d.riscont.flgSospeso");
	}	
	
	
	/**
	 * Ten entries: the Serfin form with d.riscont.tipovoci swapped for descrizione,
	 * descrizioneAccimp and d.riscont.cdc.desCdc, plus d.riscont.codSiope after the name.
	 */
	public void setOrderSTM_DETTMANCONRITAltro() {
		order = new ArrayList<String>();
		order.add("codice");
		order.add("descrizione");
		order.add("descrizioneAccimp");
		order.add("d.riscont.cdc.desCdc");
		order.add("d.riscont.beneficiario.nominativo");
		order.add("d.riscont.codSiope");
		order.add("impMandato");
		order.add("impTrattenute");
		order.add("impNetto");
		order.add("d.riscont.flgSospeso");
	}
	
	
	/**
	 * Ten entries: the Serfin riscont layout with the three d.tpritenute paths inserted after
	 * d.riscont.beneficiario.nominativo.
	 */
	public void setOrderSTM_DETTRITRISCONTSerfin() {
		order = new ArrayList<String>();
		order.add("codice");
		order.add("d.riscont.tipovoci");
		order.add("d.riscont.beneficiario.nominativo");
		order.add("d.tpritenute.codTpritenuta");
		order.add("d.tpritenute.codRitenuta");
		order.add("d.tpritenute.desRitenuta");
		order.add("impMandato");
		order.add("impTrattenute");
		order.add("impNetto");
		order.add("d.riscont.flgSospeso");
	}
	
	
	/**
	 * 11 entries; unlike the Serfin form it keeps only impTrattenute among the amounts.
	 */
	public void setOrderSTM_DETTRITRISCONTAltro() {
		order = new ArrayList<String>();
		order.add("codice");
		order.add("descrizione");
		order.add("descrizioneAccimp");
		order.add("d.riscont.cdc.desCdc");
		order.add("d.riscont.beneficiario.nominativo");
		order.add("d.riscont.codSiope");
		order.add("d.tpritenute.codTpritenuta");
		order.add("d.tpritenute.codRitenuta");
		order.add("d.tpritenute.desRitenuta");
		order.add("impTrattenute");
		order.add("d.riscont.flgSospeso");
	}
	
	/**
	 * Six entries led by the three d.tpritenute paths, then the beneficiario name, impTrattenute
	 * and d.riscont.flgSospeso.
	 */
	public void setOrderSTM_TOTRIT() {
		order = new ArrayList<String>();
		order.add("d.tpritenute.codTpritenuta");
		order.add("d.tpritenute.codRitenuta");
		order.add("d.tpritenute.desRitenuta");		
		order.add("d.riscont.beneficiario.nominativo");
		order.add("impTrattenute");
		order.add("d.riscont.flgSospeso");
		
	}
	
	/**
	 * Six entries ending in impMandato, with two paths through d.fisced.tassloc.tipotass.
	 */
	public void setOrderSTM_DETTSPEPGIRO() {
		order = new ArrayList<String>();
		order.add("tipoele");
		order.add("d.valgrvox.desValgrvox");
		order.add("d.riscont.beneficiario.nominativo");
		order.add("d.fisced.tassloc.tipotass.codTipotass");
		order.add("d.fisced.tassloc.tipotass.desTipotass");
		order.add("impMandato");		
	}
	
	
}
