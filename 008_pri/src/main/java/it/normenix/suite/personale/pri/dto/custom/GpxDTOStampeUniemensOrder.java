/*
 * Builds fixed, ordered lists of dotted property-path strings, one list per report layout, and
 * exposes the most recent one through getOrder. Each setOrder method assigns a fresh ArrayList to
 * the inherited order field and appends entries in a set sequence, so a list carries two things:
 * the strings themselves and their positions. That inherited field is the only state involved. A
 * caller picks a layout by calling one setter and then reads getOrder; the last setter called
 * wins, and nothing here checks which one ran. Most paths start with an alias such as "a", "p" or
 * "dacRL", while a few entries are bare names with no alias prefix.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own: every method reads or replaces the order field it inherits from
 * GpxDTOStampeOrder, and every setter is independent of the others.
 */
public class GpxDTOStampeUniemensOrder extends GpxDTOStampeOrder {
	
	/**
	 * Returns the field itself rather than a copy, so anything a caller adds to or removes from
	 * the returned list changes the layout held here until the next setter replaces it. Before any
	 * setter has run, the result is whatever the parent type left in the field, since this class
	 * never writes it except through the setters below.
	 */
	@Override
	public List<String> getOrder() {
		return order;
	}
	
	/**
	 * Layout with 11 entries rooted directly at "a": the person key is reached as
	 * a.persona.anagUnica.pkid, followed by surname, name, worker fiscal code and the two flags,
	 * then a group of five codes and a date. The same five trailing fields reappear under the
	 * "a.dmad0." prefix in setOrderDMA2E0V1 and setOrderDMA2E0V1ANNO, so a change to these names
	 * likely needs mirroring there.
	 */
	public void setOrderDmad0(){
		// A new list is created instead of clearing the old one, so a list obtained from an
		// earlier getOrder call keeps its previous contents and is no longer linked to this
		// object.
		order = new ArrayList<String>();
		order.add("a.persona.anagUnica.pkid");
		order.add("a.desCognome");
		order.add("a.desNome");
		order.add("a.cfsLavoratore");
		order.add("a.flgElimina");
		order.add("a.flgBloccato");
		
		order.add("a.codSilass");
		order.add("a.dtaOpztfr");
		order.add("a.codTipoiscrfpc");
		order.add("a.codCopsede");
		order.add("a.codCapsede");
	}
	
	/**
	 * Layout of 91 entries whose identity fields are reached one step away, through a.dmad0,
	 * rather than on "a" itself. The entry sequence is identical, string for string, to
	 * setOrderDMAE0ZERO; the two are separate copies, so editing one leaves the other unchanged.
	 */
	public void setOrderDmae0(){
		order = new ArrayList<String>();
		order.add("a.dmad0.persona.anagUnica.pkid");
		order.add("a.dmad0.desCognome");
		order.add("a.dmad0.desNome");
		order.add("a.dmad0.cfsLavoratore");
		// Start and end dates come right after the four identity entries and before every code and
		// amount, a pattern the other dmad0-based layouts also follow.
		order.add("a.dtaInizio");
		order.add("a.dtaFine");

		order.add("a.flgNocud");
		order.add("a.codTipoimpiego");
		order.add("a.codTiposervizio");
		order.add("a.qtaPrcretrib");
		order.add("a.codContratto");
		order.add("a.codQualifica");
		order.add("a.codTipoptime");
		order.add("a.prcPtime");
		order.add("a.qtaOrsettrid");
		order.add("a.qtaOrsettcompl");
		order.add("a.codRegimefserv");
		order.add("a.prcAspl30070");
		order.add("a.codPens");
		order.add("a.impImppens");
		order.add("a.impContrpens");
		order.add("a.impContrpensdip");
		order.add("a.impContradd1");
		order.add("a.impContrpensadddip");
		order.add("a.codTipoindvolo");
		order.add("a.impIndvolo");
		order.add("a.impMaggbasepens1659");
		order.add("a.qtaGgutilipens");
		order.add("a.impRetrvirtpens");
		order.add("a.impContrpenssosp");
		order.add("a.impStiptab");
		order.add("a.impRia");
		order.add("a.impQuotadatl16691");
		order.add("a.impContrl16691");
		order.add("a.codPrev");
		order.add("a.impImptfr");
		order.add("a.impContrtfr");
		order.add("a.impImptfrultelem");
		order.add("a.impContrtfrultelem");
		order.add("a.impImptfs");
		order.add("a.impContrtfs");
		order.add("a.impContrtfsdip");
		order.add("a.impContrprevsosp");
		order.add("a.codCred");
		order.add("a.codAderentecredito");
		order.add("a.impImpcredito");
		order.add("a.impContrcred");
		order.add("a.impContrcreddip");
		order.add("a.codEnpdep");
		order.add("a.impImpenpdep");
		order.add("a.impContrenpdep");
		order.add("a.impContrenpdepdip");
		order.add("a.codEnam");
		order.add("a.impImpenam");
		order.add("a.impContrenam");
		order.add("a.codCessazione");

		// Four code/day pairs, each codMaggN immediately followed by its qtaGgmaggN; keeping each
		// pair adjacent keeps a code next to its day count in the resulting sequence.
		order.add("a.qtaMensilita");
		order.add("a.codMagg1");		
		order.add("a.qtaGgmagg1");
		order.add("a.codMagg2");		
		order.add("a.qtaGgmagg2");
		order.add("a.codMagg3");		
		order.add("a.qtaGgmagg3");
		order.add("a.codMagg4");		
		order.add("a.qtaGgmagg4");

		order.add("a.impRetrteotfr");
		order.add("a.impRetrvaltfr");
		order.add("a.dtaFinebenefcal");
		order.add("a.impCongimp");
		order.add("a.impContrpenscong");
		order.add("a.impContrpenscongdip");
		order.add("a.impContrcredcong");
		order.add("a.impContrcredcongdip");
		order.add("a.impContrenpdepcong");
		order.add("a.impContrenpdepcongdip");

		// Two recovery code/amount pairs, then two codes with company fiscal code and progressive
		// pairs (1 and 2), then a single trio for the other group, and finally the four ceiling
		// amounts; the same tail closes setOrderDMA2V1 and the two E0V1 layouts.
		order.add("a.codRecup1");
		order.add("a.impImporecup1");
		order.add("a.codRecup2");
		order.add("a.impImporecup2");
		order.add("a.codTpservaltra");
		order.add("a.cfsAzaltra1");
		order.add("a.codPrgazaltra1");
		order.add("a.cfsAzaltra2");
		order.add("a.codPrgazaltra2");
		order.add("a.codTpservdipaltra");
		order.add("a.cfsAzdipaltra");
		order.add("a.codPrgazdipaltra");
		order.add("a.impEccmax");
		order.add("a.impTfreccmax");
		order.add("a.impTfseccmax");
		order.add("a.impCredeccmax");
	}
	
	/**
	 * Layout of 36 entries: the four dmad0 identity fields, then this record's own codes, dates,
	 * percentages and amounts, ending with company fiscal code, company progressive and the month
	 * and year codes, with month placed before year.
	 */
	public void setOrderDMA2E1(){
		order = new ArrayList<String>();
		order.add("a.dmad0.persona.anagUnica.pkid");
		order.add("a.dmad0.desCognome");
		order.add("a.dmad0.desNome");
		order.add("a.dmad0.cfsLavoratore");
		order.add("a.codContrversnodich");
		order.add("a.codComparto");
		order.add("a.dtaDomanda");
		order.add("a.dtaInizioper");
		order.add("a.dtaFineper");
		order.add("a.prcAliqlav");
		order.add("a.prcAliqdl");
		order.add("a.prcTfr");
		order.add("a.dtaCessaz");
		order.add("a.codCessaz");
		order.add("a.codSosp");
		order.add("a.impRetrsoggcontr");
		order.add("a.codCongfisc");
		order.add("a.impContrlav");
		order.add("a.impContrdl");
		order.add("a.impContragg");
		order.add("a.impQuoreintr");
		order.add("a.impQuoiscrlav");
		order.add("a.impQuoiscrdl");
		order.add("a.impVerstfrapc");
		order.add("a.dtaInicontrom");
		order.add("a.dtaFinecontrom");
		order.add("a.impContrlavom");
		order.add("a.impSanzione");
		order.add("a.impRefdanno");
		order.add("a.impContrdlom");
		order.add("a.impContrindebdl");
		order.add("a.impContrindeblav");
		order.add("a.cfsAzienda");
		order.add("a.codPrgazienda");
		order.add("a.codMesedeccontr");
		order.add("a.codAnnodeccontr");
	}
	
	/**
	 * Layout of 20 entries that lists year before month twice: codAnnorif before codMeserif for
	 * the reference period and codAnnorata before codMeserata for the instalment period. It ends
	 * with the same company fiscal code and progressive pair as setOrderDMA2E1.
	 */
	public void setOrderDMA2F1(){
		order = new ArrayList<String>();
		order.add("a.dmad0.persona.anagUnica.pkid");
		order.add("a.dmad0.desCognome");
		order.add("a.dmad0.desNome");
		order.add("a.dmad0.cfsLavoratore");
		order.add("a.codAnnorif");
		order.add("a.codMeserif");
		order.add("a.codGestione");
		order.add("a.codPiano");
		order.add("a.dtaInizio");
		order.add("a.dtaScadenza");
		order.add("a.impImporto");
		order.add("a.qtaPrgrata");
		order.add("a.qtaTotrate");
		order.add("a.codAnnorata");
		order.add("a.codMeserata");
		order.add("a.dtaRipristino");
		order.add("a.codOperazione");
		order.add("a.codAntesub");
		order.add("a.cfsAzienda");
		order.add("a.codPrgazienda");
	}
	
	/**
	 * Variant of the setOrderDmae0 layout with three entries moved in front of identity, two extra
	 * early fields (flgExc2 and codAliquotav1), monthly counterparts added to the credit and
	 * enpdep amounts, and five extra entries at the end.
	 */
	public void setOrderDMA2V1(){
		order = new ArrayList<String>();
		// Unlike every other a.dmad0-based layout, the causal code, reason code and variation flag
		// precede the person key, so they come first in the sequence.
		order.add("a.codCausalev1");
		order.add("a.codMotutil");
		order.add("a.flgVariazione");
		order.add("a.dmad0.persona.anagUnica.pkid");
		order.add("a.dmad0.desCognome");
		order.add("a.dmad0.desNome");
		order.add("a.dmad0.cfsLavoratore");
		
		order.add("a.dtaInizio");
		order.add("a.dtaFine");
		order.add("a.flgNocud");
		order.add("a.flgExc2");
		order.add("a.codAliquotav1");
		order.add("a.codTipoimpiego");
		order.add("a.codTiposervizio");
		order.add("a.qtaPrcretrib");
		order.add("a.codContratto");
		order.add("a.codQualifica");
		order.add("a.codTipoptime");
		order.add("a.prcPtime");
		order.add("a.qtaOrsettrid");
		order.add("a.qtaOrsettcompl");
		order.add("a.codRegimefserv");
		order.add("a.prcAspl30070");
		order.add("a.codPens");
		order.add("a.impImppens");
		order.add("a.impContrpens");
		order.add("a.impContrpensdip");
		order.add("a.impContradd1");
		order.add("a.impContrpensadddip");
		order.add("a.codTipoindvolo");
		order.add("a.impIndvolo");
		order.add("a.impMaggbasepens1659");
		order.add("a.qtaGgutilipens");
		order.add("a.impRetrvirtpens");
		order.add("a.impContrpenssosp");
		order.add("a.impStiptab");
		order.add("a.impRia");
		order.add("a.impQuotadatl16691");
		order.add("a.impContrl16691");
		order.add("a.codPrev");
		order.add("a.impImptfr");
		order.add("a.impContrtfr");
		order.add("a.impImptfrultelem");
		order.add("a.impContrtfrultelem");
		order.add("a.impImptfs");
		order.add("a.impContrtfs");
		order.add("a.impContrtfsdip");
		order.add("a.impContrprevsosp");
		order.add("a.codCred");
		order.add("a.codAderentecredito");
		order.add("a.impImpcredito");
		// Each monthly variant sits immediately after its base amount (impImpcredito then
		// impImpcreditomese, and likewise for the contribution pairs), interleaving rather than
		// grouping the monthly fields.
		order.add("a.impImpcreditomese");
		order.add("a.impContrcred");
		order.add("a.impContrcreddip");
		order.add("a.impContrcredmese");
		order.add("a.impContrcredmesedip");
		order.add("a.codEnpdep");
		order.add("a.impImpenpdep");
		order.add("a.impImpenpdepmese");
		order.add("a.impContrenpdep");
		order.add("a.impContrenpdepdip");
		order.add("a.impContrenpdepmese");
		order.add("a.impContrenpdepmesedip");
		order.add("a.codEnam");
		order.add("a.impImpenam");
		order.add("a.impContrenam");
		order.add("a.codCessazione");

		order.add("a.qtaMensilita");
		order.add("a.codMagg1");		
		order.add("a.qtaGgmagg1");
		order.add("a.codMagg2");		
		order.add("a.qtaGgmagg2");
		order.add("a.codMagg3");		
		order.add("a.qtaGgmagg3");
		order.add("a.codMagg4");		
		order.add("a.qtaGgmagg4");

		order.add("a.impRetrteotfr");
		order.add("a.impRetrvaltfr");
		order.add("a.dtaFinebenefcal");
		order.add("a.impCongimp");
		order.add("a.impContrpenscong");
		order.add("a.impContrpenscongdip");
		order.add("a.impContrcredcong");
		order.add("a.impContrcredcongdip");
		order.add("a.impContrenpdepcong");
		order.add("a.impContrenpdepcongdip");

		order.add("a.codRecup1");
		order.add("a.impImporecup1");
		order.add("a.codRecup2");
		order.add("a.impImporecup2");
		order.add("a.codTpservaltra");
		order.add("a.cfsAzaltra1");
		order.add("a.codPrgazaltra1");
		order.add("a.cfsAzaltra2");
		order.add("a.codPrgazaltra2");
		order.add("a.codTpservdipaltra");
		order.add("a.cfsAzdipaltra");
		order.add("a.codPrgazdipaltra");
		order.add("a.impEccmax");
		order.add("a.impTfreccmax");
		order.add("a.impTfseccmax");
		order.add("a.impCredeccmax");
		// These five trailing entries appear only in this layout and in the two E0V1 layouts;
		// setOrderDmae0 and setOrderDMAE0ZERO stop at impCredeccmax.
		order.add("a.dtaAttoxutil");
		order.add("a.codIdattoxutil");
		order.add("a.codNumregxutil");
		order.add("a.codOrganoxutil");
		order.add("a.codSedeorgxutil");
	}
        
        /**
         * Layout of 15 entries rooted at "a" but reaching the person through
         * a.debito.persona.anagUnica and starting with a.voce.numVoce, so the item number comes
         * before the person key. Year is listed before month here.
         */
        public void setOrderDMA2F1DETTCED(){
            order=new ArrayList<String>();
            order.add("a.voce.numVoce");
            order.add("a.debito.persona.anagUnica.pkid");
            order.add("a.debito.persona.anagUnica.cognome");
            order.add("a.debito.persona.anagUnica.nome");
            order.add("a.debito.persona.anagUnica.codiceFiscale");
            order.add("a.qtaAnno");
            order.add("a.qtaMese");
            order.add("a.debito.codCassaxdma");
            order.add("a.debito.codTpammxdma");
            order.add("a.debito.dtaInaddebito");
            order.add("a.debito.dtaFinaddebito");
            // These three entries have no alias prefix, unlike the rest of this list, so they are
            // not paths under "a"; they sit between the debit dates and the final column code.
            order.add("qtaPrograta");
            order.add("sumQta");
            order.add("impImpvox");
            order.add("a.codColonna");
        }
        
        /**
         * Layout of 14 entries: person key, name and fiscal code, year and month, then three
         * triples of the same shape, one for emens, one for ced and one for the differences.
         */
        public void setOrderEMENSDIFFCED(){
            order=new ArrayList<>();
            // Person fields are taken as a.anagUnica directly, without the persona step used in
            // the other layouts, and the single nominativo entry stands where other lists have
            // separate surname and name.
            order.add("a.anagUnica.pkid");
            order.add("a.anagUnica.nominativo");
            order.add("a.anagUnica.codiceFiscale");
            
            // These names are all lower case ("a.qtaanno", not the "a.qtaAnno" used elsewhere), so
            // entries cannot be copied between this list and the camel-case layouts without
            // changing the string.
            order.add("a.qtaanno");
            order.add("a.qtamese");
            
            order.add("a.imponibileemens");
            order.add("a.trattenutaemenscd");
            order.add("a.trattenutaemensce");
            
            order.add("a.imponibileced");
            order.add("a.trattenutacedcd");
            order.add("a.trattenutacedce");
            
            // The difference triple repeats the order of the two triples above it: taxable amount
            // first, then the cd deduction, then the ce deduction.
            order.add("a.deltaimponibile");
            order.add("a.deltatrattcd");
            order.add("a.deltatrattce");
        }
        
        /**
         * Layout of 12 entries that puts the contribution code first, before the person key, and
         * keeps a single deduction per source instead of the cd/ce split used by
         * setOrderEMENSDIFFCED. The lower-case naming matches that method.
         */
        public void setOrderDMA2DIFFCEDO(){
            order=new ArrayList();
            order.add("a.codcontrib");
            order.add("a.anagUnica.pkid");
            order.add("a.anagUnica.nominativo");
            order.add("a.anagUnica.codiceFiscale");
            
            order.add("a.qtaanno");
            order.add("a.qtamese");
            
            order.add("a.imponibileemens");
            order.add("a.trattenutaemens");
            order.add("a.imponibileced");
            order.add("a.trattenutaced");
            order.add("a.deltaimponibile");
            order.add("a.deltatratt");
            
        }
	
	/**
	 * Entry for entry the same 91-string sequence that setOrderDmae0 builds; the two methods are
	 * kept as separate copies.
	 */
	public void setOrderDMAE0ZERO(){
		order = new ArrayList<String>();
		order.add("a.dmad0.persona.anagUnica.pkid");
		order.add("a.dmad0.desCognome");
		order.add("a.dmad0.desNome");
		order.add("a.dmad0.cfsLavoratore");
		order.add("a.dtaInizio");
		order.add("a.dtaFine");

		order.add("a.flgNocud");
		order.add("a.codTipoimpiego");
		order.add("a.codTiposervizio");
		order.add("a.qtaPrcretrib");
		order.add("a.codContratto");
		order.add("a.codQualifica");
		order.add("a.codTipoptime");
		order.add("a.prcPtime");
		order.add("a.qtaOrsettrid");
		order.add("a.qtaOrsettcompl");
		order.add("a.codRegimefserv");
		order.add("a.prcAspl30070");
		order.add("a.codPens");
		order.add("a.impImppens");
		order.add("a.impContrpens");
		order.add("a.impContrpensdip");
		order.add("a.impContradd1");
		order.add("a.impContrpensadddip");
		order.add("a.codTipoindvolo");
		order.add("a.impIndvolo");
		order.add("a.impMaggbasepens1659");
		order.add("a.qtaGgutilipens");
		order.add("a.impRetrvirtpens");
		order.add("a.impContrpenssosp");
		order.add("a.impStiptab");
		order.add("a.impRia");
		order.add("a.impQuotadatl16691");
		order.add("a.impContrl16691");
		order.add("a.codPrev");
		order.add("a.impImptfr");
		order.add("a.impContrtfr");
		order.add("a.impImptfrultelem");
		order.add("a.impContrtfrultelem");
		order.add("a.impImptfs");
		order.add("a.impContrtfs");
		order.add("a.impContrtfsdip");
		order.add("a.impContrprevsosp");
		order.add("a.codCred");
		order.add("a.codAderentecredito");
		order.add("a.impImpcredito");
		order.add("a.impContrcred");
		order.add("a.impContrcreddip");
		order.add("a.codEnpdep");
		order.add("a.impImpenpdep");
		order.add("a.impContrenpdep");
		order.add("a.impContrenpdepdip");
		order.add("a.codEnam");
		order.add("a.impImpenam");
		order.add("a.impContrenam");
		order.add("a.codCessazione");

		order.add("a.qtaMensilita");
		order.add("a.codMagg1");		
		order.add("a.qtaGgmagg1");
		order.add("a.codMagg2");		
		order.add("a.qtaGgmagg2");
		order.add("a.codMagg3");		
		order.add("a.qtaGgmagg3");
		order.add("a.codMagg4");		
		order.add("a.qtaGgmagg4");

		order.add("a.impRetrteotfr");
		order.add("a.impRetrvaltfr");
		order.add("a.dtaFinebenefcal");
		order.add("a.impCongimp");
		order.add("a.impContrpenscong");
		order.add("a.impContrpenscongdip");
		order.add("a.impContrcredcong");
		order.add("a.impContrcredcongdip");
		order.add("a.impContrenpdepcong");
		order.add("a.impContrenpdepcongdip");

		order.add("a.codRecup1");
		order.add("a.impImporecup1");
		order.add("a.codRecup2");
		order.add("a.impImporecup2");
		order.add("a.codTpservaltra");
		order.add("a.cfsAzaltra1");
		order.add("a.codPrgazaltra1");
		order.add("a.cfsAzaltra2");
		order.add("a.codPrgazaltra2");
		order.add("a.codTpservdipaltra");
		order.add("a.cfsAzdipaltra");
		order.add("a.codPrgazdipaltra");
		order.add("a.impEccmax");
		order.add("a.impTfreccmax");
		order.add("a.impTfseccmax");
		order.add("a.impCredeccmax");
	}
	
	/**
	 * Combines the person fields of setOrderDmad0, reached through a.dmad0, with the record fields
	 * of setOrderDMA2V1 minus flgVariazione. It opens with flgAttuale and the dmad0 deletion flag
	 * ahead of the person key. setOrderDMA2E0V1ANNO builds exactly the same sequence.
	 */
	public void setOrderDMA2E0V1(){
		order = new ArrayList<String>();
		order.add("a.flgAttuale");
		order.add("a.dmad0.flgElimina");
		order.add("a.dmad0.persona.anagUnica.pkid");
		order.add("a.dmad0.desCognome");
		order.add("a.dmad0.desNome");
		order.add("a.dmad0.cfsLavoratore");
		
		// The same five fields, in the same order, that close setOrderDmad0, here prefixed with
		// a.dmad0 because the root alias is one step removed.
		order.add("a.dmad0.codSilass");
		order.add("a.dmad0.dtaOpztfr");
		order.add("a.dmad0.codTipoiscrfpc");
		order.add("a.dmad0.codCopsede");
		order.add("a.dmad0.codCapsede");
		
		// From here the sequence matches setOrderDMA2V1 from its causal and reason codes onward,
		// except that no variation flag is included.
		order.add("a.codCausalev1");
		order.add("a.codMotutil");
		order.add("a.dtaInizio");
		order.add("a.dtaFine");
		order.add("a.flgNocud");
		order.add("a.flgExc2");
		order.add("a.codAliquotav1");
		order.add("a.codTipoimpiego");
		order.add("a.codTiposervizio");
		order.add("a.qtaPrcretrib");
		order.add("a.codContratto");
		order.add("a.codQualifica");
		order.add("a.codTipoptime");
		order.add("a.prcPtime");
		order.add("a.qtaOrsettrid");
		order.add("a.qtaOrsettcompl");
		order.add("a.codRegimefserv");
		order.add("a.prcAspl30070");
		order.add("a.codPens");
		order.add("a.impImppens");
		order.add("a.impContrpens");
		order.add("a.impContrpensdip");
		order.add("a.impContradd1");
		order.add("a.impContrpensadddip");
		order.add("a.codTipoindvolo");
		order.add("a.impIndvolo");
		order.add("a.impMaggbasepens1659");
		order.add("a.qtaGgutilipens");
		order.add("a.impRetrvirtpens");
		order.add("a.impContrpenssosp");
		order.add("a.impStiptab");
		order.add("a.impRia");
		order.add("a.impQuotadatl16691");
		order.add("a.impContrl16691");
		order.add("a.codPrev");
		order.add("a.impImptfr");
		order.add("a.impContrtfr");
		order.add("a.impImptfrultelem");
		order.add("a.impContrtfrultelem");
		order.add("a.impImptfs");
		order.add("a.impContrtfs");
		order.add("a.impContrtfsdip");
		order.add("a.impContrprevsosp");
		order.add("a.codCred");
		order.add("a.codAderentecredito");
		order.add("a.impImpcredito");
		order.add("a.impImpcreditomese");
		order.add("a.impContrcred");
		order.add("a.impContrcreddip");
		order.add("a.impContrcredmese");
		order.add("a.impContrcredmesedip");
		order.add("a.codEnpdep");
		order.add("a.impImpenpdep");
		order.add("a.impImpenpdepmese");
		order.add("a.impContrenpdep");
		order.add("a.impContrenpdepdip");
		order.add("a.impContrenpdepmese");
		order.add("a.impContrenpdepmesedip");
		order.add("a.codEnam");
		order.add("a.impImpenam");
		order.add("a.impContrenam");
		order.add("a.codCessazione");

		order.add("a.qtaMensilita");
		order.add("a.codMagg1");		
		order.add("a.qtaGgmagg1");
		order.add("a.codMagg2");		
		order.add("a.qtaGgmagg2");
		order.add("a.codMagg3");		
		order.add("a.qtaGgmagg3");
		order.add("a.codMagg4");		
		order.add("a.qtaGgmagg4");

		order.add("a.impRetrteotfr");
		order.add("a.impRetrvaltfr");
		order.add("a.dtaFinebenefcal");
		order.add("a.impCongimp");
		order.add("a.impContrpenscong");
		order.add("a.impContrpenscongdip");
		order.add("a.impContrcredcong");
		order.add("a.impContrcredcongdip");
		order.add("a.impContrenpdepcong");
		order.add("a.impContrenpdepcongdip");

		order.add("a.codRecup1");
		order.add("a.impImporecup1");
		order.add("a.codRecup2");
		order.add("a.impImporecup2");
		order.add("a.codTpservaltra");
		order.add("a.cfsAzaltra1");
		order.add("a.codPrgazaltra1");
		order.add("a.cfsAzaltra2");
		order.add("a.codPrgazaltra2");
		order.add("a.codTpservdipaltra");
		order.add("a.cfsAzdipaltra");
		order.add("a.codPrgazdipaltra");
		order.add("a.impEccmax");
		order.add("a.impTfreccmax");
		order.add("a.impTfseccmax");
		order.add("a.impCredeccmax");
		order.add("a.dtaAttoxutil");
		order.add("a.codIdattoxutil");
		order.add("a.codNumregxutil");
		order.add("a.codOrganoxutil");
		order.add("a.codSedeorgxutil");
	}
	
	/**
	 * Layout of 13 entries with the person fields reached as a.persona.anagUnica, using cognome
	 * and nome rather than the desCognome and desNome used by the dmad0-based layouts. Year
	 * precedes month, followed by frame and causal codes, a from/to date pair, the fund code and
	 * description, and the taxable amount.
	 */
	public void setOrderDMA2IMPOCASSA(){
		order=new ArrayList<String>();
		order.add("a.persona.anagUnica.pkid");
		order.add("a.persona.anagUnica.cognome");
		order.add("a.persona.anagUnica.nome");
		order.add("a.persona.anagUnica.codiceFiscale");
		order.add("a.qtaAnno");
		order.add("a.qtaMese");
		order.add("a.codQuadro");
		order.add("a.codCausalev1");
		order.add("a.dtaDa");
		order.add("a.dtaA");
		order.add("a.codCassapen");
		order.add("a.desCassapen");
		order.add("a.impImponibile");
	}
	
	/**
	 * Produces the same sequence as setOrderDMA2E0V1 string for string; the two methods are
	 * independent copies, so a change to one is not seen through the other.
	 */
	public void setOrderDMA2E0V1ANNO(){
		order = new ArrayList<String>();
		order.add("a.flgAttuale");
		order.add("a.dmad0.flgElimina");
		order.add("a.dmad0.persona.anagUnica.pkid");
		order.add("a.dmad0.desCognome");
		order.add("a.dmad0.desNome");
		order.add("a.dmad0.cfsLavoratore");
		
		order.add("a.dmad0.codSilass");
		order.add("a.dmad0.dtaOpztfr");
		order.add("a.dmad0.codTipoiscrfpc");
		order.add("a.dmad0.codCopsede");
		order.add("a.dmad0.codCapsede");
		
		order.add("a.codCausalev1");
		order.add("a.codMotutil");
		order.add("a.dtaInizio");
		order.add("a.dtaFine");
		order.add("a.flgNocud");
		order.add("a.flgExc2");
		order.add("a.codAliquotav1");
		order.add("a.codTipoimpiego");
		order.add("a.codTiposervizio");
		order.add("a.qtaPrcretrib");
		order.add("a.codContratto");
		order.add("a.codQualifica");
		order.add("a.codTipoptime");
		order.add("a.prcPtime");
		order.add("a.qtaOrsettrid");
		order.add("a.qtaOrsettcompl");
		order.add("a.codRegimefserv");
		order.add("a.prcAspl30070");
		order.add("a.codPens");
		order.add("a.impImppens");
		order.add("a.impContrpens");
		order.add("a.impContrpensdip");
		order.add("a.impContradd1");
		order.add("a.impContrpensadddip");
		order.add("a.codTipoindvolo");
		order.add("a.impIndvolo");
		order.add("a.impMaggbasepens1659");
		order.add("a.qtaGgutilipens");
		order.add("a.impRetrvirtpens");
		order.add("a.impContrpenssosp");
		order.add("a.impStiptab");
		order.add("a.impRia");
		order.add("a.impQuotadatl16691");
		order.add("a.impContrl16691");
		order.add("a.codPrev");
		order.add("a.impImptfr");
		order.add("a.impContrtfr");
		order.add("a.impImptfrultelem");
		order.add("a.impContrtfrultelem");
		order.add("a.impImptfs");
		order.add("a.impContrtfs");
		order.add("a.impContrtfsdip");
		order.add("a.impContrprevsosp");
		order.add("a.codCred");
		order.add("a.codAderentecredito");
		order.add("a.impImpcredito");
		order.add("a.impImpcreditomese");
		order.add("a.impContrcred");
		order.add("a.impContrcreddip");
		order.add("a.impContrcredmese");
		order.add("a.impContrcredmesedip");
		order.add("a.codEnpdep");
		order.add("a.impImpenpdep");
		order.add("a.impImpenpdepmese");
		order.add("a.impContrenpdep");
		order.add("a.impContrenpdepdip");
		order.add("a.impContrenpdepmese");
		order.add("a.impContrenpdepmesedip");
		order.add("a.codEnam");
		order.add("a.impImpenam");
		order.add("a.impContrenam");
		order.add("a.codCessazione");

		order.add("a.qtaMensilita");
		order.add("a.codMagg1");		
		order.add("a.qtaGgmagg1");
		order.add("a.codMagg2");		
		order.add("a.qtaGgmagg2");
		order.add("a.codMagg3");		
		order.add("a.qtaGgmagg3");
		order.add("a.codMagg4");		
		order.add("a.qtaGgmagg4");

		order.add("a.impRetrteotfr");
		order.add("a.impRetrvaltfr");
		order.add("a.dtaFinebenefcal");
		order.add("a.impCongimp");
		order.add("a.impContrpenscong");
		order.add("a.impContrpenscongdip");
		order.add("a.impContrcredcong");
		order.add("a.impContrcredcongdip");
		order.add("a.impContrenpdepcong");
		order.add("a.impContrenpdepcongdip");

		order.add("a.codRecup1");
		order.add("a.impImporecup1");
		order.add("a.codRecup2");
		order.add("a.impImporecup2");
		order.add("a.codTpservaltra");
		order.add("a.cfsAzaltra1");
		order.add("a.codPrgazaltra1");
		order.add("a.cfsAzaltra2");
		order.add("a.codPrgazaltra2");
		order.add("a.codTpservdipaltra");
		order.add("a.cfsAzdipaltra");
		order.add("a.codPrgazdipaltra");
		order.add("a.impEccmax");
		order.add("a.impTfreccmax");
		order.add("a.impTfseccmax");
		order.add("a.impCredeccmax");
		order.add("a.dtaAttoxutil");
		order.add("a.codIdattoxutil");
		order.add("a.codNumregxutil");
		order.add("a.codOrganoxutil");
		order.add("a.codSedeorgxutil");
	}

	/**
	 * Mixes five aliases (p, c, m, cbis, m2) with one bare name, so the consumer must know all of
	 * them. It is the only layout here that includes the person's sex. c.dtaInizio and
	 * cbis.dtaInizio share a field name under different aliases, so the two are distinct entries
	 * and not duplicates.
	 */
	public void setOrderDMA2DIPVARPREVARSER(){
		order=new ArrayList<String>();
		order.add("p.anagUnica.pkid");
		order.add("p.anagUnica.cognome");
		order.add("p.anagUnica.nome");
		order.add("p.anagUnica.sesso");
		order.add("p.anagUnica.codiceFiscale");
		order.add("c.dtaInizio");
		order.add("c.dtaFine");
		order.add("m.desVallst");
		order.add("cbis.dtaInizio");
		order.add("data");
		order.add("m2.desVallst");
	}
	
	/**
	 * Interleaves three bare names (dataInizio, data, data2) with paths under the c, m and e0
	 * aliases. The order places each bare date next to the aliased fields it precedes or follows,
	 * and this must be kept if the list is rearranged.
	 */
	public void setOrderDMADIPPERPRESER(){
		order=new ArrayList<String>();
		order.add("p.anagUnica.pkid");
		order.add("p.anagUnica.cognome");
		order.add("p.anagUnica.nome");
		order.add("p.anagUnica.codiceFiscale");
		order.add("dataInizio");
		order.add("data");
		order.add("c.dtaFine");
		order.add("m.desVallst");
		order.add("m.qtaMoltpre");
		order.add("e0.dtaInizio");
		order.add("data2");
		order.add("e0.codTipoimpiego");
		order.add("e0.codTiposervizio");
		order.add("e0.codTipoptime");
		order.add("e0.prcPtime");
	}
	
	/**
	 * Layout that lists a.persona as a whole entry and then, separately, that person's fiscal
	 * code, so both the object path and a field beneath it appear. The two flags lead the list,
	 * ahead of the person.
	 */
	public void setOrderUNIIND(){
		order= new ArrayList<String>();
		order.add("a.flgElimina");
		order.add("a.flgAttuale");
		order.add("a.persona");
		order.add("a.persona.anagUnica.codiceFiscale");
		order.add("a.codQual1");
		order.add("a.codQual2");
		order.add("a.codQual3");
		order.add("a.codTpcontrib");
		order.add("a.codComune");
		order.add("a.codContratto");
		order.add("a.codTpcodcontratto");
		order.add("a.codQualprof");
		order.add("a.codTplavor");
		order.add("a.qtaGgretr");
		order.add("a.qtaSett");
		order.add("a.impImponibprev");
		order.add("a.codAnf");
		order.add("a.qtaNumanf");
		order.add("a.qtaClasseanf");
		order.add("a.impTfr");
		// Here the ce deduction precedes the cd deduction, the reverse of setOrderUNICCC.
		order.add("a.impTrattce");
		order.add("a.impTrattcd");
		order.add("a.impRetrteorica");
		order.add("a.impImponibctragg");
		order.add("a.impContraggcorr");
		order.add("a.dtaAssunzione");
		order.add("a.codTpassunz");
		order.add("a.dtaCessazione");
		order.add("a.codTpcessaz");
	}
	
	/**
	 * Layout of 14 entries led by the deletion flag and the whole a.persona entry, followed by the
	 * period dates, classification codes and amounts. In this list impTrattcd comes before
	 * impTrattce.
	 */
	public void setOrderUNICCC(){
		order= new ArrayList<String>();
		order.add("a.flgElimina");
		order.add("a.persona");
		order.add("a.dtaInizio");
		order.add("a.dtaFine");
		order.add("a.codTprapporto");
		order.add("a.codAttivita");
		order.add("a.codComune");
		order.add("a.impImponibile");
		order.add("a.impTrattcd");
		order.add("a.impTrattce");
		order.add("a.qtaAliquota");
		order.add("a.codAltraass");
		order.add("a.codCalamita");
		order.add("a.codCertificazione");
	}
	
	/**
	 * Uses two aliases, dacCUR and dacRL. The assigned position code, reached through a four-step
	 * chain under dacCUR, comes before the person key and the other personal fields under dacRL.
	 */
	public void setOrderUNIDETTDIPOCCU(){
		order= new ArrayList<String>();
		order.add("dacCUR.metaval.qualxpos.istposiz.codAssegnato");
		order.add("dacRL.persona.anagUnica.pkid");
		order.add("dacRL.persona.anagUnica.cognome");
		order.add("dacRL.persona.anagUnica.nome");
		order.add("dacRL.persona.anagUnica.dataNascita");
		order.add("dacRL.persona.anagUnica.codiceFiscale");
	}
	
	/**
	 * Every path except the last two goes through a.inpsden, with the registration code placed
	 * ahead of the person key. The two bare names qtaPercpt and forza close the list after the
	 * weekly and daily quantities.
	 */
	public void setOrderUNIDETTFORZAAZ(){
		order=new ArrayList<String>();
		order.add("a.inpsden.codMatricolaaz");
		order.add("a.inpsden.persona.anagUnica.pkid");
		order.add("a.inpsden.persona.anagUnica.cognome");
		order.add("a.inpsden.persona.anagUnica.nome");
		order.add("a.inpsden.persona.anagUnica.codiceFiscale");
		order.add("a.inpsden.codQual2");
		order.add("a.qtaSett");
		order.add("a.qtaGgretr");
		order.add("qtaPercpt");
		order.add("forza");
	}
	
	/**
	 * Six bare names with no alias prefix: a type, a key, surname, name, fiscal code and an
	 * amount. setOrderUNIIMPONEGACCC builds exactly the same list.
	 */
	public void setOrderUNIIMPONEGAIND(){
		order = new ArrayList<String>();
		order.add("tipo");
		order.add("idAnagUnica");
		order.add("cognome");
		order.add("nome");
		order.add("codFiscale");
		order.add("importo");
	}
	
	/**
	 * Identical in content and sequence to setOrderUNIIMPONEGAIND; the two are kept as independent
	 * copies.
	 */
	public void setOrderUNIIMPONEGACCC(){
		order = new ArrayList<String>();
		order.add("tipo");
		order.add("idAnagUnica");
		order.add("cognome");
		order.add("nome");
		order.add("codFiscale");
		order.add("importo");
	}
	
	/**
	 * Lists month before year (a.qtaMese, then a.qtaAnno), the reverse of setOrderDMA2F1DETTCED
	 * and setOrderDMA2IMPOCASSA. Four of its nine entries are bare names interleaved with the
	 * aliased paths.
	 */
	public void setOrderCOMXREGDMAREGCOC(){
		order = new ArrayList<String>();
		order.add("a.qtaMese");
		order.add("a.qtaAnno");
		order.add("a.numMatricola");
		order.add("numVoceTocom");
		order.add("a.dtaInizio");
		order.add("a.dtaFine");
		order.add("qtavox");
		order.add("datobase");
		order.add("importo");
	}
	
	/**
	 * Reaches the person fields two steps away from the root, through a.dmae0.dmad0, and the dates
	 * one step away through a.dmae0. Only the last five entries are fields of "a" itself, with
	 * year before month.
	 */
	public void setOrderDMA2RECSGRA(){
		order=new ArrayList<String>();
		order.add("a.dmae0.dmad0.persona.anagUnica.pkid");
		order.add("a.dmae0.dmad0.desCognome");
		order.add("a.dmae0.dmad0.desNome");
		order.add("a.dmae0.dmad0.cfsLavoratore");
		order.add("a.dmae0.dtaInizio");
		order.add("a.dmae0.dtaFine");
		order.add("a.qtaAnnorif");
		order.add("a.qtaMeserif");
		order.add("a.codRecupero");
		order.add("a.impImporto");
		order.add("a.impAltroimponib");
	}
	
	/**
	 * The first eight entries all pass through a.inpsinfoaggcauco, with the person fields a
	 * further four steps down that chain. The final entry is the only field read directly from
	 * "a".
	 */
	public void setOrderUNIINFOAGG(){
		order=new ArrayList<String>();
		order.add("a.inpsinfoaggcauco.inpsdatiretr.inpsden.persona.anagUnica.pkid");
		order.add("a.inpsinfoaggcauco.inpsdatiretr.inpsden.persona.anagUnica.cognome");
		order.add("a.inpsinfoaggcauco.inpsdatiretr.inpsden.persona.anagUnica.nome");
		order.add("a.inpsinfoaggcauco.inpsdatiretr.inpsden.persona.anagUnica.codiceFiscale");
		
		order.add("a.inpsinfoaggcauco.codCausale");
		order.add("a.inpsinfoaggcauco.qtaAnnorif");
		order.add("a.inpsinfoaggcauco.qtaMeserif");
		order.add("a.inpsinfoaggcauco.impImpannomeserif");
		order.add("a.desIdentmucaus");
	}
}
