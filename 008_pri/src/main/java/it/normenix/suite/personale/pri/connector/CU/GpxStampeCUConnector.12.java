package it.normenix.suite.personale.pri.connector.CU;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.personale.pri.connector.stampe.GpxStampeControlloConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;

/**
 * The Class GpxStampeCUConnector.
 */
public class GpxStampeCUConnector extends GpxStampeControlloConnector {

	/**
	 * Offers every sort descriptor of the grid request to each field mapping of this print. The
	 * first argument of sortCampo is the grid column key and the second is the property path under
	 * the query alias a. A key the grid sends that is not listed here reaches no call, so a new
	 * sortable column needs its own line inside the loop. Unlike the other methods, every path
	 * here is a direct property of a, with no header chain.
	 */
	private void sortSX770(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		// A null pagination DTO or a null sort list throws a NullPointerException here. An empty
		// sort list leaves sb unchanged. Descriptors are handled in list order, and all of them
		// write into the same sb.
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("codRigoUlt", "a.codRigoUlt", sb, element);
			sortCampo("cod001", "a.cod001", sb, element);
			sortCampo("imp001", "a.imp001", sb, element);
			sortCampo("imp002", "a.imp002", sb, element);
			sortCampo("imp003", "a.imp003", sb, element);
			sortCampo("imp004", "a.imp004", sb, element);
			sortCampo("imp005", "a.imp005", sb, element);
			sortCampo("imp006", "a.imp006", sb, element);
			sortCampo("imp007", "a.imp007", sb, element);
			sortCampo("flg001", "a.flg001", sb, element);
			sortCampo("flg002", "a.flg002", sb, element);
			sortCampo("flg003", "a.flg003", sb, element);
		}
	}
	
	/**
	 * Same layout as the other cub-based prints. The eight shared header keys resolve through
	 * a.cub.cua, and the keys after them are columns of a itself.
	 */
	private void sortCUBTIALTSOG(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			// The grid key and the path need not share a name: provenienza sorts on the appPrefix
			// of the header.
			sortCampo("provenienza", "a.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", sb, element);
			// This pkid is the identifier of the person's anagUnica, reached through cua.persona.
			// It is not a column of a.
			sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cub.cua.des003", sb, element);
			sortCampo("cod397", "a.cod397", sb, element);
			sortCampo("imp398", "a.imp398", sb, element);
			sortCampo("imp399", "a.imp399", sb, element);
			sortCampo("imp400", "a.imp400", sb, element);
			sortCampo("cfs403", "a.cfs403", sb, element);
		}
	}
	
	/**
	 * The header keys resolve through a.cub.cua, followed by this entity's own columns. When
	 * adding a header key, keep it consistent with the other cub-based methods, which use the same
	 * eight keys and paths.
	 */
	private void sortCUBALTSOG(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("provenienza", "a.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cub.cua.des003", sb, element);
			sortCampo("cfs536", "a.cfs536", sb, element);
			sortCampo("cod537", "a.cod537", sb, element);
			sortCampo("imp538", "a.imp538", sb, element);
			sortCampo("imp539", "a.imp539", sb, element);
			sortCampo("imp540", "a.imp540", sb, element);
			sortCampo("imp541", "a.imp541", sb, element);
			sortCampo("imp542", "a.imp542", sb, element);
			sortCampo("imp543", "a.imp543", sb, element);
			sortCampo("imp544", "a.imp544", sb, element);
			sortCampo("imp545", "a.imp545", sb, element);
			sortCampo("imp546", "a.imp546", sb, element);
			sortCampo("imp547", "a.imp547", sb, element);
			sortCampo("imp548", "a.imp548", sb, element);
			sortCampo("imp549", "a.imp549", sb, element);
			sortCampo("imp550", "a.imp550", sb, element);
			sortCampo("cod551", "a.cod551", sb, element);
			sortCampo("imp552", "a.imp552", sb, element);
			sortCampo("cod553", "a.cod553", sb, element);
			sortCampo("imp554", "a.imp554", sb, element);
			sortCampo("imp561", "a.imp561", sb, element);
			sortCampo("imp562", "a.imp562", sb, element);
			sortCampo("imp563", "a.imp563", sb, element);
			sortCampo("imp564", "a.imp564", sb, element);
			sortCampo("imp565", "a.imp565", sb, element);
			sortCampo("imp566", "a.imp566", sb, element);
		}
	}

	/**
	 * Same header block through a.cub.cua as the other cub-based prints, followed by this entity's
	 * own coded and amount columns.
	 */
	private void sortCUBPARTTIPRED(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("provenienza", "a.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cub.cua.des003", sb, element);
			sortCampo("cod741", "a.cod741", sb, element);
			sortCampo("imp742", "a.imp742", sb, element);
			sortCampo("cod743", "a.cod743", sb, element);
			sortCampo("imp744", "a.imp744", sb, element);
			sortCampo("cod745", "a.cod745", sb, element);
			sortCampo("imp746", "a.imp746", sb, element);
		}
	}
	
	/**
	 * These rows sit one level deeper, so the header is reached through a.cubpremi.cub.cua. The
	 * eight shared keys carry that longer prefix here. Copying a header line from another method
	 * without it would produce a path that does not start from this entity.
	 */
	private void sortCUBPREMIDETT(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			// The prefix a.cubpremi.cub.cua applies to every header key in this method, not only
			// provenienza.
			sortCampo("provenienza", "a.cubpremi.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cubpremi.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cubpremi.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cubpremi.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cubpremi.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cubpremi.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cubpremi.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cubpremi.cub.cua.des003", sb, element);
			sortCampo("cfs613", "a.cfs613", sb, element);
			sortCampo("cod614", "a.cod614", sb, element);
			sortCampo("imp615", "a.imp615", sb, element);
			sortCampo("imp616", "a.imp616", sb, element);
			sortCampo("imp617", "a.imp617", sb, element);
			sortCampo("imp618", "a.imp618", sb, element);
			sortCampo("imp619", "a.imp619", sb, element);
			sortCampo("imp620", "a.imp620", sb, element);
			sortCampo("imp621", "a.imp621", sb, element);
		}
	}
	
	/**
	 * The header is reached through a.cub.cua. The remaining keys, including qta701aa, are columns
	 * of a.
	 */
	private void sort770CUBRIMBORSI(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			sortCampo("provenienza", "a.cub.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cub.cua.des003", sb, element);
			sortCampo("qta701aa", "a.qta701aa", sb, element);
			sortCampo("cod702", "a.cod702", sb, element);
			sortCampo("cod703", "a.cod703", sb, element);
			sortCampo("imp704", "a.imp704", sb, element);
			sortCampo("cfs705", "a.cfs705", sb, element);
			sortCampo("flg706", "a.flg706", sb, element);
		}
	}
	
	/**
	 * Here the header is a direct relation of a (a.cua), one level shorter than in the cub-based
	 * methods. The shared keys keep their names but take this shorter prefix.
	 */
	private void sort770BELECUALTEN(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			// provenienza maps to appPrefix here too, only under a.cua instead of a.cub.cua.
			sortCampo("provenienza", "a.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cua.cfs001", sb, element);
			sortCampo("des002", "a.cua.des002", sb, element);
			sortCampo("des003", "a.cua.des003", sb, element);
			// From here on, the paths are this entity's own columns and need no header prefix.
			sortCampo("cfsEnteprev", "a.cfsEnteprev", sb, element);
			sortCampo("desEnteprev", "a.desEnteprev", sb, element);
			sortCampo("codAzienda", "a.codAzienda", sb, element);
			sortCampo("codCategoria", "a.codCategoria", sb, element);
			sortCampo("impImpprev", "a.impImpprev", sb, element);
			sortCampo("impContrdov", "a.impContrdov", sb, element);
			sortCampo("impContrlav", "a.impContrlav", sb, element);
			sortCampo("impContrvers", "a.impContrvers", sb, element);
			sortCampo("flgAltricontr", "a.flgAltricontr", sb, element);
			sortCampo("impAltricontr", "a.impAltricontr", sb, element);
		}
	}
	
	/**
	 * This print uses two roots. The person keys codiceFiscale, cognome and nome come from
	 * a.anagUnica. The flags and the header fields come from a.cub.cua.
	 */
	private void sort770BTFR(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			// The header here still goes through a.cub.cua, even though the person fields below
			// are read from a.anagUnica.
			sortCampo("provenienza", "a.cub.cua.appPrefix", sb, element);
			sortCampo("pkid", "a.anagUnica.pkid", sb, element);
			// codiceFiscale, cognome and nome are read from the anagUnica of a itself, not through
			// cua.persona as pkid is in the other methods.
			sortCampo("codiceFiscale", "a.anagUnica.codiceFiscale", sb, element);
			sortCampo("cognome", "a.anagUnica.cognome", sb, element);
			sortCampo("nome", "a.anagUnica.nome", sb, element);
			sortCampo("flgBloccato", "a.cub.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cub.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cub.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cub.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("cfs001", "a.cub.cua.cfs001", sb, element);
			sortCampo("des002", "a.cub.cua.des002", sb, element);
			sortCampo("des003", "a.cub.cua.des003", sb, element);
			// From here on, every key is a column of a. Each key matches its property name, so a
			// new column follows the same pattern.
			sortCampo("imp801", "a.imp801", sb, element);
			sortCampo("imp802", "a.imp802", sb, element);
			sortCampo("imp803", "a.imp803", sb, element);
			sortCampo("imp804", "a.imp804", sb, element);
			sortCampo("imp805", "a.imp805", sb, element);
			sortCampo("imp806", "a.imp806", sb, element);
			sortCampo("imp807", "a.imp807", sb, element);
			sortCampo("prc808", "a.prc808", sb, element);
			sortCampo("imp809", "a.imp809", sb, element);
			sortCampo("imp810", "a.imp810", sb, element);
			sortCampo("imp811", "a.imp811", sb, element);
			sortCampo("imp812", "a.imp812", sb, element);
			sortCampo("imp813", "a.imp813", sb, element);
			sortCampo("dta814", "a.dta814", sb, element);
			sortCampo("dta815", "a.dta815", sb, element);
			sortCampo("imp816", "a.imp816", sb, element);
			sortCampo("qta817", "a.qta817", sb, element);
			sortCampo("flg818", "a.flg818", sb, element);
			sortCampo("cfs819", "a.cfs819", sb, element);
			sortCampo("cod820aa", "a.cod820aa", sb, element);
			sortCampo("cod820mm", "a.cod820mm", sb, element);
			sortCampo("cod821aa", "a.cod821aa", sb, element);
			sortCampo("cod821mm", "a.cod821mm", sb, element);
			sortCampo("cod822aa", "a.cod822aa", sb, element);
			sortCampo("cod822mm", "a.cod822mm", sb, element);
			sortCampo("prc823", "a.prc823", sb, element);
			sortCampo("imp824", "a.imp824", sb, element);
			sortCampo("cod825", "a.cod825", sb, element);
			sortCampo("qta826", "a.qta826", sb, element);
			sortCampo("qta827", "a.qta827", sb, element);
			sortCampo("imp828", "a.imp828", sb, element);
			sortCampo("cod829", "a.cod829", sb, element);
			sortCampo("imp830", "a.imp830", sb, element);
			sortCampo("cod831", "a.cod831", sb, element);
			sortCampo("imp832", "a.imp832", sb, element);
			sortCampo("cod833", "a.cod833", sb, element);
			sortCampo("cfs834", "a.cfs834", sb, element);
			sortCampo("cod835aa", "a.cod835aa", sb, element);
			sortCampo("cod835mm", "a.cod835mm", sb, element);
			sortCampo("cod836aa", "a.cod836aa", sb, element);
			sortCampo("cod836mm", "a.cod836mm", sb, element);
			sortCampo("cod837aa", "a.cod837aa", sb, element);
			sortCampo("cod837mm", "a.cod837mm", sb, element);
			sortCampo("prc838", "a.prc838", sb, element);
			sortCampo("imp839", "a.imp839", sb, element);
			sortCampo("imp840", "a.imp840", sb, element);
			sortCampo("cod841", "a.cod841", sb, element);
			sortCampo("qta842", "a.qta842", sb, element);
			sortCampo("qta843", "a.qta843", sb, element);
			sortCampo("imp844", "a.imp844", sb, element);
			sortCampo("cod845", "a.cod845", sb, element);
			sortCampo("imp846", "a.imp846", sb, element);
			sortCampo("cod841", "a.cod841", sb, element);
			sortCampo("prc847", "a.prc847", sb, element);
			sortCampo("imp848", "a.imp848", sb, element);
			sortCampo("imp849", "a.imp849", sb, element);
			sortCampo("cod850", "a.cod850", sb, element);
			sortCampo("imp851", "a.imp851", sb, element);
			sortCampo("cod852", "a.cod852", sb, element);
			sortCampo("cfs853", "a.cfs853", sb, element);
			sortCampo("flg854", "a.flg854", sb, element);
			sortCampo("flg855", "a.flg855", sb, element);
			sortCampo("cfs856", "a.cfs856", sb, element);
			sortCampo("cod857aa", "a.cod857aa", sb, element);
			sortCampo("cod857mm", "a.cod857mm", sb, element);
			sortCampo("cod858aa", "a.cod858aa", sb, element);
			sortCampo("cod858mm", "a.cod858mm", sb, element);
			sortCampo("cod859aa", "a.cod859aa", sb, element);
			sortCampo("cod859mm", "a.cod859mm", sb, element);
			sortCampo("prc860", "a.prc860", sb, element);
			sortCampo("imp861", "a.imp861", sb, element);
			sortCampo("imp862", "a.imp862", sb, element);
			sortCampo("cod863", "a.cod863", sb, element);
			sortCampo("qta864", "a.qta864", sb, element);
			sortCampo("qta865", "a.qta865", sb, element);
			sortCampo("imp866", "a.imp866", sb, element);
			sortCampo("cod867", "a.cod867", sb, element);
			sortCampo("imp868", "a.imp868", sb, element);
			sortCampo("imp869", "a.imp869", sb, element);
			sortCampo("cod870", "a.cod870", sb, element);
			sortCampo("imp871", "a.imp871", sb, element);
			sortCampo("cod872", "a.cod872", sb, element);
			sortCampo("cfs873", "a.cfs873", sb, element);
			sortCampo("cod874", "a.cod874", sb, element);
			sortCampo("cod875aa", "a.cod875aa", sb, element);
			sortCampo("cod875mm", "a.cod875mm", sb, element);
			sortCampo("imp876", "a.imp876", sb, element);
			sortCampo("imp878", "a.imp878", sb, element);
			sortCampo("cod879", "a.cod879", sb, element);
			sortCampo("cfs880", "a.cfs880", sb, element);
			sortCampo("cod881", "a.cod881", sb, element);
			sortCampo("imp882", "a.imp882", sb, element);
			sortCampo("cod883aa", "a.cod883aa", sb, element);
			sortCampo("cod883mm", "a.cod883mm", sb, element);
			sortCampo("imp884", "a.imp884", sb, element);
			sortCampo("cod885", "a.cod885", sb, element);
			sortCampo("imp886", "a.imp886", sb, element);
			sortCampo("cod887", "a.cod887", sb, element);
			sortCampo("imp888", "a.imp888", sb, element);
			sortCampo("flg889", "a.flg889", sb, element);
			sortCampo("imp890", "a.imp890", sb, element);
			sortCampo("prc891", "a.prc891", sb, element);
			sortCampo("imp892", "a.imp892", sb, element);
			sortCampo("imp893", "a.imp893", sb, element);
			sortCampo("imp894", "a.imp894", sb, element);
			sortCampo("flg895", "a.flg895", sb, element);
			sortCampo("prc896a", "a.prc896a", sb, element);
			sortCampo("cod896b", "a.cod896b", sb, element);
			sortCampo("prc897a", "a.prc897a", sb, element);
			sortCampo("cod897b", "a.cod897b", sb, element);
			sortCampo("imp898", "a.imp898", sb, element);
			sortCampo("imp899", "a.imp899", sb, element);
			sortCampo("imp900", "a.imp900", sb, element);
			sortCampo("imp901", "a.imp901", sb, element);
			sortCampo("imp902", "a.imp902", sb, element);
			sortCampo("imp903", "a.imp903", sb, element);
			sortCampo("imp904", "a.imp904", sb, element);
			sortCampo("imp905", "a.imp905", sb, element);
			sortCampo("imp906", "a.imp906", sb, element);
			sortCampo("imp907", "a.imp907", sb, element);
			sortCampo("imp908", "a.imp908", sb, element);
			sortCampo("imp909", "a.imp909", sb, element);
			sortCampo("imp910", "a.imp910", sb, element);
			sortCampo("imp911", "a.imp911", sb, element);
			sortCampo("cod912", "a.cod912", sb, element);
			sortCampo("imp913", "a.imp913", sb, element);
			sortCampo("imp914", "a.imp914", sb, element);
			sortCampo("cfs915", "a.cfs915", sb, element);
			sortCampo("imp920", "a.imp920", sb, element);
		}
	}
	
	/**
	 * The header is reached through a.cubts.cua, not a.cub.cua. The shared keys here need that
	 * prefix.
	 */
	private void sort770BDETSEP(GpxDTOStampeControlloParams paramsStampe, StringBuilder sb) {
		for (CtlGridDTOSortDescriptor element : paramsStampe.getDtoPaginazione().getSort()) {
			// provenienza again maps to appPrefix, here under a.cubts.cua.
			sortCampo("provenienza", "a.cubts.cua.appPrefix", sb, element);
			sortCampo("flgBloccato", "a.cubts.cua.flgBloccato", sb, element);
			sortCampo("flgProvvisorio", "a.cubts.cua.flgProvvisorio", sb, element);
			sortCampo("qtaAnnoestraz", "a.cubts.cua.qtaAnnoestraz", sb, element);
			sortCampo("pkid", "a.cubts.cua.persona.anagUnica.pkid", sb, element);
			sortCampo("des002", "a.cubts.cub.cua.des002", sb, element);
			sortCampo("cfs001", "a.cubts.cua.cfs001", sb, element);
			sortCampo("des003", "a.cubts.cub.cua.des003", sb, element);
			// From here on, the keys are this entity's own columns, addressed directly on a.
			sortCampo("imp520", "a.imp520", sb, element);
			sortCampo("imp521", "a.imp521", sb, element);
			sortCampo("imp522", "a.imp522", sb, element);
			sortCampo("imp523", "a.imp523", sb, element);
			sortCampo("imp524", "a.imp524", sb, element);
			sortCampo("qta525", "a.qta525", sb, element);
			sortCampo("cfs526", "a.cfs526", sb, element);
		}
	}

}
