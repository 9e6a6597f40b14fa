/*
 * Static helpers for the connectors: one turns grid sort settings into an HQL order-by fragment,
 * the other turns an entity into a light DTO holding its key and text form.
 */
package it.normenix.suite.iva.pri;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOSortingInfo;
import it.saga.library.common.CmnStringUtils;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

public class IvaPriUtils {	
	
	/*
	 * Creazione frammento di hql per l'ordinamento della lista
	 */
	public static String createOrderBy(FinCoreDTOSortingInfo[] arraySort) {

		// Null or empty input gives an empty string rather than a fragment.
		if (arraySort == null || arraySort.length == 0) {
			return "";
		}

		StringBuffer s = new StringBuffer();

		for (FinCoreDTOSortingInfo sort : arraySort) {
			s.append(sort.getCampo()).append(" ").append(sort.getOrder()).append(", ");
		}

		// Each entry ends in ", " and only the last one is removed, e.g. (des, asc),(cod, desc)
		// gives "des asc, cod desc".
		String res = s.toString();
		return CmnStringUtils.replaceLast(res, ", ", "");
	}
	
	/*
	 * Conversione di DacPkBaseClass to DTOPkLite
	 */
	public static CdtDTOPkLite toDTOLite(CdtDACPkBaseClass dac) {
		CdtDTOPkLite lite = new CdtDTOPkLite();

		// A null entity gives an empty DTO, not null.
		if (dac == null) {
			return lite;
		}
		
		lite.setPkid(dac.getPkid());
		lite.setAsString(dac.toString());

		return lite;
	}	
}
